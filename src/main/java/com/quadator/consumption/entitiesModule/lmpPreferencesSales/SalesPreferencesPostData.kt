/*
 * Carries four nullable preference values that Moshi maps to snake_case JSON keys through a
 * generated adapter.
 */
package com.quadator.consumption.entitiesModule.lmpPreferencesSales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesPreferencesPostData(
    @Json(name = "goal_uid")
    var goalUid: String?,
    @Json(name = "gender_code")
    var genderCode: Int?,
    @Json(name = "language_ids")
    var languageIds: List<Int>?,
    @Json(name = "vertical_type")
    var verticalType: Int?
)
