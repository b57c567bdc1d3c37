/*
 * Syllabus entry whose name maps to the JSON key header, concepts to content, and color keeps its
 * own name.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatItemDetailsSyllabus(
    @Json(name = "header") val name: String?,
    @Json(name = "content") val concepts: String?,
    val color: String?
)
