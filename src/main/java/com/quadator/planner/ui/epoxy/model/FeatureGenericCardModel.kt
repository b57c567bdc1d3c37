/*
 * Binds a feature card in an Epoxy list from a FeatureGenericCardDetails item: a background image,
 * an optional intro row, a title, a description and an optional call-to-action button. When the
 * view is first bound, the holder records its starting text colors and background. Each bind
 * resets the views to those before applying colors from cssInfo, so styling from an earlier item
 * never carries over to a recycled view. The button style follows cardType, and unbind drops the
 * click listener.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.planner.R
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.FeatureGenericCardBinding

@EpoxyModelClass
abstract class FeatureGenericCardModel : EpoxyModelWithHolder<FeatureGenericCardModel.FeatureGenericCardViewHolder>() {

    @EpoxyAttribute
    var cardType: Int? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    lateinit var featureIntroDetails: PlannerItemDetails.FeatureGenericCardDetails

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    override fun bind(holder: FeatureGenericCardViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        imageLoader.load(
            ImageSource.UrlSource(featureIntroDetails.imageUrl),
            holder.binding.background
        )

        // The intro group is shown only when headerText has non-whitespace content. Null, "" and "
        // " all hide it, and in that case introText keeps whatever text it had before.
        binding.groupIntro.run {
            featureIntroDetails.headerText.let {
                if (it != null && it.trim().isNotEmpty()) {
                    binding.introText.text = featureIntroDetails.headerText
                    show()
                } else {
                    hide()
                }
            }
        }

        binding.featureTitle.text = featureIntroDetails.title
        binding.featureDescription.text = featureIntroDetails.description

        // The colors captured in bindView are restored first. Without this, a card whose cssInfo
        // has no colors would inherit colors set while the view showed another item.
        binding.featureTitle.setTextColor(holder.defaultTitleColors)
        binding.featureDescription.setTextColor(holder.defaultDescriptionColors)
        binding.introText.setTextColor(holder.defaultIntroTextColors)
        binding.introIcon.clearColorFilter()
        // newDrawable() gives this view its own drawable from the saved constant state. If the
        // layout had no background, this sets the background to null.
        binding.background.background = holder.defaultBackground?.newDrawable()
        /*Applying color set from css*/
        featureIntroDetails.cssInfo?.let { cssInfo ->
            cssInfo.textColor?.let {
                // Color.parseColor throws IllegalArgumentException on a string it can't parse,
                // such as "red1". The exception is caught, and the defaults restored above stay in
                // place.
                try {
                    val textColor = Color.parseColor(it)
                    binding.run {
                        featureTitle.setTextColor(textColor)
                        featureDescription.setTextColor(textColor)
                        introText.setTextColor(textColor)
                        introIcon.applyTintColor(textColor)
                    }
                } catch (e: Exception) {
                }
            }
        }
        // This runs after textColor, so headerColor, when present, wins for the intro text and
        // icon while title and description keep textColor.
        featureIntroDetails.cssInfo?.let { cssInfo ->
            cssInfo.headerColor?.let {
                try {
                    val headerColor = Color.parseColor(it)
                    binding.run {
                        introText.setTextColor(headerColor)
                        introIcon.applyTintColor(headerColor)
                    }
                } catch (e: Exception) {

                }
            }
        }
        featureIntroDetails.cssInfo?.let { cssInfo ->
            cssInfo.bgColor?.let {
                try {
                    // Replaces the background drawable restored above with a solid color.
                    binding.background.setBackgroundColor(Color.parseColor(it))
                } catch (e: Exception) {
                }
            }
        }

        // Unlike headerText, ctaText is not trimmed, so a value of " " counts as present and shows
        // the button.
        val show = !featureIntroDetails.ctaText.isNullOrEmpty()
        binding.watchVideo.showIf(show)
        when (show) {
            true -> {
                binding.watchVideo.text = featureIntroDetails.ctaText
                binding.watchVideo.setOnClickListener(clickListener)
                // An active trial card gets PRIMARY, an ending trial card gets PRE_SUB, and
                // anything else, including a null cardType, gets SECONDARY.
                when (cardType) {
                    PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type -> {
                        binding.watchVideo.setButtonType(UnPillButton.ButtonType.PRIMARY)
                    }
                    PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type -> {
                        binding.watchVideo.setButtonType(UnPillButton.ButtonType.PRE_SUB)
                    }
                    else -> {
                        binding.watchVideo.setButtonType(UnPillButton.ButtonType.SECONDARY)
                    }
                }
            }
            false -> {
                // Only the listener is cleared when the button is hidden. Text and button type
                // from an earlier bind stay on the hidden button.
                binding.watchVideo.setOnClickListener(null)
            }
        }
    }

    override fun unbind(holder: FeatureGenericCardViewHolder) {
        super.unbind(holder)
        // Drops the listener so a recycled view holds no reference to this model's clickListener.
        holder.binding.watchVideo.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.feature_generic_card

    /**
     * bindView runs when Epoxy creates the view, before any bind, so the saved defaults are the
     * layout's own colors and background.
     */
    inner class FeatureGenericCardViewHolder : EpoxyHolder() {

        lateinit var binding: FeatureGenericCardBinding
        lateinit var defaultTitleColors: ColorStateList
        lateinit var defaultDescriptionColors: ColorStateList
        lateinit var defaultIntroTextColors: ColorStateList
        var defaultBackground: Drawable.ConstantState? = null

        override fun bindView(itemView: View) {
            binding = FeatureGenericCardBinding.bind(itemView)
            defaultTitleColors = binding.featureTitle.textColors
            defaultDescriptionColors = binding.featureDescription.textColors
            defaultIntroTextColors = binding.introText.textColors
            defaultBackground = binding.background.background?.constantState
        }
    }
}
