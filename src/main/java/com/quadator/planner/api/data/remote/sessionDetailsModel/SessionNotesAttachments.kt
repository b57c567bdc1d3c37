/*
 * Attachment on session notes, mapped to JSON by Moshi, with object_uid and object_type renamed to
 * camelCase properties.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionNotesAttachments(
    val url: String?,
    val name: String?,
    val status: Int?,
    @Json(name = "object_uid")
    val objectUid: Long?,
    @Json(name = "object_type")
    val objectType: Int?
)
