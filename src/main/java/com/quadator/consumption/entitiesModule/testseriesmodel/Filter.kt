/*
 * Holds one filter (an id, a multi-select flag, its items and a title), each nullable and bound to
 * the JSON key in its @Json annotation.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Filter(
        @Json(name = "id")
        val id: String?,
        @Json(name = "is_multi_select")
        val is_multi_select: Boolean?,
        @Json(name = "items")
        val items: List<FilterListItem?>?,
        @Json(name = "title")
        val title: String?
)
