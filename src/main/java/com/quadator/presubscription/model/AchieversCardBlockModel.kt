/*
 * An Epoxy model that shows a horizontally paged carousel of achiever cards, driven by a segmented
 * progress bar that advances the pages. On bind it keeps the holder, hands the data and click
 * callbacks to the item controller, attaches page snapping and sets up the bar and a scroll
 * listener. Then it asks the controller to build the card models. The bar's page callbacks scroll
 * the list, and a user scroll that comes to rest moves the bar to the first visible card. The
 * shared isOnPageCalled flag keeps these two paths apart. unbind clears the item click handler and
 * removes the scroll listener.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.controller.AchieversCardItemController
import pt.mivonia.segmentedprogressbar.SegmentedProgressBar
import pt.mivonia.segmentedprogressbar.SegmentedProgressBarListener

@EpoxyModelClass
abstract class AchieversCardBlockModel(): EpoxyModelWithHolder<AchieversCardBlockModel.AchieversCardBlockViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.achievers_card_block

    /**
     * Must be set before bind, because bind reads it. hash = false keeps these attributes out of
     * Epoxy's model diffing, so changing them alone does not count as a model change.
     */
    @EpoxyAttribute(hash = false)
    lateinit var achieversList: Result

    @EpoxyAttribute(hash = false)
    var onAchieverCTAClick: ((ExtraBlockInfo, String) -> Unit)? = null

    @EpoxyAttribute(hash = false)
    var achieverCardController: AchieversCardItemController? = null

    @EpoxyAttribute(hash = false)
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute(hash = false)
    var versionType: String? = null

    private var context: Context? = null

    private var onAchieverItemClick: ((Boolean) -> Unit)? = null

    /**
     * Set in bind so that callbacks firing after bind, from the bar, the scroll listener or the
     * item clicks, can still reach the views.
     */
    private var viewHolder: AchieversCardBlockViewHolder? = null

    override fun bind(holder: AchieversCardBlockViewHolder) {
        super.bind(holder)
        context = holder.root.context
        viewHolder = holder
        initializeAchieversRecycler(holder)
        initializeHeaderText(holder)
    }

    override fun unbind(holder: AchieversCardBlockViewHolder) {
        super.unbind(holder)
        onAchieverItemClick = null
        // Removes the listener added in addScrollListener, so the recycled view no longer reports
        // scrolls to this model.
        scrollListener?.let { holder.achieverCardsRecycler.removeOnScrollListener(it) }
        scrollListener = null
    }

    /**
     * A true argument pauses the bar and false starts it again. initializeAchieversRecycler calls
     * this first so the handler exists before it is passed to the controller.
     */
    fun setupOnClickHandlers() {
        // Pause the progress bar while an item is being interacted with, resume afterwards
        onAchieverItemClick = { hasMoved ->
            if(hasMoved) {
                viewHolder?.spb?.pause()
            } else {
                viewHolder?.spb?.start()
            }
        }
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        totalViewVisibleHeight: Int,
        totalViewVisibleWidth: Int,
        holder: AchieversCardBlockViewHolder
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            totalViewVisibleHeight,
            totalViewVisibleWidth,
            holder
        )
        // The bar starts only when the full height is visible, so a value like 99.5 does nothing.
        // Lower visibility never pauses it here.
        if(percentVisibleHeight == 100f) {
            viewHolder?.spb?.start()
        }
    }

    fun initializeHeaderText(holder: AchieversCardBlockViewHolder) {
        // The header text is only written when it is non-empty. Otherwise the TextView keeps
        // whatever text it already had.
        if(achieversList.extraBlockInfo != null && achieversList.extraBlockInfo?.blockHeader.isNullOrEmpty().not()) {
            holder.celebrationText.text = achieversList.extraBlockInfo?.blockHeader
        }
    }

    /**
     * PagerSnapHelper settles the list on one card after each fling, so each card lines up with
     * one bar segment.
     */
    private val snapHelper: SnapHelper? = PagerSnapHelper()

    fun initializeAchieversRecycler(holder: AchieversCardBlockViewHolder) {
        setupOnClickHandlers()
        // Turns off change animations while the controller rebuilds the card models.
        holder.achieverCardsRecycler.itemAnimator = null
        val controller = achieverCardController
        val ctx = holder.root.context
        val data: List<Datum>? = achieversList.data

        // If either data or the controller is null, nothing is configured, and no bar or scroll
        // listener is set up.
        if(data != null && controller != null) {
            controller.onAchieverItemClick = onAchieverItemClick
            controller.onAchieverCTAClick = onAchieverCTAClick
            controller.achieversList = data
            controller.versionType = versionType

            holder.achieverCardsRecycler.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            // attachToRecyclerView throws if the RecyclerView already has a fling listener, so a
            // rebind onto the same view skips attaching again.
            if(holder.achieverCardsRecycler.onFlingListener == null) {
                snapHelper?.attachToRecyclerView(holder.achieverCardsRecycler)
            }

            // With three cards the bar gets three segments. With zero or one card the bar is
            // neither shown nor given a listener.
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

    /**
     * activePosition is the first visible card after a user scroll settles. currentPosition is the
     * page the bar last moved to.
     */
    var activePosition = 0
    var currentPosition = 0
    /**
     * Set by the bar callbacks just before they scroll the list programmatically.
     */
    private var isOnPageCalled = false

    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun addScrollListener(holder: AchieversCardBlockViewHolder) {
        scrollListener?.let { holder.achieverCardsRecycler.removeOnScrollListener(it) }
        holder.achieverCardsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scrolls triggered by the progress bar itself are skipped once
                if(isOnPageCalled.not()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager =
                            viewHolder?.achieverCardsRecycler?.layoutManager as LinearLayoutManager?
                        val activePositionFromOutside = layoutManager?.findFirstVisibleItemPosition()
                            ?: return
                        activePosition = activePositionFromOutside
                        if (activePosition != currentPosition) {
                            // Example: a swipe from card 2 back to card 0 resets the bar, then
                            // calls setPosition(0). A swipe that lands on currentPosition changes
                            // nothing.
                            if (activePosition == 0) {
                                viewHolder?.spb?.reset()
                            }
                            viewHolder?.spb?.setPosition(activePosition)
                        }
                    }
                } else {
                    isOnPageCalled = false
                }
            }
        }.also { scrollListener = it })
    }

    inner class AchieverSegmentedProgressBarListener : SegmentedProgressBarListener {
        override fun onPage(oldPageIndex: Int, newPageIndex: Int) {
            // The flag is raised before the smooth scroll so that the scroll listener skips the
            // resulting state change.
            isOnPageCalled = true
            currentPosition = newPageIndex
            viewHolder?.achieverCardsRecycler?.smoothScrollToPosition(newPageIndex)
        }

        /**
         * Loops the carousel: the bar resets and restarts, and the list jumps to card 0 without
         * animation.
         */
        override fun onFinished() {
            isOnPageCalled = true
            viewHolder?.spb?.reset()
            viewHolder?.spb?.start()
            currentPosition = 0
            viewHolder?.achieverCardsRecycler?.scrollToPosition(0)
        }
    }

    inner class AchieversCardBlockViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var celebrationText: TextView
        lateinit var achieverCardsRecycler: UnEpoxyRecyclerView
        lateinit var spb: SegmentedProgressBar

        /**
         * Views are looked up once per holder, and later code reaches them through these lateinit
         * fields.
         */
        override fun bindView(itemView: View) {
            root = itemView
            achieverCardsRecycler = root.findViewById(R.id.achiever_cards_recycler)
            celebrationText = root.findViewById(R.id.celebration_text)
            spb = root.findViewById(R.id.spb)
        }
    }
}
