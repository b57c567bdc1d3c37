/*
 * Holds the user-details form: the gender and language options offered, plus a gender code and a
 * list of language ids, all nullable.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconicUserDetailsForm(
    @Json(name = "available_genders") val availableGenders: List<AvailableGender?>?,
    @Json(name = "available_languages") val availableLanguages: List<AvailableLanguage?>?,
    @Json(name = "gender") val gender: Int?,
    @Json(name = "languages") val languages: List<Int?>?
)
