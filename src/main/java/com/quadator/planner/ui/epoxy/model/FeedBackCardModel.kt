/*
 * Binds a feedback card in an Epoxy list with five star buttons and a clickable container. Each
 * star reports its rating, from 1 to 5, through ratingChangeListener, and a click on the container
 * calls learningFeedbackCardListener. Title, subtitle and image come from feedbackCardDetails,
 * with string resources as fallbacks for missing text. Unbind removes all six listeners.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.FeedbackCardBinding

@EpoxyModelClass
abstract class FeedBackCardModel : EpoxyModelWithHolder<FeedBackCardModel.FeedBackViewHolder>() {

    @EpoxyAttribute
    lateinit var ratingChangeListener: ((Int) -> Unit)

    @EpoxyAttribute
    lateinit var learningFeedbackCardListener: () -> Unit

    @EpoxyAttribute
    var feedbackCardDetails: PlannerItemDetails.FeedbackCardDetails? = null

    @EpoxyAttribute
    lateinit var context: Context

    override fun bind(holder: FeedBackViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            // The context attribute is overwritten with the view's context on every bind, so any
            // value set by the caller is replaced before the fallback strings are read.
            context = learningFeedbackCardContainer.context
            firstStar.setOnClickListener { ratingChangeListener.invoke(1) }
            secondStar.setOnClickListener { ratingChangeListener.invoke(2) }
            thirdStar.setOnClickListener { ratingChangeListener.invoke(3) }
            fourthStar.setOnClickListener { ratingChangeListener.invoke(4) }
            fifthStar.setOnClickListener { ratingChangeListener.invoke(5) }
            learningFeedbackCardContainer.setOnClickListener {
                learningFeedbackCardListener.invoke()
            }
            // When feedbackCardDetails is null, the title, subtitle and image are left as the
            // layout or an earlier bind left them.
            feedbackCardDetails?.let { detailsModel ->
                feedbackCardTitle.text =
                    detailsModel.header
                        ?: context.getString(R.string.give_us_your_feedback_on_learning_with_quadator)
                feedbackCardSubTitle.text =
                    detailsModel.subText
                        ?: context.getString(R.string.your_word_will_help_makeunacademy_better)

                ivFeedbackCard.setImageSource(
                    ImageSource.UrlSource(
                        detailsModel.imageUrl,
                        R.drawable.ic_bg_feedback
                    )
                )
            }
        }
    }

    override fun unbind(holder: FeedBackViewHolder) {
        super.unbind(holder)
        // Clears the listeners set in bind, so a recycled view's stars and container cannot call
        // this model's lambdas.
        holder.binding.apply {
            firstStar.setOnClickListener(null)
            secondStar.setOnClickListener(null)
            thirdStar.setOnClickListener(null)
            fourthStar.setOnClickListener(null)
            fifthStar.setOnClickListener(null)
            learningFeedbackCardContainer.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.feedback_card
    }

    inner class FeedBackViewHolder : EpoxyHolder() {
        lateinit var binding: FeedbackCardBinding
        override fun bindView(itemView: View) {
            binding = FeedbackCardBinding.bind(itemView)
        }
    }
}
