/*
 * Epoxy view that lays out its items in a horizontal line. It matches the parent width, wraps its
 * content height and saves its view state.
 */
package com.quadator.askadoubt.epoxy.models.home_screen

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HorizontalCarousel : Carousel {

    constructor(context: Context) : super(context)

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}
