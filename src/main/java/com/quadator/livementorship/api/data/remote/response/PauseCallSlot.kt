/*
 * Models one selectable pause-call slot, whose JSON key "is_chosen" maps to isSelected; every
 * property is nullable.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PauseCallSlot(
    val label: String?,
    val uid: String?,
    val start: Long?,
    val end: Long?,
    @Json(name = "is_chosen")
    val isSelected: Boolean?,
    var weektype: String?
)
