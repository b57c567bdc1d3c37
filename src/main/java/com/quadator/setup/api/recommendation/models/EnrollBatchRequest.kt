package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for enrolling a user in course batches.
 *
 * @param goalUid Goal identifier the batches belong to.
 * @param batchUids Unique identifiers of the batches to enroll in.
 */
@JsonClass(generateAdapter = true)
data class EnrollBatchRequest(
    @Json(name = "goal_uid")
    val goalUid: String,
    @Json(name = "batch_uids")
    val batchUids: List<String>,
)
