/*
 * Supplies an Epoxy carousel that lays its items out in a horizontal, non-reversed row, fills the
 * parent width, wraps its height and saves its view state.
 */
package com.quadator.globaltestprep.epoxy.carousel

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GlobalTestsCarousel(context: Context) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, HORIZONTAL, false)
    }
}
