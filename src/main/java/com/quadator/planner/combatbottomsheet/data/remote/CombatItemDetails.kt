/*
 * Describes one item's detail payload as Moshi parses it. The keys uid, contest_details and
 * relative_link map to renamed properties, and only programmeUid, relativeLink and permalink are
 * non-null.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatItemDetails(
    val name: String?,
    @Json(name = "uid") val programmeUid: String,
    val authors: List<CombatItemDetailsAuthor>?,
    @Json(name = "contest_details") val content: CombatItemDetailsContent?,
    val score: Int?,
    @Json(name = "has_attempted") val hasAttempted: Boolean?,
    @Json(name = "relative_link") val relativeLink: String,
    val permalink: String
)
