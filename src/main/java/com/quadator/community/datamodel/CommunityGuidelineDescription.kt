/*
 * Guideline text and learner visibility, either of which may be null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityGuidelineDescription(
    @Json(name = "text") val text: String?,
    @Json(name = "isVisibleForLearner") val isVisibleForLearner: Boolean?
)
