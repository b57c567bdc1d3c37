/*
 * Maps a JSON status object onto nullable, mutable properties through a Moshi-generated adapter;
 * each @Json gives the snake_case key for its property, and any key missing from the input leaves
 * that property null.
 */
package com.quadator.consumption.entitiesModule.ttuStatusModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion

/**
 * The questions list is parsed into TtuQuestion objects, so Moshi must also be able to build an
 * adapter for that type.
 */
@JsonClass(generateAdapter = true)
data class TtuStatus(
    @Json(name = "state")
    var state: Int? = null,
    @Json(name = "alternate_phone_text")
    var alternatePhoneText: String? = null,
    @Json(name = "is_repeat_user")
    var isRepeatUser: Boolean? = null,
    @Json(name = "time_to_show")
    var timeToShow: Int? = null,
    @Json(name = "is_goal_enabled")
    var isGoalEnabled: Boolean? = null,
    @Json(name = "questions")
    var ttuQuestions: List<TtuQuestion>? = null,
    @Json(name = "image_urls")
    var imageUrls: List<String>? = null,
    @Json(name = "country_code")
    var countryCode: String? = null,
    @Json(name = "phone_number")
    var phoneNumber: String? = null
)
