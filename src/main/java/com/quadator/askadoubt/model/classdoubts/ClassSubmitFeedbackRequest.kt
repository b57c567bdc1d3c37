/*
 * Request body for submitting class feedback; choice_id and object_id map to camelCase properties,
 * while others and options keep their names.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassSubmitFeedbackRequest(
    @Json(name = "choice_id")
    val choiceId: String,
    @Json(name = "object_id")
    val objectId: String,
    val others: String,
    val options: List<Option>
)
