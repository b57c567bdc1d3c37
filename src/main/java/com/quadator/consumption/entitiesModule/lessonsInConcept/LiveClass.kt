/*
 * Moshi reads this JSON object into a type string and a Properties value, both nullable.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveClass (
    @Json(name = "type")
    var type: String?,
    @Json(name = "properties")
    var properties: Properties?
)
