/*
 * Binds a subscription renewal card into an Epoxy list. On `bind` it builds an icon URL from a
 * base path, the discount and a priority that `getRenewPriority` derives from `daysRemaining`,
 * then loads it through `imageLoader`. It then copies the text fields and colours the card and
 * code container from `getRenewColor(daysRemaining)` via `colorUtils`. `imageLoader` and
 * `colorUtils` are `lateinit` Epoxy attributes, so both must be set before `bind` runs, or
 * accessing them throws.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.view.View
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
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.getRenewColor
import com.quadator.unacademyhome.getRenewPriority

abstract class RenewalMenuCardModel : EpoxyModelWithHolder<RenewalMenuCardModel.RenewalCardViewHolder>() {
    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    lateinit var colorUtils: ColorUtils

    /**
     * Base path that `bind` copies into a `StringBuilder` before appending the icon name.
     */
    private val imageUrlPath = "https://cdn.example/renewal-touchpoints/"

    /**
     * The default of 15 is below 20, so unless it is changed the reminder icon is chosen.
     */
    var discount: Int? = 15

    /**
     * Feeds both the icon priority and the card colour. It defaults to 0.
     */
    var daysRemaining = 0


    var titletext: String? = null

    var subTitleText: String? = null

    var renewalCode: String? = null

    var clickListener: View.OnClickListener? = null


    override fun bind(view: RenewalCardViewHolder) {
        super.bind(view)
        val urlPathBuilder = StringBuilder(imageUrlPath)
        // A discount of 20 or more uses the card icon with the discount percent
        if (discount != null && discount!! >= 20) {
            // For discount 25 the name becomes `discount_25_priority_` followed by the
            // `getRenewPriority` result for `daysRemaining`.
            urlPathBuilder.append("discount_${discount}_priority_")
                    .append(getRenewPriority(daysRemaining))
            imageLoader.load(
                    Source.UrlSource(urlPathBuilder.toString(), -1),
                    view.renewIcon
            )
        } else {
            // A null discount, or one below 20 such as the default 15, lands here, and the icon
            // name carries no discount value.
            urlPathBuilder.append("reminder_priority_")
                    .append(getRenewPriority(daysRemaining))
            imageLoader.load(
                    Source.UrlSource(urlPathBuilder.toString(), -1),
                    view.renewIcon
            )
        }
        view.renewTitle.text = titletext

        view.renewSubTitle.text = subTitleText

        // The code view is never hidden here. A null code leaves it showing empty text.
        view.renewCode.text = renewalCode

        // One colour drives both the card background and the code container background, so the two
        // always change together.
        val renewColor = getRenewColor(daysRemaining)
        view.parentContainer.setBackgroundColor(colorUtils.getRenewalCardBgColor(renewColor))
        view.renewCouponContainer.background = colorUtils.getRenewalCodeBg(renewColor)

        // The listener is set even when null. This clears any listener from a previous bind, since
        // this model does not override `unbind`.
        view.btnRenew.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout(): Int = R.layout.renewal_menu_subscription_card

    /**
     * Each property resolves its view by id through the holder's `bind` delegate.
     */
    inner class RenewalCardViewHolder: KotlinEpoxyHolder() {
        val renewCouponContainer: FrameLayout by bind(R.id.renew_coupon_container)
        val parentContainer: ConstraintLayout by bind(R.id.renewal_parent_container)
        val renewIcon: AppCompatImageView by bind(R.id.renewal_icon)
        val renewTitle: AppCompatTextView by bind(R.id.title_text)
        val renewSubTitle: AppCompatTextView by bind(R.id.sub_title_text)
        val renewCode: AppCompatTextView by bind(R.id.code)
        val btnRenew: UnPillButton by bind(R.id.btn_cta)
    }
}
