/*
 * Request body with one optional goal identifier, serialized as goal_uid, extending the shared
 * practice session request base.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PracticeD7SessionRequest(
    @param:Json(name = "goal_uid") val goalUID: String? = null
) : BasePracticeSessionRequest()
