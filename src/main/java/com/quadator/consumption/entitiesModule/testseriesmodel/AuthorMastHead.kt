/*
 * Holds four nullable strings, color, goal_uid, plus_relative_link and thumbnail, each mapped from
 * the JSON key of the same name.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorMastHead(

	@Json(name="color")
	val color: String?,

	@Json(name="goal_uid")
	val goal_uid: String?,

	@Json(name="plus_relative_link")
	val plus_relative_link: String?,

	@Json(name="thumbnail")
	val thumbnail: String?
)
