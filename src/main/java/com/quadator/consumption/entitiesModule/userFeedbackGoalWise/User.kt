/*
 * Holds one user record read from JSON. Each property is mapped by @Json to a snake_case key, and
 * every field is nullable, so a key missing from the payload leaves that field null instead of
 * failing.
 */
package com.quadator.consumption.entitiesModule.userFeedbackGoalWise

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User (

	@Json(name = "first_name") var firstName: String?,
	@Json(name = "last_name") var lastName: String?,
	@Json(name = "username") var username: String?,
	@Json(name = "uid") var uid: String?,
	@Json(name = "avatar") var avatar: String?,
	@Json(name = "permalink") var permalink: String?,
	@Json(name = "relative_link") var relativeLink: String?,
	@Json(name = "learner_minutes") var learnerMinutes: Int?
)
