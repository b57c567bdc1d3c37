/*
 * Epoxy carousel view laid out as a horizontal, non-reversed list; the annotation makes Epoxy
 * generate its model, match the parent width and save scroll state.
 */
package com.quadator.testfeature.epoxy.carousel

import com.airbnb.epoxy.ModelView
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HorizontalCarousel(context: Context) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, HORIZONTAL, false)
    }

}
