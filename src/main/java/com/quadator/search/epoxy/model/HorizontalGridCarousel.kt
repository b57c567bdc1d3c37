/*
 * An Epoxy carousel whose horizontal, non-reversed grid layout manager has two spans, so items
 * fill two rows and scroll sideways.
 */
package com.quadator.search.epoxy.model

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel

class HorizontalGridCarousel(context: Context) : Carousel(context) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    }
}
