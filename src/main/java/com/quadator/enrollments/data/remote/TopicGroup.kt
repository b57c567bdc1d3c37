package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseTopicGroup

/**
 * title and uid are private, so they are reached only through the BaseTopicGroup overrides. The
 * adapter serializes them through those getters.
 */
@JsonClass(generateAdapter = true)
data class TopicGroup (
    @Json(name = "color") val color: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "level") val level: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "permalink") val permalink: String? = null,
    @Json(name = "title") private val title: String? = null,
    @Json(name = "uid") private val uid: String? = null
): BaseTopicGroup() {
    override fun getTitle(): String? {
        return title
    }

    override fun getUid(): String? {
        return uid
    }
}
