/*
 * Wraps one epoch value from current_epoch, which defaults to 0 when absent.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpochTime(
    @Json(name = "current_epoch")
    val currentEpoch: Long = 0L
)
