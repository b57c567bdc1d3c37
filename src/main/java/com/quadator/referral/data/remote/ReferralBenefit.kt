/*
 * Holds one referral benefit; the detail, subDetail and rewardIconUrl properties map to the title,
 * description and icon_url JSON keys.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralBenefit(

    @Json(name = "type")
    val type: String?,
    @Json(name = "title")
    val detail: String?,
    @Json(name = "description")
    val subDetail: String?,
    @Json(name = "icon_url")
    val rewardIconUrl: String?
)
