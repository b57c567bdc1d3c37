package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only type is renamed, from content_type; uid and goal keep their property names as keys.
 */
@JsonClass(generateAdapter = true)
data class BatchType(
    val uid: String?,
    @param:Json(name = "content_type") val type: String?,
    val goal: Goal?
)
