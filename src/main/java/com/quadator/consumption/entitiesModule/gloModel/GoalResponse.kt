/*
 * Wraps the list of top-level goals found under the JSON key results.
 */
package com.quadator.consumption.entitiesModule.gloModel

import com.squareup.moshi.Json

data class GoalResponse(
    @Json(name="results") val results: List<GoalOnBoarding>?
)
