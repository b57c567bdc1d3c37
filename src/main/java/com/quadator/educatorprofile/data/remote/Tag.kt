/*
 * Holds a nullable numeric code and a text label, both defaulting to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "label")
    val label: String? = null,
)
