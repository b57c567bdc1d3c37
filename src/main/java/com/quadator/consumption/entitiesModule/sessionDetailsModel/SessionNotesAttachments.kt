package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.Json

// For session notes
data class SessionNotesAttachments (
    val url: String?,
    val name: String?,
    val status: Int?,

    @Json(name = "object_uid")
    val objectUid: Long?,
    @Json(name = "object_type")
    val objectType: Int?
)
