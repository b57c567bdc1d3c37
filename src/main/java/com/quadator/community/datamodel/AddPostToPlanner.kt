/*
 * Moshi model for an add-to-planner request: a post type plus nested PostData, whose postUid is
 * read and written under the key quiz_uid.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPostToPlanner(
    @Json(name = "post_type") val postType: String,
    @Json(name = "post_data") val postData: PostData,
) {
    data class PostData(
        @Json(name = "goal_uid") val goalUid: String,
        @Json(name = "quiz_uid") val postUid: String,
    )
}
