/*
 * Renders one referral coupon card in an Epoxy list and passes the chosen code back through a
 * callback. bind reads a CouponCardData and sets the discount text, the type icon (through
 * setUpImage), the active or inactive styling, the code text, the meta-info rows (through
 * inflateMetaInfo) and the card background. Active cards show an apply button: a tap sends the
 * code to onReferralCodeApply and puts the button into loading. Inactive cards hide the button and
 * gray out the icon. unbind clears the click listener so a recycled view drops the old callback.
 */
package com.quadator.subscriptions.epoxy.models.referralModels

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ReferralCodeType
import com.quadator.subscriptions.data.local.SubscriptionReferralControllerData
import com.quadator.subscriptions.databinding.SubscriptionCouponMetaInfoBinding
import com.quadator.subscriptions.databinding.SubscriptionReferralCouponCardBinding
import kotlin.math.roundToInt

@EpoxyModelClass
abstract class ReferralCouponCardModel :
    EpoxyModelWithHolder<ReferralCouponCardModel.Holder>() {

    /**
     * Card contents; when null, bind leaves the view unchanged.
     */
    @EpoxyAttribute
    var data: SubscriptionReferralControllerData.CouponCardData? = null

    /**
     * Receives the referral code when apply is tapped. If it is null, a tap only switches the
     * button to loading.
     */
    @EpoxyAttribute
    var onReferralCodeApply: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        // Grayscale filter for the icon of inactive codes
        val matrix = ColorMatrix()
        // Saturation 0 maps each color to its luminance, so the filter renders the icon in gray.
        matrix.setSaturation(0f)

        data?.let {
            with(holder.binding) {
                // The number is passed as a string format argument, e.g. discountPercent 20 is
                // inserted as "20".
                discountPercent.text = context.getString(
                    R.string.subscription_percentage_off,
                    it.discountPercent.toString()
                )
                setUpImage(it, holder)
                if (it.isReferralCodeActive) {
                    discountPercent.setTextColor(
                        context.getColorFromAttr(
                            com.quadator.designsystem.platform.R.attr.colorTextPrimary
                        )
                    )
                    // Removes any grayscale filter left on a recycled view by an inactive card.
                    referralIcon.colorFilter = null
                    applyReferralCode.show()
                    // Clears a loading state left by an earlier tap or an earlier binding of this
                    // recycled view.
                    applyReferralCode.setLoading(false)
                    applyReferralCode.setOnClickListener {
                        // Reads the model's data at click time and falls back to an empty string
                        // when data or its code is null.
                        onReferralCodeApply?.invoke(data?.referralCode.orEmpty())
                        applyReferralCode.setLoading(true)
                    }
                    // The dimension resource is converted to pixels and rounded to an int before
                    // it is used as the minimum width.
                    applyReferralCode.setMinWidth(
                        context.resources.getDimension(
                            com.quadator.designsystem.platform.R.dimen.dp_72
                        ).roundToInt()
                    )
                } else {
                    discountPercent.setTextColor(
                        context.getColorFromAttr(
                            com.quadator.designsystem.platform.R.attr.colorTextSecondary
                        )
                    )
                    referralIcon.colorFilter = ColorMatrixColorFilter(matrix)
                    // Only hidden here; its click listener is cleared in unbind.
                    applyReferralCode.hide()
                }
                referralCode.text = it.referralCode
                inflateMetaInfo(holder, it.metaInfo)
                // The background is set in both branches so a recycled view never keeps the other
                // card style.
                if (it.isReferralCodeRecommended) {
                    root.setBackgroundResource(R.drawable.bg_subscription_coupon_card_with_gradient)
                } else {
                    root.setBackgroundResource(R.drawable.bg_subscription_coupon_card)
                }
            }
        }
    }

    fun setUpImage(
        data: SubscriptionReferralControllerData.CouponCardData,
        holder: Holder
    ) {
        holder.binding.referralIcon.apply {
            // Any type not listed returns from the apply block without setting an image.
            when (data.type) {
                ReferralCodeType.SCHOLARSHIP -> {
                    setImageSource(ImageSource.DrawableSource(R.drawable.ic_subscription_scholarship))
                }
                ReferralCodeType.LEARNER_REFERRAL -> {
                    setImageSource(ImageSource.DrawableSource(R.drawable.ic_subscription_learner_referral))
                }
                ReferralCodeType.EDUCATOR_REFERRAL -> {
                    setImageSource(ImageSource.DrawableSource(R.drawable.ic_subscription_educator_referral))
                }
                ReferralCodeType.RENEWAL_CODE -> {
                    setImageSource(ImageSource.DrawableSource(R.drawable.ic_subscription_renew_referral))
                }
                ReferralCodeType.GENERIC_CODE -> {
                    setImageSource(ImageSource.DrawableSource(R.drawable.ic_subscription_generic_referral))
                }
                else -> return@apply
            }
        }
    }

    fun inflateMetaInfo(
        holder: Holder,
        metaInfoList: List<SubscriptionReferralControllerData.CouponCardData.MetaInfo>
    ) {
        // Clears rows from the previous binding; without this, rows would pile up each time a
        // recycled view is rebound.
        holder.binding.metaInfoLayout.removeAllViews()
        val layoutInflater = LayoutInflater.from(holder.binding.metaInfoLayout.context)
        // Adds one row for each entry, in list order. Each row is inflated with attachToParent
        // false and then added explicitly. An empty list leaves the layout empty.
        metaInfoList.forEach { metaInfo ->
            val binding = SubscriptionCouponMetaInfoBinding.inflate(
                layoutInflater,
                holder.binding.metaInfoLayout,
                false
            )
            binding.metaInfoTitle.text = metaInfo.title
            if (metaInfo.isInfoValid) {
                binding.rvImage.setBackgroundResource(R.drawable.ic_coupon_referral_check)
            } else {
                binding.rvImage.setBackgroundResource(R.drawable.ic_coupon_referral_check)
            }
            holder.binding.metaInfoLayout.addView(binding.root)
        }
    }

    override fun unbind(holder: Holder) {
        // Drops the listener before the view is recycled so it no longer holds this model's
        // callback.
        holder.binding.applyReferralCode.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.subscription_referral_coupon_card

    inner class Holder : EpoxyHolder() {

        lateinit var binding: SubscriptionReferralCouponCardBinding

        override fun bindView(itemView: View) {
            binding = SubscriptionReferralCouponCardBinding.bind(itemView)
        }
    }
}
