/*
 * Epoxy carousel that lays out its models in one horizontal, non-reversed row; saveViewState lets
 * the generated model keep the row's scroll state across rebinding.
 */
package com.quadator.compete.ui.epoxy.models

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CompeteHorizontalCarousel @JvmOverloads constructor(
    context: Context
) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, HORIZONTAL, false)
    }
}
