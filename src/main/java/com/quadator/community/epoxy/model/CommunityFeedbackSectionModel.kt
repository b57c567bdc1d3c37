/*
 * Epoxy model for a titled like/dislike row with an optional divider. bind fills the title and
 * divider, then restores both toggles from liked. Clicks flip the toggles right away and report
 * the choice through likeDislikeListener. unbind clears both click listeners, and the holder sets
 * the toggle drawables once per inflated view.
 */
package com.quadator.community.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommunityFeedbackOptionBinding

@EpoxyModelClass
internal abstract class CommunityFeedbackSectionModel : EpoxyModelWithHolder<CommunityFeedbackSectionModel.CommunityFeedbackViewHolder>() {
    @EpoxyAttribute
    lateinit var titleText: String

    @EpoxyAttribute
    var dividerVisible: Boolean = true

    @EpoxyAttribute
    var likeDislikeListener: ((Boolean) -> Unit)? = null

    /**
     * Encoded as 1 for liked and -1 for disliked. Any other value, including the default 0 or
     * null, leaves both toggles off.
     */
    @EpoxyAttribute
    var liked: Int? = 0

    override fun bind(holder: CommunityFeedbackViewHolder) {
        super.bind(holder)

        val binding = holder.binding

        binding.title.text = titleText

        binding.divider.visibility = if (dividerVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The toggles are set here before the listener fires, so the row changes at once without
        // waiting for a rebind. Each handler unchecks the other toggle, so at most one stays
        // checked.
        binding.like.setOnClickListener {
            binding.like.isChecked = true
            binding.dislike.isChecked = false
            likeDislikeListener?.invoke(true)
        }

        binding.dislike.setOnClickListener {
            binding.like.isChecked = false
            binding.dislike.isChecked = true
            likeDislikeListener?.invoke(false)
        }

        // Both selected and checked come from liked on every bind, which overwrites whatever a
        // recycled view last showed. For example, 1 turns like on and dislike off, and null turns
        // both off.
        binding.dislike.isSelected = liked == -1
        binding.like.isSelected = liked == 1
        binding.dislike.isChecked = liked == -1
        binding.like.isChecked = liked == 1
    }

    override fun unbind(holder: CommunityFeedbackViewHolder) {
        super.unbind(holder)
        val binding = holder.binding
        binding.like.setOnClickListener(null)
        binding.dislike.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_community_feedback_option

    inner class CommunityFeedbackViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommunityFeedbackOptionBinding
        override fun bindView(itemView: View) {
            binding = ItemCommunityFeedbackOptionBinding.bind(itemView)
            // This runs once per inflated view, not on each bind.
            binding.like.setToggleDrawable(R.drawable.like_selector)
            binding.dislike.setToggleDrawable(R.drawable.dislike_selector)
        }
    }
}
