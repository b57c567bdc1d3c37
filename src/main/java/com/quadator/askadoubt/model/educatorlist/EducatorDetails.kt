/*
 * Holds one educator's profile fields as read from JSON, each mapped to its key by @Json, and
 * every field is nullable with a null default, so a missing key yields null.
 */
package com.quadator.askadoubt.model.educatorlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorDetails(
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "permalink")
    val permalink: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "relative_link")
    val relativeLink: String? = null,
    @Json(name = "level_id")
    val levelId: Int? = null,
)
