/*
 * Models one day's activity record from a JSON response, read by Moshi through generated adapters
 * that map the snake_case keys to properties. The classes are Parcelable, so a parsed record can
 * be passed in Android Bundles or Intents. Every property is nullable and defaults to null, so a
 * missing key leaves null instead of failing the parse.
 */
package com.quadator.profile.api.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProfileDailyActivityResponse(
    @Json(name = "course_enrollments") val courseEnrollments: Int? = null,
    @Json(name = "current_streak") val currentStreak: Int? = null,
    @Json(name = "longest_streak") val longestStreak: Int? = null,
    @Json(name = "nudge_applicable") val nudgeApplicable: Boolean? = null,
    @Json(name = "nudge_data") val nudgeData: NudgeData? = null,
    @Json(name = "nudge_type") val nudgeType: Int? = null,
    @Json(name = "questions_attempt_threshold") val questionsAttemptThreshold: Int? = null,
    @Json(name = "questions_attempted") val questionsAttempted: Int? = null,
    @Json(name = "saved_items") val savedItems: Int? = null,
    @Json(name = "experiment_bucket") val experimentBucket: StreakExperimentBucket? = null,
    @Json(name = "watch_mins_threshold") val watchMinsThreshold: Int? = null,
    @Json(name = "watch_minutes") val watchMinutes: Int? = null,
    val date: String? = null,
    @Json(name = "is_completed") val isCompleted: Boolean? = null,
    @Json(name = "percentage_completed") val percentageCompleted: PercentageCompleted? = null
) : Parcelable {
    /**
     * Nudge content nested under nudge_data; its image_url key holds an object, not a string, and
     * is parsed into ImageData.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class NudgeData(
        @Json(name = "image_url") val imageUrl: ImageData? = null,
        val header: String? = null,
        val id: String? = null,
        val description: String? = null
    ) : Parcelable

    /**
     * Only the image object's app key is mapped here.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ImageData(
        val app: String? = null
    ) : Parcelable

}
