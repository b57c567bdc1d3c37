/*
 * Holds a language item from JSON: an optional numeric code and label, each defaulting to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagesItem(

    @Json(name = "code")
    val code: Int? = null,

    @Json(name = "label")
    val label: String? = null
)
