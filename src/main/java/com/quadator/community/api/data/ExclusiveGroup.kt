/*
 * Holds one group record as Moshi decodes it, with every field nullable so missing or null keys
 * still decode.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExclusiveGroup(
    @Json(name = "group_uid")
    val uid: String?,
    val author: Educator?,
    val goal: Goal?,
    @Json(name = "active_followers_count")
    val activeFollowersCount: Long?,
    @Json(name = "unread_message_count")
    val unreadMessageCount: Long?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    @Json(name = "last_post")
    val lastPost: LastPost?
)
