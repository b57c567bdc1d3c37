/*
 * Describes a user read from JSON; uid and username are required, while the names and avatar may
 * be null.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    val uid: String,

    val username: String,

    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    val avatar: String?
)
