/*
 * Holds one author record decoded from JSON by Moshi; every field is optional and defaults to
 * null, with snake_case keys mapped onto camelCase properties.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    val avatar: String? = null,
    @Json(name = "avatar_v1") val avatarV1: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "level_id") val levelId: Int? = null
)
