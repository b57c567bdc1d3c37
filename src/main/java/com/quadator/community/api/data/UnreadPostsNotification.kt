package com.quadator.community.api.data

import com.squareup.moshi.Json

/**
 * What the home screen's community tab shows: a red tag for unseen live events, else a blue one
 * for unread posts. Both flags are nullable; a missing key reads as false at the caller.
 */
data class UnreadPostsNotification(
    @Json(name = "has_unseen_live_events")
    val hasUnseenLiveEvents: Boolean?,
    @Json(name = "is_any_unread_post")
    val isAnyUnreadPost: Boolean?,
)
