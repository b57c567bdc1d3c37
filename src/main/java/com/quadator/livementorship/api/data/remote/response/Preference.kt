/*
 * Preference model: the selected gender may be null, while selected language ids and available
 * languages and genders are required lists.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Preference(
    @Json(name = "gender") val selectedGender: Int?,
    @Json(name = "languages") val selectedLanguages:List<Int>,
    @Json(name = "available_languages") val availableLanguages : List<Language>,
    @Json(name = "available_genders") val availableGenders: List<Gender>
)
