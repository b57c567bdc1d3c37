/*
 * Moshi data model for one open-house JSON entry, renaming snake_case keys to Kotlin properties;
 * every property is nullable.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse

@JsonClass(generateAdapter = true)
data class OpenHouseDetails(
    @Json(name = "openhouse_details") val openHouseDetails: OpenHouse? = null,
    val duration: Long? = null,
    val uid: String? = null,
    @Json(name = "object_id") val objectId: Int?,
    @Json(name = "created_at") val createdAt: String?
)
