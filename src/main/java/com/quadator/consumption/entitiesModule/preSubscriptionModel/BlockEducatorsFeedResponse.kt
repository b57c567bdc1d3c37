/*
 * Paged educator feed response: a total count, next and previous page strings, and a list of
 * results.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json

data class BlockEducatorsFeedResponse(
    @Json(name = "count") val count: Int? = 0,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val results: List<Educator>?,
)
