/*
 * Holds one referral link status decoded from JSON by Moshi; description, id and policyKey must be
 * present, while image and title may be null.
 */
package com.quadator.consumption.entitiesModule.referralLinkStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingularReferralLinkStatus(
    @Json(name = "description") val description: String,
    @Json(name = "id") val id: Int,
    @Json(name = "image") val image: String?,
    @Json(name = "policyKey") val policyKey: String,
    @Json(name = "title") val title: String?
)
