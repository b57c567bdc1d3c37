package com.quadator.icons.profile.goal

import com.airbnb.epoxy.ModelCollector

/**
 * Each builder below creates a fresh generated model, runs the caller's initializer on it, then
 * adds it to the collector.
 */
inline fun ModelCollector.iconsGoalListHeaderModel(modelInitializer: IconsGoalListHeaderModel_.() -> Unit) {
  add(IconsGoalListHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.iconsGoalSubscriptionModel(modelInitializer: IconsGoalSubscriptionModel_.() -> Unit) {
  add(IconsGoalSubscriptionModel_().apply(modelInitializer))
}
