/*
 * Holds a nullable level id, goal and follower count, mapped to snake_case JSON keys and
 * parcelable between Android components.
 */
package com.quadator.consumption.entitiesModule.commonModels

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LevelInfo(
    @Json(name = "level_id")
    val levelId: Int?,
    val goal: Goal?,
    @Json(name = "follower_count")
    val follower_count: Long?,
) : Parcelable
