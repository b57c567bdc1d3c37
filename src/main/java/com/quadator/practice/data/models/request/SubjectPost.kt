/*
 * Optional concept, goal and language fields serialized to JSON; language keeps its property name
 * as key.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectPost(
    @Json(name = "concept_uids")
    val conceptUids: String? = null,
    @Json(name = "goal_uid")
    val goalUid: String? = null,
    val language: Int? = null,
)
