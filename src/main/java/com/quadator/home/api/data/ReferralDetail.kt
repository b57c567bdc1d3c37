/*
 * Describes the JSON payload for a referral: a count, a reward list, laptop eligibility referral
 * counts, a card with a call-to-action, a user type and a referral code. Each @Json name maps a
 * snake_case key onto a camelCase property, and the nested classes are parsed as sub-objects of
 * the same payload. Every property is nullable except CardDetails.ctaDetails, so any other absent
 * key simply becomes null.
 */
package com.quadator.home.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralDetail(
    @Json(name = "referral_counts")
    val referralCounts: Int?,

    @Json(name = "rewards")
    val rewards: List<Reward>?,

    @Json(name = "laptop_eligibility_referrals")
    val laptopEligibilityReferrals: LaptopEligibilityReferrals?,

    @Json(name = "card_details")
    val cardDetails: CardDetails?,

    @Json(name = "user_type")
    val userType: String?,

    @Json(name = "referral_code")
    val referralCode: String?,
) {
    /**
     * ctaDetails is the only non-null property in this model, so the CardDetails adapter fails the
     * whole card when cta_details is absent or null, while every other card field falls back to
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class CardDetails(
        @Json(name = "header")
        val header: String?,
        @Json(name = "sub_header")
        val subHeader: String?,
        @Json(name = "cta_details")
        val ctaDetails: CtaDetails,
        @Json(name = "show")
        val showCard: Boolean?,
        @Json(name = "icon_url")
        val iconUrl: String?,
    )

    @JsonClass(generateAdapter = true)
    data class CtaDetails(
        @Json(name = "link")
        val link: String?,
        @Json(name = "label")
        val label: String?,
    )

    /**
     * Both counts are nullable Ints, so code that compares currentCount with minRequiredCount has
     * to handle either one being missing.
     */
    @JsonClass(generateAdapter = true)
    data class LaptopEligibilityReferrals(
        @Json(name = "current_count")
        val currentCount: Int?,
        @Json(name = "min_required_count")
        val minRequiredCount: Int?,
        @Json(name = "label")
        val label: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Reward(
        @Json(name = "type")
        val type: String?,
        @Json(name = "value")
        val value: Int?,
        @Json(name = "unit")
        val unit: String?,
    )
}
