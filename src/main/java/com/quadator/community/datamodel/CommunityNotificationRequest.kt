/*
 * Holds one notification setting with type, channel and is_enabled. All three are required and
 * non-null in the JSON mapping.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityNotificationRequest(
    @Json(name = "type")
    val type: String,
    @Json(name = "channel")
    val channel: String,
    @Json(name = "is_enabled")
    val isEnabled: Boolean
)
