/*
 * Pairs an optional text with an optional integer type, both null when absent from the JSON.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeTypeV2(@Json(name = "text") val text: String? = null,
                      @Json(name = "type") val type: Int? = null)
