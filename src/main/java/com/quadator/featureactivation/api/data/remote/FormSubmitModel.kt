/*
 * Nests a submission: optional data holding an optional answers list, each answer an optional text
 * and a question_id integer.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormSubmitModel(
  val data: Data? = null
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    val answers: List<Answer>? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class Answer(
      val answer: String? = null,
      @Json(name = "question_id")
      val questionId: Int? = null
    )
  }
}
