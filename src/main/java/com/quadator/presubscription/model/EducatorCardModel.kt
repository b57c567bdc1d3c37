/*
 * Shows an educator card row whose one wired interaction is the see-all control. bindView finds
 * that control once, and every bind gives it a listener that calls onSeeAllEducatorsClick.
 * educatorListItem is lateinit, so reading it before it is assigned throws.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.presubscription.R

@EpoxyModelClass
abstract class EducatorCardModel : EpoxyModelWithHolder<EducatorCardModel.EducatorCardViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.educator_card

    override fun bind(holder: EducatorCardViewHolder) {
        super.bind(holder)
        setOnClicks(holder)
    }

    fun setOnClicks(holder: EducatorCardViewHolder) {
        // When onSeeAllEducatorsClick is null, the tap does nothing.
        holder.seeAllEducators.setOnClickListener {
            onSeeAllEducatorsClick?.invoke()
        }
    }

    inner class EducatorCardViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var seeAllEducators: View
        override fun bindView(itemView: View) {
            root = itemView
            seeAllEducators = root.findViewById(R.id.see_all_educators)
        }
    }

    @EpoxyAttribute
    lateinit var educatorListItem: List<Datum>
    @EpoxyAttribute
    var onSeeAllEducatorsClick: (() -> Unit)? = null
}
