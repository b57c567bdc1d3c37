/*
 * Holds a recent-search entry with just the base fields; its data-class equality and copy() cover
 * type, uid and title.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicRecentSearch(
    override val type: String,
    override val uid: String,
    override val title: String?
) : RecentSearch(type, uid, title)
