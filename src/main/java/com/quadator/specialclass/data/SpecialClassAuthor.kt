/*
 * Holds a nullable first name, last name and nested Author details, which Moshi maps from
 * snake_case JSON keys.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialClassAuthor(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "author_details") val authorDetails: Author?
)
