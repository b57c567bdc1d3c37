/*
 * Holds a country's code, name, flag icon URL and phone code as read from JSON, with every field
 * nullable.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryInfo(
    val code: String?,
    val name: String?,
    @Json(name = "flag_icon_url")
    val flagIconUrl: String?,
    @Json(name = "phone_code")
    val phoneCode: String?,
)
