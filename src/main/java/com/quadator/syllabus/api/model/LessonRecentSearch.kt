/*
 * Holds a recent-search entry with only the base fields; as a data class, it never equals a
 * TopicRecentSearch with the same values.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonRecentSearch(
    override val type: String,
    override val uid: String,
    override val title: String?
) : RecentSearch(type, uid, title)
