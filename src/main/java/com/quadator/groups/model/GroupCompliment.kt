/*
 * Holds a user's reaction strings with that user's first and last name, user_uid and avatar; every
 * property is nullable, so missing keys become null.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupCompliment(
    @Json(name = "reaction")
    val reaction: List<String>?,

    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    @Json(name = "user_uid")
    val userUid: String?,

    @Json(name = "avatar")
    val avatar: String?,
)
