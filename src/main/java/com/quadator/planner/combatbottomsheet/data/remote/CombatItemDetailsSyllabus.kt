/*
 * Holds one syllabus entry, read from JSON where "header" becomes name and "content" becomes
 * concepts.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatItemDetailsSyllabus(
    @Json(name = "header") val name: String?,
    @Json(name = "content") val concepts: String?,
    val color: String?
)
