/*
 * Describes referral list rows as a closed set of two kinds, headings and coupon cards, so an
 * exhaustive when over this type must handle both.
 */
package com.quadator.subscriptions.data.local

sealed class SubscriptionReferralControllerData {

    class Heading(
        val heading: String,
        val isFirstHeading: Boolean = false
    ) : SubscriptionReferralControllerData()

    class CouponCardData(
        val type: ReferralCodeType,
        val referralCode: String,
        val discountPercent: Int,
        val isReferralCodeActive: Boolean,
        val metaInfo: List<MetaInfo>,
        val isReferralCodeRecommended: Boolean = false
    ) : SubscriptionReferralControllerData() {
        /**
         * Pairs one detail line with a flag telling whether that detail holds.
         */
        class MetaInfo(val title: String, val isInfoValid: Boolean)
    }
}
