/*
 * Binds one rating response into a reusable card with an image, title, description and button.
 * Optional text and background color strings are parsed and applied over defaults that the holder
 * captured from the freshly attached view. Resetting to those defaults on every bind keeps styling
 * from leaking between cards that share a view, and unbind removes the button's click handler.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.BatchRatingCardBinding

@EpoxyModelClass
abstract class BatchRatingCardModel :
    EpoxyModelWithHolder<BatchRatingCardModel.BatchRatingHolder>() {
    @EpoxyAttribute
    var data: PlannerItemDetails.BatchRatingCardResponse? = null
    /**
     * Excluded from hashing, so replacing only this lambda does not make Epoxy treat the model as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: (() -> Unit)? = null

    override fun bind(holder: BatchRatingHolder) {
        super.bind(holder)
        with(holder.binding) {
            background.setImageSource(ImageSource.UrlSource(data?.imageUrl))
            featureTitle.text = data?.title
            featureDescription.text = data?.description
            groupIntro.hide()
            // Restore the layout's original colors and background before any override; otherwise a
            // recycled view could keep a previous card's parsed colors when this card has none.
            featureTitle.setTextColor(holder.defaultTitleColors)
            featureDescription.setTextColor(holder.defaultDescriptionColors)
            introText.setTextColor(holder.defaultIntroTextColors)
            background.background = holder.defaultBackground
            // A bad color string makes Color.parseColor throw and the catch ignores it, so the
            // defaults stay. A valid one such as "#FFFFFF" is applied to the title, description
            // and intro text, and it tints the icon.
            data?.cssInfo?.textColor?.let {
                try {
                    Color.parseColor(it).run {
                        featureTitle.setTextColor(this)
                        featureDescription.setTextColor(this)
                        introText.setTextColor(this)
                        introIcon.applyTintColor(this)
                    }
                } catch (ignored: Exception) {
                }
            }
            // A failed parse here leaves the default background restored a few lines above.
            data?.cssInfo?.bgColor?.let {
                try {
                    Color.parseColor(it).run {
                        background.setBackgroundColor(this)
                    }
                } catch (ignored: Exception) {
                }
            }

            watchVideo.text = data?.ctaText
            // A null clickListener at tap time makes the tap a no-op.
            watchVideo.setOnClickListener {
                clickListener?.invoke()
            }
        }
    }

    override fun unbind(holder: BatchRatingHolder) {
        super.unbind(holder)
        holder.binding.watchVideo.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.batch_rating_card

    inner class BatchRatingHolder : EpoxyHolder() {
        lateinit var binding: BatchRatingCardBinding
        lateinit var defaultTitleColors: ColorStateList
        lateinit var defaultDescriptionColors: ColorStateList
        lateinit var defaultIntroTextColors: ColorStateList
        var defaultBackground: Drawable? = null
        /**
         * Captures the views' starting colors and background once, before any bind has changed
         * them.
         */
        override fun bindView(itemView: View) {
            binding = BatchRatingCardBinding.bind(itemView)
            defaultTitleColors = binding.featureTitle.textColors
            defaultDescriptionColors = binding.featureDescription.textColors
            defaultIntroTextColors = binding.introText.textColors
            defaultBackground = binding.background.background
        }
    }
}
