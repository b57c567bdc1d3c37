/*
 * Pairs a required integer id with a required language name, bound to the "language_id" and
 * "language" keys.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageFilter(
    @Json(name = "language_id")
    val languageId: Int,
    @Json(name = "language")
    val language: String
)
