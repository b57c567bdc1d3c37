/*
 * Holds a post payload whose JSON keys map to renamed properties, such as uid to quizId, and which
 * always passes postType "50" up to PostData.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeDppSessionData(
    @Json(name = "uid")
    val quizId: String?,
    @Json(name = "heading")
    val heading: String?,
    @Json(name = "subHeading")
    val subHeading: String?,
    @Json(name = "num_questions")
    val numOfQuestions: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "status")
    val status: Int?
) : PostData(postType = "50")
