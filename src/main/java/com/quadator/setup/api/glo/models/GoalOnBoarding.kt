/*
 * Describes one goal decoded from JSON by Moshi, with each snake_case key mapped to a nullable
 * Kotlin property. Goals form a tree through children, which holds further GoalOnBoarding values,
 * while languages and categoryInfo nest other models. Two mutable fields, isUserFollowingTheGoal
 * and goalSubscriptionData, have no @Json name and can be set after decoding.
 */
package com.quadator.setup.api.glo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.setup.api.glo.SubscriptionForUI

/**
 * When a key is missing, the generated adapter uses the declared default: false for isUAIcon and
 * isPlatformGoal, and false or null for the last two fields. Other missing nullable keys decode as
 * null.
 */
@JsonClass(generateAdapter = true)
data class GoalOnBoarding(
    @Json(name = "is_book_class_feature_available")
    val isBookaClassAvailable: Boolean?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "courses_count")
    val coursesCount: Int?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "parent_uid")
    val parentUid: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "languages")
    val languages: List<Language>?,
    @Json(name = "is_goal_onboarding_available")
    val isGloAvailable: Boolean?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "children")
    val children: List<GoalOnBoarding>?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "user_onboarding_status")
    val userOnboardingStatus: Int?,
    @Json(name = "is_k12_goal")
    val isK12Goal: Boolean?,
    @Json(name = "category_info")
    val categoryInfo: CategoryInfo?,
    @Json(name = "show_lmp_awareness_changes")
    val showLMPAwarenessChanges: Boolean?,
    @Json(name = "is_ua_icon_goal")
    val isUAIcon: Boolean? = false,
    @Json(name = "is_platform_goal")
    val isPlatformGoal: Boolean? = false,
    @Json(name = "is_centre_available")
    val isCentreAvailable: Boolean?,
    var isUserFollowingTheGoal: Boolean? = false,
    var goalSubscriptionData: SubscriptionForUI? = null,
) {
    companion object {
        /**
         * These are plain Int values rather than an enum, so any other number still decodes into
         * an Int? field. Ordered by value they run NEW 1, INCOMPLETE 5, COMPLETE 10.
         */
        const val INCOMPLETE = 5
        const val COMPLETE = 10
        const val NEW = 1
    }
}
