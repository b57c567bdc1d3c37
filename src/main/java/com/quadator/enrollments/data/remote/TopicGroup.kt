package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseTopicGroup

/**
 * name, title and uid override the BaseTopicGroup properties, and the adapter serializes them
 * through those properties.
 */
@JsonClass(generateAdapter = true)
data class TopicGroup (
    @Json(name = "color") val color: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "level") val level: Int? = null,
    @Json(name = "name") override val name: String? = null,
    @Json(name = "permalink") val permalink: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Json(name = "uid") override val uid: String? = null
): BaseTopicGroup()
