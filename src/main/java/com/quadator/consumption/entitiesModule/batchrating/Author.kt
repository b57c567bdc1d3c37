/*
 * Carries an author's first and last name and two avatar strings, all optional, bound to the JSON
 * keys first_name, last_name, avatar and avatar_v1.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    val avatar: String?,
    @Json(name = "avatar_v1")
    val avatarV1: String?
)
