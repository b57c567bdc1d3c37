/*
 * Request body for sending a doubt to an educator; every field is nullable and the snake_case keys
 * are mapped by @Json.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitDoubtToEducatorRequest(
    @Json(name = "doubt_uid") val doubtUid: String?,
    @Json(name = "goal_uid") val goalUid: String?,
    val attachments: List<Attachment>?
)
