/*
 * Epoxy carousel whose items are laid out in one horizontal, non-reversed row, in place of the
 * base Carousel's own layout manager.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class OfflineCentreHorizontalCarousel(context: Context) : Carousel(context) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
