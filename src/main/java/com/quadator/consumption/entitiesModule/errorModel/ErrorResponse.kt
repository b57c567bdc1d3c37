/*
 * Holds an error payload read from the JSON keys error_code, message and detail, each taking its
 * default when the key is absent.
 */
package com.quadator.consumption.entitiesModule.errorModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "error_code") val errorCode: String = "",
    @Json(name = "message") val message: String = "",
    @Json(name = "detail") val detail: String? = null
)
