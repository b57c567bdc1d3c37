/*
 * Binds a list of class cards into a horizontally paging RecyclerView, under a greeting line and a
 * see-all button, and advances the cards on a timer. bind keeps the holder and context, then sets
 * up the carousel, greeting, divider, button style and click handler. classData must be assigned
 * before bind, because the carousel setup and every impression callback read it. Impressions reach
 * preSubscriptionViewImpressionListener from the snap scroll listener, the timer's wrap back to
 * the first card, and a visibility callback. The auto-slide Timer is kept on the holder and is
 * cancelled in unbind.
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
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.controller.LiveClassController
import com.quadator.presubscription.helper.CustomLinePagerIndicatorDecoration
import com.quadator.presubscription.helper.OnSnapPositionChangeListener
import com.quadator.presubscription.helper.SnapOnScrollListener
import com.quadator.presubscription.helper.getSnapPosition
import com.quadator.presubscription.helper.TextHelper
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import java.util.Timer
import java.util.TimerTask

@EpoxyModelClass
abstract class FeatureTasterSpecialClassModel : EpoxyModelWithHolder<FeatureTasterSpecialClassModel.FeatureTasterSpecialClassViewHolder>() {
    lateinit var classData: List<Datum>

    @EpoxyAttribute lateinit var imageLoader: ImageLoader
    @EpoxyAttribute var onSeeAllClassesClick: ((cardType: Int) -> Unit)? = null
    @EpoxyAttribute var onClassClicked: ((contentId: String, logoUrl: String, name: String, datum: Datum?, position: Int) -> Unit)? = null
    @EpoxyAttribute var onAskADoubtClick: (() -> Unit)? = null
    @EpoxyAttribute var onTryMockTestClick: (() -> Unit)? = null
    @EpoxyAttribute var onTakeLiveQuizClick: (() -> Unit)? = null
    @EpoxyAttribute var user: PrivateUser? = null
    /**
     * When true, the see-all button is styled PRIMARY, otherwise SECONDARY.
     */
    @EpoxyAttribute var specialClassPropertyCTAExpEnable = false
    /**
     * This flag is only handed on to LiveClassController.
     */
    @EpoxyAttribute var trendingClassProminenceExpEnabled = false
    /**
     * One PagerSnapHelper per model makes the carousel settle on a single card per swipe. The snap
     * listener and onVisibilityStateChanged read their position from it.
     */
    private val snapHelper: SnapHelper = PagerSnapHelper()
    private val snapOnScrollListener: SnapOnScrollListener =
        SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    // getOrNull passes null instead of throwing when the snapped position falls
                    // outside classData.
                    preSubscriptionViewImpressionListener?.onItemViewed(
                        position,
                        classData.getOrNull(position)
                    )
                }
            }
        )
    /**
     * Set in bind and read by AutoSlideTimerTask, which reaches the RecyclerView through it from
     * the timer thread.
     */
    var viewHolder: FeatureTasterSpecialClassViewHolder? = null
    var preSubscriptionViewImpressionListener: PreSubscriptionViewImpressionListener? = null
    private lateinit var context: Context

    override fun getDefaultLayout(): Int {
        return R.layout.feature_taster_special_class
    }

    /**
     * The steps run in this order; context and viewHolder are assigned first so the later steps
     * and the timer task can use them.
     */
    override fun bind(holder: FeatureTasterSpecialClassViewHolder) {
        super.bind(holder)
        context = holder.root.context
        viewHolder = holder
        setupLiveBlock(holder)
        setGreetingsText(holder)
        setupHeadingDivider(holder)
        setupSeeAllButton(holder)
        setOnClicks(holder)
    }

    /**
     * Scroll listeners are cleared and the holder's Timer is cancelled so no ticks or snap
     * callbacks arrive for a holder that is being recycled.
     */
    override fun unbind(holder: FeatureTasterSpecialClassViewHolder) {
        super.unbind(holder)
        holder.evLiveClass.clearOnScrollListeners()
        if (holder.timer != null) {
            holder.timer?.cancel()
            holder.timer = null
        }
    }

    fun setupSeeAllButton(holder: FeatureTasterSpecialClassViewHolder) {
        if (specialClassPropertyCTAExpEnable) {
            holder.seeAllButton.setButtonType(UnButton.ButtonType.PRIMARY.ordinal)
        } else {
            holder.seeAllButton.setButtonType(UnButton.ButtonType.SECONDARY.ordinal)
        }
    }

    fun setGreetingsText(holder: FeatureTasterSpecialClassViewHolder) {
        // Falls back to "Hi, " when the name helper returns null or an empty string.
        val fullName: String? = TextHelper.getName(user?.firstName, user?.lastName)
        val greetingsText: String =
            if (fullName != null && fullName.isNotEmpty()) {
                "Hi, $fullName!"
            } else {
                "Hi, "
            }
        holder.greetingsText.text = greetingsText
    }

    fun setupHeadingDivider(holder: FeatureTasterSpecialClassViewHolder) {
        // The divider is hidden on every bind.
        holder.headerSeperator.hide()
    }

    fun initializeLiveClassEv(holder: FeatureTasterSpecialClassViewHolder) {
        // With no item animator, cards rebuilt by the controller change without item animations.
        holder.evLiveClass.itemAnimator = null
        val controller = LiveClassController()
        controller.trendingClassProminenceExpEnabled = trendingClassProminenceExpEnabled
        controller.onClassClicked = onClassClicked

        val context = holder.root.context
        classData.let { list ->
            controller.liveClasses = list
            holder.evLiveClass.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // attachToRecyclerView throws when the RecyclerView already has a different
            // OnFlingListener, so the snap helper is attached only while none is set.
            if (holder.evLiveClass.onFlingListener == null) snapHelper.attachToRecyclerView(holder.evLiveClass)
            // Clearing first keeps rebinding from stacking a second copy of snapOnScrollListener.
            holder.evLiveClass.clearOnScrollListeners()
            holder.evLiveClass.addOnScrollListener(snapOnScrollListener)
            //To page indicator
            if (list.size > 1) {
                // The indicator is added only when the RecyclerView has none yet, so rebinding
                // does not draw a second indicator.
                if ((0 until holder.evLiveClass.itemDecorationCount).none { holder.evLiveClass.getItemDecorationAt(it) is CustomLinePagerIndicatorDecoration }) {
                    holder.evLiveClass.addItemDecoration(CustomLinePagerIndicatorDecoration(context))
                }
                if (autoSlideTask != null) {
                    // A running task means the carousel was already sliding, so rebinding jumps
                    // one card past activePosition. For example, with 4 cards and activePosition
                    // 3, (3 + 1) % 4 = 0 returns to the first card.
                    holder.evLiveClass.scrollToPosition((activePosition + 1) % (list.size))
                    autoSlideTask?.cancel()
                    autoSlideTask = null
                }
                // A cancelled java.util.Timer cannot schedule again, so the old one is dropped and
                // a new one is created below.
                if (holder.timer != null) {
                    holder.timer?.cancel()
                    holder.timer = null
                }
                // Auto-slide starts only if screenFocused is already true when bind runs. Setting
                // it later has no effect until the next bind.
                if (screenFocused) {
                    autoSlideTask = AutoSlideTimerTask()
                    holder.timer = Timer("FeatureTasterSCCarouselTimer")
                    // The first slide comes after 3000 ms and then one every 3000 ms, on the
                    // Timer's own thread.
                    holder.timer?.schedule(autoSlideTask, CAROUSEL_SLIDE_DELAY, CAROUSEL_SLIDE_DELAY)
                }
            }
            // The controller is attached before the model build is requested, so the built card
            // models land in this RecyclerView.
            holder.evLiveClass.setController(controller)
            controller.requestModelBuild()
        }
    }

    private var autoSlideTask: TimerTask? = null
    var screenFocused = false
    private val CAROUSEL_SLIDE_DELAY = 3000L
    var activePosition = 0

    fun setupLiveBlock(holder: FeatureTasterSpecialClassViewHolder) {
        initializeLiveClassEv(holder)
        holder.liveClassTop.show()
    }

    fun setOnClicks(holder: FeatureTasterSpecialClassViewHolder) {
        holder.seeAllButton.setOnClickListener {
            // PRE_ONBOARDING is passed as the card type on every click.
            onSeeAllClassesClick?.invoke(PRE_ONBOARDING)
        }
    }

    /**
     * Scheduled only when classData had two or more items, so the modulus below never divides by
     * zero for that list.
     */
    inner class AutoSlideTimerTask : TimerTask() {
        override fun run() {
            if (viewHolder != null) {
                val list = classData
                // Timer ticks run off the main thread, so the layout reads and scrolls are posted
                // to the RecyclerView.
                viewHolder?.evLiveClass?.post {
                    (viewHolder?.evLiveClass?.layoutManager as LinearLayoutManager?)?.let { manager ->
                        activePosition = manager.findFirstVisibleItemPosition()
                        val nextPosition: Int = (activePosition + 1) % list.size
                        // The last card wraps to the first with an instant jump that also reports
                        // its own impression. For example, 3 cards with activePosition 2 gives (2
                        // + 1) % 3 = 0. Other steps smooth-scroll and leave reporting to
                        // snapOnScrollListener.
                        if (nextPosition == 0) {
                            viewHolder?.evLiveClass?.scrollToPosition(nextPosition)
                            preSubscriptionViewImpressionListener?.onItemViewed(
                                nextPosition,
                                classData.getOrNull(nextPosition)
                            )
                        } else {
                            viewHolder?.evLiveClass?.smoothScrollToPosition(nextPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only one visibility state reports. The snap position found then is looked up with getOrNull,
     * so an out-of-range position sends null data.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, holder: FeatureTasterSpecialClassViewHolder) {
        // Report the item at the current snap position as viewed
        if (visibilityState == 5) {
            val currentPosition = getSnapPosition(snapHelper, holder.evLiveClass)
            preSubscriptionViewImpressionListener?.onItemViewed(currentPosition, classData.getOrNull(currentPosition))
        }
    }

    companion object {
        /**
         * Card types passed to onSeeAllClassesClick.
         */
        const val PRE_ONBOARDING = 0
        const val POST_ONBOARDING = 1
    }

    inner class FeatureTasterSpecialClassViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var liveClassTop: View
        lateinit var greetingsBlock: View
        lateinit var greetingsText: TextView
        lateinit var seeAllButton: UnButton
        lateinit var evLiveClass: UnEpoxyRecyclerView
        lateinit var headerSeperator: View
        lateinit var headerSubHeading: TextView
        /**
         * Each holder starts with its own Timer. initializeLiveClassEv replaces it when there are
         * two or more cards, and unbind cancels whichever one is held.
         */
        var timer: Timer? = Timer("CarouselTimer")

        /**
         * greetingsText is looked up inside the greeting header view, and every other view is
         * looked up from the item root.
         */
        override fun bindView(itemView: View) {
            root = itemView
            liveClassTop = root.findViewById(R.id.live_class_block)
            greetingsBlock = root.findViewById(R.id.user_greeting_header)
            greetingsText = greetingsBlock.findViewById(R.id.tv_user_name_text)
            seeAllButton = root.findViewById(R.id.see_all_classes)
            evLiveClass = root.findViewById(R.id.ev_feature_taster_classes)
            headerSeperator = root.findViewById(R.id.v_divider)
            headerSubHeading = root.findViewById(R.id.header_sub_heading)
        }
    }
}
