package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any missing JSON key leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class Community(
    @Json(name = "community_uid") val uid: String?,
    @Json(name = "author") val author: Educator?,
    @Json(name = "goal") val goal: Goal?,
    @Json(name = "active_followers_count") val activeFollowersCount: Long?,
    @Json(name = "unread_posts_count") val unreadPostsCount: Long?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "last_post") val lastPost: LastPost?
)
