/*
 * Holds one page of leaderboard results: optional bucket metadata, an optional user list, a
 * required next-page flag and limit, and an optional lastKey string.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardBSModels(
    @Json(name = "meta")
    val meta: List<LeaderBoardItemBucket>?,
    @Json(name = "results")
    val userDataList: List<ScholarshipUser>?,
    @Json(name = "nextPageAvailable")
    val nextPageAvailable: Boolean,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "lastKey")
    val lastKey: String?
)
