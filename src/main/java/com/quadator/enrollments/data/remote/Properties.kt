/*
 * Holds the property block of a session as read from JSON. Every field is nullable and defaults to
 * null, so any subset of keys yields an instance. @Json maps snake_case keys onto the Kotlin
 * names, and the override fields fill members of BaseProperties.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseProperties

/**
 * generateAdapter makes Moshi use PropertiesJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class Properties(
    @Json(name = "permalink")
    val permalink: String? = null,
    @Json(name = "attendance")
    override val attendance: Int? = null,
    @Json(name = "uid")
    override val uid: String? = null,
    @Json(name = "post_thumbnail")
    val postThumbnail: String? = null,
    @Json(name = "relative_link")
    val relativeLink: String? = null,
    @Json(name = "live_at")
    override val liveAt: String? = null,
    @Json(name = "state")
    override val state: Int? = null,
    @Json(name = "duration")
    override val duration: Int? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "name")
    override val name: String? = null
) : BaseProperties()
