/*
 * Holds a feedback form read from JSON. A response carries centre name, dates, uid and a list of
 * Choice entries, and each Choice lists ranked Option entries. Every level is Parcelable, and
 * every property is nullable.
 */
package com.quadator.featureactivation.api.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OfflineCentreSubscriptionFeedbackResponse(
        @Json(name = "center_name") val centerName: String?,
        val choices: List<Choice?>?,
        val description: String?,
        val title: String?,
        @Json(name = "feedback_start_date") val feedbackStartDate: String?,
        @Json(name = "feedback_end_date") val feedbackEndDate: String?,
        val uid: String?
) : Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Choice(
            val description: String?,
            val id: Int?,
            val options: List<Option?>?
    ):Parcelable {
        /**
         * Option's value is the only var in this model and defaults to null, so it can be set
         * after construction while the other fields stay fixed.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Option(
                val id: Int?,
                val name: String?,
                val rank: Int?,
                var value: Int? = null
        ):Parcelable
    }
}
