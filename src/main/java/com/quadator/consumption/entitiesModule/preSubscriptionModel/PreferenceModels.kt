/*
 * Holds preference data: an availability flag, the list of PreferenceItem choices, a question and
 * a class preference. Every value is nullable, so absent JSON keys stay null.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferenceModels(

    @Json(name = "is_preference_available")
    val isPreferenceAvailable: Boolean?,
    @Json(name = "preference_list")
    val preferenceList: List<PreferenceItem>?,
    @Json(name = "question")
    val question: String?,
    @Json(name = "class_preference")
    val classPreferenceItem: String?
)
