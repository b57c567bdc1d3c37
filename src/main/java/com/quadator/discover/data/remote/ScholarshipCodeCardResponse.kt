/*
 * Represents a scholarship code card decoded from JSON keys such as asset and expiry, passing
 * scholarship_details to DiscoveryBlockItem; every field is nullable.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScholarshipCodeCardResponse(
    @Json(name = "asset")
    val scholarshipCodeAsset: String?,

    @Json(name = "color")
    val scholarshipCodeColor: String?,

    @Json(name = "expiry")
    val scholarshipCodeExpiry: Long?,

    @Json(name = "scholarship_percentage")
    val scholarshipPercentage: Int?,

    @Json(name = "scholarship_code")
    val scholarshipCode: String?
) : DiscoveryBlockItem("scholarship_details")
