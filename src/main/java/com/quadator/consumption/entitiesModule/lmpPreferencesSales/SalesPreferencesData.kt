/*
 * Holds the sales preferences payload: a gender number, a list of language numbers, and the lists
 * of available language and gender entries.
 */
package com.quadator.consumption.entitiesModule.lmpPreferencesSales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesPreferencesData(
    var gender: Int?,
    var languages: List<Int>?,
    @Json(name = "available_languages")
    var availableLanguages: List<AvailableLanguage>?,
    @Json(name = "available_genders")
    var availableGenders: List<AvailableGender>?
)
