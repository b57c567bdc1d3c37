/*
 * Moshi-mapped request body with an optional learner_uid and goal_uid plus a required, non-null
 * preferences list of strings.
 */
package com.quadator.livementorship.api.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PauseCallSlotRequest (
    @Json(name = "learner_uid")
    var learnerUid : String?,
    @Json(name = "goal_uid")
    var goalUid: String?,
    var preferences: List<String>
)
