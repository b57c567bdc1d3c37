/*
 * Holds a single nullable result string read from a response's "result" key.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPreferenceResponse(
    @Json(name = "result")
    val result: String?
)
