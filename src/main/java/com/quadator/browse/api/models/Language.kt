/*
 * JSON model pairing a nullable numeric code with a nullable label.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    val code: Int?,
    val label: String?,
)
