/*
 * Describes the JSON body for practice-language choices; every property is nullable, so a missing
 * key becomes null, and @Json names map snake_case keys to properties.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeLanguagesResponse(
    @Json(name = "available_languages") val availableLanguages: List<AvailableLanguage>?,
    @Json(name = "language_selection_available") val languageSelectionAvailable: Boolean?,
    @Json(name = "user_preference") val userPreference: Int?,
    @Json(name = "user_preference_available") val userPreferenceAvailable: Boolean?
) {
    /**
     * One selectable language, pairing an integer code with its display text.
     */
    @JsonClass(generateAdapter = true)
    data class AvailableLanguage(
        val code: Int?,
        @Json(name = "display_name") val displayName: String?
    )
}
