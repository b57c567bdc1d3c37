/*
 * Holds a success payload with message and success_code strings, each empty when the JSON omits
 * it.
 */
package com.quadator.consumption.entitiesModule.errorModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResponseV2(
    val message: String = "",
    @Json(name = "success_code")val successCode: String = ""
)
