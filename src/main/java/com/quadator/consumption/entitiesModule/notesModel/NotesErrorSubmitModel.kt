/*
 * Holds a report of an error in notes: the chosen choice and options, free text, the object it
 * concerns and a page number, all nullable.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

@JsonClass(generateAdapter = true)
data class NotesErrorSubmitModel(

    @Json(name = "choice_id")
    val choiceId: Int?,
    @Json(name = "object_id")
    val objectId: Long?,
    val others: String?,
    val options: List<Option>?,
    @Json(name = "page_no")
    val pageNo: Int?
)
