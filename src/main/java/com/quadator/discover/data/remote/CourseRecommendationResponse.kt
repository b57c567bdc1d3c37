/*
 * Holds a course recommendation block read from JSON: optional nested data with courses and topic
 * groups, plus a top-level topology list, each null when absent.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseRecommendationResponse(
    val data: Data? = null,
    @Json(name = "topology_list")
    val topologyList: List<Topology?>? = null
) : DiscoveryBlockItem("course_recommendation_card") {
    @JsonClass(generateAdapter = true)
    data class Data(
        val courses: Courses? = null,
        @Json(name = "topic_group")
        val topicGroup: List<Topology?>? = null
    )
}
