/*
 * Paged response holding a count, prev and next values, and optional results.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotsResponse(
    val count: Int,
    val prev: String?,
    val next: String?,
    val results: List<SlotsResults>?
)
