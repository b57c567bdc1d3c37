/*
 * Renders a subscription-renewal card. bind builds the icon URL from a fixed base path, a discount
 * or reminder segment, and the priority that `getRenewPriority` returns for `daysRemaining`. It
 * then sets the three texts. One colour from `getRenewColor` drives both the card background and
 * the coupon background through `colorUtils`. The holder resolves its views lazily by id through
 * `KotlinEpoxyHolder` delegates. `colorUtils` must be assigned before bind runs, or the lateinit
 * access throws.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.getRenewColor
import com.quadator.consumption.basestylemodule.utils.getRenewPriority
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.selfstudy.R

abstract class RenewalSelfStudyCardModel :
    EpoxyModelWithHolder<RenewalSelfStudyCardModel.RenewalCardViewHolder>() {
    var daysRemaining: Int = 0
    var subTitleText: String? = null
    var renewalCode: String? = null
    var titletext: String? = null
    private val imageUrlPath = "https://cdn.example/renewal-touchpoints/"
    /**
     * The default of 15 is below the threshold of 20, so a card that never sets it gets the
     * reminder icon.
     */
    var discount : Int? = 15

    var clickListener: View.OnClickListener? = null

    lateinit var colorUtils: ColorUtils

    override fun bind(view: RenewalCardViewHolder) {
        super.bind(view)

        // Example: with discount 25 and priority P, the URL is the base path +
        // "discount_25_priority_" + P. With discount 15 or null, it is the base path +
        // "reminder_priority_" + P.
        val stringBuilder = StringBuilder(imageUrlPath)
        discount?.let {
            if(it >= 20){
                stringBuilder.append("discount_${discount}_priority_")
                stringBuilder.append(getRenewPriority(daysRemaining))
            } else{
                stringBuilder.append("reminder_priority_")
                stringBuilder.append(getRenewPriority(daysRemaining))
            }
        }?: kotlin.run {
            stringBuilder.append("reminder_priority_")
            stringBuilder.append(getRenewPriority(daysRemaining))
        }

        view.renewIcon.setImageSource(
            ImageSource.UrlSource(
                stringBuilder.toString(),
                placeHolderDrawable = -1
            )
        )
        view.renewTitle.text = titletext
        view.renewSubTitle.text = subTitleText
        view.renewCode.text = renewalCode

        // One colour value feeds both background calls below, so the card and the coupon box
        // always match the same priority.
        val color = getRenewColor(daysRemaining)

        view.parentContainer.setBackgroundColor(colorUtils.getRenewalCardBgColor(color))
        view.renewCouponContainer.background = colorUtils.getRenewalCodeBg(color)
        // A null `clickListener` replaces any listener left from an earlier bind with none.
        view.btnRenew.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout() = R.layout.renewal_subscription_card_self_study

    /**
     * An inner class, so each holder keeps a reference to the model that created it.
     */
    inner class RenewalCardViewHolder : KotlinEpoxyHolder() {
        val renewCouponContainer by bind<FrameLayout>(R.id.renew_coupon_container)
        val parentContainer by bind<ConstraintLayout>(R.id.renewal_parent_container)
        val renewIcon by bind<AppCompatImageView>(R.id.renewal_icon)
        val renewTitle by bind<AppCompatTextView>(R.id.title_text)
        val renewSubTitle by bind<AppCompatTextView>(R.id.sub_title_text)
        val renewCode by bind<AppCompatTextView>(R.id.code)
        val btnRenew by bind<UnPillButton>(R.id.btn_cta)
    }
}
