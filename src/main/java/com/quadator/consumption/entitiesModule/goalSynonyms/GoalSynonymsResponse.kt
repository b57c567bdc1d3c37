/*
 * Carries an optional "data" map from string keys to string lists, read from JSON by Moshi.
 */
package com.quadator.consumption.entitiesModule.goalSynonyms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalSynonymsResponse(
    @param:Json(name = "data") val data: Map<String, List<String>>?
)
