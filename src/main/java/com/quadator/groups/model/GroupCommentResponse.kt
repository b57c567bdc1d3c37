/*
 * Holds a comments reply: optional suggestion strings plus GroupComment entries read from the
 * comments key into groupComments.
 */
package com.quadator.groups.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupCommentResponse(
        @Json(name="suggestions")
        val suggestions: List<String>?,

        @Json(name = "comments")
        val groupComments: List<GroupComment>?,

        )
