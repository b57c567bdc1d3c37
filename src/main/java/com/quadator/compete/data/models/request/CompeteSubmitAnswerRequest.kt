/*
 * Holds an attempt list plus question and quiz uids, each defaulting to null, with Moshi JSON
 * mapping and Parcelize support.
 */
package com.quadator.compete.data.models.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CompeteSubmitAnswerRequest(
        @Json(name = "attempt_list")
        val attemptList: List<String>? = null,
        @Json(name = "question_uid")
        val questionUid: String? = null,
        @Json(name = "quiz_uid")
        val quizUid: String? = null
) : Parcelable
