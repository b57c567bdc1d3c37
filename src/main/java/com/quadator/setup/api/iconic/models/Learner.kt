/*
 * Holds a learner's avatar, first and last name and username as nullable strings, read from
 * snake_case JSON keys.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Learner(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "username") val username: String?
)
