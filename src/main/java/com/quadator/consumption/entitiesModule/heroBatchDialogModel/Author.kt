/*
 * Describes a content author's profile, including names, avatars, bio and follower counts. Moshi
 * can read it from JSON, and as a Parcelable it can be passed between Android components. Every
 * property is nullable. The counts and rating arrive as strings, while level and live minutes are
 * integers.
 */
package com.quadator.consumption.entitiesModule.heroBatchDialogModel

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * is_verified_educator falls back to false only when its key is absent, and an explicit JSON null
 * still gives null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Author(
    @param:Json(name = "avatar") val avatar: String?,
    @param:Json(name = "avatar_v1") val avatar_v1: String?,
    @param:Json(name = "avatar_v2") val avatar_v2: String?,
    @param:Json(name = "avg_rating") val avg_rating: String?,
    @param:Json(name = "bio") val bio: String?,
    @param:Json(name = "first_name") val first_name: String?,
    @param:Json(name = "followers_count") val followers_count: String?,
    @param:Json(name = "follows_count") val follows_count: String?,
    @param:Json(name = "is_verified_educator") val is_verified_educator: Boolean? = false,
    @param:Json(name = "last_name") val last_name: String?,
    @param:Json(name = "level_id") val level_id: Int?,
    @param:Json(name = "live_minutes") val live_minutes: Int?,
    @param:Json(name = "old_avatar") val old_avatar: String?,
    @param:Json(name = "profile_since") val profile_since: String?,
    @param:Json(name = "uid") val uid: String?,
    @param:Json(name = "username") val username: String?
) : Parcelable
