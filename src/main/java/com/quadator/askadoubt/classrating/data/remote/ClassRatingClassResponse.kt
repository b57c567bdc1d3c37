/*
 * Models a class entry from the rating response as a BaseCourse, with nested Author and Programme
 * types that override BaseAuthor and BaseCourse properties. Every field is nullable and defaults
 * to null, so a missing key parses to null. @Json maps the snake_case keys to Kotlin property
 * names.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseAuthor
import com.quadator.lexcommon.data.BaseCourse

@JsonClass(generateAdapter = true)
data class ClassRatingClassResponse(
    override val author: Author? = null,
    val rank: Int? = null,
    override val name: String? = null,
    override val uid: String? = null,
    override val programme: Programme? = null
) : BaseCourse() {
    @JsonClass(generateAdapter = true)
    data class Author(
        override val avatar: String? = null,
        override val uid: String? = null,
        override val username: String? = null,
        @Json(name = "first_name") override val firstName: String? = null,
        @Json(name = "last_name") override val lastName: String? = null
    ) : BaseAuthor()

    /**
     * Programme extends BaseCourse as well, and supplies only the two cover photo fields.
     */
    @JsonClass(generateAdapter = true)
    data class Programme(
        @Json(name = "cover_photo")
        override val coverPhoto: String? = null,

        @Json(name = "cover_photo_v1")
        override val coverPhotoV1: String? = null
    ) : BaseCourse()
}
