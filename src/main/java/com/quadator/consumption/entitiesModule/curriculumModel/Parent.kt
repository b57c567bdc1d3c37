/*
 * Moshi reads a JSON object's level, name and uid keys into these properties, and any of them may
 * be null.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json

data class Parent(
    @Json(name = "level")
    val level: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "uid")
    val uid: String?
)
