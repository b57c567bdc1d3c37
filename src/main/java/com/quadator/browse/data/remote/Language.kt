/*
 * Nullable code-and-label pair, read from JSON by a generated Moshi adapter.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    val code: Int?,
    val label: String?
)
