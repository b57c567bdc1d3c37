/*
 * Holds one lesson record's fields as read from or written to JSON. Each property is mapped to a
 * snake_case key, and all of them are nullable, so a missing or null key leaves that field null.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation lets Moshi find PropertiesJsonAdapter for this type. Fields typed Any? take
 * whatever JSON shape arrives, such as a number, string, map or list.
 */
@JsonClass(generateAdapter = true)
data class Properties(

	@Json(name="name")
	var name: String?,

	@Json(name="description")
	var description: String?,

	@Json(name="uid")
	var uid: String?,

	@Json(name="live_at")
	var liveAt: String?,

	@Json(name="slug")
	var slug: String?,

	@Json(name="permalink")
	var permalink: String?,

	@Json(name="relative_link")
	var relativeLink: String?,

	@Json(name="rank")
	var rank: Int?,

	@Json(name="state")
	var state: Int?,

	@Json(name="seconds_before_live")
	var secondsBeforeLive: Any?,

	@Json(name="created_at")
	var createdAt: String?,

	@Json(name="started_at")
	var startedAt: Any?,

	@Json(name="finished_at")
	var finishedAt: Any?,

	@Json(name="live_class_url")
	var liveClassUrl: String?,

	@Json(name="class_type")
	var classType: Int?,

	@Json(name="video_duration")
	var videoDuration: Double?,

	@Json(name="video_url")
	var videoUrl: Any?,

	@Json(name="slides_pdf")
	var slidesPdf: Any?,

	@Json(name="author")
	var author: Author?,

	@Json(name="is_saved")
	var isSaved: Boolean?
)
