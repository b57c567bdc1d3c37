/*
 * Pairs optional header text with the object under JSON key class, both defaulting to null.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchGroupGuidedResponse(
    @Json(name = "header_text")
    val headerText: String? = null,
    @Json(name = "class")
    val lesson: LessonResult? = null,
)
