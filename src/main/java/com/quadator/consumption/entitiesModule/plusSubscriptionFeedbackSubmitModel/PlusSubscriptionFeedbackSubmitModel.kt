/*
 * The request body for submitting feedback: free text in others, the chosen Option objects, a
 * choice id, an object id and optional log ids.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

/**
 * feedbackLogId and previousLogId default to null, so callers can leave them out; options reuses
 * Option from the feedback model package.
 */
@JsonClass(generateAdapter = true)
data class PlusSubscriptionFeedbackSubmitModel(
        @Json(name = "others")
        val others: String?,
        @Json(name = "options")
        val options: List<Option>?,
        @Json(name = "choice_id")
        val choiceId: Int?,
        @Json(name = "object_id")
        val objectId: String?,
        @Json(name = "feedback_log_id")
        val feedbackLogId: String? = null,
        @Json(name = "previous_log_id")
        val previousLogId: String? = null

)
