/*
 * Models a JSON reply that has a message and snake_case success and error codes, each of which may
 * be absent or null.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkNetworkResponse(
    val message: String?,
    @Json(name = "success_code") val successCode: String?,
    @Json(name = "error_code") val errorCode: String?
)
