/*
 * Shows a rating bar and a title for the chosen rating in an Epoxy row. bind pushes ratingGiven
 * into the bar, shows its title and installs a selection listener, and unbind removes that
 * listener. titleArray must be set before any title can appear.
 */
package com.quadator.feedback.learner.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.feedback.R
import com.quadator.feedback.databinding.ItemRatingBarContainerBinding

abstract class LearnerFeedbackRatingModel : EpoxyModelWithHolder<LearnerFeedbackRatingModel.Holder>() {

    lateinit var titleArray: Array<String>
    var ratingGiven: Int = 0
    var ratingClickListener: ((Int) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_rating_bar_container

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            ratingbar.setSelected(ratingGiven)
            updateTitle(this, ratingGiven)
            // Each selection refreshes the title first and then passes the index to
            // ratingClickListener; ratingGiven itself is not changed here.
            ratingbar.setSelectedListener {
                updateTitle(this, it)
                ratingClickListener?.invoke(it)
            }
        }
    }

    /**
     * Uses rating as an index into titleArray: with three titles, rating 2 shows the third title,
     * while rating 3 or -1 clears the text.
     */
    fun updateTitle(
        binding: ItemRatingBarContainerBinding,
        rating: Int
    ) {
        with(binding) {
            // Show the title for the rating only when one exists for that index
            if (::titleArray.isInitialized && rating >= 0 && titleArray.size > rating) {
                titleText.setText(titleArray[rating])
            } else {
                titleText.text = ""
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        with(holder.binding) {
            // Cleared so that a recycled view no longer reports selections to this model.
            ratingbar.setSelectedListener(null)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemRatingBarContainerBinding
        override fun bindView(itemView: View) {
            binding = ItemRatingBarContainerBinding.bind(itemView)
        }
    }
}
