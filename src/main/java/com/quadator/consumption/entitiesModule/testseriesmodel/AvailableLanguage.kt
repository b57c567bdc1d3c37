/*
 * Holds a nullable Int code and four nullable strings, color, display_name, icon_url and stroke,
 * each mapped from the JSON key of the same name.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableLanguage(

	@Json(name="code")
	val code: Int?,

	@Json(name="color")
	val color: String?,

	@Json(name="display_name")
	val display_name: String?,

	@Json(name="icon_url")
	val icon_url: String?,

	@Json(name="stroke")
	val stroke: String?
)
