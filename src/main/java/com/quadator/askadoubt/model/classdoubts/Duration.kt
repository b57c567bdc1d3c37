/*
 * Holds a duration as optional text, unit and integer value, each null when its key is absent.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Duration(
    @Json(name = "string") val string: String?,
    @Json(name = "unit") val unit: String?,
    @Json(name = "value") val value: Int?
)
