/*
 * Holds one page of posts plus a has_more flag, and either may be null when the server omits it.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.post.Post

@JsonClass(generateAdapter = true)
data class CommunityPostsResponse(
    @Json(name = "results") val results: List<Post>?,
    @Json(name = "has_more") val hasMore: Boolean?
)
