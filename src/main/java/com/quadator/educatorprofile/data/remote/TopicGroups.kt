/*
 * Holds a topic group record decoded from JSON, with eight nullable fields that each default to
 * null, so any key may be missing.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseTopicGroup

/**
 * name, title and uid override members of BaseTopicGroup, so code typed against that base reads
 * these JSON values; parent, level, description, color and permalink exist only here.
 */
@JsonClass(generateAdapter = true)
data class TopicGroups(@Json(name = "name") override val name: String? = null,
                       @Json(name = "parent") val parent: Parent? = null,
                       @Json(name = "title") override val title: String? = null,
                       @Json(name = "level") val level: Int? = null,
                       @Json(name = "uid") override val uid: String? = null,
                       @Json(name = "description") val description: String? = null,
                       @Json(name = "color") val color: String? = null,
                       @Json(name = "permalink") val permalink: String? = null) : BaseTopicGroup() {
}
