/*
 * Moshi-mapped request body with an integer type, a boolean value and a goal_uid, all three
 * required.
 */
package com.quadator.livementorship.api.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PauseStatusRequest (
    var type: Int,
    var value: Boolean,

    @Json(name = "goal_uid")
    var goalUid: String
)
