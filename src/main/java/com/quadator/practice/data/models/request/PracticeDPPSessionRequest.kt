/*
 * Request body with one optional quiz identifier, serialized as quiz_uid, extending the shared
 * practice session request base.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PracticeDPPSessionRequest(
    @param:Json(name = "quiz_uid") val quizUID: String? = null
) : BasePracticeSessionRequest()
