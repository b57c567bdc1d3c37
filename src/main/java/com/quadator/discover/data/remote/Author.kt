/*
 * Carries an author's JSON profile fields as nullable strings defaulting to null; the Json
 * annotations map the snake_case keys to camelCase properties.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    val avatar: String? = null,
    @Json(name = "avatar_v1")    val avatarV1: String? = null,
    @Json(name = "first_name")   val firstName: String? = null,
    @Json(name = "last_name")    val lastName: String? = null,
    val permalink: String? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    val uid: String? = null,
    val username: String? = null
)
