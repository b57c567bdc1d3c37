/*
 * Request body carrying a list of post uids, written under the JSON key post_uids.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkPostViewRequest(
    @Json(name = "post_uids")
    val postUids: List<String>
)
