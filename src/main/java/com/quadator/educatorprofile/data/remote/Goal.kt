/*
 * Holds one goal record read from JSON by Moshi, with every field nullable and defaulting to null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseGoal

/**
 * uid, title, iconUrl, description and name override members of BaseGoal; permalink, color and
 * slug belong to Goal alone.
 */
@JsonClass(generateAdapter = true)
data class Goal(
        @Json(name = "permalink")
        val permalink: String? = null,

        @Json(name = "uid")
        override val uid: String? = null,

        @Json(name = "title")
        override val title: String? = null,

        @Json(name = "color")
        val color: String? = null,

        @Json(name = "icon_url")
        override val iconUrl: String? = null,

        @Json(name = "description")
        override val description: String? = null,

        @Json(name = "slug")
        val slug: String? = null,

        @Json(name = "name")
        override val name: String? = null
) : BaseGoal()
