/*
 * Supplies Epoxy carousels with a PagerSnapHelper, so a fling settles on a single item instead of
 * scrolling freely.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.content.Context

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.airbnb.epoxy.Carousel

class PagerSnapHelperFactory : Carousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context?): SnapHelper {
        return PagerSnapHelper()
    }
}
