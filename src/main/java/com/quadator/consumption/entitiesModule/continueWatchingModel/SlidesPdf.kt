/*
 * Holds the two nullable strings read from the JSON keys no_annotation and with_annotation.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlidesPdf(
    @Json(name = "no_annotation")
    val noAnnotation: String?,
    @Json(name = "with_annotation")
    val withAnnotation: String?
)
