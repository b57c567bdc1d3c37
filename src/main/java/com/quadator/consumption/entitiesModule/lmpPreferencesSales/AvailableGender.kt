/*
 * Holds one gender entry, read from the JSON keys gender_code and name; either may be null.
 */
package com.quadator.consumption.entitiesModule.lmpPreferencesSales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableGender(
    @Json(name = "gender_code")
    var genderCode: Int?,
    var name: String?
)
