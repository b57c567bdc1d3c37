/*
 * Moshi-mapped request body for booking a slot. Every field is nullable and defaults to null,
 * except isRebookSession, which defaults to false. Snake_case JSON names are set on each field
 * through @Json. attachments has no annotation, so its property name is used as the key.
 */
package com.quadator.livementorship.api.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.livementorship.api.data.remote.response.Attachment

@JsonClass(generateAdapter = true)
data class SlotBookingRequest(
    @Json(name = "vertical_uid")
    val verticalUid: String? = null,
    @Json(name = "slot_uid")
    val slotUid: String? = null,
    @Json(name = "comments")
    val comments: String? = null,
    @Json(name = "is_rebook_session")
    val isRebookSession: Boolean? = false,
    @Json(name = "educator_uids")
    val educatorUids: String? = null,
    val attachments: List<Attachment>? = null,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    @Json(name = "vertical_type")
    val verticalType: Int? = null,
    @Json(name = "session_type")
    val sessionType: Int? = null,
    @Json(name = "allowed_to_reschedule")
    val allowedToReschedule: Int? = null,
    @Json(name = "session_uid")
    val sessionUid: String? = null
)
