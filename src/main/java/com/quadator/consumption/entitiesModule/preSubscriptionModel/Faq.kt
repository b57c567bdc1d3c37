/*
 * Declares the FAQ entry whose JSON keys match the property names, and the annotation asks Moshi
 * codegen to generate FaqJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Faq(
    @Json(name = "question")
    val question: String?,
    @Json(name = "answer")
    val answer: List<String>?,
    @Json(name = "isVisibleForEducator")
    val isVisibleForEducator: Boolean?,
    @Json(name = "isVisibleForLearner")
    val isVisibleForLearner: Boolean?,
    @Json(name = "type")
    val type: String?
)
