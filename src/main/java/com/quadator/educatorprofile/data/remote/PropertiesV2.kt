package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Second version of the properties data model.
 */
@JsonClass(generateAdapter = true)
data class PropertiesV2(
    @Json(name = "state") val state: Int? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "post_thumbnail") val postThumbnail: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "permalink") val permalink: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    @Json(name = "live_at") val liveAt: String? = null
)
