/*
 * Shows a feature intro card: on bind, it loads a background image, fills an optional header and
 * the title and description, and applies text and background colors given as strings in the
 * response. Color strings that can't be parsed are skipped, and the card keeps its current colors.
 * unbind clears the call-to-action listener that bind set.
 */
package com.quadator.discover.epoxy.model

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.data.remote.FeatureIntroResponse
import com.quadator.discover.databinding.DiscoveryFeatureIntroCardBinding

@EpoxyModelClass
abstract class FeatureIntroModel : EpoxyModelWithHolder<FeatureIntroModel.FeatureCardViewHolder>() {

    /**
     * This must be set before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var featureIntroDetails: FeatureIntroResponse

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.discovery_feature_intro_card

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = 6

    override fun bind(holder: FeatureCardViewHolder) {
        super.bind(holder)

        holder.binding.apply {
            // The image URL may be null, and a fallback drawable resource is passed with it.
            background.setImageSource(
                ImageSource.UrlSource(
                    featureIntroDetails.itemInfo?.imageUrl,
                    R.drawable.discovery_bg_feature_intro
                )
            )
            with(groupIntro) {
                // A header of only spaces hides the group. A null header calls neither show nor
                // hide, so a recycled view keeps whatever visibility it had before.
                featureIntroDetails.headerText?.let { headerText ->
                    if (headerText.trim().isNotEmpty()) {
                        introText.text = featureIntroDetails.headerText
                        show()
                    } else {
                        hide()
                    }
                }
            }
            featureTitle.text = featureIntroDetails.title
            featureDescription.text = featureIntroDetails.description
            featureIntroDetails.itemInfo?.cardCssProperty?.textColor?.let {
                // Color.parseColor throws on a string it can't read, and the empty catch then
                // leaves all four views with their previous colors.
                try {
                    val textColor = Color.parseColor(it)
                    featureTitle.setTextColor(textColor)
                    featureDescription.setTextColor(textColor)
                    introText.setTextColor(textColor)
                    introIcon.applyTintColor(textColor)
                } catch (_: Exception) {
                }
            }
            // A bad background color is ignored the same way, and the view keeps its current
            // background.
            featureIntroDetails.itemInfo?.cardCssProperty?.backgroundColor?.let {
                try {
                    val bgColor = Color.parseColor(it)
                    background.setBackgroundColor(bgColor)
                } catch (_: Exception) {
                }
            }

            watchVideo.text = featureIntroDetails.itemInfo?.ctaText
            watchVideo.setOnClickListener(clickListener)
        }
    }

    override fun unbind(holder: FeatureCardViewHolder) {
        // Clears the listener so a recycled view does not keep calling this model's listener.
        holder.binding.watchVideo.setOnClickListener(null)

        super.unbind(holder)
    }

    class FeatureCardViewHolder : EpoxyHolder() {
        /**
         * Set in bindView when the holder is created, before bind reads it.
         */
        lateinit var binding: DiscoveryFeatureIntroCardBinding

        override fun bindView(itemView: View) {
            binding = DiscoveryFeatureIntroCardBinding.bind(itemView)
        }
    }
}
