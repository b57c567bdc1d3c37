/*
 * Holds one goal node as it arrives in JSON and turns it into the app's GoalItem. Moshi fills
 * TopologyNode through a generated adapter, mapping each snake_case key to a camelCase property.
 * toGoalItem then copies the values across one to one. Along the way it folds the two nested
 * objects, EnrollmentStatus and FreeTrialConfig, into their GoalItem counterparts. No state is
 * shared and no call order is needed: the mapper only reads the node's own properties.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.goalModel.GoalItem
import com.quadator.consumption.entitiesModule.goalModel.GoalItemEnrollmentStatus
import com.quadator.consumption.entitiesModule.goalModel.GoalItemFreeTrialConfig
import com.quadator.core.util.isTrue

@JsonClass(generateAdapter = true)
data class TopologyNode(
        @Json(name = "name") val name: String?,
        @Json(name = "level") val level: Int?,
        @Json(name = "modified_at") val modifiedAt: String?,
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "rank") val rank: Int?,
        @Json(name = "uid") val uid: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "language") val language: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "slug") val slug: String?,
        @Json(name = "permalink") val permalink: String?,
        @Json(name = "relative_link") val relativeLink: String?,
        @Json(name = "courses_count") val coursesCount: Int?,
        @Json(name = "pinned_count") val pinnedCount: Int?,
        @Json(name = "is_pinned") val isPinned: Boolean?,
        @Json(name = "educators_count") val educatorsCount: Int?,
        @Json(name = "lists_count") val listsCount: Int?,
        @Json(name = "icon") val icon: String?,
        @Json(name = "plus_icon_url") val plusIconUrl: String?,
        @Json(name = "is_practice_session") val isPracticeSession: Boolean?,
        @Json(name = "is_free_unavailable") val isFreeUnavailable: Boolean?,
        @Json(name = "color_code") val colorCode: String?,
        @Json(name = "color") val color: String?,
        @Json(name = "is_plus_available") val isPlusAvailable: Boolean?,
        @Json(name = "is_iconic_available") val isIconicAvailable: Boolean?,
        @Json(name = "is_centre_available") val isCentreAvailable: Boolean?,
        @Json(name = "og_image") val ogImage: String?,
        @Json(name = "is_contest_feature_enabled") val isContestFeatureEnabled: Boolean?,
        @Json(name = "is_host_quiz_available") val isHostQuizAvailable: Boolean?,
        @Json(name = "is_leaderdboard_meta_info_available") val isLeaderdboardMetaInfoAvailable: Boolean?,
        @Json(name = "is_goal_onboarding_available") val isGoalOnboardingAvailable: Boolean?,
        @Json(name = "is_book_class_feature_available") val isBookClassFeatureAvailable: Boolean?,
        @Json(name = "user_onboarding_status") val userOnboardingStatus: Int?,
        @Json(name = "enrolled_status") val enrollmentStatus: EnrollmentStatus?,
        @Json(name = "is_catalogue_feature_available") val isCatalogueFeatureAvailable: Boolean?,
        @Json(name = "is_k12_goal") val isK12Goal: Boolean?,
        @Json(name = "is_ua_icon_goal") val isIconsGoal: Boolean?,
        @Json(name = "show_lmp_awareness_changes") val showLMPAwarenessChanges: Boolean?,
        @Json(name = "has_batches") val hasBatches: Boolean?,
        @Json(name = "is_syllabus_v1_enabled") val isSyllabusV1Enabled: Boolean?,
        @Json(name = "is_platform_goal") val isPlatformGoal: Boolean?,
        @Json(name = "plus_lowest_price") val plusLowestPrice: Int?,
        @Json(name = "is_test_v2_enabled") val isTestV2Enabled: Boolean?,
        @Json(name = "is_gtp_goal") val isGtpGoal: Boolean?,
        @Json(name = "is_recorded_goal") val isRecordedGoal: Boolean?,
        @Json(name = "is_eligible_for_7_days_free_trial") val isEligibleFor7DFreeTrialExp: Boolean?,
        @Json(name = "user_preferences_selected") val userSelectedPreferences: List<String>?,
        @Json(name = "show_store_tab") val showStoreTab: Boolean?,
        @Json(name = "is_group_service_enabled") val isGroupServiceEnabled: Boolean? = null,
        @Json(name = "free_trial_config") val freeTrialConfig: FreeTrialConfig?,
        @Json(name = "is_ai_doubts_enabled") val isAIDoubtEnabled: Boolean? = true,
        @Json(name = "is_paid_trial_enabled") val isPaidTrialEnabled: Boolean? = false
) {
    // Builds a new GoalItem from this node without changing the node. Most values pass through
    // unchanged, nulls included. Four properties are not passed at all: isIconsGoal,
    // userSelectedPreferences, isAIDoubtEnabled and isPaidTrialEnabled. For those, GoalItem uses
    // its own defaults. If a new field is added to GoalItem, it must be wired in here, or it too
    // will silently keep its default.
    fun toGoalItem(): GoalItem {
        // Three values are reshaped rather than copied. First, uid goes through orEmpty, so a null
        // uid becomes an empty string. Second, a GoalItemEnrollmentStatus is always created, even
        // when enrollmentStatus is null; each of its flags is passed through isTrue on a safe-call
        // result. Third, a GoalItemFreeTrialConfig is always created as well, and if
        // freeTrialConfig is null its three fields are simply all null. As a result, a node parsed
        // from bare JSON still gives a GoalItem whose enrollmentStatus and freeTrialConfig objects
        // exist.
        return GoalItem(
                name = name,
                level = level,
                modifiedAt = modifiedAt,
                createdAt = createdAt,
                rank = rank,
                uid = uid.orEmpty(),
                title = title,
                language = language,
                description = description,
                slug = slug,
                permalink = permalink,
                relativeLink = relativeLink,
                coursesCount = coursesCount,
                pinnedCount = pinnedCount,
                isPinned = isPinned,
                educatorsCount = educatorsCount,
                listsCount = listsCount,
                icon = icon,
                plusIconUrl = plusIconUrl,
                isPracticeSession = isPracticeSession,
                isFreeUnavailable = isFreeUnavailable,
                colorCode = colorCode,
                color = color,
                isPlusAvailable = isPlusAvailable,
                isIconicAvailable = isIconicAvailable,
                isCentreAvailable = isCentreAvailable,
                ogImage = ogImage,
                isContestFeatureEnabled = isContestFeatureEnabled,
                isHostQuizAvailable = isHostQuizAvailable,
                isLeaderdboardMetaInfoAvailable = isLeaderdboardMetaInfoAvailable,
                isGoalOnboardingAvailable = isGoalOnboardingAvailable,
                isBookClassFeatureAvailable = isBookClassFeatureAvailable,
                userOnboardingStatus = userOnboardingStatus,
                enrollmentStatus = GoalItemEnrollmentStatus(
                        enrolledInCourses = enrollmentStatus?.enrolledInCourses.isTrue(),
                        enrolledInBatches = enrollmentStatus?.enrolledInBatches.isTrue()
                ),
                isCatalogueFeatureAvailable = isCatalogueFeatureAvailable,
                isK12Goal = isK12Goal,
                showLMPAwarenessChanges = showLMPAwarenessChanges,
                hasBatches = hasBatches,
                isSyllabusV1Enabled = isSyllabusV1Enabled,
                isPlatformGoal = isPlatformGoal,
                plusLowestPrice = plusLowestPrice,
                isTestV2Enabled = isTestV2Enabled,
                isGtpGoal = isGtpGoal,
                isRecordedGoal = isRecordedGoal,
                isEligibleFor7DFreeTrialExp = isEligibleFor7DFreeTrialExp,
                showStoreTab = showStoreTab,
                isGroupServiceEnabled = isGroupServiceEnabled,
                freeTrialConfig = GoalItemFreeTrialConfig(
                        isEligibleForFreeTrial = freeTrialConfig?.isEligibleForFreeTrial,
                        offerStartsAt = freeTrialConfig?.offerStartsAt,
                        offerEndsAt = freeTrialConfig?.offerEndsAt,
                )
        )
    }
}
