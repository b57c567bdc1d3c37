/*
 * Moshi model of a key and text pair; both default to null when absent.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassType(
    @Json(name = "key") val key: Int? = null,
    @Json(name = "text") val text: String? = null,
)
