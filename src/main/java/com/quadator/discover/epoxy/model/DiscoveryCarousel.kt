/*
 * Base Epoxy carousel model whose bind also turns off nested scrolling on the bound carousel.
 */
package com.quadator.discover.epoxy.model

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_

open class DiscoveryCarousel : CarouselModel_() {
    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        carousel.isNestedScrollingEnabled = false
    }
}
