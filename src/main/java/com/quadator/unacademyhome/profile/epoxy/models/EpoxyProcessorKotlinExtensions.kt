/*
 * Kotlin DSL entry points for the profile screen's Epoxy models. Each function creates a fresh
 * instance of a generated Model_ class, runs the caller's lambda on it through that model's
 * builder interface, and adds the result to the receiving ModelCollector. Because the functions
 * are inline, the lambda is not allocated as an object. Models enter the collector in the same
 * order as the calls.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs fully inside apply before add, so every attribute has to be set within the
 * lambda, including the id that an EpoxyController expects on each added model. The model itself
 * is never returned to the caller.
 */
inline fun ModelCollector.profileCreditTxn(modelInitializer: ProfileCreditTxnModelBuilder.() -> Unit) {
  add(ProfileCreditTxnModel_().apply(modelInitializer))
}

inline fun ModelCollector.preference(modelInitializer: PreferenceModelBuilder.() -> Unit) {
  add(PreferenceModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileCreditHeader(modelInitializer: ProfileCreditHeaderModelBuilder.() -> Unit) {
  add(ProfileCreditHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileHeader(modelInitializer: ProfileHeaderModelBuilder.() -> Unit) {
  add(ProfileHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileCombatRating(modelInitializer: ProfileCombatRatingModelBuilder.() -> Unit) {
  add(ProfileCombatRatingModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileLeaderBoard(modelInitializer: ProfileLeaderBoardModelBuilder.() -> Unit) {
  add(ProfileLeaderBoardModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileMilestone(modelInitializer: ProfileMilestoneModelBuilder.() -> Unit) {
  add(ProfileMilestoneModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileDivider(modelInitializer: ProfileDividerModelBuilder.() -> Unit) {
  add(ProfileDividerModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileDailyActivity(modelInitializer: ProfileDailyActivityModelBuilder.() -> Unit) {
  add(ProfileDailyActivityModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileDailyActivityLocked(modelInitializer: ProfileDailyActivityLockedModelBuilder.() -> Unit) {
  add(ProfileDailyActivityLockedModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileStreak(modelInitializer: ProfileStreakModelBuilder.() -> Unit) {
  add(ProfileStreakModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileLeaderBoardHeader(modelInitializer: ProfileLeaderBoardHeaderModelBuilder.() -> Unit) {
  add(ProfileLeaderBoardHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileRecentCombat(modelInitializer: ProfileRecentCombatModelBuilder.() -> Unit) {
  add(ProfileRecentCombatModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileToolbar(modelInitializer: ProfileToolbarModelBuilder.() -> Unit) {
  add(ProfileToolbarModel_().apply(modelInitializer))
}

inline fun ModelCollector.renewalProfileCard(modelInitializer: RenewalProfileCardModelBuilder.() -> Unit) {
  add(RenewalProfileCardModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileAction(modelInitializer: ProfileActionModelBuilder.() -> Unit) {
  add(ProfileActionModel_().apply(modelInitializer))
}

inline fun ModelCollector.profileAchievementsDetailHeader(modelInitializer: ProfileAchievementsDetailHeaderModelBuilder.() -> Unit) {
  add(ProfileAchievementsDetailHeaderModel_().apply(modelInitializer))
}

/**
 * The lambda must assign listener, which is lateinit on ProfileSeeAllModel; otherwise bind throws
 * once the row is bound. textId can stay at its default string resource.
 */
inline fun ModelCollector.profileSeeAll(modelInitializer: ProfileSeeAllModelBuilder.() -> Unit) {
  add(ProfileSeeAllModel_().apply(modelInitializer))
}
