/*
 * Gson-parsed answer result; both fields are nullable, so a missing key yields null.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class QuestionAnswerResponse(
    @SerializedName("is_correct")
    val isCorrect: Boolean?,
    @SerializedName("correct_choice")
    val correctChoice: String?)
