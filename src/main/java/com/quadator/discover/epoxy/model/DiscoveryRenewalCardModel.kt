/*
 * Shows a renewal card in an Epoxy list: on bind, it builds an image URL from the discount and the
 * priority of the days remaining, fills the title, subtitle and code text, and tints the card from
 * a color priority. The holder looks up the card's views once, and bind writes every attribute
 * into them each time. The click on the renew button forwards to the onClick lambda.
 */
package com.quadator.discover.epoxy.model

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.getRenewColor
import com.quadator.consumption.basestylemodule.utils.getRenewPriority
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.discover.R
import com.quadator.discover.data.remote.RenewalCardResponse

@EpoxyModelClass
abstract class DiscoveryRenewalCardModel :
    EpoxyModelWithHolder<DiscoveryRenewalCardModel.RenewalCardViewHolder>() {
    /**
     * When discount is null or below 20, the image and colors depend only on daysRemaining.
     */
    @EpoxyAttribute var renewalDetails: RenewalCardResponse.ItemInfo? = null
    @EpoxyAttribute var daysRemaining = 0
    @EpoxyAttribute var onClick: (() -> Unit)? = null
    private val imageUrlPath = "https://cdn.example/renewal-touchpoints/"

    @EpoxyAttribute
    var renewalCode: String? = null

    /**
     * A value of 15 falls below the threshold of 20, so an unchanged model shows the reminder
     * image and not the discount one.
     */
    @EpoxyAttribute
    var discount: Int? = 15

    @EpoxyAttribute
    var colorUtils: ColorUtils? = null

    @EpoxyAttribute
    var titletext: String? = null

    @EpoxyAttribute
    var subTitleText: String? = null

    override fun getDefaultLayout() = R.layout.discovery_renewal_card

    override fun bind(view: RenewalCardViewHolder) {
        super.bind(view)

        // Image name depends on the discount (only from 20 up) and on the renewal priority
        val imgUrl = StringBuilder(imageUrlPath)
        // For example, discount 25 appends "discount_25_priority_" and then the priority of
        // daysRemaining, while 15 or null appends "reminder_priority_" and then that priority.
        if (discount != null) {
            if (discount!! >= 20) {
                imgUrl.append("discount_" + discount + "_priority_")
                    .append(getRenewPriority(daysRemaining))
            } else {
                imgUrl.append("reminder_priority_").append(getRenewPriority(daysRemaining))
            }
        } else {
            imgUrl.append("reminder_priority_").append(getRenewPriority(daysRemaining))
        }

        view.renewIcon.setImageSource(
            ImageSource.UrlSource(imgUrl.toString())
        )

        view.renewTitle.text = titletext
        view.renewSubTitle.text = subTitleText
        view.renewCode.text = renewalCode

        // The same priority value picks both the card background and the coupon background, so the
        // two stay matched.
        val priority = getRenewColor(daysRemaining)

        // When colorUtils is null, the card background stays as it was, which may be the color
        // from an earlier bind of a recycled view.
        colorUtils?.let {
            view.parentContainer.setBackgroundColor(it.getRenewalCardBgColor(priority))
        }
        // Unlike the line above, a null colorUtils yields null here and clears the coupon
        // background.
        view.renewCouponContainer.background = colorUtils?.getRenewalCodeBg(priority)
        // The lambda reads onClick when the click happens, so a null onClick makes the button do
        // nothing.
        view.btnRenew.setOnClickListener { onClick?.invoke() }
    }

    /**
     * The card always takes 6 spans, whatever the grid's total span count.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = 6

    /**
     * Each property is bound to the view with the given id in the inflated card layout.
     */
    class RenewalCardViewHolder : KotlinEpoxyHolder() {
        val renewCouponContainer by bind<FrameLayout>(R.id.renew_coupon_container)
        val parentContainer by bind<ConstraintLayout>(R.id.renewal_parent_container)
        val renewIcon by bind<AppCompatImageView>(R.id.renewal_icon)
        val renewTitle by bind<AppCompatTextView>(R.id.title_text)
        val renewSubTitle by bind<AppCompatTextView>(R.id.sub_title_text)
        val renewCode by bind<AppCompatTextView>(R.id.code)
        val btnRenew by bind<UnPillButton>(R.id.btn_cta)
    }
}
