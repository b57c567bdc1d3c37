/*
 * Holds one set of properties decoded from a JSON object, each field tied by @Json to a snake_case
 * key. Every field is nullable and has no default, so an absent key or a JSON null both give null,
 * and callers must check each value.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(

	@Json(name = "uid")
	val uid: String?,

	@Json(name = "start_time")
	val startTime: String?,

	@Json(name = "is_active")
	val isActive: Boolean?,

	@Json(name = "is_timed")
	val isTimed: Boolean?,

	@Json(name = "duration")
	val duration: Int?,

	@Json(name = "slug")
	val slug: String?,

	@Json(name = "instructions")
	val instructions: String?,

	@Json(name = "quiz_secondary_type")
	val quizSecondaryType: Int?,

	@Json(name = "permalink")
	val permalink: String?,

	@Json(name = "seconds_before_live")
	val secondsBeforeLive: Int?,

	@Json(name = "author")
	val author: Author?,

	@Json(name = "type")
	val type: String?,

	@Json(name = "title")
	val title: String?,

	@Json(name = "relative_link")
	val relativeLink: String?,

	@Json(name = "state")
	val state: Int?,

	@Json(name = "quiz_over_in")
	val quizOverIn: Int?,

	@Json(name = "has_attended")
	val hasAttended: Boolean?,

	@Json(name = "total_score")
	val totalScore: Float?,

	@Json(name = "content_type_item_rank")
	val contentTypeItemRank: Int?,

	@Json(name = "attendance")
	val attendance: Int?,

	@Json(name = "live_at")
	val liveAt: String?,

	@Json(name = "name")
	val name: String?,

	@Json(name = "post_thumbnail")
	val postThumbnail: String?
)
