/*
 * Holds two optional Long settings, read from keys naming a sync delay in seconds and a time
 * correction in minutes; both default to null.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannerItemsConfig(
    @Json(name = "ITEM_SYNC_DELAY_IN_SEC")
    val itemSyncDelay: Long? = null,
    @Json(name = "TIME_CORRECTION_IN_MIN")
    val correctionTime: Long? = null
)
