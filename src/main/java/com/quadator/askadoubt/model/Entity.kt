/*
 * Holds one page of TopicItem results with a count and previous and next URLs. parent is declared
 * in the body, outside the constructor, so it is left out of equals, hashCode and copy.
 */
package com.quadator.askadoubt.model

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
