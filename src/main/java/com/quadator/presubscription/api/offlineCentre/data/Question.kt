/*
 * Models a question with an id, a multi-select flag, content text and a list of PreferenceOption
 * choices, all nullable.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
    val id: Int?,
    @Json(name = "multi_select")
    val multiSelect: Boolean?,
    @Json(name = "preference_options")
    val preferenceOptions: List<PreferenceOption>?,
    @Json(name = "q_content")
    val qContent: String?
)
