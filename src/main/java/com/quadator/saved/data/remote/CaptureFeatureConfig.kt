/*
 * Moshi-mapped JSON settings for a capture feature; the generated adapter maps snake_case keys,
 * and every field is nullable, so absent keys become null.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptureFeatureConfig(
    @Json(name = "awareness_flag")
    val awarenessFlag: Boolean?,
    @Json(name = "fade_time_secs")
    val fadeTimeSecs: Int?,
    @Json(name = "is_enabled")
    val isEnabled: Boolean?,
    @Json(name = "tooltip_time_secs")
    val tooltipTimeSecs: Int?
)
