/*
 * Holds a request body with a goal uid, a gender code and language ids, each field nullable.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconicUserDetailsRequest(
    @Json(name = "goal_uid") val goalUid: String?,
    @Json(name = "gender_code") val genderCode: Int?,
    @Json(name = "language_ids") val languageIds: List<Int?>?
)
