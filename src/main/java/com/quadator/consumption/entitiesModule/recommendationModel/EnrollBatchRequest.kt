/*
 * Holds a goal uid and batch uids, written under the keys goal_uid and batch_uids.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.Json

data class EnrollBatchRequest(
    @Json(name = "goal_uid")
    val goalUid: String,
    @Json(name = "batch_uids")
    val batchUids: List<String>

)
