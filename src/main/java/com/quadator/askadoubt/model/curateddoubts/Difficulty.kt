/*
 * Holds display text and colors for a difficulty label; the two color fields use snake_case JSON
 * keys, all nullable.
 */
package com.quadator.askadoubt.model.curateddoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Difficulty(
    val text: String? = null,
    val color: String? = null,
    @Json(name = "text_color")
    val textColor: String? = null,
    @Json(name = "text_background")
    val textBackgroundColor: String? = null,
)
