/*
 * A Carousel subclass for banner rows that lets a scroll listener be attached to it.
 */
package com.quadator.unacademyhome.presubscription.model

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel

class GenericBannerCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {
    /**
     * Adds rather than replaces, so listeners attached earlier stay on the view and all receive
     * scroll events.
     */
    fun setScrollListener(scrollListener: RecyclerView.OnScrollListener) {
        addOnScrollListener(scrollListener)
    }
}
