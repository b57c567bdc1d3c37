/*
 * Holds one room's fields, all nullable and defaulting to null; the JSON key meta_info maps to
 * metaInfo.
 */
package com.quadator.consumption.entitiesModule.centreModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Room(
    val uid: String? = null,
    @Json(name = "meta_info") val metaInfo: String? = null,
    val name: String? = null,
    val capacity: String? = null,
    val status: Int? = null
)
