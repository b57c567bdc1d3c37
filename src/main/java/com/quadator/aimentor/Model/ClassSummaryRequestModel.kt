/*
 * Carries a message and a success_code as nullable strings, mapped to JSON keys by Moshi.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassSummaryRequestModel(
    @Json(name = "message") val message: String? = null,
    @Json(name = "success_code") val successCode: String? = null
)
