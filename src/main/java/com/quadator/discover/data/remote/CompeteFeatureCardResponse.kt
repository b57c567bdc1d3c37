/*
 * Describes the compete banner card: avatar, titles, count, link, start and end times, rating,
 * secondary CTA, scholarship data and experiment flags. The @Json names map snake_case keys to
 * these properties. The class passes "compete_banner" to DiscoveryBlockItem.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteFeatureCardResponse(
    @Json(name = "user_avatar") val learnerAvatar: String?,
    @Json(name = "live_title") val liveTitle: String?,
    val title: String?,
    val count: Int?,
    val url: String?,
    @Json(name = "start_time") val startTime: Long?,
    @Json(name = "end_time") val endTime: Long?,
    @Json(name = "user_rating") val learnerRating: Int?,
    @Json(name = "secondary_cta") val secondaryCtaText: String?,
    @Json(name = "sub_title") val subTitle: String? = null,
    @Json(name = "is_eligible_for_scholarship") val isEligibleForScholarship: Boolean? = false,
    @Json(name = "scholarship") val scholarship: ScholarshipData? = null,
    @Json(name = "scroll_to_block") val scrollToBlock: String? = null,
    @Json(name = "compete_scholarship_card") val dummyScholarshipCardData: DummyScholarshipCardData? = null,
    @Json(name = "is_solutions_exp") val isSolutionExperiment: Boolean? = null,
    @Json(name = "solutions_exp_icon") val solutionExpIcon: String?
) : DiscoveryBlockItem("compete_banner")
