/*
 * Shows a section heading in the coupons list, with extra top padding only above the first
 * heading. Epoxy creates the Holder, which binds CouponHeaderBinding, and bind then writes the
 * heading text and the padding.
 */
package com.quadator.payment.epoxy.models.couponsAndOffer

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.payment.R
import com.quadator.payment.data.local.CouponAndOfferPageData
import com.quadator.payment.databinding.CouponHeaderBinding

@EpoxyModelClass
abstract class CouponHeaderModel : EpoxyModelWithHolder<CouponHeaderModel.Holder>() {

    @EpoxyAttribute
    var data: CouponAndOfferPageData.Heading? = null

    override fun getDefaultLayout() = R.layout.coupon_header

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.binding.root.context
        // Converted once per bind and used only as the top padding of the first heading.
        val paddingDp = context.dpToPx(8f)
        data?.let { couponData ->
            holder.binding.couponHeader.text = couponData.heading
            if (couponData.isFirstHeading) {
                holder.binding.couponHeaderLayout.setPadding(0, paddingDp, 0, 0)
            } else {
                // Other headings reset the padding to zero, because a recycled view may have shown
                // the first heading before.
                holder.binding.couponHeaderLayout.setPadding(0, 0, 0, 0)
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: CouponHeaderBinding
        override fun bindView(view: View) {
            binding = CouponHeaderBinding.bind(view)
        }
    }
}
