/*
 * Epoxy model that renders one video testimonial card and reports taps on its watch button. The
 * holder looks up its views once and gives the avatar a rounded white background. `bind` then
 * fills in the statement, the reviewer line and a circular avatar. It also shows a learner badge
 * whose text, colour and icon all follow the subscription type, and wires the watch button to
 * `watchClick`. A null `data` leaves every view untouched, including the button's listener.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.presubscription.R

abstract class VideoTestimonialsItemModel :
    EpoxyModelWithHolder<VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder>() {
    override fun getDefaultLayout(): Int = R.layout.video_testimonial_item_view
    var data: VideoTestimonialItem? = null
    /**
     * Receives the model's `data` at tap time and the reviewer line exactly as displayed, for
     * example "A • B" for reviewer "A" and topology "B".
     */
    var watchClick: ((VideoTestimonialItem?, String) -> Unit)? = null
    /**
     * A shared `GlideLoader` object rather than a per-model instance.
     */
    private val imageLoader = GlideLoader

    inner class VideoTestimonialsItemModelHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var reviewerInfo: TextView
        lateinit var reviewerImage: ImageView
        lateinit var learnerType: AppCompatTextView
        lateinit var watchBtn: UnButton
        lateinit var context: Context
        override fun bindView(itemView: View) {
            context = itemView.context
            title = itemView.findViewById(R.id.title)
            learnerType = itemView.findViewById(R.id.learner_type)
            reviewerInfo = itemView.findViewById(R.id.review_info)
            reviewerImage = itemView.findViewById(R.id.reviewer_image)
            watchBtn = itemView.findViewById(R.id.watch_button)
            // This runs once per holder when the view is created, not on every bind. The 52dp
            // radius is converted to pixels before the drawable is built.
            reviewerImage.background = CommonUtils.getGradientDrawable(
                border_radius = context.dpToPx(52f),
                context = context,
                solid_color = R.color.white
            )
        }
    }

    override fun bind(holderItem: VideoTestimonialsItemModelHolder) {
        super.bind(holderItem)
        data?.let {
            holderItem.title.text = it.statement

            // Reviewer name, followed by the topology name when one is present
            var reviewText = it.reviewer?.displayName?.toString() ?: ""
            // If `displayName` is null but a topology exists, the text starts with the separator,
            // e.g. " • B". With no topology name, only the reviewer name remains.
            if (it.topologyInfo?.name != null) reviewText += " \u2022 ${it.topologyInfo?.name}"
            holderItem.reviewerInfo.text = reviewText

            imageLoader.loadWithTransformations(
                source = Source.UrlSource(
                    source = it.reviewer?.displayImage,
                ),
                target = holderItem.reviewerImage
            ) {
                // Inside this lambda, `it` is the image request rather than the testimonial item.
                // CircleCrop is applied first and CenterCrop second.
                it.transform(CircleCrop(), CenterCrop())
            }

            val subscriptionType = it.subscriptionType
            // This one flag drives the label, the text colour and the start icon. Every non-iconic
            // type is shown as a plus learner.
            val isIconic = SubscriptionType.isIconicLearner(subscriptionType)
            holderItem.learnerType.text =
                if (isIconic) holderItem.context.getString(R.string.iconic_learner) else holderItem.context.getString(
                    R.string.plus_learner
                )
            holderItem.learnerType.setTextColor(
                ContextCompat.getColor(
                    holderItem.context,
                    if (isIconic) R.color.orange else R.color.grey_variant_5
                )
            )
            // The icon goes only on the start side; a 0 leaves the top, end and bottom sides
            // without a drawable.
            holderItem.learnerType.setCompoundDrawablesWithIntrinsicBounds(
                if (isIconic) R.drawable.ic_iconic_learner else R.drawable.ic_plus_learner,
                0,
                0,
                0
            )

            holderItem.watchBtn.setOnClickListener {
                // `data` is the model property read when the button is tapped, while `reviewText`
                // is the string built during this bind.
                watchClick?.invoke(data, reviewText)
            }
        }
    }
}
