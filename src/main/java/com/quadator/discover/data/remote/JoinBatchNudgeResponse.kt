/*
 * Holds a join-batch reminder block: header, subtext, text/value options and an image URL read
 * from "image_url", passing "join_batch_reminder" to DiscoveryBlockItem.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinBatchNudgeResponse(
    val header: String?,
    val subtext: String?,
    val options: List<Option>?,
    @Json(name = "image_url")
    val imageSource: String?,
) : DiscoveryBlockItem("join_batch_reminder") {
    @JsonClass(generateAdapter = true)
    data class Option(
        val text: String?,
        val value: Int?,
    )
}
