/*
 * Describes one session as Moshi reads it from JSON, with nested vertical, educator, slot and room
 * objects. Keys marked @Json are snake_case, while verticalType has no annotation and is read from
 * the key verticalType. Only uid is non-null, so a missing or null uid fails the read. The
 * comments, attachments and cancelReasons fields are Any?, so they keep Moshi's untyped maps,
 * lists and primitives.
 */
package com.quadator.consumption.entitiesModule.LmpSessionSales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.lmModel.Educator
import com.quadator.consumption.entitiesModule.lmModel.Slot
import com.quadator.consumption.entitiesModule.lmModel.Vertical

@JsonClass(generateAdapter = true)
data class SessionData(
    var uid: String,

    var vertical: Vertical?,

    var status: Int?,

    var educator: Educator?,

    var video: String?,

    var duration: Long?,

    var comments: Any?,

    var attachments: Any?,

    @Json(name = "image_url")
    var imageUrl: String?,

    var slot: Slot?,

    @Json(name = "content_type")
    var contentType: Int?,

    @Json(name = "seconds_before_live")
    var secondsBeforeLive: Long?,

    @Json(name = "is_rebook_session")
    var isRebookSession: Boolean?,

    @Json(name = "is_refunded")
    var isRefunded: Boolean?,

    @Json(name = "cancel_reasons")
    var cancelReasons: Any?,

    var room: Room?,

    var verticalType: Int?
)
