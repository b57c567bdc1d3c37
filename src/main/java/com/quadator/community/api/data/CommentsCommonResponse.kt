/*
 * Holds an optional message, a success code string and an integer status code, read from
 * snake_case JSON keys.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsCommonResponse(
    val message: String?,
    @Json(name = "success_code") val successCode: String?,
    @Json(name = "status_code") val statusCode: Int?
)
