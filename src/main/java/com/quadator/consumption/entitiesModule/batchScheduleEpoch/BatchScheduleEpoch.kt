/*
 * Pairs a nullable count with a nullable epoch string for Moshi JSON mapping.
 */
package com.quadator.consumption.entitiesModule.batchScheduleEpoch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchScheduleEpoch(
    var count: Int?,
    var epoch: String?
)
