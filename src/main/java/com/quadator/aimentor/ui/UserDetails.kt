/*
 * Holds optional user profile fields read from JSON, with full_name, first_name and last_name
 * mapped to camelCase properties and every field defaulting to null when absent.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDetails(
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "id") val id: Int? = null
)
