/*
 * Epoxy model that draws one like/dislike feedback row. Epoxy calls bindView on the holder to
 * build the view binding, and bind then fills that binding. Only text is an attribute, so only a
 * change to it makes Epoxy rebind.
 */
package com.quadator.askadoubt.epoxy.models.feedback

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ItemFeedbackLikeDislikeBinding
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

@EpoxyModelClass
abstract class FeedbackLikeDislikeModel :
    EpoxyModelWithHolder<FeedbackLikeDislikeModel.LikeDislikeHolder>() {

    @EpoxyAttribute
    var text: String? = null

    override fun bind(holder: LikeDislikeHolder) {
        super.bind(holder)
        holder.binding.likenessText.setTextIfNotEmptyOrNull(text)
        // The icon is set to 40% opacity on every bind, and nothing here raises it again, so every
        // row shows a dimmed icon.
        holder.binding.likeIcon.alpha = 0.4f
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_feedback_like_dislike
    }

    inner class LikeDislikeHolder : EpoxyHolder() {
        lateinit var binding: ItemFeedbackLikeDislikeBinding
        override fun bindView(itemView: View) {
            binding = ItemFeedbackLikeDislikeBinding.bind(itemView)
        }
    }
}
