/*
 * Holds one preference entry read from JSON: every field is nullable, so a key that is missing or
 * null leaves its property null, and each snake_case key maps to a camelCase property.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressNotesPreferenceItem(
    @Json(name = "content")
    val content: String?,
    @Json(name = "preference_choice_type")
    val preferenceChoiceType: Int?,
    @Json(name = "preference_options")
    val preferenceOptions: List<PreferenceOption>?,
    @Json(name = "preference_type")
    val preferenceType: Int?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "user_submitted_response")
    val userSubmittedResponse: List<String>?
)
