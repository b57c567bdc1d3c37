/*
 * Holds an author profile that Moshi maps from snake_case JSON keys, and every property is
 * nullable, so missing keys give null.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Follower count, follows count and average rating are held as strings while live minutes is a
 * Long, so callers must parse those strings before doing arithmetic.
 */
@JsonClass(generateAdapter = true)
data class Author(

    @Json(name = "username")
    var username: String?,
    @Json(name = "first_name")
    var firstName: String?,
    @Json(name = "last_name")
    var lastName: String?,
    @Json(name = "bio")
    var bio: String?,
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "avatar")
    var avatar: String?,
    @Json(name = "is_verified_educator")
    var isVerifiedEducator: Boolean?,
    @Json(name = "followers_count")
    var followersCount: String?,
    @Json(name = "follows_count")
    var followsCount: String?,
    @Json(name = "profile_since")
    var profileSince: String?,
    @Json(name = "avg_rating")
    var avgRating: String?,
    @Json(name = "live_minutes")
    var liveMinutes: Long?
)
