/*
 * Holds quiz display metadata read from snake_case JSON keys; every field is nullable, so absent
 * keys become null.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizMetaData(
	@Json(name = "bg_image") val bgImage: String?,
	@Json(name = "cta_text") val ctaText: List<CtaText>?,
	@Json(name = "score_icon") val scoreIcon: String?,
	@Json(name = "score_text") val scoreText: List<ScoreText>?
)
