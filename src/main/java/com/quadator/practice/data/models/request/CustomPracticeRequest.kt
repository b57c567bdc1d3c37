/*
 * JSON body for a custom practice session, with each property mapped to a snake_case key by @Json.
 * Every property has a default, so a missing key falls back to true or null. It adds no parcel
 * fields to its base.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomPracticeRequest(
    @Json(name = "custom_practice")
    val isCustomPractice : Boolean = true,
    @Json(name = "difficulty")
    val difficulty: List<Int>? = null,
    @Json(name = "uids")
    val UIDs: String? = null,
    @Json(name = "no_of_questions")
    val noOfQuestions: Int? = null,
    @Json(name = "language")
    val language: Int? = null,
) :
    BasePracticeSessionRequest()
