/*
 * Binds a two-span renewal card: each bind builds an icon URL from a fixed base path, the discount
 * and a priority derived from daysRemaining, then hands it to the injected imageLoader. Title,
 * subtitle and code text are copied straight from attributes. Both background colours come from
 * one colour value derived from daysRemaining through colorUtils. The renew button forwards
 * renewalDetails to onClick. colorUtils and imageLoader must be set before bind, while
 * renewalDetails is read only when the button is tapped.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.getRenewColor
import com.quadator.unacademyhome.getRenewPriority

abstract class RenewalProfileCardModel : EpoxyModelWithHolder<RenewalProfileCardModel.RenewalCardViewHolder>() {

    inner class RenewalCardViewHolder : KotlinEpoxyHolder() {
        val renewCouponContainer: FrameLayout by bind(R.id.renew_coupon_container)
        val parentContainer: ConstraintLayout by bind(R.id.renewal_parent_container)
        val renewIcon: AppCompatImageView by bind(R.id.renewal_icon)
        val renewTitle: AppCompatTextView by bind(R.id.title_text)
        val renewSubTitle: AppCompatTextView by bind(R.id.sub_title_text)
        val renewCode: AppCompatTextView by bind(R.id.code)
        val btnRenew: UnPillButton by bind(R.id.btn_cta)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.renewal_menu_subscription_card
    }

    /**
     * Returns 2 no matter the total span count, position or item count.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    override fun bind(holder: RenewalCardViewHolder) {
        super.bind(holder)
        // A fresh builder on each bind keeps suffixes from piling up when a recycled holder is
        // bound again.
        val builder = StringBuilder(imageUrlPath)

        // Discounts of 20 or more use the discount artwork; anything else, including no discount, uses the reminder artwork
        if ((discount ?: 0) >= 20) {
            // For discount 25 the URL is the base path followed by discount_25_priority_ and
            // whatever getRenewPriority returns for daysRemaining.
            builder.append("discount_${discount}_priority_${getRenewPriority(daysRemaining)}")
            imageLoader.load(
                Source.UrlSource(
                    builder.toString(),
                    -1
                ), holder.renewIcon
            )
        } else {
            // Reached with the default discount of 15, and with null, which the elvis operator
            // treats as 0.
            builder.append("reminder_priority_${getRenewPriority(daysRemaining)}")
            imageLoader.load(
                Source.UrlSource(
                    builder.toString(),
                    -1
                ), holder.renewIcon
            )
        }

        holder.renewTitle.text = titletext
        holder.renewSubTitle.text =subTitleText
        holder.renewCode.text = renewalCode

        // Computed once, so the card background and the code container background both derive from
        // the same value.
        val renewColor = getRenewColor(daysRemaining)
       holder.parentContainer.setBackgroundColor(colorUtils.getRenewalCardBgColor(renewColor))

        holder.renewCouponContainer.background= colorUtils.getRenewalCodeBg(renewColor)

        // Replaced on every bind; when onClick is null a tap does nothing.
        holder.btnRenew.setOnClickListener {
            onClick?.invoke(renewalDetails)
        }

    }

    @EpoxyAttribute
    lateinit var renewalDetails: PlannerItemDetails.RenewalDetails

    @EpoxyAttribute
    var renewalCode: String? = null

    @EpoxyAttribute
    var discount: Int? = 15

    private val imageUrlPath: String = "https://assets.example/renewal-touchpoints/"

    @EpoxyAttribute
    var titletext: String? = null
    @EpoxyAttribute
    var subTitleText: String? = null

    @EpoxyAttribute
    var onClick: ((PlannerItemDetails.RenewalDetails) -> Unit)? = null

    @EpoxyAttribute
    lateinit var colorUtils: ColorUtils

    @EpoxyAttribute
    var daysRemaining: Int = 0

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader
}
