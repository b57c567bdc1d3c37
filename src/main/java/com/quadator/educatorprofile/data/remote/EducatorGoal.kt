/*
 * Holds one goal as five required strings, read from and written to JSON by
 * EducatorGoalJsonAdapter.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorGoal(
    val color: String,
    @Json(name = "icon_url") val iconUrl: String,
    val name: String,
    val title: String,
    val uid: String
)
