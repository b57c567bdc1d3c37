/*
 * Hosts a RecyclerView that animates one leaderboard row moving to a new rank. setData picks the
 * layout direction from the scroll type and hands the adapter a copy of the learners; for long
 * scrolls it appends the last learner a second time. A drag sequence then runs on the row at
 * positionToDrag: startDrag lifts it through ItemTouchHelper, and animateItemAtPosition scales it
 * and reports completion through onStartAutoScroll or onMoveItem. startAutoScroll then either
 * scrolls the whole list or slides that one row by a multiple of its height. initRecyclerview must
 * run before anything reads itemTouchHelper, because that value is built only once from mListener.
 */
package com.quadator.compete.ui.views.leaderboardRecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import com.quadator.compete.R
import com.quadator.compete.api.views.CompeteAvatar
import com.quadator.compete.databinding.LayoutCompeteLeaderboardRvBinding
import com.quadator.compete.utils.CompeteLeaderBoardScrollType
import com.quadator.compete.utils.scaleViewFromCenter
import com.quadator.compete.utils.setMaxViewPoolSize
import com.quadator.compete.utils.slideToDown
import com.quadator.compete.utils.slideToUp
import com.quadator.core.logger.UnLog
import kotlin.math.abs

class LeaderBoardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * The two-argument inflate puts the layout's views directly under this ConstraintLayout, which
     * serves as the parent.
     */
    private val binding = LayoutCompeteLeaderboardRvBinding.inflate(
        LayoutInflater.from(context),
        this,
    )
    private val mAdapter = LeaderBoardRecyclerViewAdapter()
    /**
     * Current scroll configuration, read by every drag, blur, swap and scroll method. While it is
     * null, most of them do nothing, and swapItems falls back to position 0.
     */
    private var mData: LeaderBoardScrollData? = null

    fun getScrollData() = mData

    private var mListener: LeaderBoardAnimationListener? = null
    /**
     * Set when startAutoScroll begins and cleared only by stopAutoScroll, so repeated calls in
     * between start nothing new.
     */
    private var isAutoScrolling = false

    /**
     * Because the delegate is lazy, it is evaluated on first access and then cached. If it is
     * first read while mListener is still null, it stays null for good, and dragging never works
     * for this view.
     */
    private val itemTouchHelper by lazy {
        mListener?.let {
            ItemTouchHelper(CustomItemTouchHelper(mListener = it))
        }
    }

    fun initRecyclerview(listener: LeaderBoardAnimationListener) {
        mListener = listener
        // The adapter and touch helper are attached in a posted runnable, not immediately. setData
        // can still fill mAdapter before this runs, since it is the same adapter instance.
        binding.rv.post {
            itemTouchHelper?.attachToRecyclerView(binding.rv)
            binding.rv.run {
                mAdapter.setListener(listener)
                adapter = mAdapter
                setMaxViewPoolSize(50, 2)
            }
        }
    }

    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * The layout manager is configured before the items arrive. The learners are copied into a new
     * list, so appending the extra row leaves data.learnerList unchanged.
     */
    fun setData(data: LeaderBoardScrollData) {
        mData = data
        updateLayoutManager()
        ArrayList<Item>().apply {
            addAll(data.learnerList)
            addExtraItemForLongScrolls(this)
            createItems(this)
        }
    }

    /**
     * For long scrolls, the last learner is appended again as the same object. For example, [A, B,
     * C] becomes [A, B, C, C], so a change to a mutable field on one C also shows on the other.
     * learnerList must not be empty here, because index size - 1 is read.
     */
    fun addExtraItemForLongScrolls(list: MutableList<Item>) {
        when (mData?.scrollType) {
            CompeteLeaderBoardScrollType.SCROLL_LONG_UP,
            CompeteLeaderBoardScrollType.SCROLL_LONG_DOWN,
            -> {
                mData?.learnerList?.let { learnerList ->
                    list.add(learnerList[learnerList.size - 1])
                }
            }
            else -> Unit
        }
    }

    /**
     * Covers the same two scroll types as addExtraItemForLongScrolls. swapItems passes the result
     * to moveItem, which tells the adapter whether the list holds the duplicated row.
     */
    fun shouldRemoveExtraItem(): Boolean {
        return when (mData?.scrollType) {
            CompeteLeaderBoardScrollType.SCROLL_LONG_UP,
            CompeteLeaderBoardScrollType.SCROLL_LONG_DOWN,
            -> {
                true
            }
            else -> false
        }
    }

    /**
     * Long upward scrolls and the bottom-5 case lay out in reverse. With isUpdating true, the
     * existing manager is reconfigured in place, and nothing happens if the manager is not a
     * CompeteLeaderBoardLayoutManager. Otherwise a new manager is installed.
     */
    fun updateLayoutManager(canScroll: Boolean = true, isUpdating: Boolean = false) {
        val reverseLayout = when (mData?.scrollType) {
            CompeteLeaderBoardScrollType.SCROLL_LONG_UP,
            CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_BOTTOM_5,
            -> true
            else -> false
        }

        if (isUpdating) {
            (binding.rv.layoutManager as? CompeteLeaderBoardLayoutManager)?.apply {
                setReverseLayout(reverseLayout)
                setCanScroll(canScroll)
            }
        } else {
            binding.rv.layoutManager = CompeteLeaderBoardLayoutManager(context).apply {
                setReverseLayout(reverseLayout)
                setCanScroll(canScroll)
            }
        }
    }

    /**
     * Locks scrolling on the current layout manager and then detaches dragging. No new manager is
     * created.
     */
    fun onStopScroll() {
        updateLayoutManager(canScroll = false, isUpdating = true)
        stopDrag()
    }

    /**
     * Attaching to null detaches the helper from the RecyclerView it was attached to.
     */
    fun stopDrag() {
        itemTouchHelper?.attachToRecyclerView(null)
    }

    fun createItems(listOfItems: List<Item>) {
        mAdapter.updateList(listOfItems.toMutableList())
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not currently laid out, and
     * in that case the drag never starts.
     */
    fun startDrag() {
        mData?.positionToDrag?.let { position ->
            UnLog.d("COMPETE_LEADERBOARD", "startDrag: viewHolder: ${binding.rv.findViewHolderForAdapterPosition(position)}")
            binding.rv.findViewHolderForAdapterPosition(position)?.let { viewHolder ->
                itemTouchHelper?.startDrag(viewHolder)
            }
        }
    }

    fun swapItems() {
        mAdapter.moveItem(mData?.positionToDrag ?: 0, mData?.targetPosition ?: 0, shouldRemoveExtraItem())
    }

    /**
     * The blur is applied in the adapter first, and then the same drag position is reported to the
     * listener.
     */
    fun blurItems(shouldBlurView: Boolean, rankDiff: Int = 0) {
        mData?.positionToDrag?.let { position ->
            mAdapter.blurItems(shouldBlurView, position, rankDiff)
            mListener?.onBlurItems(shouldBlurView, position)
        }
    }

    /**
     * Both branches scale the user_details_with_bg view of the dragged row. Scaling to 1.12
     * enlarges it and then calls onStartAutoScroll, while scaling to 1.0 restores it and then
     * calls onMoveItem. If the row is not laid out, neither callback fires.
     */
    fun animateItemAtPosition(revertToOriginal: Boolean) {
        mData?.positionToDrag?.let { position ->
            UnLog.d("COMPETE_LEADERBOARD", "animateItemAtPosition: position: $position, isReverting: $revertToOriginal")
            UnLog.d("COMPETE_LEADERBOARD", "animateItemAtPosition: position: $position, viewHolder: ${binding.rv.findViewHolderForAdapterPosition(position)}")
            when (revertToOriginal) {
                true -> {
                    binding.rv.findViewHolderForAdapterPosition(position)?.itemView
                        ?.findViewById<ConstraintLayout>(
                            R.id.user_details_with_bg,
                        )?.scaleViewFromCenter(
                            scaleValue = 1.0f,
                            duration = COMPETE_LEADERBOARD_ITEM_ANIM_DURATION,
                        ) {
                            UnLog.d("COMPETE_LEADERBOARD", "animateItemAtPosition: revert: $revertToOriginal")
                            mListener?.onMoveItem()
                        }
                }

                else -> {
                    binding.rv.findViewHolderForAdapterPosition(position)?.itemView
                        ?.findViewById<ConstraintLayout>(
                            R.id.user_details_with_bg,
                        )?.scaleViewFromCenter(
                            scaleValue = 1.12f,
                            duration = COMPETE_LEADERBOARD_ITEM_ANIM_DURATION,
                        ) {
                            mListener?.onStartAutoScroll()
                        }
                }
            }
        }
    }

    fun startAutoScroll() {
        if (!isAutoScrolling && mAdapter.itemCount > 0) {
            isAutoScrolling = true

            val duration = 500L

            when (mData?.scrollType) {
                CompeteLeaderBoardScrollType.SCROLL_LONG_UP,
                CompeteLeaderBoardScrollType.SCROLL_LONG_DOWN,
                -> {
                    mData?.run {
                        // Scrolls vertically by the pixel distance from getLengthToScroll over
                        // scrollDuration milliseconds, easing in and out.
                        binding.rv.smoothScrollBy(
                            0,
                            getLengthToScroll(),
                            AccelerateDecelerateInterpolator(),
                            scrollDuration.toInt(),
                        )
                    }
                }
                // With a row height of 100, a difference of -3 slides the row down 300. A
                // difference of 3 slides it up only 200, because one row is subtracted on this
                // path.
                CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_BOTTOM_5 -> {
                    mData?.run {
                        val position = positionToDrag
                        val view = binding.rv.findViewHolderForAdapterPosition(position)?.itemView

                        if (getPositionDifference() < 0) {
                            view?.let {
                                it.slideToDown(
                                    translationX = it.height.toFloat() *
                                        abs(getPositionDifference()),
                                    mData?.scrollDuration ?: duration,
                                ) {
                                }
                            }
                        } else {
                            view?.let {
                                it.slideToUp(
                                    translationX = it.height.toFloat() *
                                        (abs(getPositionDifference()) - 1),
                                    mData?.scrollDuration ?: duration,
                                )
                            }
                        }
                    }
                }
                // Here a positive difference slides the row down, and both directions use the full
                // absolute difference. With a height of 80 and a difference of 2, the row slides
                // down 160.
                CompeteLeaderBoardScrollType.SCROLL_UNDER_SCREEN_TOP_5 -> {
                    mData?.run {
                        val position = positionToDrag
                        val view = binding.rv.findViewHolderForAdapterPosition(position)?.itemView

                        if (getPositionDifference() > 0) {
                            view?.let {
                                it.slideToDown(
                                    translationX = it.height.toFloat() *
                                        abs(getPositionDifference()),
                                    mData?.scrollDuration ?: duration,
                                ) {
                                }
                            }
                        } else {
                            view?.let {
                                it.slideToUp(
                                    translationX = it.height.toFloat() *
                                        abs(getPositionDifference()),
                                    mData?.scrollDuration ?: duration,
                                )
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns the clamped target minus the drag position. The target is capped at the last learner
     * index, and a negative drag position counts as 0. With 10 learners, target 12 and drag 4, the
     * result is 9 - 4 = 5. With no learners, the target becomes -1.
     */
    private fun getPositionDifference(): Int {
        val tempTargetPosition = mData?.targetPosition ?: 0
        val targetPosition = if (tempTargetPosition >= (mData?.learnerList?.size ?: 0)) {
            (mData?.learnerList?.size ?: 0) - 1
        } else {
            tempTargetPosition
        }

        val tempLastItem = mData?.positionToDrag ?: 0
        val firstItem = if (tempLastItem >= 0) {
            tempLastItem
        } else {
            0
        }

        return targetPosition - firstItem
    }

    /**
     * The row height comes from adapter position 0, so the result is 0 if that row is not laid
     * out. With 12 adapter items and a height of 100, SCROLL_LONG_DOWN gives (12 - 5) * 100 = 700
     * and SCROLL_LONG_UP gives -700. The item count includes the duplicated row.
     */
    private fun getLengthToScroll(): Int {
        val viewHolder = binding.rv.findViewHolderForAdapterPosition(0)
        val itemHeight = viewHolder?.itemView?.height ?: 0
        val adapterChildrenCount = mAdapter.itemCount

        var itemsToScroll = 0

        when (mData?.scrollType) {
            CompeteLeaderBoardScrollType.SCROLL_LONG_UP -> {
                itemsToScroll =
                    (
                        if (adapterChildrenCount >= NO_OF_ITEMS_IN_FIRST_PAGE) {
                            // The threshold is NO_OF_ITEMS_IN_FIRST_PAGE, so the row count never
                            // goes negative.
                            adapterChildrenCount - NO_OF_ITEMS_IN_FIRST_PAGE
                        } else {
                            adapterChildrenCount
                        }
                        ) * -1
            }
            CompeteLeaderBoardScrollType.SCROLL_LONG_DOWN -> {
                itemsToScroll =
                    if (adapterChildrenCount >= NO_OF_ITEMS_IN_FIRST_PAGE) {
                        adapterChildrenCount - NO_OF_ITEMS_IN_FIRST_PAGE
                    } else {
                        adapterChildrenCount
                    }
            }
            else -> Unit
        }

        return itemHeight * itemsToScroll
    }

    /**
     * Only clears the flag so that startAutoScroll can run again. It does not cancel a smooth
     * scroll or slide already in progress.
     */
    fun stopAutoScroll() {
        isAutoScrolling = false
    }

    /**
     * positionToDrag and targetPosition are adapter indices. When not given, the duration defaults
     * to COMPETE_LEADERBOARD_SCROLL_DURATION and the scroll type to a long downward scroll.
     */
    data class LeaderBoardScrollData(
        val learnerList: List<Item>,
        val positionToDrag: Int,
        val targetPosition: Int,
        val scrollDuration: Long = COMPETE_LEADERBOARD_SCROLL_DURATION,
        val scrollType: CompeteLeaderBoardScrollType = CompeteLeaderBoardScrollType.SCROLL_LONG_DOWN,
    )

    /**
     * rank, rating, shouldBlurView and rankDiff are mutable, so any change is seen by every list
     * that holds the same instance.
     */
    data class Item(
        val uid: String?,
        val name: String,
        val avatar: CompeteAvatar.Data,
        var rank: Int,
        var rating: Int,
        var shouldBlurView: Boolean = false,
        var rankDiff: Int = 0,
        val isSelf: Boolean = false,
        val statsData: StatsData? = null,
    )

    data class StatsData(
        val newRank: Int? = null,
        val newRating: Int? = null,
    )

    /**
     * Clears the scroll flag and the listener. The CustomItemTouchHelper built earlier keeps the
     * listener it was created with.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stopAutoScroll()
        mListener = null
        super.onDestroy(owner)
    }

    /**
     * The durations are in milliseconds. NO_OF_ITEMS_IN_FIRST_PAGE is the row count that
     * getLengthToScroll subtracts before computing the scroll distance.
     */
    companion object {
        const val COMPETE_LEADERBOARD_SCROLL_DURATION = 4000L
        const val COMPETE_LEADERBOARD_ITEM_ANIM_DURATION = 500L
        const val COMPETE_LEADERBOARD_ITEM_BLUR_DURATION = 300L
        const val NO_OF_ITEMS_IN_FIRST_PAGE = 5
    }
}
