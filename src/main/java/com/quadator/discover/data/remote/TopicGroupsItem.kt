/*
 * Holds one topic group's uid, color and name from JSON, each defaulting to null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroupsItem(

	@Json(name="uid")
	val uid: String? = null,

	@Json(name="color")
	val color: String? = null,

	@Json(name="name")
	val name: String? = null
)
