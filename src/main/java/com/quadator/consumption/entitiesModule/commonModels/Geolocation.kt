package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the country code read from the country_code JSON key, alongside India's code constant.
 */
const val INDIA_COUNTRY_CODE = "IN"

@JsonClass(generateAdapter = true)
data class Geolocation(
    @Json(name = "country_code") val countryCode: String?
)
