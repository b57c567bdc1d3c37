/*
 * Holds a scholarship code payload decoded from JSON by Moshi; every field is nullable and
 * defaults to null when its key is absent.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteScholarshipCodeResponse(
    @Json(name = "expiry")
    val expiry: Long? = null,
    @Json(name = "scholarship_code")
    val scholarshipCode: String? = null,
    @Json(name = "scholarship_percentage")
    val scholarshipPercentage: Int? = null,
    @Json(name = "state")
    val state: Int? = null
)
