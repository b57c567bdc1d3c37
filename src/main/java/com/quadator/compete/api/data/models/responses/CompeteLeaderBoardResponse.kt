/*
 * Models the JSON body of a leaderboard reply: a page of ranked entries with paging numbers, plus
 * the caller's own entry under my_rank. Every property is nullable and defaults to null, so any
 * key may be missing or null without failing to parse.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteLeaderBoardResponse(
    @Json(name = "leaderboard_data") val leaderboardData: LeaderboardData? = null,
    @Json(name = "my_rank") val myRank: CompeteLeaderBoardItem? = null,
) {

    @JsonClass(generateAdapter = true)
    data class LeaderboardData(
        @Json(name = "leaderboard") val leaderboard: List<CompeteLeaderBoardItem>? = null,
        @Json(name = "meta") val meta: Meta? = null,
    )

    /**
     * Paging numbers are only carried as received; nothing here computes them or checks that they
     * agree with the list.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "next_limit") val nextLimit: Int? = null,
        @Json(name = "next_offset") val nextOffset: Int? = null,
        @Json(name = "prev_offset") val prevOffset: Int? = null,
        @Json(name = "total") val total: Int? = null
    )

    /**
     * One leaderboard row, also used for my_rank. firstName, lastName and rank are var, so they
     * can be changed after parsing.
     */
    @JsonClass(generateAdapter = true)
    data class CompeteLeaderBoardItem(
        @Json(name = "avatar") val avatar: String? = null,
        @Json(name = "first_name") var firstName: String? = null,
        @Json(name = "last_name") var lastName: String? = null,
        @Json(name = "rank") var rank: Int? = null,
        @Json(name = "rating") val rating: Int? = null,
        @Json(name = "state_name") val stateName: String? = null,
        @Json(name = "user_uid") val userUid: String? = null,
    )
}
