/*
 * Carries a quiz's offline details; each field is nullable, so a missing JSON key leaves that
 * field null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineQuizDetails(
    val venue: String?,
    val mode: Int?,
    @Json(name = "offline_quiz_state")
    val offlineQuizState: Long?,
    @Json(name = "centre_image")
    val centerImage: String?
)
