/*
 * Holds nine nullable values that Moshi maps to JSON keys of the same names.
 */
package com.quadator.livementorship.api.data

import com.squareup.moshi.JsonClass
import com.quadator.livementorship.api.data.remote.response.Educator

/**
 * No property is required, so keys missing from the JSON simply stay null.
 */
@JsonClass(generateAdapter = true)
class LiveMentoringFreeTrialSession(
    val uid: String?,
    val contentType: Int?,
    val video: String?,
    val isRecorded: Boolean?,
    val educator: Educator?,
    val sessionCreditsUsed: Int?,
    val totalSessionCredits: Int?,
    val is_k12_goal: Boolean?,
    val verticalType: Int?
)
