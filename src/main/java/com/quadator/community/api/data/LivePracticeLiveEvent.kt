/*
 * A live event from the JSON API whose keys are snake_case, mapped by @Json. The shared fields are
 * passed to LiveEvent, and the extra practice payload is nested in eventData.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LivePracticeLiveEvent(
    override val uid: String?,
    override val title: String?,
    @Json(name = "event_type")
    override val eventType: String?,
    @Json(name = "learners_joined")
    override val learnersJoined: Int?,
    @Json(name = "event_data")
    val eventData: LivePracticeEventData?,
    override val educator: EducatorDetails?
) : LiveEvent(uid, title, eventType, learnersJoined, educator) {
    /**
     * Payload holding only the practice code; both it and the code may be null.
     */
    @JsonClass(generateAdapter = true)
    data class LivePracticeEventData(val code: String?)
}
