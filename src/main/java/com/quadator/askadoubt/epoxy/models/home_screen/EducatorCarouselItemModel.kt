/*
 * Epoxy model for one educator card in a carousel, filled from a TopicItem. bind reads the
 * subject, question count and educator details from the item. It colors the subject label and the
 * background from colors derived from text, loads the avatar from a URL and sends button taps to
 * onWatchNowCtaClick. unbind clears the click listener.
 */
package com.quadator.askadoubt.epoxy.models.home_screen

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.EducatorCarouselItemBinding
import com.quadator.askadoubt.model.TopicItem
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.setImageSource

@EpoxyModelClass
abstract class EducatorCarouselItemModel :
    EpoxyModelWithHolder<EducatorCarouselItemModel.Holder>() {

    @EpoxyAttribute
    var educator: TopicItem? = null

    val snapCarousel: Boolean = false

    val goalName: String = ""

    @EpoxyAttribute
    var onWatchNowCtaClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            val goal = educator?.catalogueDetail?.subjectDetails?.title
            // The label color comes from the subject title. If any link in the chain is null, the
            // color comes from an empty string instead.
            subject.setTextColor(
                ContextCompat.getColor(
                    subject.context,
                    getColorForText(
                        goal ?: ""
                    )
                )
            )

            val subjectDetail = educator?.catalogueDetail?.subjectDetails?.name
            subject.text = subjectDetail

            // questionsCount is passed unchanged, so it is null when educator is missing.
            doubtCount.text =
                doubtCount.context.getString(R.string.doubt_count, educator?.questionsCount)

            button.setOnClickListener {
                onWatchNowCtaClick?.invoke()
            }

            // The title is set only when educator details exist. Otherwise the view keeps the text
            // from a previous bind.
            educator?.educatorDetails?.let {
                educatorTitle.text = root.context.getString(
                    R.string.solutions_by,
                    "${it.firstName} ${it.lastName}"
                )
            }

            // Glide crops the avatar to a circle and then rounds the corners with a 16-pixel
            // radius.
            educatorAvatar.setImageSource(
                ImageSource.UrlSource(educator?.educatorDetails?.avatar),
                listOf(
                    CircleCrop(),
                    RoundedCorners(16)
                )
            )

            // The tint uses the subject name, while the label color uses the subject title, so the
            // two colors can differ.
            educatorBg.applyTintColor(
                ContextCompat.getColor(
                    root.context,
                    getColorForText(
                        subjectDetail ?: ""
                    )
                )
            )
        }
    }

    /**
     * Removing the listener stops a recycled view from calling this model's callback.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.button.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.educator_carousel_item

    inner class Holder : EpoxyHolder() {
        lateinit var binding: EducatorCarouselItemBinding

        override fun bindView(itemView: View) {
            binding = EducatorCarouselItemBinding.bind(itemView)
        }
    }
}
