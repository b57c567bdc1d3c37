/*
 * Holds one mentoring session's video, recording flag, educator and credit counts, with a
 * Moshi-generated adapter; goalUid and verticalType default to null.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveMentoringSession(
    val uid: String,
    val contentType: Int?,
    val video: String?,
    val isRecorded:Boolean,
    val educator: Educator?,
    val sessionCreditsUsed: Int?,
    val totalSessionCredits: Int?,
    val is_k12_goal: Boolean?,
    val goalUid:String?=null,
    val verticalType:Int?=null
)
