/*
 * Holds one Moshi-mapped JSON record whose fields may all be null; isEnabled is false unless a
 * value is passed.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "appRank") val appRank: Int?,
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: Value?,
    @Json(name = "isEnabled") val isEnabled: Boolean? = false
)
