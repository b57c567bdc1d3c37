/*
 * Holds a syllabus's concept strings, name and uid, all nullable, and uid defaults to null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Syllabus(
    @Json(name = "concepts")
    val concepts: List<String>?,
    @Json(name = "name")
    val name: String?,
    val uid: String? = null
)
