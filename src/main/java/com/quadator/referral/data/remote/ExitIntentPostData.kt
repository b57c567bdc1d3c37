/*
 * Request body with a required integer status and optional feedback text, sent as JSON.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExitIntentPostData(
    val status: Int,
    @Json(name = "feedback_text")
    val feedbackText: String? = null
)
