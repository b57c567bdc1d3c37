/*
 * Holds one question entry decoded from JSON by Moshi, with @Json mapping snake_case keys such as
 * solution_video_url onto camelCase properties. Every property is nullable, so a key the JSON
 * omits becomes null or its default. isWatched and learnerFeedback are var, so they can be changed
 * on an instance after decoding. parent is declared in the body, so it lies outside the
 * constructor.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.askadoubt.model.curateddoubts.Difficulty
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.askadoubt.model.doubtfilter.Topology

/**
 * Moshi generates this adapter at compile time, which needs each property reachable through the
 * primary constructor or the class body.
 */
@JsonClass(generateAdapter = true)
data class QuestionItem(
    val id: Int?,
    @Json(name = "uid")
    val uId: String?,
    val title: String?,
    val subtitle: String?,
    val rank: Int?,
    val type: String?,
    val marks: String?,
    @Json(name = "doubt_uid")
    val doubtId: String?,
    @Json(name = "solution_uid")
    val solutionId: String?,
    @Json(name = "solution_video_url")
    val solutionVideoUrl: String?,
    @Json(name = "solution_duration")
    val solutionDuration: String?,
    @Json(name = "doubt_image_url")
    val doubtImageUrl: String?,
    @Json(name = "is_watched")
    var isWatched: Boolean? = null,
    @Json(name = "learner_feedback")
    var learnerFeedback: String? = null,
    val languages: List<Language>? = null,
    val difficulty: Difficulty? = null,
    val topologies: List<Topology>? = null,
    val page: Int? = null
) {
    // Kept out of equals, hashCode and toString.
    var parent: TopicItem? = null
}
