/*
 * Holds four JSON fields in which thumbnail is the only non-null one, so JSON lacking it cannot be
 * read.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusMastHead(
    @Json(name = "plus_relative_link")
    val plusRelativeLink: String?,
    val color: String?,

    @Json(name = "goal_uid")
    val goalUid: String?,
    val thumbnail: String
)
