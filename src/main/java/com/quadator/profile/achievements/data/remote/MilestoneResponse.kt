/*
 * Holds three nullable JSON lists; milestones and streaks share the Streak type, and hats come
 * from knowledge_hats.
 */
package com.quadator.profile.achievements.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MilestoneResponse(
    @Json(name = "knowledge_hats") val knowledgeHats: List<KnowledgeHat>?,
    val milestones: List<Streak>?,
    val streaks: List<Streak>?
)
