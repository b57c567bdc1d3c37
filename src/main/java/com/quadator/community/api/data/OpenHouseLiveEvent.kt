/*
 * Describes a live event of the open house kind, adding an optional eventData payload to the
 * fields it passes up to LiveEvent. Several properties are read from snake_case JSON keys such as
 * "event_type" and "learners_joined".
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.post.User

@JsonClass(generateAdapter = true)
data class OpenHouseLiveEvent(
    override val uid: String?,
    override val title: String?,
    @Json(name = "event_type")
    override val eventType: String?,
    @Json(name = "learners_joined")
    override val learnersJoined: Int?,
    @Json(name = "event_data")
    val eventData: OpenHouseEventData?,
    override val educator: EducatorDetails?
) : LiveEvent(uid, title, eventType, learnersJoined, educator) {
    @JsonClass(generateAdapter = true)
    data class OpenHouseEventData(
        val uid: String,
        val title: String?,
        val description: String?,
        @Json(name = "start_time")
        val startTime: String?,
        val duration: Int?,
        val status: Int?,
        val users: List<User>?,
        @Json(name = "is_user_enrolled")
        val isUserEnrolled: Boolean?,
        val lastUpdatedViaPollingAt: Long?
    )
}
