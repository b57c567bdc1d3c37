/*
 * Epoxy carousel whose items scroll in one horizontal row, and whose generated view matches parent
 * width, wraps its height and saves its view state.
 */
package com.quadator.community.epoxy.model

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HorizontalCarousel constructor(
    context: Context,
) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // False keeps normal order, so the first item sits at the start edge.
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
