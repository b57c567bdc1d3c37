/*
 * Renders a subscription renewal card in an Epoxy list. Bind picks a remote icon from the discount
 * and from the priority derived from daysRemaining, then fills the title, subtitle and code texts.
 * It tints the card and coupon backgrounds from one color derived from daysRemaining and attaches
 * the extend click listener, which unbind removes again. The holder looks up its views once in
 * bindView, and bind needs colorUtils and imageLoader assigned before it runs, since both are
 * lateinit.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.getRenewColor
import com.quadator.consumption.basestylemodule.utils.getRenewPriority
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.planner.R

abstract class RenewalCardModel : EpoxyModelWithHolder<RenewalCardModel.RenewalCardViewHolder>() {
    var titletext: String? = null
    var subTitleText: String? = null
    var renewalCode: String? = null
    lateinit var colorUtils: ColorUtils
    var daysRemaining: Int = 0
    /**
     * Defaults to 15, so a model whose discount is never set takes the reminder-image branch in
     * bind.
     */
    var discount: Int? = 15
    var extendClickListener: View.OnClickListener? = null
    lateinit var imageLoader: ImageLoader
    private val imageUrlPath: String =
        "https://assets.example/renewal-touchpoints/"

    override fun bind(view: RenewalCardViewHolder) {
        super.bind(view)

        // Discounts of 20 or more get a discount-specific image, everything else a reminder image
        if (discount != null && discount!! >= 20)
            // With discount 25, the image name becomes discount_25_priority_ followed by
            // getRenewPriority(daysRemaining), appended to the base path.
            imageLoader.load(
                ImageSource.UrlSource(
                    imageUrlPath.plus("discount_${discount}_priority_${getRenewPriority(daysRemaining)}"),
                    -1,
                ), view.renewIcon
            )
        else {
            imageLoader.load(
                ImageSource.UrlSource(
                    imageUrlPath.plus("reminder_priority_${getRenewPriority(daysRemaining)}"),
                    -1,
                ), view.renewIcon
            )
        }

        view.renewTitle.text = titletext
        view.renewSubTitle.text = subTitleText
        view.renewCode.text = renewalCode
        // One color value feeds both the card background and the coupon background, so both shift
        // together as daysRemaining changes.
        val color = getRenewColor(daysRemaining)
        view.parentContainer.setBackgroundColor(colorUtils.getRenewalCardBgColor(color))
        view.renewCouponContainer.background = colorUtils.getRenewalCodeBg(color)
        view.extendButton.setOnClickListener(extendClickListener)
    }

    override fun unbind(holder: RenewalCardViewHolder) {
        super.unbind(holder)
        // Clearing the listener keeps a recycled view from calling back into the model it was last
        // bound to.
        holder.extendButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.renewal_subscription_card
    }

    inner class RenewalCardViewHolder : EpoxyHolder() {
        lateinit var renewSubTitle: AppCompatTextView
        lateinit var renewIcon: AppCompatImageView
        lateinit var extendButton: UnPillButton
        lateinit var renewTitle: AppCompatTextView
        lateinit var parentContainer: ConstraintLayout
        lateinit var renewCode: AppCompatTextView
        lateinit var renewCouponContainer: FrameLayout
        /**
         * Runs once per created view, so the findViewById lookups are not repeated on every bind.
         */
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
}
