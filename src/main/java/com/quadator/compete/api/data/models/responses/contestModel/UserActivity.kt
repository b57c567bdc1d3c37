package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A class to capture user activity related data
 */
@JsonClass(generateAdapter = true)
data class UserActivity(
    @Json(name = "opponent_user_avatar") val opponentUserAvatar: String?,
    @Json(name = "opponent_user_first_name") val opponentUserFirstName: String?,
    @Json(name = "opponent_user_last_name") val opponentUserLastName: String?,
    @Json(name = "opponent_user_uid") val opponentUserUid: String?,
    @Json(name = "points") val points: Int?,
    @Json(name = "state") val state: Int?
)
