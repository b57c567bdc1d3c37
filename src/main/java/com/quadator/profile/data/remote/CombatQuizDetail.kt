/*
 * Holds one quiz's details read from JSON, with every field nullable and max_duration mapped to
 * maxDuration.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatQuizDetail(
    val uid: String?,
    val title: String?,
    val section: Int?,
    val questions: Int?,
    val duration: Int?,
    @Json(name = "max_duration")
    val maxDuration: Int?,
)
