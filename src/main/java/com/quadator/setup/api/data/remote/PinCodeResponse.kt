/*
 * Carries place details for a postcode: city, state, country, a list of localities and
 * coordinates, all nullable. Latitude and longitude are kept as strings, so callers must parse
 * them.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinCodeResponse(
    @Json(name = "city")
    val city: String?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "latitude")
    val latitude: String?,
    @Json(name = "locality")
    val locality: List<String>?,
    @Json(name = "longitude")
    val longitude: String?,
    @Json(name = "postcode")
    val postcode: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "state_code")
    val stateCode: String?
)
