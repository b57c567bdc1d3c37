/*
 * Shows a line of text with two thumb icons, dimming the one that is not the current choice and
 * reporting taps on either back through onThumbClick. Bind wires the tap listeners and unbind
 * clears them, so a recycled view keeps no old callback.
 */
package com.quadator.notes.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.notes.R
import com.quadator.notes.databinding.ItemFeedbackLikeDislikeBinding

@EpoxyModelClass
abstract class FeedbackLikeDislikeModel : EpoxyModelWithHolder<FeedbackLikeDislikeModel.LikeDislikeHolder>() {

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    lateinit var onThumbClick: (Int) -> Unit

    /**
     * A value of 69 marks the like icon as chosen, and any other value, such as 70, marks dislike.
     */
    @EpoxyAttribute
    var choiceId = 69

    override fun getDefaultLayout() = R.layout.item_feedback_like_dislike

    override fun bind(holder: LikeDislikeHolder) {
        super.bind(holder)

        holder.binding.likenessText.setText(text)
        val isFirstItem = choiceId == 69
        holder.binding.likeIcon.alpha = if (isFirstItem) 1.0f else 0.4f
        holder.binding.dislikeIcon.alpha = if (isFirstItem) 0.4f else 1.0f

        // Each tap reports a fixed value, 69 for like and 70 for dislike. The icons are not dimmed
        // again until a later bind supplies an updated choiceId.
        holder.binding.like.setOnClickListener { onThumbClick(69) }
        holder.binding.dislike.setOnClickListener { onThumbClick(70) }
    }

    override fun unbind(holder: LikeDislikeHolder) {
        super.unbind(holder)
        holder.binding.like.setOnClickListener(null)
        holder.binding.dislike.setOnClickListener(null)
    }

    inner class LikeDislikeHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackLikeDislikeBinding
        override fun bindView(itemView: View) {
            binding = ItemFeedbackLikeDislikeBinding.bind(itemView)
        }
    }
}
