/*
 * Holds a level id, its Goal and a follower count, all nullable, mapped from snake_case JSON keys
 * and passable as a Parcelable.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LevelInfo(
    @Json(name = "level_id")
    val levelId: Int?,

    val goal: Goal?,

    @Json(name = "follower_count")
    val follower_count: Long?
) : Parcelable
