/*
 * Styles each snapping batch carousel as Epoxy binds it: a background color from the theme
 * attribute, equal padding on all four sides, and a snap callback. It is a stateless singleton, so
 * one instance serves every carousel it is attached to.
 */
package com.quadator.unacademyhome.lmp.controllers

import com.airbnb.epoxy.OnModelBoundListener
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper
import com.quadator.unacademyhome.presubscription.helper.CustomSnappingCarousel
import com.quadator.unacademyhome.presubscription.helper.CustomSnappingCarouselModel_

object CarouselBoundListener :
    OnModelBoundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> {
    override fun onModelBound(
        model: CustomSnappingCarouselModel_,
        carousel: CustomSnappingCarousel,
        position: Int
    ) {
        carousel.setBackgroundColor(
            carousel.context.getColorFromAttr(
                R.attr.colorBase1
            )
        )
        // Each side gets the value ConversionHelper returns for 16f in the carousel's own context.
        carousel.setPadding(
            ConversionHelper.dpToPxConverted(carousel.context, 16f),
            ConversionHelper.dpToPxConverted(carousel.context, 16f),
            ConversionHelper.dpToPxConverted(carousel.context, 16f),
            ConversionHelper.dpToPxConverted(carousel.context, 16f)
        )

        // Set again on every bind, so a recycled carousel also carries this callback.
        carousel.snapHelperCallback = CarouselSnapHelperCallback
    }
}
