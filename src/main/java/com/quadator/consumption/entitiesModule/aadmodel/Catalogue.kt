/*
 * Holds one page of topic results, with the JSON keys previous, next and results mapped to clearer
 * property names.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Catalogue(
    val count: Int?,
    @Json(name = "previous") val prevUrl: String?,
    @Json(name = "next") val nextUrl: String?,
    @Json(name = "results") val items: List<TopicItem>?
)
