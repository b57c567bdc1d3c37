/*
 * Holds a language entry: a nullable name, a default flag and an integer code, read from the keys
 * name, is_default and language_code.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageItem(

        @Json(name = "name")
        val name: String?,
        @Json(name = "is_default")
        val is_default: Boolean?,
        @Json(name = "language_code")
        val language_code: Int?

)
