/*
 * Epoxy model for an educator card whose only behaviour is a "see all" click. The holder finds the
 * button view once. bind attaches the listener to it, and unbind clears it so a recycled view
 * cannot call this model's callback.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.recorded.R

abstract class EducatorCardModel : EpoxyModelWithHolder<EducatorCardModel.EducatorCardViewHolder>() {
    var onSeeAllEducatorsClick: (() -> Unit)? = null

    override fun bind(holder: EducatorCardViewHolder) {
        super.bind(holder)
        setOnClicks(holder)
    }

    override fun unbind(holder: EducatorCardViewHolder) {
        super.unbind(holder)
        holder.seeAllEducators.setOnClickListener(null)
    }

    fun setOnClicks(holder: EducatorCardViewHolder) {
        // The lambda reads onSeeAllEducatorsClick at tap time, so with a null handler a tap does
        // nothing.
        holder.seeAllEducators.setOnClickListener { onSeeAllEducatorsClick?.invoke() }
    }

    override fun getDefaultLayout() = R.layout.recorded_educator_card

    inner class EducatorCardViewHolder : EpoxyHolder() {
        lateinit var seeAllEducators: View
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
            seeAllEducators = root.findViewById(R.id.see_all_educators)
        }
    }
}
