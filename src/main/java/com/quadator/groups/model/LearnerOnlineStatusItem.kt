/*
 * Holds a learner's status and user uid. user_uid maps to userUid, and both default to null.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearnerOnlineStatusItem(
    val status: String? = null,
    @Json(name = "user_uid") val userUid: String? = null,
)
