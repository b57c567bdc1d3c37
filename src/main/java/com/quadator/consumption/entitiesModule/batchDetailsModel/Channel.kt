/*
 * Maps a JSON object to a channel's User, name, uid, latest_activity_at string and four permission
 * or state flags. Every property is a nullable var with no default.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "user")
    var user: User?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "latest_activity_at")
    var latestActivityAt: String?,
    @Json(name = "is_muted")
    var isMuted: Boolean?,
    @Json(name = "is_unread")
    var isUnread: Boolean?,
    @Json(name = "can_post")
    var canPost: Boolean?,
    @Json(name = "can_edit")
    var canEdit: Boolean?
)
