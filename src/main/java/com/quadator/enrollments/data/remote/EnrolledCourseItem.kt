/*
 * Holds one enrolled course as decoded from a remote JSON response by Moshi. It fills the shared
 * BaseCourse properties through overrides and adds enrollment-specific ones such as progress,
 * goal, in-app product and links.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.InAppProduct
import com.quadator.lexcommon.data.BaseCourse

@JsonClass(generateAdapter = true)
data class EnrolledCourseItem(
    override val name: String?,
    override val author: Author?,
    override val uid: String?,
    @Json(name = "cover_photo") override val coverPhoto: String?,
    @Json(name = "cover_photo_v1") override val coverPhotoV1: String?,
    val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "opens_at") val opensAt: String?,
    @Json(name = "ends_at") override val endsAt: String?,
    @Json(name = "starts_at") override val startsAt: String?,
    @Json(name = "item_count") override val itemCount: Int?,
    @Json(name = "in_app_product") val inAppProduct: InAppProduct?,
    @Json(name = "topic_groups") override val topicGroups: List<TopicGroup>?,
    @Json(name = "is_live") override val isLive: Boolean?,
    @Json(name = "is_enrolled") override val isEnrolled: Boolean?,
    @Json(name = "next_session") override val nextSession: Session?,
    @Json(name = "for_subscription") val forSubscription: Boolean?,
    @Json(name = "language_display") val languageDisplay: String?,
    override val state: Int?,
    @Json(name = "is_special") override val isSpecial: Boolean?,
    @Json(name = "color_code") val colorCode: String?,
    @Json(name = "goal_uid") val goalUid: String?,
    val goal: Goal?,
    @Json(name = "course_progress") val courseProgress: Int?,
    override val language: Int?,
    @Json(name = "programme_type") override val programmeType: Int? = null,
    @Json(name = "is_live_class_present") override val isLiveClassPresent: Boolean? = null,
) : BaseCourse()
