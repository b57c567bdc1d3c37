/*
 * Holds media URLs for a highlight; @Json maps the keys containing slashes onto property names,
 * next to a default URL and its type.
 */
package com.quadator.consumption.entitiesModule.preSubGoalFeatureData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class Urls (
        @Json(name = "video/webm")
        var videoWebm: String?,
        @Json(name = "video/mp4")
        var videoMp4: String?,
        var default: String?,
        var defaultMimeType: String?

)
