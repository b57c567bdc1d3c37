/*
 * Shows a horizontally paged carousel of achiever cards with a segmented progress bar that
 * advances through them automatically. Binding passes the list data and click callbacks to the
 * item controller, attaches a pager snap helper, and gives the bar one segment per card when there
 * is more than one card. When the bar changes page, its listener scrolls the list, and when the
 * bar finishes it loops back to the first card. When the user swipes, a scroll listener moves the
 * bar to match. A shared flag keeps these two directions from feeding back into each other.
 */
package com.quadator.unacademyhome.presubscription.model

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.controller.AchieversCardItemController

import pt.mivonia.segmentedprogressbar.SegmentedProgressBar
import pt.mivonia.segmentedprogressbar.SegmentedProgressBarListener

@EpoxyModelClass
abstract class AchieversCardBlockModel :
    EpoxyModelWithHolder<AchieversCardBlockModel.AchieversCardBlockViewHolder>() {

    /**
     * Must be assigned before bind, because both initializer methods read it.
     */
    lateinit var achieversList: Result
    lateinit var imageLoader: ImageLoader
    var onAchieverCTAClick: ((ExtraBlockInfo, trackingName: String) -> Unit)? = null
    var achieverCardController: AchieversCardItemController? = null
    /**
     * Keeps the last bound holder so that the progress bar listener and the click lambda can reach
     * the views after bind returns.
     */
    private var viewHolder: AchieversCardBlockViewHolder? = null
    private var context: Context? = null
    private var onAchieverItemClick: ((autoScroll: Boolean) -> Unit)? = null
    /**
     * Attaching the snap helper sets the recycler's fling listener, and the check before attaching
     * uses that to avoid attaching a second time on rebind.
     */
    private val snapHelper: SnapHelper = PagerSnapHelper()
    /**
     * Holds the page the bar last reported; activePosition holds the first visible card once a
     * swipe settles.
     */
    var currentPosition: Int = 0
    var activePosition: Int = 0
    private var isOnPageCalled = false

    override fun getDefaultLayout(): Int {
        return R.layout.achievers_card_block
    }

    override fun bind(holder: AchieversCardBlockViewHolder) {
        super.bind(holder)
        context = holder.root.context
        viewHolder = holder
        initializeAchieversRecycler(holder)
        initializeHeaderText(holder)
    }

    override fun unbind(holder: AchieversCardBlockViewHolder) {
        super.unbind(holder)
        holder.spb.pause()
        // bind recreates this lambda through initializeAchieversRecycler.
        onAchieverItemClick = null
    }

    fun setupOnClickHandlers() {
        // The controller calls this lambda: true pauses the bar and false resumes it.
        onAchieverItemClick = { autoScroll: Boolean ->
            when (autoScroll) {
                true -> viewHolder?.spb?.pause()
                false -> viewHolder?.spb?.start()
            }
        }
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: AchieversCardBlockViewHolder
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            holder
        )
        // The bar starts only when the card is fully visible vertically; partial visibility leaves
        // it unchanged.
        if (percentVisibleHeight == 100f) {
            viewHolder?.spb?.start()
        }
    }

    fun initializeHeaderText(holder: AchieversCardBlockViewHolder) {
        // The layout's default text stays in place unless the header is non-empty.
        if (achieversList.extraBlockInfo != null && achieversList.extraBlockInfo?.blockHeader.isNullOrEmpty().not()) {
            holder.celebrationText.text = achieversList.extraBlockInfo?.blockHeader
        }
    }

    fun initializeAchieversRecycler(holder: AchieversCardBlockViewHolder) {
        // Must run before the controller is wired, so that the controller receives the newly
        // created lambda.
        setupOnClickHandlers()

        holder.achieverCardsRecycler.itemAnimator = null

        val controller = this.achieverCardController
        val context = holder.root.context
        val data = achieversList.data

        // If either the data or the controller is null, no recycler, bar or scroll setup happens.
        if (data != null && controller != null) {

            controller.onAchieverItemClick = onAchieverItemClick
            controller.onAchieverCTAClick = onAchieverCTAClick

            controller.achieversList = data

            holder.achieverCardsRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            if (holder.achieverCardsRecycler.onFlingListener == null) {
                snapHelper.attachToRecyclerView(holder.achieverCardsRecycler)
            }

            // A single card gets no bar and no page listener; with 3 cards the bar has 3 segments.
            if (data.size > 1) {
                holder.spb.show()
                holder.spb.setSegmentCount(data.size)

                holder.spb.setListener(AchieverSegmentedProgressBarListener())
            }
            addScrollListener(holder)
            holder.achieverCardsRecycler.setController(controller)
            controller.requestModelBuild()
        }
    }

    fun addScrollListener(holder: AchieversCardBlockViewHolder) {
        // Removes the listener left by a previous bind, so listeners do not pile up.
        holder.scrollListener?.let { holder.achieverCardsRecycler.removeOnScrollListener(it) }
        holder.achieverCardsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Scrolls caused by the progress bar paging are skipped once
                if (!isOnPageCalled) {

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = viewHolder?.achieverCardsRecycler?.layoutManager as LinearLayoutManager?
                            ?: return
                        // For example, a swipe from card 0 to card 2 settles with activePosition
                        // 2, which differs from currentPosition 0, so the bar moves to segment 2.
                        // Settling back on card 0 resets the bar first.
                        activePosition = layoutManager.findFirstVisibleItemPosition()

                        if (activePosition != currentPosition) {
                            if (activePosition == 0) {
                                viewHolder?.spb?.reset()
                            }
                            viewHolder?.spb?.setPosition(activePosition)
                        }
                    }
                } else {
                    // Consumes the flag, so the scroll-state change after this one is handled
                    // normally.
                    isOnPageCalled = false
                }
            }
        }.also { holder.scrollListener = it })
    }

    /**
     * Drives the list from the bar. Both callbacks set isOnPageCalled, so the scroll listener
     * ignores the scroll they start.
     */
    inner class AchieverSegmentedProgressBarListener : SegmentedProgressBarListener {
        override fun onPage(oldPageIndex: Int, newPageIndex: Int) {

            isOnPageCalled = true
            currentPosition = newPageIndex
            viewHolder?.achieverCardsRecycler?.smoothScrollToPosition(newPageIndex)
        }

        /**
         * After the last segment, the bar and the list both restart at card 0.
         */
        override fun onFinished() {
            isOnPageCalled = true
            viewHolder?.spb?.reset()
            viewHolder?.spb?.start()
            currentPosition = 0
            viewHolder?.achieverCardsRecycler?.scrollToPosition(0)
        }
    }


    /**
     * Caches the views found in the item layout. scrollListener lets addScrollListener remove the
     * listener it added earlier.
     */
    inner class AchieversCardBlockViewHolder : EpoxyHolder() {

        lateinit var root: View

        lateinit var achieverCardsRecycler: UnEpoxyRecyclerView

        lateinit var celebrationText: TextView

        lateinit var spb: SegmentedProgressBar

        var scrollListener: RecyclerView.OnScrollListener? = null

        override fun bindView(itemView: View) {
            root = itemView

            achieverCardsRecycler = itemView.findViewById(R.id.achiever_cards_recycler)
            celebrationText = root.findViewById(R.id.celebration_text)
            spb = root.findViewById(R.id.spb)
        }
    }
}
