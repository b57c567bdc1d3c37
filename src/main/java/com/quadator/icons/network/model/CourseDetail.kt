package com.quadator.icons.network.model

import com.google.gson.annotations.SerializedName

/**
 * A course's page: covers, trailer, texts, price, what it teaches, its material and the lesson to
 * resume. Gson leaves any absent key null.
 */
data class CourseDetail(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("cover_main") val coverMain: String?,
    @SerializedName("title_cover") val titleCover: String?,
    @SerializedName("teaser") val teaser: String?,
    @SerializedName("trailer") val trailer: String?,
    @SerializedName("is_coming_soon") val isComingSoon: Boolean?,
    @SerializedName("share_info") val sharInfo: ShareInfoCourse?,
    @SerializedName("price_display_info") val priceDisplayInfo: PriceDisplayInfo?,
    @SerializedName("learning_outcomes") val learningOutcomes: List<LearningOutcomeItem>?,
    @SerializedName("material") val material: List<CourseMaterialItem>?,
    @SerializedName("continue_watching") val continueWatching: ContinueWatchingCourseMeta?,
)
