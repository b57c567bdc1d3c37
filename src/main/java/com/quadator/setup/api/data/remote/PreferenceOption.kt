/*
 * Holds one preference choice read from JSON. Every field is nullable, so an absent key yields
 * null.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferenceOption(
	@Json(name="content")
	val content: String?,
	@Json(name="description")
	val description: String?,
	@Json(name="rank")
	val rank: Int?,
	@Json(name="uid")
	val uid: String?
)
