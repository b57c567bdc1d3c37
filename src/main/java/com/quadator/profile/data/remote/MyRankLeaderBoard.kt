/*
 * Groups four nullable ProfileLeaderBoard values under the exact JSON keys 30DAYS, 7DAY, YESTERDAY
 * and TODAY.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MyRankLeaderBoard(
    @Json(name = "30DAYS")
    val days30: ProfileLeaderBoard?,
    @Json(name = "7DAY")
    val days7: ProfileLeaderBoard?,
    @Json(name = "YESTERDAY")
    val yesterday: ProfileLeaderBoard?,
    @Json(name = "TODAY")
    val today: ProfileLeaderBoard?
)
