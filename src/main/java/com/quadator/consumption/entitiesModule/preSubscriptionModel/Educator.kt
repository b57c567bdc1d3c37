/*
 * Holds an educator's profile fields as read from JSON, all nullable, and derives a display name
 * from the first and last names.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Educator(
    val uid: String?,
    val username: String?,
    val avatar: String?,
    val bio: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "is_following")
    val isFollowing: Boolean?,
    @Json(name = "follower_count")
    val followerCount: Long?,
    @Json(name = "followers_count")
    val followersCount: Long?,
    @Json(name = "level_id")
    val levelId: Int?,
    @Json(name = "avatar_v1")
    val avatarV1: String?,
    @Json(name = "old_avatar")
    val avatarWithoutBg: String?,
    @Json(name = "topic_display")
    val topicDisplay: String?,
    @Json(name = "total_watch_time")
    val watchTime: Long?,
) {
    /**
     * Joins the names with one space and trims the result. First "A" and last "B" give "A B", only
     * last "B" gives "B", and both null give an empty string.
     */
    val name:String
        get() {
            val nameStr = StringBuilder(firstName.orEmpty())
            lastName?.let {
                nameStr.append(" $it")
            }
            return nameStr.toString().trim()
        }
}
