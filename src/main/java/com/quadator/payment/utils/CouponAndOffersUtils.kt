/*
 * Turns the coupon list from the server into the flat sequence of headings and coupon cards for
 * the offers page, and maps numeric referral codes to ReferralCodeType. The input is walked twice.
 * Active coupons go first, under an "Active offers" heading, then inactive ones under "Other
 * offers", and each group keeps its input order. A heading is added only when its group has at
 * least one coupon.
 */
package com.quadator.payment.utils

import com.quadator.payment.data.local.CouponAndOfferPageData
import com.quadator.payment.data.local.ReferralCodeType
import com.quadator.payment.data.remote.coupons.CouponsResponseData

object CouponAndOffersUtils {

    private const val PLUS_SUBSCRIPTION = 1
    private const val EDUCATOR_CODE = 2
    private const val EVENT_CODE = 4
    private const val RENEW_CODE = 5
    private const val SUPPORT_CODE = 6
    private const val LIMITED_DISCOUNT_CODE = 7
    private const val FLAT_PRICE_CODE = 8
    private const val CUSTOMIZE_DISCOUNT_CODE = 9
    private const val DAILY_SCHOLARSHIP_CODE = 10

    @Suppress("ComplexCondition")
    fun getCouponsAndOfferEpoxyData(data: List<CouponsResponseData>): List<CouponAndOfferPageData> {
        val couponCodeList = mutableListOf<CouponAndOfferPageData>()
        var isActiveHeadingAdded = false
        // Only the first active coupon card is flagged as the leading one
        var isFirstActiveCard = true
        data.forEachIndexed { index, responseData ->
            if (responseData.isActive == true) {
                if (!isActiveHeadingAdded) {
                    couponCodeList.add(CouponAndOfferPageData.Heading("Active offers", true))
                    isActiveHeadingAdded = true
                }

                couponCodeList.add(
                    CouponAndOfferPageData.CouponCardData(
                        getReferralType(responseData.referralType ?: 1),
                        responseData.code ?: "",
                        responseData.discountPercent?.toInt() ?: 0,
                        true,
                        responseData.info?.map {
                            CouponAndOfferPageData.CouponCardData.MetaInfo(
                                it.text ?: "",
                                it.isApplicable ?: false
                            )
                        } ?: listOf(),
                        isFirstActiveCard
                    )
                )
                // Cleared after the first active card so that later active cards are not marked as
                // leading.
                isFirstActiveCard = false
            }
        }

        var isOtherOfferHeadingAdded = false

        // Inactive cards always follow every active card, whatever the input order: inactive A
        // then active B yields the Active heading, B, the Other heading, A.
        data.forEachIndexed { index, responseData ->
            if (responseData.isActive == false) {
                if (!isOtherOfferHeadingAdded) {
                    couponCodeList.add(CouponAndOfferPageData.Heading("Other offers"))
                    isOtherOfferHeadingAdded = true
                }
                couponCodeList.add(
                    CouponAndOfferPageData.CouponCardData(
                        getReferralType(responseData.referralType ?: 1),
                        responseData.code ?: "",
                        responseData.discountPercent?.toInt() ?: 0,
                        false,
                        responseData.info?.map {
                            CouponAndOfferPageData.CouponCardData.MetaInfo(
                                it.text ?: "",
                                it.isApplicable ?: false
                            )
                        } ?: listOf(),
                        false
                    )
                )
            }
        }

        return couponCodeList
    }

    /**
     * Codes without a branch here, such as 7, 8 and 9, fall to else and map to SCHOLARSHIP, the
     * same as code 10.
     */
    fun getReferralType(code: Int) = when (code) {
        PLUS_SUBSCRIPTION -> ReferralCodeType.LEARNER_REFERRAL
        EDUCATOR_CODE -> ReferralCodeType.EDUCATOR_REFERRAL
        EVENT_CODE, SUPPORT_CODE -> ReferralCodeType.GENERIC_CODE
        RENEW_CODE -> ReferralCodeType.RENEWAL_CODE
        DAILY_SCHOLARSHIP_CODE -> ReferralCodeType.SCHOLARSHIP
        else -> ReferralCodeType.SCHOLARSHIP
    }
}
