/*
 * One ranked exchange: the user input, its type, and an optional AI response that may be null.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
    val rank: Int,
    @Json(name = "user_input") val userInput:String,
    @Json(name = "ai_response") val aiResponse: String?,
    @Json(name = "user_input_type") val userInputType: String
)
