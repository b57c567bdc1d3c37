/*
 * Holds a level, name and uid read from or written to JSON; any of them may be null.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parent(
    @Json(name = "level")
    val level: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "uid")
    val uid: String?
)
