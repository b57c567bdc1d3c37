/*
 * Holds only postType; open so other types can extend it.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PostData(
    @Json(name = "post_type") open val postType: String?
)
