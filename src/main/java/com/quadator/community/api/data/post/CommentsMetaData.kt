/*
 * Holds one nullable flag that comes from the comments_feature_active JSON key.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsMetaData(
    @Json(name = "comments_feature_active") val commentsFeatureActive: Boolean?
)
