/*
 * Moshi-mapped details of one batch: identifiers, cover photo, start and completion times as
 * strings, and an integer type, all nullable with no defaults.
 */
package com.quadator.plus.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionalBatchData (
	val uid : String?,
	val name: String?,
	val permalink: String?,
	@Json(name = "cover_photo") val coverPhoto : String?,
	@Json(name = "completed_at") val completedAt: String?,
	@Json(name = "starts_at")    val startsAt :String?,
	@Json(name ="batch_type")    val batchType: Int?,
	@Json(name = " relative_link") val relativeLink: String?
)
