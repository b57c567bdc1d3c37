/*
 * Epoxy model for the coupons-and-offers row of the payment summary, which has two states
 * depending on whether a referral code is applied. bind first sets the end icon's tint and the
 * row's tap effect, then fills the heading, subheading, icons, margins, click listeners and
 * discount tag for the chosen state. Every click is reported to the screen through onMethodClick
 * as a PaymentClickTypes value. Each branch sets the same views again, so a recycled row does not
 * keep the look or listeners of the other state.
 */
package com.quadator.payment.epoxy.models.payment

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.R as DesignR
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.databinding.CouponsAndOffersItemBinding
import com.quadator.payment.interfaces.PaymentClickTypes

@EpoxyModelClass
abstract class CouponsAndOffersItem : EpoxyModelWithHolder<CouponsAndOffersItem.Holder>() {

    @EpoxyAttribute
    var data: SummaryItem.CouponsAndOffersItem? = null
    @EpoxyAttribute
    var onMethodClick: ((PaymentClickTypes) -> Unit)? = null
    /**
     * Used only in the percent-off tag text, where it is passed to the string as text through
     * toString; for example, 20 becomes "20".
     */
    @EpoxyAttribute
    var maximumDiscountPercentage: Int? = null
    /**
     * Only the exact string "Control" hides the off tag when no referral is applied; any other
     * value, including a different spelling, shows it.
     */
    @EpoxyAttribute
    var experimentVariation: String = "Control"

    override fun getDefaultLayout(): Int = R.layout.coupons_and_offers_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        holder.binding.imgEnd.setColorTint(DesignR.attr.colorIconSecondary)
        holder.binding.root.addTapEffect()
        // With null data only the tint and tap effect are applied, and the texts and listeners
        // from an earlier binding stay in place.
        data?.let { data ->
            if(data.isReferralApplied) {
                holder.binding.apply {
                    // A missing referral code falls back to an empty string, so the formatted
                    // heading is still set.
                    heading.text = context.getString(R.string.coupons_code, data.referralCode ?: "")
                    subHeading.show()
                    subHeading.text = context.getString(R.string.coupons_and_offer_subtext)
                    couponImage.setImageSource(ImageSource.DrawableSource(R.drawable.ic_payment_discount))
                    imgEnd.setImageSource(ImageSource.DrawableSource(R.drawable.ic_close_24))
                    imgEnd.setOnClickListener {
                        onMethodClick?.invoke(PaymentClickTypes.REMOVE_REFERRAL_CODE)
                    }
                    // Clearing the row listener leaves the close icon as the only action in this
                    // state; otherwise a recycled row could keep the navigation listener set by
                    // the other branch.
                    root.setOnClickListener(null)
                    // The margins differ between the states (12 here, 8 in the other), so each
                    // branch sets them every time rather than relying on the layout default.
                    imgEnd.margin(0f, 12f, 12f, 12f)
                    offTag.hide()
                }
            } else {
                holder.binding.apply {
                    heading.text = context.getString(R.string.coupons_and_offer)
                    subHeading.hide()
                    couponImage.setImageSource(ImageSource.DrawableSource(R.drawable.ic_payment_discount))
                    imgEnd.setImageSource(ImageSource.DrawableSource(R.drawable.ic_right_chevron_24))
                    imgEnd.margin(0f, 8f, 8f, 8f)
                    // Both the chevron and the whole row send the same navigation event, so a tap
                    // anywhere on the row opens the referral screen.
                    imgEnd.setOnClickListener {
                        onMethodClick?.invoke(PaymentClickTypes.GOTO_APPLY_REFERRAL_FRAGMENT)
                    }
                    root.setOnClickListener {
                        onMethodClick?.invoke(PaymentClickTypes.GOTO_APPLY_REFERRAL_FRAGMENT)
                    }
                    if (experimentVariation == "Control") {
                        offTag.hide()
                    } else {
                        offTag.show()
                        offTag.text = context.getString(R.string.percent_off, maximumDiscountPercentage.toString())
                    }
                }
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: CouponsAndOffersItemBinding

        override fun bindView(itemView: View) {
            binding = CouponsAndOffersItemBinding.bind(itemView)
        }
    }
}
