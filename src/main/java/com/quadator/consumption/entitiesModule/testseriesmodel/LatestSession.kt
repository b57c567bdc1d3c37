/*
 * Holds one quiz session record: counts, score, percentage, timestamps and state codes. Every
 * property is nullable, so a key that is absent or null leaves that property null. Times stay as
 * raw strings and upload_time_remaining is a Double, with no parsing or checks in this class.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json

data class LatestSession (
    @Json(name = "correct_count") val correct_count: Int?,
    @Json(name = "finished_at") val finished_at: String?,
    @Json(name = "incorrect_count") val incorrect_count: Int?,
    @Json(name = "is_live") val is_live: Boolean?,
    @Json(name = "percentage") val percentage: Int?,
    @Json(name = "quiz_uid") val quiz_uid: String?,
    @Json(name = "score") val score: Double?,
    @Json(name = "skipped_count") val skipped_count: Int?,
    @Json(name = "start_time") val start_time: String?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "user_uid") val user_uid: String?,
    @Json(name = "upload_state") val upload_state: Int?,
    @Json(name = "evaluation_state") val evaluation_state: Int?,
    @Json(name = "upload_time_remaining") val upload_time_remaining: Double?,
    @Json(name = "evaluated_time") val evaluated_time: String?,
)
