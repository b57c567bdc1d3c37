/*
 * Carries a feedback submission to be sent as JSON: free text in others, the picked options, a
 * choice id and an object id. Every field is nullable.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

@JsonClass(generateAdapter = true)
data class BatchFeedbackSubmitModel(

    @Json(name = "others")
    val others: String?,

    @Json(name = "options")
    val options: List<Option>?,

    @Json(name = "choice_id")
    val choiceId: Int?,

    @Json(name = "object_id")
    val objectId: String?
)
