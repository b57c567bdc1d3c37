/*
 * Holds the poll data found under the JSON name "post_data", and Moshi's generated adapter reads
 * and writes it.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.post.PollData

@JsonClass(generateAdapter = true)
data class PollSubmitResult(
    @Json(name = "post_data") val postData: PollData
)
