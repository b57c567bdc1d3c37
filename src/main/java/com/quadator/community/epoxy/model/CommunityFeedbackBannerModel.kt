/*
 * Epoxy model for a feedback banner row whose holder wraps the item layout's view binding. bind
 * forwards each rating-bar selection to onActionClick, and unbind removes the click listener and
 * installs an empty selection listener, so a recycled view stops reaching this model's callback.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommunitiesFeedbackBinding

internal abstract class CommunityFeedbackBannerModel : EpoxyModelWithHolder<CommunityFeedbackBannerModel.ViewHolder>() {

    /**
     * The lambda passed in bind reads this property only when a selection happens. Reassigning it
     * therefore takes effect without rebinding, and a null value makes selections do nothing.
     */
    @EpoxyAttribute
    var onActionClick: ((Int?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_communities_feedback

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.ratingbar.setSelectedListener { selected ->
            onActionClick?.invoke(selected)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        holder.binding.ratingbar.setOnClickListener(null)
        holder.binding.ratingbar.setSelectedListener { }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommunitiesFeedbackBinding
        override fun bindView(itemView: View) {
            binding = ItemCommunitiesFeedbackBinding.bind(itemView)
        }
    }
}
