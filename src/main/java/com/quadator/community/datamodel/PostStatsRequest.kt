/*
 * Wraps a list of post UIDs, which is serialised under the JSON name "post_uids".
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostStatsRequest(
    @Json(name = "post_uids") val postUids: List<String>
)
