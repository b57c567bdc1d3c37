/*
 * Holds a recent-search entry that adds a nullable topicUid to the base type, uid and title; its
 * data-class equality covers all four fields.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterRecentSearch(
    override val type: String,
    override val uid: String,
    override val title: String?,
    val topicUid: String?
) : RecentSearch(type, uid, title)
