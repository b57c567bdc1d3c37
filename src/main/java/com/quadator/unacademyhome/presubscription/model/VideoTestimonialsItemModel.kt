/*
 * Epoxy model for one video testimonial card. On bind it copies the statement, a reviewer line, a
 * circular reviewer photo and a learner badge from data into the holder's views, and hooks the
 * watch button to watchClick. The holder caches the context and child views once in bindView and
 * gives the photo a white background drawable. The badge's text, color and icon all follow one
 * SubcriptionUtils.isIconicLearner check, so they always agree.
 */
package com.quadator.unacademyhome.presubscription.model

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
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.SubcriptionUtils
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.planner.ui.convertDpToPixel

abstract class VideoTestimonialsItemModel :
    EpoxyModelWithHolder<VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder>() {

    private val imageLoader = GlideLoader
    /**
     * While this is null, bind leaves every view as it was.
     */
    var data: VideoTestimonialItem? = null
    /**
     * Receives the item together with the reviewer line shown on the card, so a handler gets the
     * same text the user sees.
     */
    var watchClick : ((data : VideoTestimonialItem?,reviewerName : String) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.video_testimonial_item_view

    override fun bind(holderItem: VideoTestimonialsItemModelHolder) {
        super.bind(holderItem)
        data?.let {
            holderItem.title.text = it.statement
            // Calling toString on a missing reviewer or display name gives the text "null". When a
            // topology name exists it is appended after a bullet: name N with topology T becomes
            // "N • T". Without one, the line is the name alone.
            var reviewerInfo = it.reviewer?.displayName.toString()
            it.topologyInfo?.name?.let { topology ->
                reviewerInfo = "$reviewerInfo \u2022 ${it.topologyInfo?.name}"
            }
            holderItem.reviewerInfo.text = reviewerInfo
            // The reviewer image URL is loaded through the shared GlideLoader with circle and
            // center crop transforms.
            imageLoader.loadWithTransformations(
                Source.UrlSource(it.reviewer?.displayImage),
                holderItem.reviewerImage
            ) { glideRequest -> glideRequest.transform(CircleCrop(), CenterCrop()) }

            // Iconic learners get the iconic label, orange color and iconic icon. Every other
            // subscription type gets the plus learner label, grey color and plus icon.
            val iconicLearner = SubcriptionUtils.isIconicLearner(it.subscriptionType)
            holderItem.learnerType.text = if(iconicLearner)  holderItem.context.getString(R.string.iconic_learner) else holderItem.context.getString(R.string.plus_learner)
            holderItem.learnerType.setTextColor(
                ContextCompat.getColor(
                    holderItem.context,
                    if (iconicLearner) R.color.orange else R.color.grey_variant_5
                )
            )
            // The drawable goes on the left side; the zeros leave the top, right and bottom sides
            // without a drawable.
            holderItem.learnerType.setCompoundDrawablesWithIntrinsicBounds(
                if (iconicLearner) R.drawable.ic_iconic_learner else R.drawable.ic_plus_learner,
                0, 0, 0
            )
            holderItem.watchBtn.setOnClickListener {
                // The data property is read at click time, while reviewerInfo is the value
                // captured during this bind.
                watchClick?.invoke(data, reviewerInfo)
            }
        }
    }

    inner class VideoTestimonialsItemModelHolder : EpoxyHolder() {

        lateinit var context: Context
        lateinit var title: TextView
        lateinit var learnerType: AppCompatTextView
        lateinit var reviewerInfo: TextView
        lateinit var reviewerImage: ImageView
        lateinit var watchBtn: UnButton

        override fun bindView(itemView: View) {
            context = itemView.context
            title = itemView.findViewById(R.id.title)
            learnerType = itemView.findViewById(R.id.learner_type)
            reviewerInfo = itemView.findViewById(R.id.review_info)
            reviewerImage = itemView.findViewById(R.id.reviewer_image)
            watchBtn = itemView.findViewById(R.id.watch_button)
            // Set once per inflated view, so it stays across rebinds. It is built from white and
            // 52dp converted to pixels.
            reviewerImage.background =
                CommonUtils.getGradientDrawable(
                    R.color.white,
                    52f.convertDpToPixel(context).toInt(),
                    context = context
                )
        }
    }
}
