/*
 * Wraps an optional NotificationInfoData under the JSON key data, as a DiscoveryBlockItem built
 * with the string notification_action.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationNudgeBlockResponse(
        @Json(name = "data") val data: NotificationInfoData? = null,
) : DiscoveryBlockItem("notification_action")
