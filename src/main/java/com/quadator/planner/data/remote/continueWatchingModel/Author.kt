/*
 * Holds one author's profile as read from JSON, with each property tied by its Json annotation to
 * a snake_case key such as first_name.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing or null key leaves that property null instead of
 * failing; counts and rating are strings, while live_minutes is a Long.
 */
@JsonClass(generateAdapter = true)
data class Author (
    @Json(name = "avatar")val avatar: String?,
    @Json(name = "avg_rating") val avgRating: String?,
    @Json(name = "bio") val bio: String?,
    @Json(name = "first_name")val firstName: String?,
    @Json(name = "followers_count") val followersCount: String?,
    @Json(name = "follows_count") val followsCount: String?,
    @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean?,
    @Json(name = "last_name")val lastName: String?,
    @Json(name = "live_minutes") val liveMinutes: Long?,
    @Json(name = "profile_since") val profileSince: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "username") val username: String?

)
