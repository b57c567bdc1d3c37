package com.quadator.designsystem.platform.template.gallery

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the first and last items of the navigation carousel by half the free window width, so
 * that each end item can be scrolled to the centre. computeWindowWidth must run first.
 */
class GalleryItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemWidth = if (view.layoutParams.width > 0) view.layoutParams.width else measureItemWidth(view, parent)
        val sideOffset = ((windowWidth - itemWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = sideOffset
        if (position == state.itemCount - 1) outRect.right = sideOffset
    }

    private fun measureItemWidth(view: View, parent: RecyclerView): Int {
        val parentWidth = if (parent.width > 0) parent.width else windowWidth
        val widthSpec = ViewGroup.getChildMeasureSpec(
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredWidth
    }

    companion object {
        private var windowWidth = 0

        /**
         * Reads the window width once; the decorators use it for their end offsets.
         */
        fun computeWindowWidth(context: Context) {
            windowWidth = context.resources.displayMetrics.widthPixels
        }
    }
}
