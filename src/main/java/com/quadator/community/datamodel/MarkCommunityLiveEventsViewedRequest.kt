/*
 * Request body that sends its events under the JSON key events.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkCommunityLiveEventsViewedRequest(
    @Json(name = "events")
    val events: List<Event>?
)
