/*
 * Holds the state of a learner's chosen goal as a Moshi-serializable data class, built either from
 * JSON or from one of two upstream models, TopologyNode and GoalItem. The two static mappers in
 * the companion copy values field by field and rename a few on the way: plusIconUrl becomes
 * plusIcon, isFreeUnavailable becomes isFreeBlocked, and isPracticeSession becomes
 * isPracticeAvailable. Two values are derived rather than copied. Enrollment is collapsed into one
 * Boolean, and the free-trial settings are always rebuilt as a fresh GoalItemFreeTrialConfig. No
 * state is shared between calls; each mapper returns a new immutable instance.
 */
package com.quadator.consumption.entitiesModule.goalModel

import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.userModel.TopologyNode

/**
 * Moshi generates the JSON adapter for this constructor. Every property is nullable, so callers
 * must treat null as "unknown" rather than false. name and icon are the only parameters without a
 * default. Every other default is null except hasEnrolledInCourses, which defaults to true,
 * matching the mappers' rule that unknown enrollment counts as enrolled.
 */
@JsonClass(generateAdapter = true)
data class CurrentGoal(
    val name: String?,
    val icon: String?,
    val plusIcon: String? = null,
    val uid: String? = null,
    val isFreeBlocked: Boolean? = null,
    val isHostQuizAvailable: Boolean? = null,
    val isPlusAvailable: Boolean? = null,
    val isIconicAvailable: Boolean? = null,
    val isCentreAvailable: Boolean? = null,
    val isContestFeatureEnabled: Boolean? = null,
    val isBookClassFeatureAvailable: Boolean? = null,
    val isGoalOnboardingAvailable: Boolean? = null,
    val userOnboardingStatus: Int? = null,
    val isPracticeAvailable: Boolean? = null,
    val colorCode: String? = null,
    val language: String? = null,
    val hasEnrolledInCourses: Boolean? = true,
    val isCatalogueFeatureAvailable: Boolean? = null,
    val slug: String? = null,
    val isK12Goal: Boolean? = null,
    val showLMPAwarenessChanges: Boolean? = null,
    val hasBatches: Boolean? = null,
    val isSyllabusV1Enabled: Boolean? = null,
    val isPlatformGoal: Boolean? = null,
    val plusLowestPrice: Int? = null,
    val isTestV2Enabled: Boolean? = null,
    val isGtpGoal: Boolean? = null,
    val isRecordedGoal: Boolean? = null,
    val isEligibleFor7DFreeTrialExp: Boolean? = null,
    val showStoreTab: Boolean? = null,
    val isGroupServiceEnabled: Boolean? = null,
    val freeTrialConfig: GoalItemFreeTrialConfig? = null,
    val isAIDoubtEnabled: Boolean? = null,
    val isPaidTrialEnabled: Boolean? = null,
) {
    companion object {
        /**
         * JvmStatic lets Java callers write CurrentGoal.mapTopologyToCurrentGoal(node) without
         * going through Companion.
         */
        @JvmStatic
        fun mapTopologyToCurrentGoal(topology: TopologyNode): CurrentGoal {
            // hasEnrolledInCourses is always non-null here. For example, a status with
            // enrolledInCourses = false and enrolledInBatches = true gives true, while a status
            // with both values false or null gives false. freeTrialConfig is never null either:
            // when the node has no free-trial config, the result still holds a
            // GoalItemFreeTrialConfig whose three fields are all null. A check for freeTrialConfig
            // == null therefore cannot detect a missing config; test its inner fields instead.
            return CurrentGoal(
                name = topology.name,
                icon = topology.icon,
                plusIcon = topology.plusIconUrl,
                uid = topology.uid,
                isFreeBlocked = topology.isFreeUnavailable,
                isHostQuizAvailable = topology.isHostQuizAvailable,
                isPlusAvailable = topology.isPlusAvailable,
                isIconicAvailable = topology.isIconicAvailable,
                isCentreAvailable = topology.isCentreAvailable,
                isContestFeatureEnabled = topology.isContestFeatureEnabled,
                isBookClassFeatureAvailable = topology.isBookClassFeatureAvailable,
                isGoalOnboardingAvailable = topology.isGoalOnboardingAvailable,
                userOnboardingStatus = topology.userOnboardingStatus,
                isPracticeAvailable = topology.isPracticeSession,
                colorCode = topology.colorCode,
                language = topology.language,
                // A missing enrollment status counts as enrolled
                hasEnrolledInCourses = topology.enrollmentStatus == null || topology.enrollmentStatus?.enrolledInCourses == true || topology.enrollmentStatus?.enrolledInBatches == true,
                isCatalogueFeatureAvailable = topology.isCatalogueFeatureAvailable,
                slug = topology.slug,
                isK12Goal = topology.isK12Goal,
                showLMPAwarenessChanges = topology.showLMPAwarenessChanges,
                hasBatches = topology.hasBatches,
                isSyllabusV1Enabled = topology.isSyllabusV1Enabled,
                isPlatformGoal = topology.isPlatformGoal,
                plusLowestPrice = topology.plusLowestPrice,
                isTestV2Enabled = topology.isTestV2Enabled,
                isGtpGoal = topology.isGtpGoal,
                isRecordedGoal = topology.isRecordedGoal,
                isEligibleFor7DFreeTrialExp = topology.isEligibleFor7DFreeTrialExp,
                showStoreTab = topology.showStoreTab,
                isGroupServiceEnabled = topology.isGroupServiceEnabled,
                freeTrialConfig = GoalItemFreeTrialConfig(
                    isEligibleForFreeTrial = topology.freeTrialConfig?.isEligibleForFreeTrial,
                    offerStartsAt = topology.freeTrialConfig?.offerStartsAt,
                    offerEndsAt = topology.freeTrialConfig?.offerEndsAt
                ),
                isAIDoubtEnabled = topology.isAIDoubtEnabled,
                isPaidTrialEnabled = topology.isPaidTrialEnabled,
            )
        }

        /**
         * Converts a GoalItem in the same way as the topology mapper, and JvmStatic again exposes
         * it to Java as a plain static method.
         */
        @JvmStatic
        fun mapGoalItemToCurrentGoal(goalItem: GoalItem): CurrentGoal {
            // The derivations match the topology mapper. Enrollment is true when enrollmentStatus
            // is missing or when either flag is exactly true, so the constructor default for
            // hasEnrolledInCourses is never used. freeTrialConfig is always a new object, possibly
            // holding only nulls. isFreeBlocked carries the inverted-sounding source name
            // isFreeUnavailable unchanged in value, so true means free access is blocked.
            return CurrentGoal(
                name = goalItem.name,
                icon = goalItem.icon,
                plusIcon = goalItem.plusIconUrl,
                uid = goalItem.uid,
                isFreeBlocked = goalItem.isFreeUnavailable,
                isHostQuizAvailable = goalItem.isHostQuizAvailable,
                isPlusAvailable = goalItem.isPlusAvailable,
                isIconicAvailable = goalItem.isIconicAvailable,
                isCentreAvailable = goalItem.isCentreAvailable,
                isContestFeatureEnabled = goalItem.isContestFeatureEnabled,
                isBookClassFeatureAvailable = goalItem.isBookClassFeatureAvailable,
                isGoalOnboardingAvailable = goalItem.isGoalOnboardingAvailable,
                userOnboardingStatus = goalItem.userOnboardingStatus,
                isPracticeAvailable = goalItem.isPracticeSession,
                colorCode = goalItem.colorCode,
                language = goalItem.language,
                // A missing enrollment status counts as enrolled
                hasEnrolledInCourses = goalItem.enrollmentStatus == null || goalItem.enrollmentStatus?.enrolledInCourses == true || goalItem.enrollmentStatus?.enrolledInBatches == true,
                isCatalogueFeatureAvailable = goalItem.isCatalogueFeatureAvailable,
                slug = goalItem.slug,
                isK12Goal = goalItem.isK12Goal,
                showLMPAwarenessChanges = goalItem.showLMPAwarenessChanges,
                hasBatches = goalItem.hasBatches,
                isSyllabusV1Enabled = goalItem.isSyllabusV1Enabled,
                isPlatformGoal = goalItem.isPlatformGoal,
                plusLowestPrice = goalItem.plusLowestPrice,
                isTestV2Enabled = goalItem.isTestV2Enabled,
                isGtpGoal = goalItem.isGtpGoal,
                isRecordedGoal = goalItem.isRecordedGoal,
                isEligibleFor7DFreeTrialExp = goalItem.isEligibleFor7DFreeTrialExp,
                showStoreTab = goalItem.showStoreTab,
                isGroupServiceEnabled = goalItem.isGroupServiceEnabled,
                freeTrialConfig = GoalItemFreeTrialConfig(
                    isEligibleForFreeTrial = goalItem.freeTrialConfig?.isEligibleForFreeTrial,
                    offerStartsAt = goalItem.freeTrialConfig?.offerStartsAt,
                    offerEndsAt = goalItem.freeTrialConfig?.offerEndsAt
                )
            )
        }
    }
}
