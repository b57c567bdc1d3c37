/*
 * Holds one live mentoring session parsed from JSON. Moshi's generated
 * LiveMentoringSessionJsonAdapter reads and writes it, requiring uid and isRecorded and defaulting
 * the last three properties to null.
 */
package com.quadator.livementorship.api.data

import com.squareup.moshi.JsonClass
import com.quadator.livementorship.api.data.remote.response.Educator

@JsonClass(generateAdapter = true)
data class LiveMentoringSession(
    val uid: String,
    val contentType: Int?,
    val video: String?,
    val isRecorded: Boolean,
    val educator: Educator?,
    val sessionCreditsUsed: Int?,
    val totalSessionCredits: Int?,
    val is_k12_goal: Boolean?,
    val goalUid: String? = null,
    val verticalType: Int? = null,
    val sessionType: Int? = null
)
