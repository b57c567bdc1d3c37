/*
 * An Epoxy model for the renewal subscription card. It builds the icon URL from the discount and
 * the renewal priority for daysRemaining, sets the three texts, and colours the card and coupon
 * from the same renew colour. The renew button hands renewalDetails to onClick. colorUtils must be
 * set before every bind, and renewalDetails before any tap, because both are lateinit.
 */
package com.quadator.profile.epoxy.models

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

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
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.profile.R

@EpoxyModelClass
abstract class RenewalProfileCardModel :
    EpoxyModelWithHolder<RenewalProfileCardModel.RenewalCardViewHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.renewal_menu_subscription_card
    }

    @EpoxyAttribute
    var daysRemaining: Int = 0

    @EpoxyAttribute
    var discount: Int? = 15

    @EpoxyAttribute
    lateinit var renewalDetails: PlannerItemDetails.RenewalDetails

    @EpoxyAttribute
    lateinit var colorUtils: ColorUtils

    @EpoxyAttribute
    var onClick: ((PlannerItemDetails.RenewalDetails) -> Unit)? = null

    @EpoxyAttribute
    var titletext: String? = null

    @EpoxyAttribute
    var subTitleText: String? = null

    @EpoxyAttribute
    var renewalCode: String? = null

    private val imageUrlPath = "https://assets.example/renewal-touchpoints/"

    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    override fun bind(view: RenewalCardViewHolder) {
        super.bind(view)

        // The file name is either "discount_<n>_priority_<p>" when the discount is at least 20,
        // e.g. 25 gives "discount_25_priority_<p>", or "reminder_priority_<p>" otherwise. Here <p>
        // is what getRenewPriority returns for daysRemaining.
        val imageUrl = StringBuilder(imageUrlPath)
        discount?.let {
            if (it >= 20) {
                imageUrl.append("discount_${discount}_priority_")
                imageUrl.append(getRenewPriority(daysRemaining))
            } else {
                imageUrl.append("reminder_priority_")
                imageUrl.append(getRenewPriority(daysRemaining))
            }
        } ?: kotlin.run {
            imageUrl.append("reminder_priority_")
            imageUrl.append(getRenewPriority(daysRemaining))
        }

        view.renewIcon.setImageSource(
            ImageSource.UrlSource(imageUrl.toString())
        )
        view.renewTitle.text = titletext
        view.renewSubTitle.text = subTitleText
        view.renewCode.text = renewalCode

        // One colour key drives both the card background and the coupon background, so they change
        // together with daysRemaining.
        val renewColor = getRenewColor(daysRemaining)
        view.parentContainer.setBackgroundColor(colorUtils.getRenewalCardBgColor(renewColor))
        view.renewCouponContainer.background = colorUtils.getRenewalCodeBg(renewColor)

        // renewalDetails is read only at tap time, so it may be assigned after bind but must be
        // set before the button is pressed.
        view.btnRenew.setOnClickListener {
            onClick?.invoke(renewalDetails)
        }
    }

    /**
     * Each property looks up its view by the given id, so every id must exist in the card layout.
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
