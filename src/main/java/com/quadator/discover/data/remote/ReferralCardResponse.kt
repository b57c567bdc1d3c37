/*
 * Describes the "refer_card" discovery block as a Moshi-mapped data class. Its nested types hold
 * card display details, laptop eligibility referral counts and rewards, and @Json names map the
 * snake_case JSON keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCardResponse(
    @Json(name = "card_details")
    val cardDetails: CardDetails? = null,
    @Json(name = "laptop_eligibility_referrals")
    val laptopEligibilityReferrals: LaptopEligibilityReferrals? = null,
    @Json(name = "referral_counts")
    val referralCounts: Int? = null,
    @Json(name = "user_type")
    var userType: String?,
    val rewards: List<Reward?>? = null
) : DiscoveryBlockItem("refer_card") {
    @JsonClass(generateAdapter = true)
    data class CardDetails(
        @Json(name = "cta_details")
        val ctaDetails: CtaDetails? = null,
        val header: String? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null,
        val show: Boolean? = null,
        @Json(name = "sub_header")
        val subHeader: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class CtaDetails(
            val label: String? = null,
            val link: String? = null
        )
    }

    @JsonClass(generateAdapter = true)
    data class LaptopEligibilityReferrals(
        @Json(name = "current_count")
        val currentCount: Int? = null,
        @Json(name = "min_required_count")
        val minRequiredCount: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class Reward(
        val type: String? = null,
        val unit: String? = null,
        val value: Int? = null
    )
}
