/*
 * Holds one goal's six properties, all nullable and mutable, which Moshi maps to JSON keys through
 * the @Json names.
 */
package com.quadator.consumption.entitiesModule.userFeedbackGoalWise

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(

	@Json(name = "name")
	var name: String?,

	@Json(name = "uid")
	var uid: String?,

	@Json(name = "title")
	var title: String?,

	@Json(name = "description")
	var description: String?,

	@Json(name = "level")
	var level: Int?,

	@Json(name = "color")
	var color: String?
)
