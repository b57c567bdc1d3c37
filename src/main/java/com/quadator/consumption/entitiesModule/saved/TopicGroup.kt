/*
 * Holds a topic group's name, uid, title, level and parent, all nullable, for Moshi.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    val name: String?,
    val uid: String?,
    val title: String?,
    val level: Int?,
    val parent: Parent?
)
