/*
 * Holds an optional topic group record, with every field nullable and defaulting to null. The
 * annotation makes Moshi serialize it through TopicGroupsJsonAdapter, mapping each property to the
 * key shown.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroups(
	@Json(name = "name") val name: String? = null,
	@Json(name = "parent") val parent: Parent? = null,
	@Json(name = "title") val title: String? = null,
	@Json(name = "level") val level: Int? = null,
	@Json(name = "uid") val uid: String? = null,
	@Json(name = "description") val description: String? = null,
	@Json(name = "color") val color: String? = null,
	@Json(name = "permalink") val permalink: String? = null,
)
