/*
 * Epoxy ModelCollector extensions for the book-class models: each call creates a new generated
 * model, configures it with the caller's builder lambda, and adds it to the collector.
 */
package com.quadator.unacademyhome.bookClass.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.bookClassHome(modelInitializer: BookClassHomeModelBuilder.() -> Unit) {
    add(BookClassHomeModel_().apply(modelInitializer))
}

fun ModelCollector.bookClassWatched(modelInitializer: BookClassWatchedModelBuilder.() -> Unit) {
    add(BookClassWatchedModel_().apply(modelInitializer))
}

fun ModelCollector.bookClassHomeTouchpoint(modelInitializer: BookClassHomeTouchpointBuilder.() -> Unit) {
    add(BookClassHomeTouchpoint_().apply(modelInitializer))
}
