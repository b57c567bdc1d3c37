/*
 * Pairs a current level id, read from the JSON key "current_level_id", with an optional Goal; both
 * may be null, and it can be parcelled.
 */
package com.quadator.syllabus.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LevelInfo(
    @Json(name = "current_level_id") val levelId: Int?,
    val goal: Goal?
) : Parcelable
