/*
 * Describes a centre read from JSON. Every property is optional, and isStreamingEnabled becomes
 * true only when its key is absent.
 */
package com.quadator.consumption.entitiesModule.centreModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentreDetails(
    val uid: String? = null,
    val city: City? = null,
    val name: String? = null,
    @Json(name = "room_details") val room: Room? = null,
    val status: String? = null,
    @Json(name = "is_live_streaming_enabled") val isStreamingEnabled: Boolean? = true
)
