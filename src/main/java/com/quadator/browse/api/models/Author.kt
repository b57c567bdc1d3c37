/*
 * Author record read from JSON. Every field is nullable and defaults to null, and the snake_case
 * keys map to camelCase properties through @Json names.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    val avatar: String? = null,

    @Json(name = "avatar_v1")
    val avatarV1: String? = null,

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "level_id")
    val levelId: Int? = null
)
