/*
 * Groups four nullable learning statistics, each mapped to a snake_case JSON key through @Json.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json

data class UserStats(
    @Json(name = "lessons_completed")
    val lessonsCompleted:Lessons?,
    @Json(name = "watch_minutes")
    val watchMins:WatchMins?,
    @Json(name = "questions_practiced")
    val questionsPracticed:Questions?,
    @Json(name = "tests_completed")
    val testsCompleted:Tests?
)
