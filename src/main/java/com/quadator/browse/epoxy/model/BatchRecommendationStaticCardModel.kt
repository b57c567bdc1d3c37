/*
 * Epoxy model for a fixed "not happy with the recommendation" card. Epoxy inflates the default
 * layout and calls the holder's bindView to create the view binding. bind then fills the side
 * image, title and subtitle from app resources only, so every instance renders identically.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.databinding.BatchEnrolmentRecommendationCardBinding

abstract class BatchRecommendationStaticCardModel :
    EpoxyModelWithHolder<BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder>() {

    override fun getDefaultLayout() = R.layout.batch_enrolment_recommendation_card

    override fun bind(holder: BatchEnrolmentCardHolder) {
        super.bind(holder)
        // No model fields are read here, and strings are resolved through each view's resources so
        // they follow the current configuration.
        holder.binding.apply {
            imgSideBackground.setImageResource(R.drawable.ic_not_happy_with_the_recommendation)
            tvTitle.text = tvTitle.resources.getString(R.string.not_happy)
            tvSubtitle.text = tvSubtitle.resources.getString(R.string.apply_filter)
        }
    }

    inner class BatchEnrolmentCardHolder: EpoxyHolder() {
        lateinit var binding: BatchEnrolmentRecommendationCardBinding
        override fun bindView(itemView: View) {
            binding = BatchEnrolmentRecommendationCardBinding.bind(itemView)
        }
    }
}
