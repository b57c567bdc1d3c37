/*
 * Kotlin builder functions that let an Epoxy model-building block add the menu rows. Each function
 * creates the matching generated model, runs the caller's lambda on it with apply so that every
 * attribute is set, and then adds the configured model to the ModelCollector. Because the model is
 * added only after the lambda returns, the collector never holds a half-configured model.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.menuAnchor(modelInitializer: MenuAnchorModelBuilder.() -> Unit) {
    add(
        MenuAnchorModel_().apply(modelInitializer)
    )
}

fun ModelCollector.menuBannerItem(modelInitializer: MenuBannerItemModelBuilder.() -> Unit) {
    add(
        MenuBannerItemModel_().apply(modelInitializer)
    )
}

fun ModelCollector.menuGetSubscription(modelInitializer: MenuGetSubscriptionModelBuilder.() -> Unit) {
    add(
        MenuGetSubscriptionModel_().apply(modelInitializer)
    )
}

fun ModelCollector.menuHeaderItem(modelInitializer: MenuHeaderItemModelBuilder.() -> Unit) {
    add(
        MenuHeaderItemModel_().apply(modelInitializer)
    )
}

fun ModelCollector.menuListItem(modelInitializer: MenuListItemModelBuilder.() -> Unit) {
    add(
        MenuListItemModel_().apply(modelInitializer)
    )
}

fun ModelCollector.menuLoader(modelInitializer: MenuLoaderModelBuilder.() -> Unit) {
    add(
        MenuLoaderModel_().apply(modelInitializer)
    )
}

fun ModelCollector.menuRefAndEarn(modelInitializer: MenuRefAndEarnModelBuilder.() -> Unit) {
    add(
        MenuRefAndEarnModel_().apply(modelInitializer)
    )
}

/**
 * This overload exists because title is a constructor value of MenuSearchModel rather than an
 * attribute, so the builder lambda cannot set it; it has to be passed in here.
 */
fun ModelCollector.menuSearch(title: String?, modelInitializer: MenuSearchModelBuilder.() -> Unit) {
    add(
        MenuSearchModel_(title).apply(modelInitializer)
    )
}

/**
 * Without a title, the model keeps its default of null.
 */
fun ModelCollector.menuSearch(modelInitializer: MenuSearchModelBuilder.() -> Unit) {
    add(
        MenuSearchModel_().apply(modelInitializer)
    )
}

fun ModelCollector.renewalMenuCard(modelInitializer: RenewalMenuCardModelBuilder.() -> Unit) {
    add(
        RenewalMenuCardModel_().apply(modelInitializer)
    )
}
