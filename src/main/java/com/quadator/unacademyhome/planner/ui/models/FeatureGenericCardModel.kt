/*
 * Binds a server-described promotional card. Bind loads the background image from the details'
 * URL, fills header, title, description and call-to-action text, and applies optional text and
 * background colours from the details' cssInfo. Colour strings go through Color.parseColor, and
 * any that fail to parse are ignored so the layout's colours stay. The call-to-action button gets
 * the click listener on bind and loses it on unbind.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FeatureGenericCardBinding

@EpoxyModelClass
abstract class FeatureGenericCardModel : EpoxyModelWithHolder<FeatureGenericCardModel.FeatureGenericCardViewHolder>() {

    inner class FeatureGenericCardViewHolder : EpoxyHolder() {
        lateinit var binding: FeatureGenericCardBinding

        override fun bindView(itemView: View) {
            binding = FeatureGenericCardBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    /**
     * Source of all text, the image URL and both colours; must be set before bind.
     */
    @EpoxyAttribute
    lateinit var featureIntroDetails: PlannerItemDetails.FeatureGenericCardDetails

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: FeatureGenericCardViewHolder) {
        super.bind(holder)
        val binding = holder.binding

        imageLoader.load(Source.UrlSource(featureIntroDetails.imageUrl), holder.binding.background)
        // A missing or blank header hides the intro group
        featureIntroDetails.headerText.let { headerText ->
            if (headerText != null && headerText.trim().isNotEmpty()) {
                binding.introText.text = featureIntroDetails.headerText
                binding.groupIntro.show()
            } else {
                binding.groupIntro.hide()
            }
        }
        binding.featureTitle.text = featureIntroDetails.title
        binding.featureDescription.text = featureIntroDetails.description

        // One parsed text colour drives title, description, intro text and the intro icon's tint,
        // so a value such as "#FFFFFF" recolours all four. An unparseable value changes none of
        // them, because parsing happens before any setter runs and the thrown exception is
        // swallowed.
        featureIntroDetails.cssInfo?.textColor?.let { tColor ->
            try {
                val textColorCode = Color.parseColor(tColor)
                binding.featureTitle.setTextColor(textColorCode)
                binding.featureDescription.setTextColor(textColorCode)
                binding.introText.setTextColor(textColorCode)
                binding.introIcon.applyTintColor(textColorCode)
            } catch (e: Exception) {
                // do nothing
            }
        }
        featureIntroDetails.cssInfo?.bgColor?.let { bgColor ->
            try {
                // Same handling for the background: an unparseable bgColor is dropped and the
                // image view's background is left as it is.
                val backgroundColorCode = Color.parseColor(bgColor)
                binding.background.setBackgroundColor(backgroundColorCode)
            } catch (e: Exception) {
                // do nothing
            }
        }
        // ctaText labels the button that receives the click listener.
        binding.watchVideo.text = featureIntroDetails.ctaText
        holder.binding.watchVideo.setOnClickListener(clickListener)
    }

    override fun unbind(holder: FeatureGenericCardViewHolder) {
        super.unbind(holder)
        holder.binding.watchVideo.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.feature_generic_card
}
