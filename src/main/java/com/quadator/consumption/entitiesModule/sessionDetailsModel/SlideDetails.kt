package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// For slide and annotations
@JsonClass(generateAdapter = true)
data class SlideDetails (
    @Json(name = "with_annotation")
    val withAnnotation: String?,
    @Json(name = "no_annotation")
    val withoutAnnotation: String?
)
