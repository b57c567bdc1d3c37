/*
 * Holds one element of EducatorListModel.results, with every field nullable. Snake_case JSON keys
 * map to properties through @Json names, and followersCount is typed as a String. Only isFollowing
 * is a var, so it can be changed on an existing instance.
 */
package com.quadator.consumption.entitiesModule.educatorListModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    val username: String?,
    val uid: String?,
    val avatar: String?,
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "subscription_avatar")
    val subscriptionAvatar: String?,
    val bio: String?,
    @Json(name = "is_verified_educator")
    val isVerifiedEducator: Boolean?,
    @Json(name = "followers_count")
    val followersCount: String?,
    @Json(name = "level_info")
    val levelInfo: LevelInfo?,
    @Json(name = "is_ex_educator")
    val isExEducator: Boolean?,
    @Json(name = "is_following")
    var isFollowing: Boolean?
)
