/*
 * Holds the user's current rating and rank, each defaulting to null when its key is missing.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteMyCombatRating(
    @Json(name = "current_rating") val currentRating: Int? = null,
    @Json(name = "rank") val rank: Int? = null,
)
