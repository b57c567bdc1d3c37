/*
 * Holds one comment on a group as mapped from JSON; every property is nullable, so a key that is
 * missing or null yields null.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupComment(
        @Json(name = "created_at")
        var createdAt: Long?,
        @Json(name = "content")
        val content: String?,

        @Json(name = "first_name")
        var firstName: String?,

        @Json(name = "last_name")
        var lastName: String?,

        @Json(name = "user_uid")
        var userUid: String?,

        @Json(name = "avatar")
        var avatar: String?,
)
