/*
 * Epoxy model for the custom practice intro card. It loads the background through the supplied
 * imageLoader, then fills an optional intro header, the feature title and the first description
 * line. It also applies optional text and background colours from the card's CSS properties. A
 * secondary-style CTA button appears only when ctaInfo has non-empty text, and it forwards clicks
 * to onTestCtaClick. Both lateinit attributes must be set before bind runs.
 */
package com.quadator.practice.epoxy.model

import android.graphics.Color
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
import com.quadator.practice.R
import com.quadator.practice.data.models.response.PracticeIntroCardResponse
import com.quadator.practice.databinding.CustomPracticeIntroCardBinding

@EpoxyModelClass
abstract class CustomPracticeIntroCardModel : EpoxyModelWithHolder<CustomPracticeIntroCardModel.CustomPracticeIntroCardViewHolder>() {

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    lateinit var cardData: PracticeIntroCardResponse.PracticeIntroCardData

    @EpoxyAttribute
    var onTestCtaClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.custom_practice_intro_card

    override fun bind(holder: CustomPracticeIntroCardViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            imageLoader.load(
                imageSource = ImageSource.UrlSource(cardData.imageUrl),
                imageView = holder.binding.background
            )
            cardData.apply {
                groupIntro.apply {
                    // A blank or whitespace-only header hides the intro group. A null header
                    // leaves the group's visibility and text as an earlier bind left them.
                    headerText?.let {
                        if (it.trim().isNotEmpty()) {
                            introText.text = it
                            show()
                        } else {
                            hide()
                        }
                    }
                }

                featureTitle.text = title
                // Only the first description entry is shown. A null or empty list sets the text to
                // null.
                featureDescription.text = description?.firstOrNull()?.text

                // One parsed colour recolours all three text views and the intro icon. An
                // unparsable string throws before any view changes, so none of them is recoloured.
                cardCssProperty?.textColor?.let {
                    try {
                        val color: Int = Color.parseColor(it)
                        listOf(featureTitle, featureDescription, introText).forEach { textView ->
                            textView.setTextColor(color)
                        }

                        listOf(introIcon).forEach { view ->
                            view.applyTintColor(color)
                        }
                    } catch (ignored: Exception) {
                    }
                }

                // The background colour is parsed on its own, so a bad text colour does not block
                // it.
                cardCssProperty?.backgroundColor?.let {
                    try {
                        root.setBackgroundColor(Color.parseColor(it))
                    } catch (ignored: Exception) {
                    }
                }
            }

            // hasCtaText is false for a null ctaInfo, a null text or an empty string.
            // Whitespace-only text still counts as present.
            val hasCtaText = cardData.ctaInfo?.text.isNullOrEmpty().not()
            createPractice.apply {
                showIf(hasCtaText)
                if (hasCtaText) {
                    text = cardData.ctaInfo?.text
                    setOnClickListener { onTestCtaClick?.invoke() }
                    setButtonType(UnPillButton.ButtonType.SECONDARY)

                } else {
                    // This drops any listener left on this recycled view by an earlier bind.
                    setOnClickListener(null)
                }
            }
        }
    }

    override fun unbind(holder: CustomPracticeIntroCardViewHolder) {
        holder.binding.createPractice.setOnClickListener(null)
        super.unbind(holder)
    }

    class CustomPracticeIntroCardViewHolder : EpoxyHolder() {
        lateinit var binding: CustomPracticeIntroCardBinding

        override fun bindView(itemView: View) {
            binding = CustomPracticeIntroCardBinding.bind(itemView)
        }
    }
}
