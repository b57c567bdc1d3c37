/*
 * Holds one device's JSON record; deviceId alone has a default, so callers may leave it out.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
    @Json(name = "device_id")
    var deviceId: String? = null,
    val token: String?,
    val platform: Int?,
    val version: String?,
    @Json(name = "appsflyer_id")
    val appsflyerId: String?
)
