/*
 * Pairs a nullable selected gender and selected language ids with the available languages and
 * genders, each read from a snake_case JSON key.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json

data class Preference(@Json(name = "gender") val selectedGender: Int?,
                      @Json(name = "languages") val selectedLanguages: List<Int>,
                      @Json(name = "available_languages") val availableLanguages: List<Language>,
                      @Json(name = "available_genders") val availableGenders: List<Gender>)
