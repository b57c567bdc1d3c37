/*
 * Moshi model pairing a name with a numeric language_code; the property names match the JSON keys
 * directly, and both are nullable.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageItem(
    val name : String?,
    val language_code : Int?
)
