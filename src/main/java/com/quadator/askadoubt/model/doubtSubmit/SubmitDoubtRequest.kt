/*
 * Carries attachments, identifiers, an integer language and flow flags under snake_case JSON names
 * set by @Json. Every field defaults to null except is_submission_limit_enabled, which defaults to
 * true, and is_ai_doubts_flow, which defaults to false.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitDoubtRequest(

	val attachments: List<Attachment>? = null,

	@Json(name="topology_uid")
	val topologyUid: String? = null,

	val language: Int? = null,

	@Json(name="goal_uid")
	val goalUid: String? = null,

	@Json(name = "is_demo")
	val isDemoFlow: Boolean? = null,

	@Json(name = "doubt_uid")
	val doubtUid: String? = null,

	@Json(name = "is_asd_flow")
	val isAsdFlow : Boolean? = null,

	@Json(name = "is_fast_doubts_flow")
	val isFastDoubtsFlow: Boolean? = null,

	@Json(name = "is_submission_limit_enabled")
	val isSubmissionLimitEnabled: Boolean = true,

	@Json(name = "is_ai_doubts_flow")
	val isAIDoubtFlow: Boolean = false
)
