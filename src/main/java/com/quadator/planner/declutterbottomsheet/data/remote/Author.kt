/*
 * Moshi model of a course author; every field is nullable and snake_case keys map to camelCase
 * properties.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    val username: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    val uid: String?
)
