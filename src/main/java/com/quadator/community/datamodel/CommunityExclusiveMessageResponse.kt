/*
 * Holds the results list and the has_more flag read from JSON; each is null when its key is
 * absent.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.ExclusiveMessage

@JsonClass(generateAdapter = true)
data class CommunityExclusiveMessageResponse(
    @Json(name = "results")
    val results: List<ExclusiveMessage>?,
    @Json(name = "has_more")
    val hasMore: Boolean?
)
