/*
 * Holds an optional name, uid, title, level and nested Parent, all read from JSON.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    val name: String?,
    val uid: String?,
    val title: String?,
    val level: Int?,
    val parent: Parent?
)
