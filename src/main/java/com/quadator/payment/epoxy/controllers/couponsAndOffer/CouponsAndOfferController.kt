/*
 * Turns coupon page entries into Epoxy models: headings become header models, and coupon cards
 * become card models whose apply action forwards the code to onReferralCodeApply.
 */
package com.quadator.payment.epoxy.controllers.couponsAndOffer

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.payment.data.local.CouponAndOfferPageData
import com.quadator.payment.epoxy.models.couponsAndOffer.CouponCardModel_
import com.quadator.payment.epoxy.models.couponsAndOffer.CouponHeaderModel_

class CouponsAndOfferController : AsyncEpoxyController() {

    /**
     * Any assignment, including null, schedules a rebuild; null produces no models.
     */
    var data: List<CouponAndOfferPageData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var onReferralCodeApply: ((String) -> Unit)? = null

    override fun buildModels() {
        data?.forEachIndexed { index, data ->
            when (data) {
                is CouponAndOfferPageData.Heading -> {
                    // Ids combine the position with the type, so an entry at index 0 gets "0
                    // coupons_header", and repeated entries still get unique ids.
                    CouponHeaderModel_().id("$index coupons_header").data(data).addTo(this)
                }
                is CouponAndOfferPageData.CouponCardData -> {
                    CouponCardModel_().id("$index coupon_card").data(data)
                        .onReferralCodeApply { onReferralCodeApply?.invoke(it!!) }.addTo(this)
                }
            }
        }
    }
}
