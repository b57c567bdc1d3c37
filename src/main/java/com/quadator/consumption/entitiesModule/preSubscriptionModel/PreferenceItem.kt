/*
 * Holds a nullable uid and title, read from the JSON keys of the same names.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferenceItem(
	@Json(name = "uid")
	val uid: String?,
	@Json(name = "title")
	val title: String?
)
