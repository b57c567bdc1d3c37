/*
 * Holds three nullable Long polling intervals, each read from a JSON key spelled exactly like its
 * property; an interval absent from the input stays null.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityPollingInfo(
    @Json(name = "learnerUnreadPostsNotificationPollingInterval")
    val learnerUnreadPostsNotificationPollingInterval: Long?,
    @Json(name = "learnerPostUpdatesPollingInterval")
    val learnerPostUpdatesPollingInterval: Long?,
    @Json(name = "learnerNewPostsPollingInterval")
    val learnerNewPostsPollingInterval: Long?,
)
