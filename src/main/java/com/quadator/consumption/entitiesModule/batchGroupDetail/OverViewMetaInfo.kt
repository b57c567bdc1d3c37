/*
 * Groups two optional section detail objects read from course_info and recommendation_info. Moshi
 * handles it through OverViewMetaInfoJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverViewMetaInfo(
    @Json(name = "course_info") val courseInfo: OverViewMetaInfoSectionDetails? = null,
    @Json(name = "recommendation_info") val recommendationInfo: OverViewMetaInfoSectionDetails? = null
)
