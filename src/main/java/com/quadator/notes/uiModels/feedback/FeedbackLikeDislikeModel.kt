/*
 * Epoxy row with a prompt text and a like/dislike pair, where the current choice is shown by
 * dimming the other icon. Taps do not change choiceId here; they pass the tapped id to
 * onThumbClick. The caller must rebuild the model with the new choiceId before the highlight
 * moves.
 */
package com.quadator.notes.uiModels.feedback

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.notes.R
import com.quadator.notes.databinding.ItemFeedbackLikeDislikeBinding

abstract class FeedbackLikeDislikeModel : EpoxyModelWithHolder<FeedbackLikeDislikeModel.LikeDislikeHolder>() {
    lateinit var text: String
    // 69 marks a like, 70 a dislike
    var choiceId = 69
    lateinit var onThumbClick: (Int) -> Unit
    override fun bind(holder: LikeDislikeHolder) {
        super.bind(holder)
        holder.binding.apply {
            likenessText.text = text
            // Only 69 counts as liked, so any other value, not just 70, renders as disliked, for
            // example choiceId 5 gives like at 0.4 and dislike at 1.0.
            val liked = choiceId == 69
            likeIcon.alpha = if (liked) 1.0f else 0.4f
            dislikeIcon.alpha = if (liked) 0.4f else 1.0f
            like.setOnClickListener { onThumbClick(69) }
            dislike.setOnClickListener { onThumbClick(70) }
        }
    }

    inner class LikeDislikeHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackLikeDislikeBinding
        override fun bindView(itemView: View) {
            binding = ItemFeedbackLikeDislikeBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_feedback_like_dislike
    }

    override fun unbind(holder: LikeDislikeHolder) {
        super.unbind(holder)
        // Both listeners are cleared so the recycled view no longer calls this model's
        // onThumbClick.
        holder.binding.apply {
            like.setOnClickListener(null)
            dislike.setOnClickListener(null)
        }
    }
}
