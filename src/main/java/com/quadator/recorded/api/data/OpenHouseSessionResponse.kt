/*
 * Wraps a list of open houses with a count and nullable next and previous strings.
 */
package com.quadator.recorded.api.data

import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse

data class OpenHouseSessionResponse(
    val results: List<OpenHouse>,
    val count: Int,
    val next: String?,
    val previous: String?
)
