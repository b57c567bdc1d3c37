/*
 * Moshi model of a centre's JSON. Every field is optional and defaults to null, and room is read
 * from the room_details key.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentreDetails (
    val uid: String? = null,
    val city: City? = null,
    val name: String? = null,
    @Json(name="room_details")
    val room: Room? = null,
    val status: String? = null,
)
