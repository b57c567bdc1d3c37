/*
 * Holds one ranking entry: a goal's name and uid, its rank and its view count, each nullable so an
 * absent key reads as null.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Rank(
    @Json(name = "goal_name")
    val goalName: String?,
    @Json(name = "goal_uid")
    val goalUid: String?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "views")
    val views: Int?
)
