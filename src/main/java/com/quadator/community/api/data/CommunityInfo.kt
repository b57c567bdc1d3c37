/*
 * Holds a community's uid and active follower count, both nullable, parsed from JSON and passable
 * between Android components as a Parcelable.
 */
package com.quadator.community.api.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CommunityInfo(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "active_followers_count")
    val activeFollowersCount: Long?,
) : Parcelable
