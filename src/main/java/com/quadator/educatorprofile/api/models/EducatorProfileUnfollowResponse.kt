/*
 * Holds the unfollow reply's message and success_code. Both are optional strings that default to
 * null.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true
)
data class EducatorProfileUnfollowResponse(
        val message: String? = null,
        @Json(name = "success_code")
        val successCode: String? = null
)
