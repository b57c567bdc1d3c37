/*
 * Holds headers, an icon URL, referral counts, a CtaDetail and a label, each read from a
 * snake_case JSON key. Every property is nullable with no default, so an absent key leaves it
 * null.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(
        @Json(name = "sub_header")
        val subHeader: String?,
        @Json(name = "header")
        val header: String?,
        @Json(name = "icon_url")
        val iconUrl: String?,

        @Json(name = "max_eligible_referrals_count")
        val maxEligibleReferralsCount: Int?,
        @Json(name = "referred")
        val referred: Int?,

        @Json(name = "cta_details")
        val ctaDetails: CtaDetail?,
        @Json(name = "label")
        val label: String?
)
