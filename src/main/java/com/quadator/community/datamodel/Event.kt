/*
 * Pairs a uid with an event type string; both are required and non-null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "uid") val uid: String,
    @Json(name = "event_type") val eventType: String
)
