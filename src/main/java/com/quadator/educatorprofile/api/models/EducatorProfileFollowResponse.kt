/*
 * Holds the follow-request response body, and every field defaults to null when JSON omits it.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorProfileFollowResponse(
    val message: String? = null,
    val detail: String? = null,
    @Json(name = "success_code") val successCode: String? = null
)
