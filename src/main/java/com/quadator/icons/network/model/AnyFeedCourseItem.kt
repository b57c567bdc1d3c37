/*
 * Gson model of a course card with its slug, title, tagline and several cover image variants. All
 * parameters have defaults, so Gson can use the no-arg constructor, and a missing span_size leaves
 * spanSize at 2. spanSize is a var, so it can be changed after parsing.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class AnyFeedCourseItem(
    @SerializedName("uuid") private val uuid: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("tagline") val tagline: String? = null,
    @SerializedName("span_size") var spanSize: Int = 2,
    @SerializedName("cover_main") private val coverMain: String? = null,
    @SerializedName("cover_rectangle") val coverRectangle: String? = null,
    @SerializedName("cover_portrait") val coverPortrait: String? = null,
    @SerializedName("cover_landscape")  val coverLandscape: String? = null
)
