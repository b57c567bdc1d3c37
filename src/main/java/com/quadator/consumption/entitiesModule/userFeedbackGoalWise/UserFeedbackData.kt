/*
 * Holds a page of Result items with count, next and previous fields. All fields are nullable, so a
 * missing key decodes to null.
 */
package com.quadator.consumption.entitiesModule.userFeedbackGoalWise

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFeedbackData (

	@Json(name = "count") var count: Int?,
	@Json(name = "next") var next: String?,
	@Json(name = "previous") var previous: String?,
	@Json(name = "results") var results: List<Result>?
)
