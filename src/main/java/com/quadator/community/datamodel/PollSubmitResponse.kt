package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a poll submission: the post as it stands after the vote, under "result".
 */
@JsonClass(generateAdapter = true)
data class PollSubmitResponse(
    @Json(name = "result")
    val result: PollSubmitResult
)
