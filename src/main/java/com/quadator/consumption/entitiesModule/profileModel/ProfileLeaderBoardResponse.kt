/*
 * Wraps one page of leaderboard rows with a count and next and previous strings, all nullable.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class ProfileLeaderBoardResponse(

    @Json(name = "count") val count : Int? = 0,
    @Json(name = "next") val next : String?,
    @Json(name = "previous") val previous : String?,
    @Json(name = "results") val results : List<ProfileLeaderBoard>?,

    )
