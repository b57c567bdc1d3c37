/*
 * Wraps a nullable list of BatchScheduleEpoch entries under the JSON key data.
 */
package com.quadator.consumption.entitiesModule.batchScheduleEpoch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BatchScheduleEpochData(
    var data: List<BatchScheduleEpoch>?
)
