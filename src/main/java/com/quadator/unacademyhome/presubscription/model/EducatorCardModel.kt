/*
 * Epoxy model for a horizontally scrolling row of educators with a see-all link. Each bind creates
 * a new EducatorCardController and gives it the educator list and the profile click callback. It
 * then installs a fresh horizontal LinearLayoutManager on the nested list, attaches the controller
 * and requests a model build. The see-all click is wired separately in setOnClicks and does not go
 * through the controller.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.controller.EducatorCardController

@EpoxyModelClass
abstract class EducatorCardModel : EpoxyModelWithHolder<EducatorCardModel.EducatorCardViewHolder>() {
    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var educatorListItem: List<Datum>

    @com.airbnb.epoxy.EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @com.airbnb.epoxy.EpoxyAttribute
    var onEducatorProfileClick: ((Datum) -> Unit)? = null

    @com.airbnb.epoxy.EpoxyAttribute
    var onSeeAllEducatorsClick : (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.educator_card
    }

    override fun bind(holder: EducatorCardViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        holder.evEducator.itemAnimator = null
        val educatorCardController = EducatorCardController(imageLoader)
        // Both fields are set before requestModelBuild, so the first build already has the list
        // and the click handler; the see-all callback is never handed to the controller.
        educatorCardController.educators = educatorListItem
        educatorCardController.onEducatorProfileClick = onEducatorProfileClick
        holder.evEducator.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.evEducator.setController(educatorCardController)
        educatorCardController.requestModelBuild()
        setOnClicks(holder)
    }

    fun setOnClicks(holder: EducatorCardViewHolder){
        // The lambda reads onSeeAllEducatorsClick when the view is clicked, so a null callback
        // makes the click do nothing.
        holder.seeAllEducators.setOnClickListener { onSeeAllEducatorsClick?.invoke() }
    }

    inner class EducatorCardViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var evEducator: UnEpoxyRecyclerView
        lateinit var seeAllEducators : View
        override fun bindView(itemView: View) {
            root = itemView
            evEducator = itemView.findViewById(R.id.ev_educator)
            seeAllEducators = root.findViewById(R.id.see_all)
        }
    }
}
