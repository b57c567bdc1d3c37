/*
 * Renders an intro card from a PracticeIntroCardData. bind fills the title, a URL background
 * image, one inflated row per description entry, a hex background colour and an optional
 * call-to-action button. setCardTextColor runs first in bind, so the parsed textColor field is
 * ready for the title and every description row. unbind removes the button listener set in bind,
 * so a recycled view keeps no stale callback.
 */
package com.quadator.practice.epoxy.model

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.R
import com.quadator.practice.data.models.response.PracticeIntroCardResponse
import com.quadator.practice.databinding.PracticeBannerUspItemBinding
import com.quadator.practice.databinding.PracticeIntroCardBinding

@EpoxyModelClass(layout = R.layout.practice_intro_card)
internal abstract class PracticeIntroCardModel : EpoxyModelWithHolder<PracticeIntroCardModel.ViewHolder>() {

    @EpoxyAttribute
    var data: PracticeIntroCardResponse.PracticeIntroCardData? = null

    @EpoxyAttribute
    var onTestCtaClick: (() -> Unit)? = null

    /**
     * Holds the parsed colour int that bind applies to the card title and to each description row.
     * While it is null, the layout's own text colour stays in place.
     */
    private var textColor: Int? = null
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.run {
            // With null data nothing here runs, so the view keeps whatever an earlier bind set.
            data?.let {
                setCardTextColor(data = it)
                title.text = it.title
                textColor?.let(title::setTextColor)
                background.setImageSource(
                    ImageSource.UrlSource(
                        url = it.imageUrl,
                    )
                )
                itemContainer.run {
                    // Clearing first stops rows from piling up when a recycled view is bound
                    // again. For example, three descriptions always give three rows.
                    removeAllViews()
                    // A null entry in the list still adds a row, with a null icon URL and null
                    // text.
                    it.description?.forEach { description ->
                        val descriptionBinding = PracticeBannerUspItemBinding
                            .inflate(
                                LayoutInflater.from(itemContainer.context),
                                this, false
                            )
                        // Inside this block, title refers to the row's own title view, not the
                        // card's title.
                        descriptionBinding.run {
                            icon.setImageSource(
                                ImageSource.UrlSource(
                                    url = description?.imageUrl,
                                )
                            )

                            title.text = description?.text
                            textColor?.let(title::setTextColor)
                        }
                        // The row was inflated with attachToRoot set to false, so it has to be
                        // added here explicitly.
                        addView(descriptionBinding.root)
                    }
                }
                // A missing backgroundColor falls back to the black hex string.
                root.setBackgroundColor(
                    ColorSource.Hex(
                        it.cardCssProperty?.backgroundColor ?: "#000000"
                    ).getColor(root)
                )
                // The button is hidden first so a recycled card loses a button from an earlier
                // bind. It reappears only when ctaInfo.text is non-null.
                button.visibility = View.GONE
                it.ctaInfo?.text?.let { ctaText ->
                    button.run {
                        text = ctaText
                        setOnClickListener {
                            onTestCtaClick?.invoke()
                        }
                        show()
                    }
                }


            }
        }
    }

    fun setCardTextColor(data: PracticeIntroCardResponse.PracticeIntroCardData) {
        data.cardCssProperty?.textColor?.let {
            try {
                textColor = Color.parseColor(it)
            } catch (e: Exception) {
                // An unparseable colour keeps the current text colour
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PracticeIntroCardBinding

        override fun bindView(itemView: View) {
            binding = PracticeIntroCardBinding.bind(itemView)
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    public override fun getDefaultLayout(): Int = R.layout.practice_intro_card
}
