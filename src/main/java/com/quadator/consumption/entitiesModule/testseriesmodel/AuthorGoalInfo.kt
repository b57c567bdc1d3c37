/*
 * Holds a nullable Int level and nullable name and uid strings, each read from the JSON key of the
 * same name.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorGoalInfo(

	@Json(name="level")
	val level: Int?,

	@Json(name="name")
	val name: String?,

	@Json(name="uid")
	val uid: String?
)
