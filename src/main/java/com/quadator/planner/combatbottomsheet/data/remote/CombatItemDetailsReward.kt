/*
 * Holds one reward entry's content and title, with the title read from the JSON key header.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatItemDetailsReward(
    val content: String?,
    @Json(name = "header")
    val title: String?
)
