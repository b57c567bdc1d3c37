/*
 * Describes one item's optional attributes as read from JSON: attendance, timing strings, links,
 * state and a countdown in seconds. Every field is nullable and defaults to null, so any key may
 * be missing.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses PropertiesJsonAdapter for this class. That adapter's key
 * order and bitmask must follow the constructor's parameter order.
 */
@JsonClass(generateAdapter = true)
data class Properties(

    @Json(name = "attendance")
    val attendance: Int? = null,

    @Json(name = "duration")
    val duration: Int? = null,

    @Json(name = "instructions")
    val instructions: String? = null,

    @Json(name = "live_at")
    val liveAt: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "permalink")
    val permalink: String? = null,

    @Json(name = "post_thumbnail")
    val postThumbnail: String? = null,

    @Json(name = "relative_link")
    val relativeLink: String? = null,

    @Json(name = "slug")
    val slug: String? = null,

    @Json(name = "state")
    val state: Int? = null,

    @Json(name = "uid")
    val uid: String? = null,

    @Json(name = "title")
    val title: String? = null,


    @Json(name = "start_time")
    val startTime: String? = null,

    @Json(name = "seconds_before_live")
    val secondsBeforeLive : Int? = null,


    @Json(name = "finished_at")
    val finishedAt: String? = null,



    )
