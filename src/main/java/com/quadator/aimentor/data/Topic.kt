package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one topic's score sums, time and question counts, with the same JSON shape as
 * SectionWiseInfo except topic_title. Every field is nullable and defaults to null, so JSON that
 * lacks any name still builds.
 */
@JsonClass(generateAdapter = true)
data class Topic(
  val key: Long? = null,
  @Json(name = "doc_count")
  val docCount: Int? = null,
  @Json(name = "topic_title")
  val topicTitle: List<KeyDocCount>? = null,
  @Json(name = "actual_positive_score_sum")
  val actualPositiveScoreSum: Double? = null,
  @Json(name = "positive_score_sum")
  val positiveScoreSum: Double? = null,
  @Json(name = "negative_score_sum")
  val negativeScoreSum: Double? = null,
  @Json(name = "time_taken")
  val timeTaken: Int? = null,
  @Json(name = "total_questions_count")
  val totalQuestionsCount: Int? = null,
  @Json(name = "attempted_questions_count")
  val attemptedQuestionsCount: Int? = null,
  @Json(name = "correct_questions_count")
  val correctQuestionsCount: Int? = null,
  @Json(name = "unanswered_score_sum")
  val unansweredScoreSum: Double? = null
)
