/*
 * Holds one lesson as read from JSON, with its ranks, timestamps kept as strings, saved flag,
 * properties and topic groups; BatchGroupGuidedResponseJsonAdapter reads it from the class key.
 * Every property is nullable and has no default value.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json

data class LessonResult(
    @Json(name = "content_type_item_rank")
    val contentTypeItemRank: Int?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "is_saved")
    val isSaved: Boolean?,
    @Json(name = "live_at")
    val liveAt: String?,
    @Json(name = "properties")
    val properties: Properties?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "week")
    val week: Int?,
    @Json(name = "class_state")
    val classState: Int?,
)
