/*
 * Holds a nullable date, duration and nested threshold counts, each defaulting to null when its
 * key is absent from the JSON.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreakDailyTaskResponse(val date: String? = null, val duration: Int? = null, val threshold: Threshold? = null) {

    @JsonClass(generateAdapter = true)
    data class Threshold(
        val questions: Int? = null,
        val watchmins: Int? = null
    )
}
