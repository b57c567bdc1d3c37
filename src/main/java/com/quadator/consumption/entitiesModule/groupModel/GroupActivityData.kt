/*
 * Carries the details of one activity or class read from JSON through Moshi. Every field is
 * nullable, so a key missing from the payload leaves its property null rather than failing the
 * parse.
 */
package com.quadator.consumption.entitiesModule.groupModel

import com.squareup.moshi.Json

data class GroupActivityData(

    @Json(name = "title")
    val title: String?,

    @Json(name = "desciption")
    val desciption: String?,

    @Json(name = "uid")
    val uid: String?,

    @Json(name = "live_at")
    val liveAt: String?,

    @Json(name = "slug")
    val slug: String?,

    @Json(name = "permalink")
    val permalink: String?,

    @Json(name = "realtive_link")
    val relativeLink: String?,

    @Json(name = "rank")
    val rank: Int?,

    @Json(name = "state")
    val state: Int?,

    @Json(name = "seconds_before_live")
    val secondsBeforeLive: Int?,

    @Json(name = "video_url")
    val videoUrl: String?,

    @Json(name = "created_at")
    val createdAt: String?,

    @Json(name = "class_type")
    val classType: Int?,

    @Json(name = "started_at")
    val startedAt: String?,

    @Json(name = "finished_at")
    val finishedAt: String?,

    @Json(name = "live_class_url")
    val liveClassUrl: String?,

    @Json(name = "is_reviewed")
    val isReviewed: Boolean?,

    @Json(name = "id")
    val id: Int?,

    @Json(name = "programme_id")
    val programmeId: Int?,

    @Json(name = "programme")
    val programme: String?,

    @Json(name = "topic_group_name")
    val topicGroupName: String?,

    @Json(name = "topic_group_uid")
    val topicGroupId: String?,


    )
