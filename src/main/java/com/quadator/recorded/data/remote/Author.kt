/*
 * Moshi model for an author object in remote responses, using generated adapters and @Json names
 * to map snake_case keys onto camelCase properties. It extends BaseAuthor and overrides that
 * class's avatar, name, uid and username properties. It also nests level information, which in
 * turn holds a goal. Every field is nullable, so a missing or null JSON value becomes null instead
 * of failing to decode.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseAuthor

@JsonClass(generateAdapter = true)
data class Author(
    override val avatar: String?,
    @Json(name = "avatar_v1") override val avatarV1: String?,
    @Json(name = "avatar_v2") override val avatarV2: String?,
    @Json(name = "avg_rating") val avgRating: String?,
    val bio: String?,
    @Json(name = "first_name") override val firstName: String?,
    @Json(name = "followers_count") val followersCount: String?,
    @Json(name = "follows_count") val followsCount: String?,
    @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean?,
    @Json(name = "last_name") override val lastName: String?,
    @Json(name = "level_info") val levelInfo: LevelInfo?,
    @Json(name = "live_minutes") val liveMinutes: Long?,
    @Json(name = "old_avatar") override val oldAvatar: String?,
    @Json(name = "profile_since") val profileSince: String?,
    override val uid: String?,
    override val username: String?,
    val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
) : BaseAuthor() {
    @JsonClass(generateAdapter = true)
    data class LevelInfo(
        @Json(name = "level_id") val levelId: Int?,
        val goal: Goal?,
        @Json(name = "follower_count") val follower_count: Long?,
    )

    @JsonClass(generateAdapter = true)
    data class Goal(val uid: String?, val name: String?)
}
