/*
 * Holds one session record as read from JSON by Moshi. Only uid is required; every other property
 * may be null or absent. The @Json annotations map snake_case keys to camelCase properties, while
 * verticalType keeps its own name as its key.
 */
package com.quadator.livementorship.api.data.remote.lmpsales.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Room
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical

/**
 * comments, attachments and cancelReasons are typed Any?, so they keep whatever untyped JSON value
 * arrives, whether a map, list, string or number.
 */
@JsonClass(generateAdapter = true)
data class SessionData(
    val uid: String,
    val vertical: Vertical?,
    val status: Int?,
    val educator: Educator?,
    val video: String?,
    val duration: Long?,
    val comments: Any?,
    val attachments: Any?,
    @Json(name = "image_url")
    val imageUrl: String?,
    val slot: Slot?,
    @Json(name = "content_type")
    val contentType: Int?,
    @Json(name = "seconds_before_live")
    val secondsBeforeLive: Long?,
    @Json(name = "is_rebook_session")
    val isRebookSession: Boolean?,
    @Json(name = "is_refunded")
    val isRefunded: Boolean?,
    @Json(name = "cancel_reasons")
    val cancelReasons: Any?,
    val room: Room?,
    val verticalType: Int?
)
