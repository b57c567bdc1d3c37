/*
 * Kotlin builder functions for Epoxy ModelCollector blocks, one per banner item model. Each
 * creates a new generated model, runs the caller's lambda on it through that model's builder
 * interface, and then adds the configured model to the collector. Because apply runs the lambda
 * before add, the model is fully set up before the collector receives it.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.lessonBannerItem(modelInitializer: LessonBannerItemModelBuilder.() -> Unit) {
    add(LessonBannerItemModel_().apply(modelInitializer))
}

fun ModelCollector.testSeriesBannerItem(modelInitializer: TestSeriesBannerItemModelBuilder.() -> Unit) {
    add(TestSeriesBannerItemModel_().apply(modelInitializer))
}

fun ModelCollector.combatBannerItem(modelInitializer: CombatBannerItemModelBuilder.() -> Unit) {
    add(CombatBannerItemModel_().apply(modelInitializer))
}

fun ModelCollector.genericBannerItem(modelInitializer: GenericBannerItemModelBuilder.() -> Unit) {
    add(GenericBannerItemModel_().apply(modelInitializer))
}

fun ModelCollector.legendsBannerItem(modelInitializer: LegendsBannerItemModelBuilder.() -> Unit) {
    add(LegendsBannerItemModel_().apply(modelInitializer))
}
