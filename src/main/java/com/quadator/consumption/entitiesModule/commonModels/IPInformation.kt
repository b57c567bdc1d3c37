/*
 * Models a JSON object describing an IP address's location and network, where every field is a
 * nullable String defaulting to null, so any key may be missing.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IPInformation(
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "org") val org: String? = null,
    @Json(name = "timezone") val timezone: String? = null,
    @Json(name = "isp") val isp: String? = null,
    @Json(name = "query") val query: String? = null,
    @Json(name = "regionName") val regionName: String? = null,
    @Json(name = "as") val _as: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "region") val region: String? = null,
    @Json(name = "status") val status: String? = null,
)
