/*
 * Shows a scholarship code card in one of two modes. bind uses a placeholder card when modelData
 * carries dummyCardData, and the real code card otherwise. Both modes fill the same binding views:
 * they switch between the blurred image and the code text, tint the background drawable with a
 * parsed color, and load the icon from a URL with a placeholder. The call-to-action button calls
 * startCompete on the placeholder card or openCheckoutWithCode on the real card. The holder saves
 * the expiry text's first colors when the view is bound, so the placeholder mode can put them back
 * after setExpiryDesc has changed them.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutCompeteScholarshipCodeCardBinding
import com.quadator.compete.api.ui.models.CompeteScholarshipCodeUIModel
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData

/**
 * One day is 24 × 60 × 60 × 1000 ms and one hour is 60 × 60 × 1000 ms. setExpiryDesc divides by
 * these with integer division, so any part of a unit is dropped.
 */
private const val MILLISECONDS_IN_DAY = 86400000L
private const val MILLISECONDS_IN_HOUR = 3600000L

abstract class CompeteScholarshipCodeCardEpoxyModel :
    EpoxyModelWithHolder<CompeteScholarshipCodeCardEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout() = R.layout.layout_compete_scholarship_code_card

    /**
     * bind reads this first. When it is null, bind goes on to showScholarshipCard, whose let block
     * is skipped, so no view is updated.
     */
    var modelData: CompeteScholarshipCodeUIModel? = null
    /**
     * Gets the scholarship code when the real card's button is tapped. It is not called when the
     * code is null.
     */
    var openCheckoutWithCode: ((String) -> Unit)? = null
    /**
     * Returned as the span size, and a null value gives 0.
     */
    var spanCount: Int? = null
    /**
     * Called by the placeholder card's button.
     */
    var startCompete: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A non-null dummyCardData selects the placeholder layout, and otherwise the real code
        // card is shown.
        if (modelData?.dummyCardData != null) showDummyScholarshipCard(holder)
        else showScholarshipCard(holder)
    }

    fun showDummyScholarshipCard(holder: ViewHolder) {
        val binding = holder.binding

        modelData?.let {
            it.dummyCardData?.let { dummyData ->
                binding.blurredCode.apply {
                    val drawableSource = if (context.isDarkModeOn())
                        ImageSource.DrawableSource(drawable = R.drawable.ic_compete_blurred_code_dark)
                    else ImageSource.DrawableSource(drawable = R.drawable.ic_compete_blurred_code)
                    this.setImageSource(drawableSource)
                    show()
                }
                binding.title.text = dummyData.title
                binding.expiryDesc.text = dummyData.description
                // Puts back the colors saved in ViewHolder.bindView, because a recycled view may
                // still have the secondary or red color set by setExpiryDesc.
                binding.expiryDesc.setTextColor(holder.expiryDescDefaultColors)

                binding.codeDesc.text =
                    binding.title.context.getString(R.string.compete_api_scholarship_code)

                binding.code.hide()

                binding.scholarshipCta.apply {
                    setData(
                        UnPillButtonData(
                            text = dummyData.ctaText ?: context.getString(R.string.get_started),
                            type = UnPillButton.ButtonType.PRIMARY
                        )
                    )
                    setOnClickListener {
                        startCompete?.invoke()
                    }
                }


                // The background is retinted only when the color string is not empty.
                // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB.
                if (dummyData.codeColor.isNullOrEmpty().not()) {
                    binding.codeBg.apply {
                        val drawable =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_compete_scholarship_code_bg
                            )

                        drawable?.setTint(Color.parseColor(dummyData.codeColor))

                        setImageDrawable(drawable)
                    }
                }

                // The icon loads from codeAsset, with the code background drawable shown as a
                // placeholder.
                binding.scholarshipIcon.setImageSource(
                    ImageSource.UrlSource(
                        url = dummyData.codeAsset,
                        placeHolderDrawable = R.drawable.ic_compete_scholarship_code_bg
                    )
                )
            }
        }
    }

    fun showScholarshipCard(holder: ViewHolder) {
        val binding = holder.binding
        modelData?.let {
            binding.title.apply {
                // The percentage gets a trailing sign, so 25 becomes "25%", and is then put into
                // the title string.
                text = context.getString(
                    R.string.compete_api_scholarship_code_title,
                    "${it.scholarShipPercentage}%"
                )
            }



            binding.expiryDesc.apply {
                val expiryTime = it.expiryInMillis
                // setExpiryDesc picks both the expiry text and its color.
                setExpiryDesc(this, expiryTime)
            }


            binding.code.text = it.scholarShipCode
            // Both visibilities are set, so a view recycled from a placeholder card, where the
            // code was hidden and the blurred image shown, is turned the other way.
            binding.blurredCode.hide()
            binding.code.show()

            binding.scholarshipCta.apply {
                setData(
                    UnPillButtonData(
                        text = context.getString(R.string.compete_api_scholarship_code_cta_title),
                        type = UnPillButton.ButtonType.PRIMARY
                    )
                )
                // The code is read from the captured model when the button is tapped, and a null
                // code makes the tap do nothing.
                setOnClickListener { _ ->
                    it.scholarShipCode?.let { promoCode ->
                        openCheckoutWithCode?.invoke(promoCode)
                    }
                }
            }


            binding.codeBg.apply {
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_compete_scholarship_code_bg)

                // Here the drawable is set even when no color is given, so it then appears without
                // a tint.
                if (drawable != null && it.codeColor.isNullOrEmpty().not()) {
                    drawable.setTint(Color.parseColor(it.codeColor))
                }

                setImageDrawable(drawable)
            }

            binding.scholarshipIcon.setImageSource(
                ImageSource.UrlSource(
                    url = it.codeAsset,
                    placeHolderDrawable = R.drawable.ic_compete_scholarship_code_bg
                ))
        }


    }

    /**
     * Puts a remaining-time message in view, or a start-your-prep prompt when expiryTime is null.
     */
    fun setExpiryDesc(view: AppCompatTextView, expiryTime: Long?) {
        if (expiryTime != null) {
            // The remaining time is measured against the device clock, so the text is fixed when
            // the card is bound and only changes on a later bind.
            val diffInMillis = (expiryTime - System.currentTimeMillis())
            var timeDesc: String
            // For example, 2.5 days left (216000000 ms) gives "2 days" in the secondary text
            // color. 5.5 hours left (19800000 ms) goes to the else branch and gives "5 hours" in
            // red.
            if (diffInMillis >= MILLISECONDS_IN_DAY) {
                val diffInDays = diffInMillis / MILLISECONDS_IN_DAY
                // diffInDays.toInt() picks the plural form, and diffInDays is the count that gets
                // formatted.
                timeDesc = view.context.resources.getQuantityString(
                    R.plurals.compete_api_expiry_days,
                    diffInDays.toInt(),
                    diffInDays
                )
                view.setTextColor(
                    MaterialColors.getColor(
                        view.context,
                        R.attr.colorTextSecondary,
                        R.attr.colorTextSecondary
                    )
                )
            } else {
                val diffInHours = diffInMillis / MILLISECONDS_IN_HOUR
                timeDesc = view.context.getString(R.string.compete_api_hours, diffInHours)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.accent_red))
            }
            // The day or hour phrase is placed inside the expiry sentence.
            view.text =
                view.context.getString(R.string.compete_api_scholarship_code_expiry, timeDesc)
        } else {
            view.text = view.context.getString(R.string.compete_api_start_your_prep_today)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from calling this model's callbacks.
        holder.binding.scholarshipCta.setOnClickListener(null)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return spanCount ?: 0
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteScholarshipCodeCardBinding
        /**
         * The first text colors of expiryDesc, saved once for each inflated view before any bind
         * changes them.
         */
        lateinit var expiryDescDefaultColors: ColorStateList
        override fun bindView(itemView: View) {
            binding = LayoutCompeteScholarshipCodeCardBinding.bind(itemView)
            expiryDescDefaultColors = binding.expiryDesc.textColors
        }
    }

}
