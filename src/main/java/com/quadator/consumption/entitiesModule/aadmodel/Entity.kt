/*
 * Models a paginated topic list with count, previous and next links, and results; parent is set
 * after construction and is outside data-class equality.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Entity(
    val count: Int?,
    @Json(name = "previous") val prevUrl: String?,
    @Json(name = "next") val nextUrl: String?,
    @Json(name = "results") val items: List<TopicItem>?
) {
    var parent: TopicItem? = null
}
