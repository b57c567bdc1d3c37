/*
 * Epoxy row showing one feedback option with like and dislike toggles and an optional divider.
 * Callers set the fields before binding. bind copies them into the view binding and wires both
 * toggles to likeDislikeListener. unbind detaches the click listeners so a recycled row cannot
 * call back into a stale model.
 */
package com.quadator.feedback.learner.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.feedback.R
import com.quadator.feedback.databinding.ItemLearningFeedbackOptionBinding

abstract class LearnerFeedbackOptionModel : EpoxyModelWithHolder<LearnerFeedbackOptionModel.Holder>() {

    lateinit var optionTitle: String
    /**
     * A value of 1 checks like and -1 checks dislike; 0, null or any other value leaves both
     * unchecked.
     */
    var liked: Int? = 0
    var dividerVisible: Boolean = true
    var likeDislikeListener: ((Boolean) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.title.setText(optionTitle)
        binding.divider.setVisibility(if (dividerVisible) View.VISIBLE else View.GONE)
        binding.like.setOnClickListener { likeDislikeListener?.invoke(true) }
        binding.dislike.setOnClickListener { likeDislikeListener?.invoke(false) }
        binding.dislike.setChecked(liked == -1)
        binding.like.setChecked(liked == 1)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        val binding = holder.binding
        binding.like.setOnClickListener(null)
        binding.dislike.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_learning_feedback_option

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemLearningFeedbackOptionBinding
        override fun bindView(itemView: View) {
            binding = ItemLearningFeedbackOptionBinding.bind(itemView)
            // Toggle drawables are set once per holder when the view is bound, not on every model
            // bind.
            binding.like.setToggleDrawable(R.drawable.like_selector)
            binding.dislike.setToggleDrawable(R.drawable.dislike_selector)
        }
    }
}
