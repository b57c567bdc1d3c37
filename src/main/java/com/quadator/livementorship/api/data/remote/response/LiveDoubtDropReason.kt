/*
 * Describes why a live doubt was dropped: an optional reason uid, goal uid and description.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi maps reason_uid and goal_uid onto the camelCase properties.
 */
@JsonClass(generateAdapter = true)
data class LiveDoubtDropReason(
    @Json(name = "reason_uid")
    val reasonUid: String? = null,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    val description: String? = null
)
