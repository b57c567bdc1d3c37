/*
 * Holds one combat item decoded from JSON, with a nested author list and contest details; uid,
 * relative_link and permalink are non-null, and every other field is nullable.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatItemDetails(
    @Json(name = "name") val name: String?,
    @Json(name = "uid") val programmeUid: String,
    @Json(name = "authors") val authors: List<CombatItemDetailsAuthor>?,
    @Json(name = "contest_details") val content: CombatItemDetailsContent?,
    @Json(name = "score") val score: Int?,
    @Json(name = "has_attempted") val hasAttempted: Boolean?,
    @Json(name = "relative_link") val relativeLink: String,
    @Json(name = "permalink") val permalink: String
)
