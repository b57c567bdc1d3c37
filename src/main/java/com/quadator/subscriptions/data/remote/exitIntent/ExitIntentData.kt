/*
 * Carries the three JSON fields of an exit-intent payload; each is nullable, so a missing key
 * yields null.
 */
package com.quadator.subscriptions.data.remote.exitIntent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExitIntentData(
    @Json(name = "entity_uid")
    val entityUid: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "feedback_text")
    val feedbackText: String?
)
