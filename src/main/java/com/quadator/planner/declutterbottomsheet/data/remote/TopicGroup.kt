/*
 * Holds a topic group's color, uid and title, each of which may be absent.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    val color: String?,
    val uid: String?,
    val title: String?
)
