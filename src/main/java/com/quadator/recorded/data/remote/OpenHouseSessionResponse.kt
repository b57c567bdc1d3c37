/*
 * Moshi model for one page of open-house results: the items, a count, and nullable next and
 * previous strings.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse

@JsonClass(generateAdapter = true)
data class OpenHouseSessionResponse(
    val results: List<OpenHouse>,
    val count: Int,
    val next: String?,
    val previous: String?
)
