/*
 * Request body pairing a required post type with a nested PostData object, in which every field is
 * non-null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePostFromPlannerRequest(
    @Json(name = "post_type")
    val postType: String,
    @Json(name = "post_data")
    val postData: PostData
) {
    /**
     * postUid is read from and written to the "quiz_uid" JSON key.
     */
    data class PostData(
        @Json(name = "goal_uid")
        val goalUid: String,
        @Json(name = "quiz_uid")
        val postUid: String
    )
}
