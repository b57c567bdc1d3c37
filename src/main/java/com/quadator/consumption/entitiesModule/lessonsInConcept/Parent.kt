/*
 * Moshi fills this JSON object with uid, name and level, where level is a nullable Int.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parent (
    @Json(name = "uid")
    var uid: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "level")
    var level: Int?
)
