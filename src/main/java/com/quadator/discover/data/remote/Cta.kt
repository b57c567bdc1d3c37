/*
 * Holds the colour, text and URL read from one JSON object.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cta(
    val color: String?,
    val text: String?,
    val url: String?
)
