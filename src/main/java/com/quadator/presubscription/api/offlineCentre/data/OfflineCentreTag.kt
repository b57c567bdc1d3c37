/*
 * Models a tag with a name and background and text colour strings, all nullable, read from the
 * keys bg_color, name and text_color.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineCentreTag(
    @Json(name = "bg_color")
    val bgColor: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "text_color")
    val textColor: String?,
)
