/*
 * Holds one reason a user cannot attend, with every field optional, and exposes a check for
 * whether the reason leads to rescheduling.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CantAttendReason(
    @Json(name = "action_type") val actionType: String?,
    @Json(name = "allow_explanation") val allowExplanation: Boolean?,
    @Json(name = "text") val text: String?,
    @Json(name = "uid") val uid: String?
) {

    /**
     * True only for the exact string "reschedule"; a null action type or any other spelling or
     * case gives false.
     */
    val isRescheduleType: Boolean
        get() = actionType == "reschedule"
}
