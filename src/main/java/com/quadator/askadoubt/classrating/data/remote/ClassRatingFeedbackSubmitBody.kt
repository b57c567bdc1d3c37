/*
 * Holds a choice id, object id, option list and free text, all nullable with null defaults, with
 * choice_id and object_id renamed for JSON.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassRatingFeedbackSubmitBody(
	@Json(name = "choice_id")
	val choiceId: Int? = null,
	@Json(name = "object_id")
	val objectId: String? = null,
	val options: List<ClassRatingOption?>? = null,
	val others: String? = null
)
