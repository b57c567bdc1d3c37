/*
 * Request body Gson serializes from a choice and time_taken; both fields stay private.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class QuestionAnswerRequest(
    @SerializedName("choice")
    private val choice: String?,
    @SerializedName("time_taken")
    private val timeTaken: Int
)
