/*
 * The body sent when a doubt is passed to an educator; doubt_uid and goal_uid map to camelCase
 * properties.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitDoubtToEducatorRequest(
    @Json(name = "doubt_uid")
    val doubtUid: String?,

    @Json(name = "goal_uid")
    val goalUid: String?,

    val attachments: List<Attachment>?
)
