/*
 * Shows a horizontally paging carousel of achiever cards, with a segmented progress bar that moves
 * through the cards on its own and follows the user's swipes. Binding gives the item controller
 * the card list and callbacks, attaches a pager snap helper, sizes the bar to the list, adds a
 * scroll listener and starts a model build. When the bar reports a new page, the recycler scrolls
 * to that card. When a user's swipe settles, the bar moves to the first visible card. The
 * isOnPageCalled flag makes the scroll listener skip the next scroll-state change after a
 * bar-driven scroll. A long press on a card pauses the bar, and releasing it resumes the bar.
 */
package com.quadator.presubscription.api.epoxy

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.data.AchieversCardData
import com.quadator.presubscription.api.databinding.AchieversCardBlockBinding
import pt.mivonia.segmentedprogressbar.SegmentedProgressBarListener

@EpoxyModelClass
abstract class AchieversCardBlockModel : EpoxyModelWithHolder<AchieversCardBlockModel.AchieversCardBlockViewHolder>() {

    /**
     * Builds the inner card models; while it is null, binding adds no cards, layout manager or
     * scroll listener.
     */
    @EpoxyAttribute
    var achieverCardController: AchieversCardItemController? = null

    @EpoxyAttribute
    var achieversList: List<AchieversCardData>? = null

    @EpoxyAttribute
    var onAchieverCTAClick: ((ctaType : String, ctaLink : String, type : String) -> Unit)? = null

    @EpoxyAttribute
    var achieversListBlockHeader: String? = null

    private var context: Context? = null
    /**
     * Stored in bind so that the progress-bar listener, which gets no holder, can reach the bound
     * views.
     */
    private var viewHolder: AchieversCardBlockViewHolder? = null
    /**
     * Set by the progress-bar listener. The next scroll-state change is then ignored and the flag
     * is cleared, so a scroll the bar caused does not move the bar again.
     */
    private var isOnPageCalled = false
    /**
     * First visible card once a swipe has settled, compared against currentPosition, which is the
     * last page the bar reported.
     */
    var activePosition = 0
    var currentPosition = 0
    /**
     * Each model instance has its own snap helper, so every fling stops on exactly one card.
     */
    private val snapHelper: SnapHelper = PagerSnapHelper()
    /**
     * True pauses the bar and false resumes it. The lambda is passed to every card through the
     * controller and is dropped on unbind.
     */
    private var onAchieverItemClick: ((Boolean) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.achievers_card_block

    class AchieversCardBlockViewHolder : EpoxyHolder() {

        lateinit var binding: AchieversCardBlockBinding
        /**
         * Kept so that a rebind can remove the earlier listener before adding a new one, which
         * stops callbacks from stacking up.
         */
        var scrollListener: RecyclerView.OnScrollListener? = null
        override fun bindView(itemView: View) {
            binding = AchieversCardBlockBinding.bind(itemView)
        }
    }

    /**
     * The holder is stored before the recycler is set up because the bar listener reads
     * viewHolder.
     */
    override fun bind(holder: AchieversCardBlockViewHolder) {
        super.bind(holder)
        context = holder.binding.root.context
        viewHolder = holder
        initializeAchieversRecycler(holder)
        initializeHeaderText(holder)
    }

    override fun unbind(holder: AchieversCardBlockViewHolder) {
        super.unbind(holder)
        holder.binding.spb?.pause()
        onAchieverItemClick = null
    }

    /**
     * Must run before the controller takes onAchieverItemClick, or the cards would get a stale or
     * null lambda.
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
        // The bar starts only at exactly full height visibility. Partial visibility neither starts
        // it nor pauses it.
        if (percentVisibleHeight == 100.0F) {
            holder.binding.spb?.start()
        }
    }

    fun initializeHeaderText(holder: AchieversCardBlockViewHolder) {
        // A null or empty header leaves the text the layout already shows.
        if(!(achieversListBlockHeader.isNullOrEmpty())) {
            holder.binding.celebrationText.text = achieversListBlockHeader
        }
    }

    fun initializeAchieversRecycler(holder: AchieversCardBlockViewHolder) {
        setupOnClickHandlers(holder)
        val binding = holder.binding
        // With no item animator, rebuilding the cards does not run change animations.
        binding.achieverCardsRecycler.itemAnimator = null
        val controller = achieverCardController
        val context = binding.root.context
        achieversList?.let { achieverList ->
            if (controller != null) {
                controller.onAchieverItemClick = onAchieverItemClick
                controller.onAchieverCTAClick = onAchieverCTAClick
                controller.achieversList = achieverList
                binding.achieverCardsRecycler.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                //Attaches snap helper to recycler view
                if (binding.achieverCardsRecycler.onFlingListener == null) {
                    // If the RecyclerView already has a different fling listener, for example from
                    // another model instance's helper on a recycled view, attachToRecyclerView
                    // throws IllegalStateException. The null check prevents that.
                    snapHelper.attachToRecyclerView(binding.achieverCardsRecycler)
                }

                // Three cards give three segments. With a single card the bar is not shown, sized
                // or given a listener here.
                if (achieverList.size > 1) {
                    binding.spb.show()
                    binding.spb.setSegmentCount(achieverList.size)
                    binding.spb.setListener(AchieverSegmentedProgressBarListener())
                }
                addScrollListener(holder)
                binding.achieverCardsRecycler.setController(controller)
                // AsyncEpoxyController builds the models off the main thread, so the cards appear
                // only after this build finishes.
                controller.requestModelBuild()
            }
        }
    }

    fun addScrollListener(holder: AchieversCardBlockViewHolder) {
        val binding = holder.binding
        holder.scrollListener?.let { binding.achieverCardsRecycler.removeOnScrollListener(it) }
        //Attach scroll listener
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A swipe that settles with the bar at page 2 and card 0 showing resets the bar
                // and then sets position 0. Settling on card 1 only sets position 1.
                if (isOnPageCalled.not()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager =
                            binding.achieverCardsRecycler.layoutManager as LinearLayoutManager? ?: return
                        // Position of the first visible card once scrolling has stopped
                        activePosition = layoutManager.findFirstVisibleItemPosition()
                        if (activePosition != currentPosition) {
                            if (activePosition == 0) {
                                binding.spb.reset()
                            }
                            binding.spb.setPosition(activePosition)
                        }
                    }
                } else {
                    isOnPageCalled = false
                }
            }
        }
        holder.scrollListener = listener
        binding.achieverCardsRecycler.addOnScrollListener(listener)
    }

    inner class AchieverSegmentedProgressBarListener : SegmentedProgressBarListener {
        override fun onPage(oldPageIndex: Int, newPageIndex: Int) {
            // The scroll listener is flagged first so that the scroll started below is not treated
            // as a user swipe.
            isOnPageCalled = true
            currentPosition = newPageIndex
            viewHolder?.binding?.achieverCardsRecycler?.smoothScrollToPosition(newPageIndex)
        }

        /**
         * After the last segment, the bar restarts from the beginning and the carousel jumps
         * straight to the first card with no animation.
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
