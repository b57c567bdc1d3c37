/*
 * Request body with five optional properties, each defaulting to null; all but attachments and
 * language map to snake_case JSON keys.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitDoubtRequest(
    val attachments: List<Attachment>? = null,
    @Json(name = "topology_uid")
    val topologyUid: String? = null,
    val language: Int? = null,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    @Json(name = "is_demo")
    val isDemoFlow: Boolean? = null,
)
