/*
 * Carries one preference entry: two integer type codes, a uid and the list of preferences the user
 * submitted, each field nullable.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferenceData(
    @Json(name = "preference_choice_type")
    val preferenceChoiceType: Int?,
    @Json(name = "preference_type")
    val preferenceType: Int?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "user_submitted_preferences")
    val userSubmittedPreferences: List<String>?
)
