/*
 * Holds one filter entry read from JSON, with each of the ten properties nullable and bound to the
 * key in its @Json annotation. The Filter adapter decodes a list of these for Filter.items.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true
)
data class FilterListItem(
        @Json(name = "avatar")
        val avatar: String?,
        @Json(name = "first_name")
        val first_name: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "is_verified_educator")
        val is_verified_educator: Boolean?,
        @Json(name = "last_name")
        val last_name: String?,
        @Json(name = "level_id")
        val level_id: Int?,
        @Json(name = "no_of_tests")
        val no_of_tests: Int?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "uid")
        val uid: String?,
        @Json(name = "username")
        val username: String?
)
