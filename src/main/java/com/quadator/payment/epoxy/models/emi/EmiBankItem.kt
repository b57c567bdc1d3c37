/*
 * Shows one bank option in the EMI landing list, with its logo, its name, a no-cost EMI tag and an
 * optional downtime message, and forwards taps through onClick. bind reads downtimeState and
 * downtimeMessage once and uses them for both the click rule and the styling. A state with a
 * non-empty message greys the name and shows the message. State 0 with a message also swaps the
 * logo for its greyscale image and blocks taps.
 */
package com.quadator.payment.epoxy.models.emi

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.payment.R
import com.quadator.payment.data.local.EmiLandingData
import com.quadator.payment.databinding.EmiBankItemBinding

@EpoxyModelClass
abstract class EmiBankItem : EpoxyModelWithHolder<EmiBankItem.Holder>() {

    @EpoxyAttribute
    var data: EmiLandingData.EmiBankData? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.emi_bank_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Captured at bind time, so the click listener below judges taps by the data this view was
        // bound with.
        val downtimeState = data?.downtimeState
        val downtimeMessage = data?.downtimeMessage
        holder.binding.root.addTapEffect()
        // A tap goes through when the state or the message is null, or when the state is nonzero;
        // for example, state 2 with a message still calls onClick even though the error is shown.
        holder.binding.root.setOnClickListener {
            // A downtime state of 0 blocks the click
            if (downtimeState == null || downtimeMessage == null || downtimeState != 0) {
                onClick?.invoke()
            }
        }
        // When data is null, only the click listener is set, and every tap calls onClick.
        data?.let { bankData ->
            with(holder.binding) {
                if (bankData.isNoCostEmi) {
                    tag.show()
                } else {
                    tag.hide()
                }
                bankName.text = bankData.bank
                // A non-null state with a non-empty message selects the downtime styling; a null
                // state, or a null or empty message, falls through to the normal styling below.
                if (downtimeState != null && !downtimeMessage.isNullOrEmpty()) {
                    bankName.setTextColor(
                        root.context.getColorFromAttr(R.attr.colorTextSecondary)
                    )
                    // State 0 shows greyScaleImage and any other state keeps the normal image;
                    // both use the 50 percent corner radius.
                    imgStart.setImageSource(
                        ImageSource.UrlSource(
                            if (downtimeState == 0) bankData.greyScaleImage else bankData.image,
                            cornerRadius = CornerRadius.RADIUS_50_PERCENT
                        )
                    )
                    bankError.show()
                    bankError.text = downtimeMessage
                } else {
                    // Resets the text colour, image and error visibility, so a recycled row that
                    // showed downtime before looks normal.
                    bankName.setTextColor(
                        root.context.getColorFromAttr(R.attr.colorTextPrimary)
                    )
                    imgStart.setImageSource(
                        ImageSource.UrlSource(
                            bankData.image,
                            cornerRadius = CornerRadius.RADIUS_50_PERCENT
                        )
                    )
                    bankError.hide()
                }
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: EmiBankItemBinding
        override fun bindView(view: View) {
            binding = EmiBankItemBinding.bind(view)
        }
    }
}
