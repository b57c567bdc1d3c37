/*
 * Pairs a language name with an integer code read from the JSON key language_code.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json

data class Language(@Json(name = "name") val name: String, @Json(name = "language_code") val code: Int)
