/*
 * Epoxy list item that draws a subscription renewal card. Epoxy makes a RenewalCardViewHolder,
 * whose bindView looks up the views once. bind then fills those views from this model's
 * attributes. The image file is chosen from the discount and from getRenewPriority(daysRemaining).
 * One color from getRenewColor(daysRemaining) sets both backgrounds. unbind removes the button
 * listener so a recycled view does not keep it.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.getRenewColor
import com.quadator.unacademyhome.getRenewPriority

@EpoxyModelClass
abstract class RenewalCardModel : EpoxyModelWithHolder<RenewalCardModel.RenewalCardViewHolder>() {

    /**
     * bind appends a file name directly to this value, so it has to end with a slash.
     */
    private val imageUrlPath = "https://assets.example/renewal-touchpoints/"

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var titletext: String? = null

    @EpoxyAttribute
    var subTitleText: String? = null

    @EpoxyAttribute
    var renewalCode: String? = null

    /**
     * This single value sets the image priority, the card background and the coupon background.
     */
    @EpoxyAttribute
    var daysRemaining = 0

    /**
     * With the default of 15, the card shows the reminder image unless a caller sets 20 or more.
     */
    @EpoxyAttribute
    var discount: Int? = 15

    @EpoxyAttribute
    var extendClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    lateinit var colorUtils: ColorUtils

    override fun bind(view: RenewalCardViewHolder) {
        super.bind(view)
        val subText = StringBuilder()
        subText.append(imageUrlPath)
        // A local copy lets the null check smart-cast, which a mutable property does not allow.
        val discount = this.discount
        // A discount of 20 or more gets the discount image, anything else the reminder image
        if (discount != null && discount >= 20) {
            // For example, a discount of 25 gives the base path plus "discount_25_priority_" and
            // then the result of getRenewPriority.
            subText.append("discount_${discount}_priority_${getRenewPriority(daysRemaining)}")
            imageLoader.load(
                Source.UrlSource(subText.toString(), -1),
                view.renewIcon
            )
        } else {
            // On this path the discount value is not part of the file name.
            subText.append("reminder_priority_${getRenewPriority(daysRemaining)}")
            imageLoader.load(
                Source.UrlSource(subText.toString(), -1),
                view.renewIcon
            )
        }
        view.renewTitle.text = titletext
        view.renewSubTitle.text = subTitleText
        view.renewCode.text = renewalCode
        // One color value drives both background lookups, so the card and the coupon area stay
        // matched.
        val renewColor = getRenewColor(daysRemaining)
        view.parentContainer.setBackgroundColor(colorUtils.getRenewalCardBgColor(renewColor))
        view.renewCouponContainer.background = colorUtils.getRenewalCodeBg(renewColor)
        // A null listener clears any listener left over from an earlier bind of a recycled view.
        view.extendButton.setOnClickListener(extendClickListener)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.renewal_subscription_card
    }

    inner class RenewalCardViewHolder : EpoxyHolder() {
        lateinit var parentContainer: ConstraintLayout
        lateinit var renewIcon: AppCompatImageView
        lateinit var renewTitle: AppCompatTextView
        lateinit var renewSubTitle: AppCompatTextView
        lateinit var renewCode: AppCompatTextView
        lateinit var renewCouponContainer: FrameLayout
        lateinit var extendButton: UnPillButton
        override fun bindView(itemView: View) {
            renewCouponContainer = itemView.findViewById(R.id.renew_coupon_container)
            parentContainer = itemView.findViewById(R.id.renewal_parent_container)
            renewIcon = itemView.findViewById(R.id.renewal_icon)
            renewTitle = itemView.findViewById(R.id.title_text)
            renewSubTitle = itemView.findViewById(R.id.sub_title_text)
            renewCode = itemView.findViewById(R.id.code)
            extendButton = itemView.findViewById(R.id.btn_cta)
        }
    }

    /**
     * The listener is dropped here so it does not outlive this model's binding.
     */
    override fun unbind(holder: RenewalCardViewHolder) {
        super.unbind(holder)
        holder.extendButton.setOnClickListener(null)
    }
}
