/*
 * Pairs a User and a Goal with choice, others and created_at strings, all nullable, which Moshi
 * maps through the @Json names.
 */
package com.quadator.consumption.entitiesModule.userFeedbackGoalWise

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(

	@Json(name = "user")
	var user: User?,

	@Json(name = "choice")
	var choice: String?,

	@Json(name = "others")
	var others: String?,

	@Json(name = "created_at")
	var createdAt: String?,

	@Json(name = "goal")
	var goal: Goal?
)
