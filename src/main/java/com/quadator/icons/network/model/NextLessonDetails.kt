/*
 * Identifies the lesson after this one by uuid, with its slug and coming-soon flag.
 */
package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

data class NextLessonDetails(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("slug") val slug: String?,
    @SerializedName("is_coming_soon") val isComingSoon: Boolean?,
)
