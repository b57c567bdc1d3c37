/*
 * Moshi-serialized data holding a goal uid, attachments, flow type and history; history defaults
 * to null when omitted.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AIDoubtSubmit(
	@Json(name = "goal_uid")
	val goalUid: String?,
	val attachments : List<Attachments>?,
	@Json(name = "flow_type")
	val flowType : Int?,
	val history : List<History>? = null
)
