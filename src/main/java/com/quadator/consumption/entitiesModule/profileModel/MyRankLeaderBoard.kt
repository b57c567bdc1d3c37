/*
 * Groups one ProfileLeaderBoard entry for each time window, and any window may be null.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

/**
 * The keys that start with digits get renamed, because a Kotlin identifier cannot begin with a
 * digit.
 */
class MyRankLeaderBoard(@Json(name = "30DAYS") val days30: ProfileLeaderBoard?,
                        @Json(name = "7DAY") val days7: ProfileLeaderBoard?,
                        @Json(name = "YESTERDAY") val yesterday: ProfileLeaderBoard?,
                        @Json(name = "TODAY") val today: ProfileLeaderBoard?
)
