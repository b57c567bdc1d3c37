/*
 * Wraps one optional results value of type Result under the results key.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesAndLiveEventsListResponse(
    val results: Result?
)
