/*
 * Holds a quiz attachment's uid, question count read from num_questions, and status, all nullable.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionQuizAttachments (
	val uid: String?,
	@Json(name = "num_questions")
	val noOfQuestions: Int?,
	val status: Int?
)
