/*
 * Holds a topic group's uid, title and color, each possibly null.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    val uid: String?,
    val title: String?,
    val color: String?
)
