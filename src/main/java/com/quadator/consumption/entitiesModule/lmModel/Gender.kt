/*
 * Pairs a gender name with its numeric code, read from the JSON keys name and gender_code.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json

data class Gender(
    @Json(name = "name") val name: String,
    @Json(name = "gender_code") val code: Int
)
