/*
 * Holds the optional bottom sheet and adoption dot payloads, both null when their JSON keys are
 * absent.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureAwarenessData(
    @Json(name = "bottom_sheet")
    val bottomSheetData: BottomSheetData? = null,
    @Json(name = "adoption_dot")
    val notificationDotData: NotificationDotData? = null
)
