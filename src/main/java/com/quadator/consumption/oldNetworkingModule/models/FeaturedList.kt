/*
 * Moshi-mapped featured list record whose snake_case JSON keys map onto mutable properties, with
 * editability derived from the type code.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter applies these defaults for missing keys, so a response without
 * courses_count reads as 0 and one without uid reads as null.
 */
@JsonClass(generateAdapter = true)
data class FeaturedList(
    @Json(name = "uid") var uid: String? = null,
    @Json(name = "created_at") var createdAt: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "language") var language: Int = 0,
    @Json(name = "type") var type: Int = 0,
    @Json(name = "language_display") var languageDisplay: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "color") var color: String? = null,
    @Json(name = "privacy") var privacy: Int = 0,
    @Json(name = "privacy_display") var privacyDisplay: String? = null,
    @Json(name = "url") var url: String? = null,
    @Json(name = "slug") var slug: String? = null,
    @Json(name = "courses_count") var coursesCount: Int = 0,
    @Json(name = "is_featured") var isFeatured: Boolean = false,
    @Json(name = "is_saved") var isSaved: Boolean = false,
    @Json(name = "course_exists") var courseExists: Boolean = false,
    @Json(name = "save_count") var saveCount: Int = 0,
    @Json(name = "thumbnail_url") var thumbnailUrl: String? = null
) {
    /**
     * Recomputed on every read from type, so reassigning type changes it; only type 1 counts as
     * editable.
     */
    val isEditable
        get() = type == 1
}
