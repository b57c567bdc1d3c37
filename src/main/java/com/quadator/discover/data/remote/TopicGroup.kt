/*
 * Describes a topic group with optional description, level, name, title and uid, plus an optional
 * parent carrying its own level, name and uid.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    val description: String? = null,
    val level: Int? = null,
    val name: String? = null,
    val parent: Parent? = null,
    val title: String? = null,
    val uid: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class Parent(
        val level: Int? = null,
        val name: String? = null,
        val uid: String? = null
    )
}
