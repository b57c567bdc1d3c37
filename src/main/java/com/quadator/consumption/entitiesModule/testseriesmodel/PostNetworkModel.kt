/*
 * Holds a response's message and success_code as nullable strings; either one may be missing.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostNetworkModel(
    @Json(name = "message")
    val message: String?,
    @Json(name = "success_code")
    val successCode: String?
)
