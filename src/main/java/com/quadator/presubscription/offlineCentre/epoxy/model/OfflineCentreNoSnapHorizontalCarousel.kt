/*
 * Provides a horizontal Epoxy carousel with a left-to-right linear layout. It also has no snap
 * helper, so items scroll freely instead of settling on an item.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

internal class OfflineCentreNoSnapHorizontalCarousel(context: Context) : Carousel(context) {
    override fun createLayoutManager(): LayoutManager {
        // The third argument false keeps the normal, non-reversed item order.
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getSnapHelperFactory(): SnapHelperFactory? {
        // No snap helper, so the carousel scrolls freely without snapping
        return null
    }
}
