/*
 * Pairs today's watch minutes and attempted questions with a threshold for each, and every value
 * may be null.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class ProfileDailyActivityResponse(

    @Json(name = "watch_minutes") val watchedMins : Int?,
    @Json(name = "questions_attempted") val questionAttempted : Int?,
    @Json(name = "watch_mins_threshold") val maxWatchMins : Int?,
    @Json(name = "questions_attempt_threshold") val maxQuestionAttempted : Int?,

    )
