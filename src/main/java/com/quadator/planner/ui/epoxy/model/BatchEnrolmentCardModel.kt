/*
 * Fills a recyclable card view from one enrolment response. The image, title, description and
 * button text come straight from the data, and optional color strings recolor the text and
 * background. Each holder records its views' original colors and background once, when its view is
 * attached. Every bind restores those defaults before applying any parsed color, so a reused view
 * does not carry over another card's styling.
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
import com.quadator.planner.databinding.BatchEnrolmentSmallCardBinding

@EpoxyModelClass
abstract class BatchEnrolmentCardModel :
    EpoxyModelWithHolder<BatchEnrolmentCardModel.Holder>() {
    @EpoxyAttribute
    var data: PlannerItemDetails.BatchEnrolmentCardResponse? = null
    /**
     * DoNotHash keeps this lambda out of Epoxy's diffing, so a new lambda instance on each rebuild
     * does not by itself force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            background.setImageSource(ImageSource.UrlSource(data?.imageUrl))
            featureTitle.text = data?.title
            featureDescription.text = data?.description
            groupIntro.hide()
            // Reset to the captured defaults first; without this, a card whose cssInfo lacks a
            // color would keep the color last applied to this reused view.
            featureTitle.setTextColor(holder.defaultTitleColors)
            featureDescription.setTextColor(holder.defaultDescriptionColors)
            introText.setTextColor(holder.defaultIntroTextColors)
            background.background = holder.defaultBackground
            // Color.parseColor throws IllegalArgumentException for a string it rejects, such as
            // "blue-ish", and that is swallowed here, leaving the defaults just restored;
            // "#1A73E8" or "red" would parse and recolor all three texts and the icon.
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
            // Same parse-or-ignore rule as above; an unparseable bgColor leaves the restored
            // default background in place.
            data?.cssInfo?.bgColor?.let {
                try {
                    Color.parseColor(it).run {
                        background.setBackgroundColor(this)
                    }
                } catch (ignored: Exception) {
                }
            }

            watchVideo.text = data?.ctaText
            // The click reads clickListener when tapped, so if it is null a tap does nothing.
            watchVideo.setOnClickListener {
                clickListener?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.watchVideo.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.batch_enrolment_small_card

    inner class Holder : EpoxyHolder() {
        lateinit var binding: BatchEnrolmentSmallCardBinding
        lateinit var defaultTitleColors: ColorStateList
        lateinit var defaultDescriptionColors: ColorStateList
        lateinit var defaultIntroTextColors: ColorStateList
        var defaultBackground: Drawable? = null
        /**
         * Runs once per holder, while the views still carry their layout styling, so these
         * captured values are what each bind restores.
         */
        override fun bindView(itemView: View) {
            binding = BatchEnrolmentSmallCardBinding.bind(itemView)
            defaultTitleColors = binding.featureTitle.textColors
            defaultDescriptionColors = binding.featureDescription.textColors
            defaultIntroTextColors = binding.introText.textColors
            defaultBackground = binding.background.background
        }
    }
}
