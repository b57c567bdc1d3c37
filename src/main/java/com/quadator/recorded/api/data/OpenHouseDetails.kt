/*
 * Carries one open-house record decoded by Moshi; JSON key names map onto camelCase properties,
 * and only the first three properties have null defaults.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse

@JsonClass(generateAdapter = true)
data class OpenHouseDetails(
    @Json(name = "openhouse_details")
    val openHouseDetails: OpenHouse? = null,
    val duration: Long? = null,
    val uid: String? = null,
    @Json(name = "object_id")
    val objectId: Int?,
    @Json(name = "created_at")
    val createdAt: String?
)
