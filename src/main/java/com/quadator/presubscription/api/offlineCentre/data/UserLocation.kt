/*
 * Location record of city, state and the numeric values lat and lang, all nullable and with no
 * defaults.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLocation(
    val city: String?,
    val lang: Double?,
    val lat: Double?,
    val state: String?
)
