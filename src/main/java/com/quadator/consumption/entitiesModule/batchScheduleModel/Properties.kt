/*
 * Holds the properties of one batch-schedule item, decoded from JSON by Moshi with each snake_case
 * key mapped to a nullable Kotlin property.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills each field from its key; a field can still be null when the JSON
 * gives null. secondsBeforeLive is Any?, so it keeps whatever JSON type arrives, with numbers
 * decoded as Double. isStreamingEnabled stays true when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class Properties(

	@Json(name="name") var name : String?,
	@Json(name="uid") var uid : String?,
	@Json(name="live_at") var liveAt : String?,
	@Json(name="permalink") var permalink : String?,
	@Json(name="video_url") var videoUrl : String?,
	@Json(name="relative_link") var relativeLink : String?,
	@Json(name="rank") var rank : Long?,
	@Json(name="seconds_before_live") var secondsBeforeLive : Any?,
	@Json(name="author") var author : Author?,
	@Json(name="video_duration") var videoDuration : Double?,
	@Json(name="watch_time") var watchTime : Double?,
	@Json(name="programme") var programme : Programme?,
	@Json(name="is_live") var isLive : Boolean?,
	@Json(name="state") var state : Int?,
	@Json(name="class_type") var classType : Int?,
	@Json(name="started_at") var startedAt : String?,
	@Json(name="finished_at") var finishedAt : String?,
	@Json(name="slug") var slug : String?,
	@Json(name="content_type_item_rank") var contentTypeItemRank : Long?,
	@Json(name="title") var title : String?,
	@Json(name="start_time") var startTime : String?,
	@Json(name="quiz_secondary_type") var quizSecondaryType : Int?,
	@Json(name="has_watched") var hasWatched : Boolean?,
	@Json(name="is_live_streaming_enabled") var isStreamingEnabled: Boolean? = true,
	@Json(name="is_offline") var isOffline: Boolean?,
)
