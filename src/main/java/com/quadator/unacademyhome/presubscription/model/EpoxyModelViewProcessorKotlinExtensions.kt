/*
 * Each helper creates the underscore model, runs the caller's block against its builder interface,
 * and only then adds the configured model.
 */
package com.quadator.unacademyhome.presubscription.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.genericBannerCarousel(modelInitializer: GenericBannerCarouselModelBuilder.() -> Unit) {
  add(GenericBannerCarouselModel_().apply { modelInitializer() })
}

inline fun ModelCollector.pagerDotsModel(modelInitializer: PagerDotsModelModelBuilder.() -> Unit) {
  add(PagerDotsModelModel_().apply { modelInitializer() })
}
