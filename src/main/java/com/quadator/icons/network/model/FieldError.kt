/*
 * Holds one JSON object's field and error strings, read by Moshi.
 */
package com.quadator.icons.network.model

import com.squareup.moshi.Json

data class FieldError(
    @Json(name = "field") val field: String,
    @Json(name = "error") val error: String
)
