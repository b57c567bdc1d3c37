/*
 * Makes an Epoxy carousel lay its items out as a horizontal grid with two rows, in normal rather
 * than reversed order, by replacing the layout manager it creates.
 */
package com.quadator.presubscription.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class HorizontalGridCarousel(context: Context) : Carousel(context) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(
            this.context,
            2,
            RecyclerView.HORIZONTAL,
            false,
        )
    }
}
