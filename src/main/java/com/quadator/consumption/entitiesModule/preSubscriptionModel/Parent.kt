/*
 * Holds a JSON object's level, name and uid; all are nullable, so absent keys stay null.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parent(
	@Json(name = "level")
	val level: Int?,
	@Json(name = "name")
	val name: String?,
	@Json(name = "uid")
	val uid: String?
)
