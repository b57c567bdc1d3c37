/*
 * Models the centre-list response with snake_case JSON keys; only askLocation has a default,
 * false, which applies when the key is absent, while every other field is nullable without a
 * default.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineCentreListResponse(
    @Json(name = "ask_location")
    val askLocation: Boolean? = false,
    val centres: List<Centre>?,
    @Json(name = "default_centre")
    val defaultCentre: Centre?,
    @Json(name = "selected_centre")
    val selectedCentre: Centre?,
    @Json(name = "redirected_centre")
    val redirectedCentre: Centre?,
    @Json(name = "user_location")
    val userLocation: UserLocation?
)
