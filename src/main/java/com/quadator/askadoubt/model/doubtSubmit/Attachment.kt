/*
 * Attachment with a content type, content and rank; all three are required when parsed from JSON.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(

	@Json(name="content_type")
	val contentType: String,

	val content: String,
	val rank: Int
)
