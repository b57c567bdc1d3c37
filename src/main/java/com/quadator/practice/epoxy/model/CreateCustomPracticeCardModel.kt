/*
 * Epoxy model for a card built from one intro-card data object: a title, a background image, a
 * list of description rows and an optional call-to-action button. Bind first resolves the card
 * text colour, then fills the views and rebuilds the description rows. The button's label and
 * style depend on paidLearner, and its click goes to onTestCtaClick. Unbind removes that click
 * listener.
 */
package com.quadator.practice.epoxy.model

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.practice.R
import com.quadator.practice.data.models.response.PracticeIntroCardResponse
import com.quadator.practice.databinding.CreateCustomPracticeCardBinding
import com.quadator.practice.databinding.ItemCreateCustomPracticeDescBinding

@EpoxyModelClass
abstract class CreateCustomPracticeCardModel :
    EpoxyModelWithHolder<CreateCustomPracticeCardModel.ViewHolder>() {

    @EpoxyAttribute
    var data: PracticeIntroCardResponse.PracticeIntroCardData? = null

    @EpoxyAttribute
    var paidLearner: Boolean? = null

    @EpoxyAttribute
    var onTestCtaClick: (() -> Unit)? = null

    /**
     * Text colour parsed from the card CSS. While it is null, titles fall back to the theme's
     * colorTextPrimary.
     */
    private var textColor: Int? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // With null data no view is touched, so the views keep whatever an earlier bind set.
            data?.let { data ->
                setCardTextColor(data)

                title.apply {
                    setText(data.title)
                    setTextColor(textColor ?: context.getColorFromAttr(R.attr.colorTextPrimary))
                }

                background.setImageSource(ImageSource.UrlSource(data.imageUrl))

                // The holder's view is recycled, so rows are rebuilt on every bind. Without this
                // clear, rows from an earlier card would pile up.
                itemContainer.removeAllViews()
                data.description?.forEach {
                    val descItemBinding = ItemCreateCustomPracticeDescBinding.inflate(LayoutInflater.from(itemContainer.context), itemContainer, false)
                    descItemBinding.apply {
                        icon.setImageSource(ImageSource.UrlSource(it?.imageUrl))
                        title.apply {
                            text = it?.text
                            setTextColor(textColor ?: context.getColorFromAttr(R.attr.colorTextPrimary))
                        }
                    }
                    itemContainer.addView(descItemBinding.root)
                }

                // The button is hidden first and shown only when ctaInfo exists, so a recycled
                // view does not keep another card's button.
                button.visibility = View.GONE
                data.ctaInfo?.let { ctaInfo ->
                    val text = if (paidLearner == true) ctaInfo.paidLearnerText
                    else ctaInfo.freeLearnerText

                    button.apply {
                        setOnClickListener {
                            onTestCtaClick?.invoke()
                        }

                        setData(
                            UnPillButtonData(
                                text = text.orEmpty(),
                                type = if(paidLearner.isTrue()) UnPillButton.ButtonType.PRIMARY else UnPillButton.ButtonType.SECONDARY,
                                drawable = if(paidLearner.isTrue()) { R.drawable.ic_plus_practice } else 0
                            )
                        )

                        this.show()
                    }
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Only a string that Color.parseColor accepts, such as "#FF0000", updates textColor. A
     * malformed one throws, the exception is swallowed, and the previous value stays.
     */
    fun setCardTextColor(data: PracticeIntroCardResponse.PracticeIntroCardData) {
        data.cardCssProperty?.textColor?.let {
            try {
                textColor = Color.parseColor(it)
            } catch (_: Exception) {
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.create_custom_practice_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: CreateCustomPracticeCardBinding
        override fun bindView(itemView: View) {
            binding = CreateCustomPracticeCardBinding.bind(itemView)
        }
    }
}
