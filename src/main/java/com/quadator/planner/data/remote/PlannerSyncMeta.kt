/*
 * Moshi model for sync metadata; only receivedTs is mutable, and every field has a default.
 */
package com.quadator.planner.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannerSyncMeta(
    val delay: Long = 0L,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    var receivedTs: Long = 0L
)
