/*
 * Holds the details of one session item as decoded from JSON by Moshi, with snake_case keys mapped
 * onto camelCase properties. Nested objects such as the programme, batch, slides, attachments,
 * doubt progress, offline class details and topic group are decoded through their own models.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.centreModel.OfflineClassDetails
import com.quadator.planner.api.data.remote.plannermodel.PlannerTopicGroup

/**
 * Moshi generates the adapter for this class. Only uid is non-null, so a missing or null uid fails
 * decoding. When a key is absent, the default is used, so isOffline becomes false and
 * isStreamingEnabled becomes true. An explicit JSON null gives null instead. isPrimaryCentreBatch
 * is the only var, so it can be changed after decoding.
 */
@JsonClass(generateAdapter = true)
data class SessionItemDetails(
    val name: String?,
    val uid: String,
    @Json(name = "live_at")
    val liveAt: Long?,
    val permalink: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    val rank: Int?,
    @Json(name = "has_watched")
    val hasWatched: Boolean?,
    @Json(name = "seconds_before_live")
    val secondsBeforeLive: Int?,
    @Json(name = "live_class_url")
    val liveClassUrl: String?,
    @Json(name = "video_url")
    val videoUrl: String?,
    @Json(name = "duration")
    val videoDuration: Double?,
    val programme: SessionItemDetailsProgramme?,
    @Json(name = "is_live")
    val isLive: Boolean?,
    val state: Int?,
    @Json(name = "class_type")
    val classType: Int?,
    @Json(name = "started_at")
    val startedAt: Long?,
    @Json(name = "finished_at")
    val finishedAt: Long?,
    @Json(name = "slides_pdf")
    val slidesPdf: SlideDetails?,
    @Json(name = "content_type_item_rank")
    val contentTypeRank: Int?,
    @Json(name = "post_thumbnail")
    val thumbnail: String?,
    @Json(name = "watch_mins")
    val watchTime: Double?,
    val bookmarked: Boolean?,
    val attachments: SessionAttachments?,
    @Json(name = "created_at")
    val createdAt: Long?,
    val batch: SessionItemDetailsBatch?,
    val slug: String?,
    @Json(name = "doubts_progress")
    val doubtsProgress: DoubtsProgress?,
    @Json(name = "is_offline")
    val isOffline: Boolean? = false,
    @Json(name = "offline_class_details")
    val offlineClassDetails: OfflineClassDetails? = null,
    @Json(name = "is_live_streaming_enabled")
    val isStreamingEnabled: Boolean? = true,
    @Json(name = "topic_group")
    val topicGroup: PlannerTopicGroup? = null,
    @Json(name = "is_primary_centre_batch")
    var isPrimaryCentreBatch: Boolean? = null
)
