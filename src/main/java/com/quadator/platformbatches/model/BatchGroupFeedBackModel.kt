/*
 * Epoxy model for the batch-group feedback card, which holds the view binding in an EpoxyHolder.
 * Taps on the five stars report a rating from 1 to 5 through ratingChangeListener. A tap anywhere
 * else on the card container calls learningFeedbackCardListener. When batchGroupFeedbackData is
 * present, bind also fills in the title, subtitle and image. Unbind clears every click listener
 * that bind set.
 */
package com.quadator.platformbatches.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.platformbatches.R
import com.quadator.platformbatches.databinding.BatchGroupFeedbackCardBinding

@EpoxyModelClass
internal abstract class BatchGroupFeedBackModel : EpoxyModelWithHolder<BatchGroupFeedBackModel.FeedBackViewHolder>() {
    /**
     * Both lateinit listeners are read only inside the click lambdas. If one was never set, the
     * exception is thrown on the first tap, not during bind.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var learningFeedbackCardListener: () -> Unit

    @EpoxyAttribute(DoNotHash)
    lateinit var ratingChangeListener: (Int) -> Unit

    @EpoxyAttribute
    var batchGroupFeedbackData: BatchGroupFeedbackData? = null

    @EpoxyAttribute
    lateinit var context: Context

    override fun getDefaultLayout(): Int {
        return R.layout.batch_group_feedback_card
    }

    override fun bind(holder: FeedBackViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // Overwrites the context attribute with the context of the bound view, so the string
            // lookup below uses the view's own context.
            context = learningFeedbackCardContainer.context
            // Each star passes a fixed rating: first gives 1, second gives 2, and so on up to
            // fifth giving 5.
            firstStar.setOnClickListener {
                ratingChangeListener.invoke(1)
            }
            secondStar.setOnClickListener {
                ratingChangeListener.invoke(2)
            }
            thirdStar.setOnClickListener {
                ratingChangeListener.invoke(3)
            }
            fourthStar.setOnClickListener {
                ratingChangeListener.invoke(4)
            }
            fifthStar.setOnClickListener {
                ratingChangeListener.invoke(5)
            }
            learningFeedbackCardContainer.setOnClickListener {
                learningFeedbackCardListener.invoke()
            }
            // If there is no feedback data, the title, subtitle and image are left as they are.
            batchGroupFeedbackData?.let {
                // A null header falls back to the default feedback text resource.
                feedbackCardTitle.text = it.header ?: context.getString(R.string.batch_group_feedback_text)
                feedbackCardSubTitle.text = it.subText
                // Loads the image from its URL and shows the local feedback drawable as a
                // placeholder.
                ivFeedbackCard.setImageSource(
                    ImageSource.UrlSource(
                        url = it.imageUrl,
                        placeHolderDrawable = R.drawable.ic_feedback_batch_group,
                    ),
                )
            }
        }
    }

    override fun unbind(holder: FeedBackViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            firstStar.setOnClickListener(null)
            secondStar.setOnClickListener(null)
            thirdStar.setOnClickListener(null)
            fourthStar.setOnClickListener(null)
            fifthStar.setOnClickListener(null)
            learningFeedbackCardContainer.setOnClickListener(null)
        }
    }

    /**
     * Holds the content of the feedback card. Bind reads only header, subText and imageUrl.
     */
    data class BatchGroupFeedbackData(
        val header: String?,
        val subText: String?,
        val feedbackType: String?,
        val objectUID: String?,
        val feedbackUID: String?,
        val imageUrl: String?,
        val entityTitle: String?,
        val entityContentType: String?,
        var rating: Int? = 0,
    )

    /**
     * Epoxy calls bindView once for each created view, so the binding is ready before bind runs.
     */
    inner class FeedBackViewHolder : EpoxyHolder() {
        lateinit var binding: BatchGroupFeedbackCardBinding

        override fun bindView(itemView: View) {
            binding = BatchGroupFeedbackCardBinding.bind(itemView)
        }
    }
}
