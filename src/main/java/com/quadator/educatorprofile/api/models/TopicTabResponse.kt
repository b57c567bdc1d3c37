/*
 * Describes the JSON shape of a topic tab response as nested nullable data classes: a list of
 * topic groups, and each group holds a list of child topics. Every property defaults to null, so
 * absent keys leave fields null. The adapters below decode into these classes.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicTabResponse(
    val data: List<Data?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val children: List<Children?>? = null,
        val color: String? = null,
        @Json(name = "educator_covered_topic_group") val educatorCoveredTopicGroup: Boolean? = null,
        val level: Int? = null,
        val title: String? = null,
        val uid: String? = null
    ) {
        /**
         * A child's own children are plain Int values, not nested objects.
         */
        @JsonClass(generateAdapter = true)
        data class Children(
            val children: List<Int>? = null,
            val color: String? = null,
            @Json(name = "educator_covered_topic") val educatorCoveredTopic: Boolean? = null,
            @Json(name = "has_courses") val hasCourses: Boolean? = null,
            val level: Int? = null,
            val title: String? = null,
            @Json(name = "total_subItem") val totalSubItem: Int? = null,
            val uid: String? = null,
            var parentTopology: String? = null
        )
    }
}
