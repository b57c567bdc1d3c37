/*
 * Wraps the list of GoalOnBoarding items found under the response's results key.
 */
package com.quadator.setup.api.glo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalResponse(
    @Json(name = "results")
    val results: List<GoalOnBoarding>?
)
