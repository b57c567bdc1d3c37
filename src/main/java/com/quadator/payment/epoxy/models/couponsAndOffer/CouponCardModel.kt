/*
 * Renders one coupon or referral-code card in an Epoxy list from a CouponCardData value, and
 * reports taps on its apply button through onReferralCodeApply. Epoxy first creates the Holder,
 * whose bindView attaches the CouponCardBinding. It then calls bind, which fills the discount
 * text, picks the icon through setUpImage, styles the card as active or greyed out, and rebuilds
 * the meta-info rows through inflateMetaInfo. Holders are recycled, so bind sets text colour, icon
 * filter, button visibility and background on every pass, and a reused view does not keep the
 * previous card's look.
 */
package com.quadator.payment.epoxy.models.couponsAndOffer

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
import com.quadator.payment.R
import com.quadator.payment.data.local.CouponAndOfferPageData
import com.quadator.payment.data.local.ReferralCodeType
import com.quadator.payment.databinding.CouponCardBinding
import com.quadator.payment.databinding.CouponMetaInfoListBinding
import kotlin.math.roundToInt

@EpoxyModelClass
abstract class CouponCardModel : EpoxyModelWithHolder<CouponCardModel.Holder>() {

    /**
     * Holds the card contents; when it is null, bind changes no view.
     */
    @EpoxyAttribute
    var data: CouponAndOfferPageData.CouponCardData? = null

    /**
     * Called with the card's referral code when the apply button is tapped; when it is null, a tap
     * only starts the button's loading state.
     */
    @EpoxyAttribute
    var onReferralCodeApply: ((String) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.coupon_card

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        // A saturation of 0 gives a greyscale matrix, which is used below to grey out the icon of
        // an inactive code.
        val saturationMatrix = ColorMatrix().apply { setSaturation(0f) }
        data?.let { couponData ->
            with(holder.binding) {
                // The discount number is passed as a string argument into the percentage_off
                // resource.
                discountPercent.text = context.getString(
                    R.string.percentage_off,
                    couponData.discountPercent.toString()
                )
                setUpImage(couponData, holder)

                // Active codes get primary text, a full-colour icon and a visible apply button;
                // inactive codes get secondary text, a greyscale icon and no button.
                if (couponData.isReferralCodeActive) {
                    discountPercent.setTextColor(
                        context.getColorFromAttr(
                            com.quadator.designsystem.platform.R.attr.colorTextPrimary
                        )
                    )
                    referralIcon.colorFilter = null
                    applyReferralCode.show()
                    // Clears any spinner left on a recycled view by a tap made while it showed
                    // another card.
                    applyReferralCode.setLoading(false)
                    applyReferralCode.setOnClickListener {
                        // Reads the referral code from data at click time, not from the couponData
                        // captured at bind; the loading state set next stays until a later bind
                        // resets it.
                        onReferralCodeApply?.invoke(data?.referralCode ?: "")
                        applyReferralCode.setLoading(true)
                    }
                    // getDimension returns pixels as a float, which is rounded to whole pixels, so
                    // 144.4f becomes a minimum width of 144.
                    applyReferralCode.minWidth =
                        context.resources.getDimension(com.quadator.designsystem.platform.R.dimen.dp_72).roundToInt()
                } else {
                    discountPercent.setTextColor(
                        context.getColorFromAttr(
                            com.quadator.designsystem.platform.R.attr.colorTextSecondary
                        )
                    )
                    referralIcon.colorFilter = ColorMatrixColorFilter(saturationMatrix)
                    applyReferralCode.hide()
                }
                referralCode.text = couponData.referralCode
                inflateMetaInfo(holder, couponData.metaInfo)
                // Recommended codes get the gradient background and the others the plain one; it
                // is set on every bind so a recycled card does not keep the gradient.
                if (couponData.isReferralCodeRecommended) {
                    root.setBackgroundResource(R.drawable.bg_coupon_card_with_gradient)
                } else {
                    root.setBackgroundResource(R.drawable.bg_coupon_card)
                }
            }
        }
    }

    /**
     * Maps the code type to its drawable; a type not listed here leaves the icon unchanged.
     */
    fun setUpImage(couponCardData: CouponAndOfferPageData.CouponCardData, holder: Holder) {
        when (couponCardData.type) {
            ReferralCodeType.SCHOLARSHIP -> holder.binding.referralIcon.setImageSource(
                ImageSource.DrawableSource(R.drawable.ic_scholarship)
            )

            ReferralCodeType.LEARNER_REFERRAL -> holder.binding.referralIcon.setImageSource(
                ImageSource.DrawableSource(R.drawable.ic_learner_referral)
            )

            ReferralCodeType.EDUCATOR_REFERRAL -> holder.binding.referralIcon.setImageSource(
                ImageSource.DrawableSource(R.drawable.ic_educator_referral)
            )

            ReferralCodeType.RENEWAL_CODE -> holder.binding.referralIcon.setImageSource(
                ImageSource.DrawableSource(R.drawable.ic_renew_referral)
            )

            ReferralCodeType.GENERIC_CODE -> holder.binding.referralIcon.setImageSource(
                ImageSource.DrawableSource(R.drawable.ic_generic_referral)
            )

            else -> {}
        }
    }

    /**
     * Rebuilds the meta-info rows. Existing rows are removed first so that rebinding does not
     * append duplicates. Then one row is inflated for each entry, in list order: three entries
     * give three rows, and an empty list leaves the container empty.
     */
    fun inflateMetaInfo(
        holder: Holder,
        metaInfo: List<CouponAndOfferPageData.CouponCardData.MetaInfo>
    ) {
        with(holder.binding) {
            metaInfoLayout.removeAllViews()
            for (meta in metaInfo) {
                // Inflated with attachToRoot set to false so the parent's layout params apply,
                // while addView below does the attaching.
                val metaInfoView = CouponMetaInfoListBinding.inflate(
                    LayoutInflater.from(metaInfoLayout.context), metaInfoLayout, false
                )
                metaInfoView.metaInfoTitle.text = meta.title
                // A valid entry shows a check mark and an invalid one a cross, set as the
                // background of the row image.
                if (meta.isInfoValid) {
                    metaInfoView.rvImage.setBackgroundResource(R.drawable.ic_referral_check)
                } else {
                    metaInfoView.rvImage.setBackgroundResource(R.drawable.ic_referral_cross)
                }
                metaInfoLayout.addView(metaInfoView.root)
            }
        }
    }

    /**
     * Epoxy calls bindView once when it creates the holder, before any bind; reading binding
     * earlier throws, because it is lateinit.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: CouponCardBinding
        override fun bindView(view: View) {
            binding = CouponCardBinding.bind(view)
        }
    }
}
