/*
 * Preferences payload for a sales request; its properties are mutable and nullable, and are
 * serialized under the snake_case keys in their @Json annotations.
 */
package com.quadator.livementorship.api.data.remote.lmpsales.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesPreferencesPostData(
    @Json(name = "goal_uid") var goalUid: String?,
    @Json(name = "gender_code") var genderCode: Int?,
    @Json(name = "language_ids") var languageIds: List<Int>?,
    @Json(name = "vertical_type") var verticalType: Int?,
)
