/*
 * Supplies a carousel model that, on each bind, turns off nested scrolling, attaches a
 * LinearSnapHelper so flings settle on an item, and sets a background color that depends on dark
 * mode.
 */
package com.quadator.batch.controllers

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.batch.R
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn

open class CalendarCarousel constructor(private val context: Context) : CarouselModel_() {

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        carousel.isNestedScrollingEnabled = false
        val snapHelper: SnapHelper = LinearSnapHelper()
        // attachToRecyclerView throws if a fling listener is already set. Clearing it first lets
        // the snap helper attach again when the carousel is rebound.
        carousel.onFlingListener = null
        snapHelper.attachToRecyclerView(carousel)
        // The color is chosen again on every bind, so it follows the current theme.
        if (context.isDarkModeOn())
            carousel.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_base_1))
        else
            carousel.setBackgroundColor(ContextCompat.getColor(context, R.color.light_base_1))
    }
}
