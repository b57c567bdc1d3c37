/*
 * Holds a topic group's optional name and title, each defaulting to null, for reading from and
 * writing to JSON through Moshi.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseTopicGroup

@JsonClass(generateAdapter = true)
data class TopicGroup(
    @Json(name = "name") override val name: String? = null,
    @Json(name = "title") override val title: String? = null

) : BaseTopicGroup()
