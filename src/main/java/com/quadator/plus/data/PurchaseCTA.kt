/*
 * Holds the optional text and color strings read from the JSON keys of the same names.
 */
package com.quadator.plus.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseCTA(
    @Json(name = "text") val text: String? = null,
    @Json(name = "color") val color: String? = null

)
