/*
 * A ConstraintLayout that shows avatar items on a circle, using an infinite, reverse-laid-out
 * layout manager with center snapping. It can scroll continuously on its own or move a set number
 * of steps to bring in a chosen user. The recycler is set up in a posted callback after
 * construction, so the layout manager exists only once that callback has run, and items arrive
 * through createItems and the adapter. startAutoScroll launches a periodic main-thread job that
 * stopAutoScroll, animateAndSelectItem and the lifecycle's onDestroy all cancel. isAutoScrolling
 * is the shared flag that keeps pending ticks from scrolling.
 */
package com.quadator.compete.ui.views.circular_recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.quadator.compete.R
import com.quadator.compete.data.models.response.CompeteFirebaseUser
import com.quadator.compete.databinding.LayoutCompeteCircularViewBinding
import com.quadator.compete.ui.views.layoutmanagers.CenterSnapHelper
import com.quadator.compete.ui.views.layoutmanagers.CircleScaleLayoutManager
import com.quadator.compete.ui.views.layoutmanagers.ScrollHelper
import com.quadator.compete.ui.views.layoutmanagers.ViewPagerLayoutManager
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CircularRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), DefaultLifecycleObserver {

    /**
     * Periodic job from launchPeriodicAsync, replaced on every start and cancelled on every stop.
     */
    private var autoScrollJob: Job? = null
    private var isAutoScrolling = false
    private var snapHelper: CenterSnapHelper? = null
    private var adapter: CircularRecyclerAdapter = CircularRecyclerAdapter()
    private lateinit var layoutManager: ViewPagerLayoutManager

    private var binding: LayoutCompeteCircularViewBinding

    init {
        binding = LayoutCompeteCircularViewBinding.inflate(LayoutInflater.from(context), this)
        initRecyclerview()
    }

    fun initRecyclerview() {
        // Posted so that setLayoutManager reads the root width after layout; before layout the
        // width is 0 and the radius would be 0 too.
        binding.rv.post {
            setLayoutManager()
            snapHelper = CenterSnapHelper()
            snapHelper!!.attachToRecyclerView(binding.rv)
            binding.rv.adapter = adapter
        }
    }

    fun setLayoutManager() {
        // The radius is two thirds of the root width, e.g. a 1080 px wide root gives 1080 / 1.5 =
        // 720 px.
        val circleRadius = binding.root.width / RADIUS_DELTA
        layoutManager = CircleScaleLayoutManager.Builder(context)
                .setRadius(circleRadius.toInt())
                .setReverseLayout(true)
                .setMaxVisibleItemCount(MAX_VISIBLE_ITEMS_COUNT)
                .build().apply {
                    setItemRotation(false)
                    setInfinite(true)
                    binding.rv.layoutManager = this
                }
    }

    /**
     * Required for onDestroy to run and stop the auto-scroll job, since that job's scope is not
     * tied to any lifecycle.
     */
    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun createItems(listOfItems: List<Item>) {
        adapter.updateList(listOfItems.toMutableList())
    }

    fun startAutoScroll() {
        // Stopping first cancels any running job and clears the flag, so a repeated call restarts
        // scrolling rather than stacking a second job.
        stopAutoScroll()
        if (isAutoScrolling.not()) {
            isAutoScrolling = true
            autoScrollJob?.cancel()
            val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
            // Every 100 ms this requests a scroll of minus one screen width lasting 800 ms, so
            // each new request arrives before the previous scroll would finish.
            autoScrollJob = CoroutineScope(Dispatchers.Main).launchPeriodicAsync(AUTO_SCROLL_MILLIS) {
                if (isAutoScrolling)
                    binding.rv.smoothScrollBy(
                        -screenWidth,
                        0,
                        LinearInterpolator(),
                        getScrollXDurationForFullScreenWidth()
                    )
            }
        }
    }

    fun stopAutoScroll() {
        isAutoScrolling = false
        autoScrollJob?.cancel()
    }

    fun stopAutoScrollAndClearList() {
        stopAutoScroll()
        adapter.updateList(mutableListOf())
    }

    /**
     * @return First coming value is the scroll duration for animation (milliseconds)
     *
     * @return Second coming value is the index position for the selected/searched item
     */
    fun animateAndSelectItem(user: CompeteFirebaseUser): Pair<Int, Int> {
        stopAutoScroll()
        if (adapter.itemCount > 0) {
            val currentNearPosition = layoutManager.currentPosition

            // ITEM_TO_BE_SET = CENTER + 8
            var indexToBeSet = currentNearPosition + INDEX_OFFSET_FOR_FINDING
            // Wraps the target into the adapter's range for the infinite list, e.g. center 5 with
            // 10 items gives 13 % 10 = 3.
            if (indexToBeSet >= layoutManager.itemCount) {
                indexToBeSet %= layoutManager.itemCount
            }
            // The user is written into the target slot before the scroll starts, so the slot
            // already shows the user when the scroll moves eight steps.
            adapter.updateItemOnList(user, indexToBeSet)
            ScrollHelper.smoothScrollToNDelta(
                binding.rv,
                layoutManager,
                INDEX_OFFSET_FOR_FINDING,
                LinearInterpolator(),
                getScrollDurationForIndexOffsetForFinding()
            )
            // Returns the animation length (2399 ms with the current constants) together with the
            // slot that now holds the user.
            return Pair(getScrollDurationForIndexOffsetForFinding(), indexToBeSet)
        }
        // With no items nothing is changed or scrolled, and index 0 is returned with the same
        // duration.
        return Pair(getScrollDurationForIndexOffsetForFinding(), 0)
    }

    fun hideItemAtPosition(position: Int) {
        // Does nothing if the position has no attached view, for example when it is off-screen.
        layoutManager.findViewByPosition(position)?.hide()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopAutoScroll()
        super.onDestroy(owner)
    }

    /**
     * Three full-width scroll durations less 1 ms: (100 + 700) * 3 - 1 = 2399 ms.
     */
    private fun getScrollDurationForIndexOffsetForFinding() =
        (getScrollXDurationForFullScreenWidth() * 3 - 1)

    private fun getScrollXDurationForFullScreenWidth() =
        AUTO_SCROLL_MILLIS.toInt() + SCROLL_MILLIS_DELTA_FOR_INFINITE_SCROLL

    data class Item(val ringColor: Int, val imageSource: ImageSource) {
        companion object {
            /**
             * Cycles through five colors by position. A negative position gives a negative
             * remainder in Kotlin and falls to the else branch, e.g. -1 % 5 = -1.
             */
            fun getRingColor(position: Int) = when (position % 5) {
                0 -> R.color.color_compete_legend
                1 -> R.color.color_compete_beginner
                2 -> R.color.color_compete_advanced
                3 -> R.color.color_compete_master
                4 -> R.color.color_compete_blue
                else -> R.color.color_compete_legend
            }
        }
    }

    companion object {
        private const val RADIUS_DELTA = 1.5
        private const val SCROLL_MILLIS_DELTA_FOR_INFINITE_SCROLL = 700
        private const val INDEX_OFFSET_FOR_FINDING = 8
        private const val MAX_VISIBLE_ITEMS_COUNT = 6
        private const val AUTO_SCROLL_MILLIS = 100L
    }
}
