/*
 * Holds a reply's optional message and success code, read from the keys message and success_code,
 * each null when absent.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorProfileUnfollowResponse(
    val message: String? = null,
    @Json(name = "success_code")
    val successCode: String? = null
)
