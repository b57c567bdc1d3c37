package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * Response for lesson listing API
 */
data class LessonListResponse(
    @SerializedName("offset") val offset: Int? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("results") val results: List<LessonItem>? = null,
)
