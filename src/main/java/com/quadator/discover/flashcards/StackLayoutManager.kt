package com.quadator.discover.flashcards

import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Lays the items out as a stack of cards, one on top of the other: the current item is in front
 * and up to [visibleItemCount] - 1 following items lie behind it. Scrolling by one page (the
 * list's height, or its width for [horizontalLayout]) slides the front card out and brings the
 * next one to the front; [snap] settles the scroll on the nearest card.
 *
 * Each laid out view gets its position relative to the front card (0 for the front card, 1 for
 * the one behind it, -0.5 for a card half slid out) in [transformer], after the stack's own
 * scale: [scale] to the power of that position, times [interpolator] of how far forward in the
 * stack the card is (1 at the front, 0 at the back).
 */
class StackLayoutManager(
    private val horizontalLayout: Boolean = false,
    private val centerItems: Boolean = true,
    private val scale: Float = 1f,
    visibleItemCount: Int = 3,
    private val interpolator: Interpolator = LinearInterpolator(),
    private val transformer: ((position: Float, view: View, layoutManager: StackLayoutManager) -> Unit)? = null
) : RecyclerView.LayoutManager() {

    /** The most views laid out at once: the front card and the cards behind it. */
    val maxViews: Int = visibleItemCount.coerceAtLeast(1)

    private var recyclerView: RecyclerView? = null
    /** Scrolled distance in pixels; one page per item. */
    private var scrollOffset = 0
    private var pendingPosition = RecyclerView.NO_POSITION

    /** The adapter position of the card at the front, or 0 when there are no items. */
    val currentItem: Int
        get() = if (itemCount == 0) 0 else (scrollOffset.toFloat() / pageSize()).roundToInt().coerceIn(0, itemCount - 1)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun canScrollVertically(): Boolean = !horizontalLayout

    override fun canScrollHorizontally(): Boolean = horizontalLayout

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    private fun pageSize(): Int {
        val size = if (horizontalLayout) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
        return size.coerceAtLeast(1)
    }

    private fun maxScrollOffset(): Int = ((itemCount - 1).coerceAtLeast(0)) * pageSize()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            return
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition * pageSize()
            pendingPosition = RecyclerView.NO_POSITION
        }
        scrollOffset = scrollOffset.coerceIn(0, maxScrollOffset())
        fill(recycler)
    }

    /**
     * Cards removed before the front card move the stack back by as many; when the front card itself goes (a new
     * list in place of the old), the card that takes its place comes to the front.
     */
    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        val front = (scrollOffset.toFloat() / pageSize()).roundToInt()
        if (positionStart + itemCount <= front) scrollOffset -= itemCount * pageSize()
        else if (positionStart <= front) scrollOffset = positionStart * pageSize()
    }

    /** Cards added before the front card keep it at the front. */
    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        if (positionStart < (scrollOffset.toFloat() / pageSize()).roundToInt()) scrollOffset += itemCount * pageSize()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, recycler)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, recycler)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (childCount == 0 || delta == 0) return 0
        val newOffset = (scrollOffset + delta).coerceIn(0, maxScrollOffset())
        val consumed = newOffset - scrollOffset
        scrollOffset = newOffset
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        pendingPosition = position
        requestLayout()
    }

    /**
     * Scrolls smoothly to the nearest card, so that it lies at the front of the stack.
     */
    fun snap() {
        if (itemCount == 0) return
        scrollByPixels(currentItem * pageSize() - scrollOffset)
    }

    private fun scrollByPixels(distance: Int) {
        if (distance == 0) return
        if (horizontalLayout) recyclerView?.smoothScrollBy(distance, 0) else recyclerView?.smoothScrollBy(0, distance)
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val page = pageSize()
        val position = scrollOffset.toFloat() / page
        val first = floor(position).toInt().coerceAtLeast(0)
        val last = min(itemCount - 1, first + maxViews - 1)
        // Added from the back of the stack to the front, so the front card is drawn last.
        for (index in last downTo first) {
            val view = recycler.getViewForPosition(index)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val relative = index - position
            // Only a card that is sliding out moves; the others stay in place behind it.
            val shift = if (relative < 0) (relative * page).roundToInt() else 0
            layoutCard(view, shift)
            val depth = relative.coerceAtLeast(0f)
            val cardScale = scale.pow(depth) * interpolator.getInterpolation(1f - min(depth / maxViews, 1f))
            view.scaleX = cardScale
            view.scaleY = cardScale
            transformer?.invoke(relative, view, this)
        }
        // Views scrolled out of the stack go back to the pool.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun layoutCard(view: View, shift: Int) {
        val childWidth = getDecoratedMeasuredWidth(view)
        val childHeight = getDecoratedMeasuredHeight(view)
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        var left = paddingLeft + if (centerItems) (availableWidth - childWidth) / 2 else 0
        var top = paddingTop + if (centerItems) (availableHeight - childHeight) / 2 else 0
        if (horizontalLayout) left += shift else top += shift
        layoutDecoratedWithMargins(view, left, top, left + childWidth, top + childHeight)
    }
}

