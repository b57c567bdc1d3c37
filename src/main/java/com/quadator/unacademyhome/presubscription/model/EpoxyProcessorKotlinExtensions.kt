/*
 * Gives Epoxy controllers a Kotlin DSL for the pre-subscription models. Each function creates the
 * underscore model, runs the caller's initializer on it through its builder interface, and then
 * passes the configured model to the ModelCollector. Because the block runs before add, the id and
 * all attributes must be set inside it. The functions are inline, so the block allocates no lambda
 * object, and a non-local return from within it leaves the calling function before add, so no
 * model is added.
 */
package com.quadator.unacademyhome.presubscription.model

import com.airbnb.epoxy.ModelCollector

/**
 * This model class has no Model suffix, so its builder is
 * AvailableSubscriptionWelcomeBlockBuilder, not a ModelBuilder name.
 */
inline fun ModelCollector.availableSubscriptionWelcomeBlock(modelInitializer: AvailableSubscriptionWelcomeBlockBuilder.() -> Unit) {
  add(AvailableSubscriptionWelcomeBlock_().apply { modelInitializer() })
}

/**
 * Usually called once per batch in a loop; Epoxy by default throws when one build adds two models
 * with the same id, so each item needs its own id.
 */
inline fun ModelCollector.batchItem(modelInitializer: BatchItemModelBuilder.() -> Unit) {
  add(BatchItemModel_().apply { modelInitializer() })
}

inline fun ModelCollector.batches(modelInitializer: BatchesModelBuilder.() -> Unit) {
  add(BatchesModel_().apply { modelInitializer() })
}

/**
 * Same id rule as batchItem: each course card added in one build needs an id no other model uses.
 */
inline fun ModelCollector.courseCardItem(modelInitializer: CourseCardItemModelBuilder.() -> Unit) {
  add(CourseCardItemModel_().apply { modelInitializer() })
}

inline fun ModelCollector.courses(modelInitializer: CoursesModelBuilder.() -> Unit) {
  add(CoursesModel_().apply { modelInitializer() })
}

inline fun ModelCollector.divider(modelInitializer: DividerModelBuilder.() -> Unit) {
  add(DividerModel_().apply { modelInitializer() })
}

/**
 * The model and builder names again drop the Model suffix, unlike divider just above.
 */
inline fun ModelCollector.dividerModelWithBackground(modelInitializer: DividerModelWithBackgroundBuilder.() -> Unit) {
  add(DividerModelWithBackground_().apply { modelInitializer() })
}

inline fun ModelCollector.educatorCard(modelInitializer: EducatorCardModelBuilder.() -> Unit) {
  add(EducatorCardModel_().apply { modelInitializer() })
}

inline fun ModelCollector.educatorItem(modelInitializer: EducatorItemModelBuilder.() -> Unit) {
  add(EducatorItemModel_().apply { modelInitializer() })
}

inline fun ModelCollector.exceptionalEducatorsWelcomeBlock(modelInitializer: ExceptionalEducatorsWelcomeBlockBuilder.() -> Unit) {
  add(ExceptionalEducatorsWelcomeBlock_().apply { modelInitializer() })
}

inline fun ModelCollector.featureTaster(modelInitializer: FeatureTasterModelBuilder.() -> Unit) {
  add(FeatureTasterModel_().apply { modelInitializer() })
}

inline fun ModelCollector.genericBanner(modelInitializer: GenericBannerModelBuilder.() -> Unit) {
  add(GenericBannerModel_().apply { modelInitializer() })
}

inline fun ModelCollector.getSubscription(modelInitializer: GetSubscriptionModelBuilder.() -> Unit) {
  add(GetSubscriptionModel_().apply { modelInitializer() })
}

inline fun ModelCollector.getSubscriptionValueProps(modelInitializer: GetSubscriptionValuePropsBuilder.() -> Unit) {
  add(GetSubscriptionValueProps_().apply { modelInitializer() })
}

inline fun ModelCollector.groupLearningWelcomeBlock(modelInitializer: GroupLearningWelcomeBlockBuilder.() -> Unit) {
  add(GroupLearningWelcomeBlock_().apply { modelInitializer() })
}

inline fun ModelCollector.header(modelInitializer: HeaderModelBuilder.() -> Unit) {
  add(HeaderModel_().apply { modelInitializer() })
}

inline fun ModelCollector.liveClassItem(modelInitializer: LiveClassItemModelBuilder.() -> Unit) {
  add(LiveClassItemModel_().apply { modelInitializer() })
}

inline fun ModelCollector.profileStatsWelcomeBlock(modelInitializer: ProfileStatsWelcomeBlockBuilder.() -> Unit) {
  add(ProfileStatsWelcomeBlock_().apply { modelInitializer() })
}

inline fun ModelCollector.selfStudyWelcomeBlock(modelInitializer: SelfStudyWelcomeBlockBuilder.() -> Unit) {
  add(SelfStudyWelcomeBlock_().apply { modelInitializer() })
}

/**
 * The call is written tTU { }: only the first letter of TTU is lowercased.
 */
inline fun ModelCollector.tTU(modelInitializer: TTUModelBuilder.() -> Unit) {
  add(TTUModel_().apply { modelInitializer() })
}

inline fun ModelCollector.ultimatePlannerWelcomeBlock(modelInitializer: UltimatePlannerWelcomeBlockBuilder.() -> Unit) {
  add(UltimatePlannerWelcomeBlock_().apply { modelInitializer() })
}
