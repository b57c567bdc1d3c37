/*
 * Supplies Epoxy carousels with a PagerSnapHelper, so a scroll settles on a single item like a
 * pager.
 */
package com.quadator.presubscription.ui

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

class PagerSnapHelperFactory : Carousel.SnapHelperFactory() {

    override fun buildSnapHelper(context: Context): SnapHelper {
        return PagerSnapHelper()
    }

}
