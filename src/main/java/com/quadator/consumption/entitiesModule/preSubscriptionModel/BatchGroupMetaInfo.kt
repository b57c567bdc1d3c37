/*
 * Holds a text and icon pair; generateAdapter = true pairs it with BatchGroupMetaInfoJsonAdapter,
 * found by its class name.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchGroupMetaInfo (
    @Json(name = "text")
    val text: String?,
    @Json(name = "icon")
    val icon: String?
)
