/*
 * Describes one question, with marks and duration kept as strings and snake_case JSON keys mapped
 * to camelCase properties; every field may be null.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionItem(
    val id: Int?,
    val uId: String?,
    val title: String?,
    val subtitle: String?,
    val type: String?,
    val marks:String?,
    @Json(name = "doubt_uid") val doubtId: String?,
    @Json(name = "solution_uid") val solutionId: String?,
    @Json(name = "solution_video_url") val solutionVideoUrl: String?,
    @Json(name = "solution_duration") val solutionDuration: String?
) {
    /**
     * Not part of equals or hashCode.
     */
    var parent: TopicItem? = null

}
