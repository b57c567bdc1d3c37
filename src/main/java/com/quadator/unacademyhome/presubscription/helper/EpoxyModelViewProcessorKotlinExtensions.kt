/*
 * Adds a DSL call that configures a CustomSnappingCarouselModel_ through the caller's block, then
 * adds it.
 */
package com.quadator.unacademyhome.presubscription.helper

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.customSnappingCarousel(modelInitializer: CustomSnappingCarouselModelBuilder.() -> Unit) {
  add(CustomSnappingCarouselModel_().apply { modelInitializer() })
}
