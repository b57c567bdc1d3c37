/*
 * Pairs an optional goal UID with an optional language id, each defaulting to null when absent.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageUpdate(
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    @Json(name = "language_id")
    val languageIds: Int? = null
)
