/*
 * Holds the next value and optional feed items read from JSON, and maps three FeedItem kinds to
 * their entitySubType, returning null for any other kind.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GroupFeedResponse(
        @Json(name = "next") val next: String?,
        @Json(name = "results") val feedItems: List<FeedItem>?
)

fun FeedItem.getSubType(): String? = when (this) {
        is MilestoneFeedItem -> entitySubType
        is StatusFeedItem -> entitySubType
        is RecapFeedItem -> entitySubType
        else -> null
    }
