/*
 * Carries one required integer, sent as the JSON key contextual_flow.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomSheetFeatureRequest(
    @Json(name = "contextual_flow") val contextualFlow: Int
)
