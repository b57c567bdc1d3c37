/*
 * Shows a horizontal row of colored segments in a RecyclerView with touch turned off, where a
 * fixed number of segments share the view's width and one segment is the current one.
 * createSegments waits until after layout so the measured width is known, builds the adapter, and
 * then drawSegments pushes the list and scrolls to the starting position. next and previous
 * recolor the segment being left, scroll the row through the scrollBarsFor helpers and move the
 * current index by one. After drawSegments, the segment list here and the adapter's list are the
 * same instance. Colors are theme attribute ids that the adapter resolves.
 */
package com.quadator.practice.ui.views.segmented_progress_bar

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutSegmentedProgressBarBinding
import com.quadator.practice.utils.disableTouch

class SegmentedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutSegmentedProgressBarBinding
    private lateinit var adapter: SegmentsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * next and previous move this index one step, so it can end at size or -1. Once it is there,
     * both methods do nothing.
     */
    private var currentSelectedSegmentPosition = 0
    /**
     * This is the number of segments that fit across the width. The adapter makes each item the
     * view width divided by this.
     */
    private var noOfVisibleSegments = 5
    private val offsetForScrolling = 2

    private var listOfSegments = mutableListOf<Segment>()

    val currentPosition: Int
        get() = currentSelectedSegmentPosition

    init {
        binding = LayoutSegmentedProgressBarBinding.inflate(LayoutInflater.from(context), this)
        linearLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.segmentedRecyclerView.disableTouch()

        // In the layout editor this draws five grey placeholder segments, so the preview is not
        // empty.
        if (isInEditMode) {
            createSegments(5, R.attr.colorPureGrey)
        }
    }

    /**
     * The setup runs inside a post so measuredWidth is already set. adapter is only assigned
     * inside that block, so any call that touches adapter has to come after the block has run.
     */
    fun createSegments(numberOfSegments: Int, color: Int, currentSelectedSegmentPosition: Int = 0, noOfVisibleSegments: Int = 5) {
        this.noOfVisibleSegments = noOfVisibleSegments
        binding.root.post {
            adapter = SegmentsAdapter(measuredWidth, this.noOfVisibleSegments)
            binding.segmentedRecyclerView.layoutManager = linearLayoutManager
            binding.segmentedRecyclerView.adapter = adapter

            listOfSegments =
                (1..numberOfSegments).map { Segment(color) }.toMutableList()

            this.currentSelectedSegmentPosition = currentSelectedSegmentPosition
            drawSegments()
        }
    }

    /**
     * This works like the other overload but takes ready-made segments and copies them into a new
     * mutable list.
     */
    fun createSegments(
        listOfSegments: List<Segment>, currentSelectedSegmentPosition: Int, noOfVisibleSegments: Int
    ) {
        this.noOfVisibleSegments = noOfVisibleSegments
        binding.root.post {
            adapter = SegmentsAdapter(measuredWidth, this.noOfVisibleSegments)
            binding.segmentedRecyclerView.layoutManager = linearLayoutManager
            binding.segmentedRecyclerView.adapter = adapter

            this.listOfSegments = listOfSegments.toMutableList()

            this.currentSelectedSegmentPosition = currentSelectedSegmentPosition
            drawSegments()
        }
    }

    /**
     * The segment being left gets the given color and loses its current flag before the index
     * advances. The new position is not marked current here; updateCurrentSegmentColor does that.
     */
    fun next(color: Int) {
        if (currentSelectedSegmentPosition in 0..listOfSegments.size - 1) {
            updateSegmentState(currentSelectedSegmentPosition, false, color)
            scrollBarsForNextMove(currentSelectedSegmentPosition)
            currentSelectedSegmentPosition++
        }
    }

    fun previous(color: Int) {
        if (currentSelectedSegmentPosition in 0..listOfSegments.size - 1) {
            updateSegmentState(currentSelectedSegmentPosition, false, color)
            scrollBarsForPreviousMove(currentSelectedSegmentPosition)
            currentSelectedSegmentPosition--
        }
    }

    fun updateCurrentSegmentColor(color: Int) {
        updateSegmentState(currentSelectedSegmentPosition, true, color)
    }

    /**
     * The segment object is changed in place, and its color stays the same when color is null.
     * Then only that row is rebound. Positions out of range are ignored.
     */
    fun updateSegmentState(position: Int, isCurrentPosition: Boolean, color: Int? = null) {
        if (position in listOfSegments.indices) {
            listOfSegments[position].apply {
                this.isCurrentPosition = isCurrentPosition
                color?.let {
                    this.color = it
                }
            }
            adapter.updateSegment(position, listOfSegments[position])
        }
    }

    fun addMoreSegments(listOfSegments: List<Segment>) {
        this.listOfSegments.addAll(listOfSegments)
        adapter.appendList(listOfSegments.toMutableList())
    }

    fun scrollToSegment(position: Int) {
        if (position in listOfSegments.indices) {
            // A speed of 200 / densityDpi milliseconds per pixel works out to about 200 ms per
            // inch of travel.
            val smoothScroller = object : LinearSmoothScroller(binding.segmentedRecyclerView.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return 200f / displayMetrics.densityDpi
                }
            }
            smoothScroller.targetPosition = position

            linearLayoutManager.startSmoothScroll(smoothScroller)
        }
    }

    fun drawSegments() {
        // The adapter keeps this same list, so later in-place changes to segments show up when
        // rows are rebound.
        adapter.updateList(listOfSegments)
        updateSegmentState(currentSelectedSegmentPosition, true)
        // The post lets the initial scroll run after the RecyclerView has laid out the updated
        // items.
        binding.segmentedRecyclerView.post {
            scrollBarsForInitialMove(currentSelectedSegmentPosition)
        }
    }

    /**
     * When the segment being left is the last fully visible one, this jumps a page ahead. With
     * five visible and position 4 it scrolls to 9, or to the last index if the list is shorter.
     * Beyond the first page it otherwise scrolls just one segment ahead.
     */
    fun scrollBarsForNextMove(position: Int) {
        if (position == linearLayoutManager.findLastCompletelyVisibleItemPosition()) {
            val scrollToIndex = position + noOfVisibleSegments
            if (scrollToIndex < listOfSegments.size) {
                scrollToSegment(scrollToIndex)
            } else {
                scrollToSegment(listOfSegments.size - 1)
            }
        } else if (position > noOfVisibleSegments - 1) {
            scrollToSegment(position + 1)
        }
    }

    /**
     * From the first fully visible segment, or from the start of a short final page, this scrolls
     * back a page, clamped at 0. For example, from 10 with five visible it scrolls to 5. Within
     * the first page it targets the segment before; at 0 that target is -1, which scrollToSegment
     * ignores.
     */
    fun scrollBarsForPreviousMove(position: Int) {
        if (position == linearLayoutManager.findFirstCompletelyVisibleItemPosition() || isCurrentIndexFromIncompleteSegmentRange(
                position
            )
        ) {
            val scrollToIndex = position - noOfVisibleSegments
            if (scrollToIndex >= 0) {
                scrollToSegment(scrollToIndex)
            } else {
                scrollToSegment(0)
            }
        } else if (position < noOfVisibleSegments) {
            scrollToSegment(position - 1)
        }
    }

    /**
     * The position is taken modulo one less than the visible count. With five visible, position 6
     * gives 6 % 4 = 2, so it targets 6 + 3 = 9, clamped to the last index. Position 8 gives 0 and
     * targets 8 itself. Position 0 does not scroll.
     */
    fun scrollBarsForInitialMove(position: Int) {
        if (position > 0) {
            val modulo = position % (noOfVisibleSegments - 1)

            if (modulo != 0) {
                val segmentsToScrollTo = noOfVisibleSegments - modulo
                val scrollToIndex = position + segmentsToScrollTo
                if (scrollToIndex < listOfSegments.size) {
                    scrollToSegment(scrollToIndex)
                } else {
                    scrollToSegment(listOfSegments.size - 1)
                }
            } else {
                scrollToSegment(position)
            }
        }
    }

    /**
     * Returns true when position is a nonzero multiple of the visible count and the page starting
     * there runs past the last index. With five visible and 12 segments, position 10 gives 15 >
     * 11, so true; position 5 gives 10 > 11, so false.
     */
    fun isCurrentIndexFromIncompleteSegmentRange(position: Int): Boolean {
        return if (position == 0 || position % noOfVisibleSegments != 0) {
            false
        } else position + noOfVisibleSegments > listOfSegments.size - 1
    }

    /**
     * color holds a theme attribute id, which the adapter resolves to a real color when it binds
     * the row.
     */
    data class Segment(var color: Int, var isCurrentPosition: Boolean = false)

}
