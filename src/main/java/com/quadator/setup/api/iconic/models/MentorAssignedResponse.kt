/*
 * Holds a mentor-assignment response: an educator, a learner, a slot, a status code, a
 * welcome-session flag and a uid, each nullable.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MentorAssignedResponse(
    @Json(name = "educator") val educator: Educator?,
    @Json(name = "is_welcome_session") val isWelcomeSession: Boolean?,
    @Json(name = "learner") val learner: Learner?,
    @Json(name = "slot") val slot: Slot?,
    @Json(name = "status") val status: Int?,
    @Json(name = "uid") val uid: String?
)
