/*
 * Holds the optional capture feature config read from "capture_feature_config".
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @Json(name = "capture_feature_config")
    val captureFeatureConfig: CaptureFeatureConfig?
)
