/*
 * Moshi model of sales preferences: a single gender code and a list of language codes, alongside
 * lists of the available language and gender options, with every field nullable.
 */
package com.quadator.livementorship.api.data.remote.lmpsales.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesPreferencesData(
	val gender: Int?,
	val languages : List<Int>?,
	@Json(name = "available_languages") val availableLanguages : List<AvailableLanguage>?,
	@Json(name = "available_genders")val availableGenders : List<AvailableGender>?,
)
