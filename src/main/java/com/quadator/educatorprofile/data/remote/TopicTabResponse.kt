/*
 * Describes the topic tab payload: Data is one topic group with a nullable list of Children
 * entries, and both classes are marked for JsonClass adapters. Every property defaults to null, so
 * a key missing from the JSON decodes as null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class TopicTabResponse {
    @JsonClass(generateAdapter = true)
    data class Data(
        val children: List<Children?>? = null,
        val color: String? = null,
        @Json(name = "educator_covered_topic_group")
        val educatorCoveredTopicGroup: Boolean? = null,
        val level: Int? = null,
        val title: String? = null,
        val uid: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Children(
            val children: List<Int>? = null,
            val color: String? = null,
            @Json(name = "educator_covered_topic")
            val educatorCoveredTopic: Boolean? = null,
            @Json(name = "has_courses")
            val hasCourses: Boolean? = null,
            val level: Int? = null,
            val title: String? = null,
            @Json(name = "total_subItem")
            val totalSubItem: Int? = null,
            val uid: String? = null,
            var parentTopology: String? = null
        )
    }
}
