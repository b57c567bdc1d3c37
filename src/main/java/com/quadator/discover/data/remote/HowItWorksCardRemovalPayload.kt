/*
 * Pairs an integer action, sent as action_type, with a goal's uid, sent as goal_uid.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HowItWorksCardRemovalPayload(
    @Json(name = "action_type")
    val action: Int,

    @Json(name = "goal_uid")
    val goalUid: String
)
