/*
 * Holds an info response read from JSON: four strings, five integers, and lists of user and
 * topology entries.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so the JSON must supply all eleven keys with
 * non-null values.
 */
@JsonClass(generateAdapter = true)
data class OHInfoResponse(
    @Json(name = "title") val title: String,
    @Json(name = "uid") val uid: String,
    @Json(name = "description") val description: String,
    @Json(name = "start_time") val start_time: String,
    @Json(name = "duration") val duration: Int,
    @Json(name = "status") val status: Int,
    @Json(name = "created_by") val created_by: Int,
    @Json(name = "last_updated_by") val last_updated_by: Int,
    @Json(name = "reason") val reason: Int,
    @Json(name = "users") val users: List<OHUserDatum>,
    @Json(name = "topologies") val topologies: List<OHTopologyDatum>
)
