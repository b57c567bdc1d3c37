/*
 * Moshi model of a language entry; value is non-null, so JSON without it fails to parse.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    val id: Int?,
    val value : String
)
