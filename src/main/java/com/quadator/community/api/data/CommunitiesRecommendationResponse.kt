/*
 * Models a results object holding an optional list of Community recommendations, with both levels
 * nullable.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesRecommendationResponse(
    val results: Result?
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        val recommendations: List<Community>?
    )
}
