/*
 * Carries a response's message, success code and error code, all nullable strings read from JSON.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkNetworkResponse(
    val message: String?,
    @Json(name = "success_code") val successCode: String?,
    @Json(name = "error_code") val errorCode: String?,
)
