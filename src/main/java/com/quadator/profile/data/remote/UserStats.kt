/*
 * Groups four nullable nested objects, each read from its own JSON key such as "lessons_completed"
 * or "watch_minutes"; an absent key leaves its field null.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStats(
    @Json(name = "lessons_completed") val lessonsCompleted: Lessons?,
    @Json(name = "watch_minutes") val watchMins: WatchMins?,
    @Json(name = "questions_practiced") val questionsPracticed: Questions?,
    @Json(name = "tests_completed") val testsCompleted: Tests?
)
