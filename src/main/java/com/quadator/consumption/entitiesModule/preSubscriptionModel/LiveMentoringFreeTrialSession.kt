/*
 * Holds one live mentoring free trial session as read from JSON; every field is nullable, so a key
 * absent from the payload stays null.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.lmModel.Educator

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
    val verticalType: Int?,
)
