/*
 * Request body for booking a slot, serialized under snake_case keys. Every field is optional, and
 * isRebookSession falls back to false when its key is absent.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    val verticalType: Int? = null
)
