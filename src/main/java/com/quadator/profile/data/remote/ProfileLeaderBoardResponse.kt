/*
 * One page of leaderboard entries, with a total count and links to neighbouring pages.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileLeaderBoardResponse(
    val count: Int? = 0,
    val next: String?,
    val previous: String?,
    val results: List<ProfileLeaderBoard>?
)
