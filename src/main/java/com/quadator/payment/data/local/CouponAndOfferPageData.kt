/*
 * Describes the rows of a coupon and offer page as a closed set of headings and coupon cards, so a
 * `when` over them can be exhaustive.
 */
package com.quadator.payment.data.local

sealed class CouponAndOfferPageData {
    data class Heading(
        val heading: String,
        val isFirstHeading: Boolean = false
    ): CouponAndOfferPageData()

    data class CouponCardData(
        val type: ReferralCodeType,
        val referralCode : String,
        val discountPercent: Int,
        val isReferralCodeActive: Boolean,
        val metaInfo: List<MetaInfo>,
        val isReferralCodeRecommended: Boolean = false
    ): CouponAndOfferPageData() {
        /**
         * One detail line of a coupon card, with its own validity flag.
         */
        data class MetaInfo(
            val title: String,
            val isInfoValid: Boolean
        )
    }
}
