/*
 * Models one channel entry exchanged as JSON, with each snake_case key mapped to a camelCase
 * property and an optional nested User.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any key missing from the input yields null.
 */
@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "can_edit")
    val canEdit: Boolean? = null,
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "is_muted")
    val isMuted: Boolean? = null,
    @Json(name = "can_post")
    val canPost: Boolean? = null,
    @Json(name = "user")
    val user: User? = null,
    @Json(name = "latest_activity_at")
    val latestActivityAt: String? = null,
    @Json(name = "is_unread")
    val isUnread: Boolean? = null,
    @Json(name = "name")
    val name: String? = null
)
