/*
 * Epoxy model for a block that shows a header and a horizontal, page-snapping carousel of achiever
 * cards, paired with a segmented progress bar. bind hands the data and callbacks to the item
 * controller, then links the bar and the carousel both ways: a bar page change scrolls the list,
 * and a settled scroll sets the bar's position. isOnPageCalled keeps a scroll started by the bar
 * from being written back into the bar, and currentPosition holds the last page the bar reported.
 */
package com.quadator.discover.epoxy.model

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.data.remote.AchieversCardResponse
import com.quadator.discover.databinding.DiscoverAchieversCardBlockBinding
import com.quadator.discover.epoxy.AchieversCardItemController
import pt.mivonia.segmentedprogressbar.SegmentedProgressBarListener

abstract class AchieversCardBlockModel : EpoxyModelWithHolder<AchieversCardBlockModel.AchieversCardBlockViewHolder>() {

    /**
     * Supplied from outside; this model only configures it and attaches it to the carousel.
     */
    @EpoxyAttribute
    var achieverCardController: AchieversCardItemController? = null


    @EpoxyAttribute
    var achieversList: AchieversCardResponse? = null

    @EpoxyAttribute
    var onAchieverCTAClick: ((AchieversCardResponse.ExtraInfo, String) -> Unit)? = null

    private var context: Context? = null
    /**
     * One snap helper per model instance, attached at most once per RecyclerView.
     */
    private val snapHelper: SnapHelper = PagerSnapHelper()
    /**
     * Created in setupOnClickHandlers for the bound holder and dropped in unbind.
     */
    private var onAchieverItemClick: ((Boolean) -> Unit)? = null

    var activePosition = 0
    /**
     * Set by the bar listener; the next scroll-state callback, whatever its state, is skipped and
     * clears the flag.
     */
    private var isOnPageCalled = false

    private var viewHolder: AchieversCardBlockViewHolder? = null
    /**
     * Updated only by the bar listener; a settled scroll moves the bar only when the first visible
     * card differs from this.
     */
    var currentPosition = 0

    override fun getDefaultLayout(): Int = R.layout.discover_achievers_card_block

    /**
     * The holder is kept so the bar listener, which has no holder argument, can reach the views.
     */
    override fun bind(holder: AchieversCardBlockViewHolder) {
        super.bind(holder)
        context = holder.binding.root.context
        viewHolder = holder
        initializeAchieversRecycler(holder)
        initializeHeaderText(holder)
    }


    /**
     * Only the item-click callback is cleared; the scroll listener stays on the holder until the
     * next addScrollListener replaces it.
     */
    override fun unbind(holder: AchieversCardBlockViewHolder) {
        super.unbind(holder)

        onAchieverItemClick = null
    }

    /**
     * A true value pauses the progress bar and a false value starts it again.
     */
    fun setupOnClickHandlers(holder: AchieversCardBlockViewHolder) {
        onAchieverItemClick = {
            if (it) {
                holder.binding.spb?.pause()
            } else {

                holder.binding.spb?.start()
            }

        }

    }

    /**
     * Always takes 6 spans, whatever totalSpanCount is.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: AchieversCardBlockViewHolder
    ) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder)
        // The bar is started only once the block is fully visible in height; lower visibility does
        // not pause it.
        if (percentVisibleHeight == 100.0f) {
            holder.binding.spb?.start()
        }
    }

    fun initializeHeaderText(holder: AchieversCardBlockViewHolder) {
        // With no block info or an empty header, the layout's existing text is left in place.
        if (achieversList?.extraBlockInfo == null) {
            return
        }
        if (achieversList?.extraBlockInfo?.blockHeader?.isEmpty()!!) {
            return
        }
        holder.binding.celebrationText.text = achieversList?.extraBlockInfo?.blockHeader
    }

    fun initializeAchieversRecycler(holder: AchieversCardBlockViewHolder) {
        setupOnClickHandlers(holder)

        holder.binding.apply {
            // Turns off item animations when the controller rebuilds the cards.
            achieverCardsRecycler.itemAnimator = null
            val controller = achieverCardController
            val context = root.context

            val achieversListData = achieversList?.achieversCardResponseList

            // If either the card list or the controller is missing, the carousel is left
            // unconfigured.
            if (achieversListData != null && controller != null) {
                // Callbacks and data go to the controller before requestModelBuild, because
                // buildModels reads them.
                controller.onAchieverItemClick = onAchieverItemClick
                controller.onAchieverCTAClick = onAchieverCTAClick
                controller.achieversList = achieversListData
                achieverCardsRecycler.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                // attachToRecyclerView throws if an OnFlingListener is already set, so on rebind
                // the helper is attached only when none is present.
                if (achieverCardsRecycler.onFlingListener == null) {
                    snapHelper.attachToRecyclerView(achieverCardsRecycler)
                }

                //Only if there are more than 1 achievers, show the progress bar
                if (achieversListData.size > 1) {
                    spb.show()
                    // One segment per card: 3 cards give segments 0 to 2, matching the adapter
                    // positions used by setPosition and onPage.
                    spb.segmentCount = achieversListData.size
                    spb.setListener(AchieverSegmentedProgressBarListener())
                }

                addScrollListener(holder)
                achieverCardsRecycler.setController(controller)
                controller.requestModelBuild()
            }


        }
    }

    fun addScrollListener(holder: AchieversCardBlockViewHolder) {
        // Removes the listener from a previous bind so rebinds do not stack scroll listeners.
        holder.scrollListener?.let { holder.binding.achieverCardsRecycler.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (!isOnPageCalled) {

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = holder.binding.achieverCardsRecycler.layoutManager as LinearLayoutManager?
                            ?: return
                        // With page snapping the settled card is the first visible one; swiping
                        // from card 0 to card 2 gives 2, which differs from currentPosition 0, so
                        // the bar moves to 2.
                        activePosition = layoutManager.findFirstVisibleItemPosition()
                        if (activePosition != currentPosition) {
                            // When the user goes back to the first card, the bar is reset before
                            // its position is set.
                            if (activePosition == 0) {
                                holder.binding.spb?.reset()
                            }
                            holder.binding.spb?.setPosition(activePosition)
                        }

                    }
                } else {

                    isOnPageCalled = false
                }
            }
        }
        holder.scrollListener = listener
        holder.binding.achieverCardsRecycler.addOnScrollListener(listener)
    }

    inner class AchieversCardBlockViewHolder : EpoxyHolder() {
        lateinit var binding: DiscoverAchieversCardBlockBinding
        var scrollListener: RecyclerView.OnScrollListener? = null
        override fun bindView(itemView: View) {
            binding = DiscoverAchieversCardBlockBinding.bind(itemView)

        }
    }

    inner class AchieverSegmentedProgressBarListener : SegmentedProgressBarListener {
        /**
         * The bar moved to a new segment: the carousel scrolls to the matching card and the flag
         * stops that scroll from updating the bar.
         */
        override fun onPage(oldPageIndex: Int, newPageIndex: Int) {
            isOnPageCalled = true
            currentPosition = newPageIndex
            viewHolder?.binding?.achieverCardsRecycler?.smoothScrollToPosition(newPageIndex)
        }

        /**
         * After the last segment, the bar restarts from the beginning and the list jumps back to
         * the first card without animation.
         */
        override fun onFinished() {
            isOnPageCalled = true
            viewHolder?.binding?.spb?.reset()
            viewHolder?.binding?.spb?.start()
            currentPosition = 0
            viewHolder?.binding?.achieverCardsRecycler?.scrollToPosition(0)
        }
    }


}
