/*
 * Optional interval in seconds and limit, read from INTERVAL_IN_SEC and LIMIT; each defaults to
 * null.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventServeConfig(
    @Json(name = "INTERVAL_IN_SEC")
    val interval: Long? = null,
    @Json(name = "LIMIT")
    val limit: Int? = null
)
