package com.quadator.presubscription.ui

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.commonEventsModel.FeatureTasterEvent
import com.quadator.consumption.entitiesModule.commonEventsModel.FeatureTasterItems
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.groups.api.GroupNavigation
import com.quadator.groups.model.GroupInviteData
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.RefreshPendingPaymentStatus
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.presubscription.R
import com.quadator.presubscription.api.data.ResetTtuLmpBs
import com.quadator.presubscription.api.eventbus.NewClassBookedEvent
import com.quadator.presubscription.api.eventbus.RefreshPreSubFeed
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(), TtuLmpBsFragment.TtuClickHandler,
    UnlockEventsInterface, PreSubVisibilityChangeListener, PreSubClickListener,
    PreSubscriptionViewImpressionListener {

    lateinit var viewModel: PreSubscriptionViewModel

    lateinit var groupNavigation: GroupNavigation

    lateinit var preSubEvents: PreSubscriptionEvents

    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null

    private var isTtuOpen = false
    private var isSingleRefreshDone: Boolean = false
    internal var currentGoal: CurrentGoal? = null
    internal var userData: PrivateUser? = null

    fun setupPlatformBatchHeader() {
        // Bound to the view lifecycle, so this must be called only after the view exists.
        viewModel.platformBatchHeaderData.observe(viewLifecycleOwner) {
            controller.platformBatchHeaderDataModel = it
            controller.requestModelBuild()
        }
    }

    fun showNotifyMeEnrollToast() {
        showToast(R.string.course_notify_me_message)
    }

    fun attachVisibilityTracker() {
        val epoxyVisibilityTracker = EpoxyVisibilityTracker()
        // An item counts as partially visible once at least half of it is on screen.
        epoxyVisibilityTracker.partialImpressionThresholdPercentage = 50
        epoxyVisibilityTracker.attach(binding.preSubRecycler)
    }

    fun addRecyclerViewScrollListener() {
        var lastScrollOffset: Int? = null
        val nudge = binding.homeFeedNudge.root
        // Computed once when the listener is attached. For a 2400 px screen the nudge appears
        // after scrolling past 1600 px.
        val nudgeThreshold = getScreenHeight() * 2 / 3
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                // onScrolled can fire again with the same offset, for example after a relayout, so
                // repeated offsets are skipped to avoid redundant show/hide calls on the nudge.
                if (scrollOffset == lastScrollOffset) return
                lastScrollOffset = scrollOffset
                // The nudge shows once the feed has scrolled past two thirds of the screen
                if (scrollOffset > nudgeThreshold) nudge.show() else nudge.hide()
            }
        }
        recyclerViewScrollListener = listener
        binding.preSubRecycler.addOnScrollListener(listener)
    }

    fun fetchNextPage() {
        viewModel.apply {
            // The page counter is advanced before the request, so it names the page being loaded.
            currentPageNumberLoaded += 1
            fetchPreSubscriptionHomeFeed({
                controller.fillPercent = viewModel.defaultFillPercent
                controller.preSubscriptionFeed = it
                controller.bannerData = viewModel.bannerData
                controller.requestModelBuild()
            })
        }
    }

    fun getScreenHeight(): Int {
        return CommonUtils.screenHeightPx()
    }

    fun startLottieAnimation(isOnlyPayment: Boolean) {
        binding.animationHolder.show()
        if (isOnlyPayment) {
            // Marking activation as shown blocks later post feature taster reloads.
            viewModel.hasActivationShown = true
        }
        binding.success.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Removes this listener so a later replay of the animation does not open the
                // activation sheet again.
                binding.success.removeAllAnimatorListeners()
                binding.animationHolder.hide()
                // Without a goal uid the holder is still hidden, but no activation sheet or event
                // is sent.
                currentGoal?.uid?.let {
                    ActivationBsFragment.newInstance(
                        it,
                        viewModel.isCompletePayment
                    ).show(childFragmentManager, "ACTIVATION")
                    preSubEvents.sendFocusedActivationEvent(currentGoal)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.success.playAnimation()
    }

    fun registerEvent() {
        // greenrobot EventBus throws if a subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before fetching so only the first start after it was set triggers a
        // refetch.
        if (isTtuOpen) {
            isTtuOpen = false
            viewModel.fetchTtuLmpData()
        }
    }

    @Subscribe
    fun onEvent(newClassBooked: NewClassBookedEvent) {
        if (newClassBooked.newClassBooked) {
            currentGoal?.uid?.let {
                viewModel.apply {
                    fetchBookedClass {
                        controller.bookedClassData = it
                        controller.requestModelBuild()
                    }
                    fetchAccessControlDataRefresh(true, it)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(resetTtuLmpBs: ResetTtuLmpBs) {
        if (resetTtuLmpBs.resetTtuLmpBs) {
            viewModel.resetOpenTtuLmpBs()
        }
    }

    @Subscribe
    fun onEvent(refreshPreSubFeed: RefreshPreSubFeed) {
        if (refreshPreSubFeed.resetPreSubFeed) {
            // Clearing the feed and the offset makes the fetch start again from the first page
            // instead of appending.
            viewModel.apply {
                preSubscriptionFeed = null
                nextOffset = 0
                fetchPreSubscriptionHomeFeed({
                    controller.fillPercent = viewModel.defaultFillPercent
                    controller.preSubscriptionFeed = it
                    controller.bannerData = viewModel.bannerData
                    controller.requestModelBuild()
                    checkAndShowPlanSelectionScreen()
                })
            }
        }
    }

    @Subscribe
    fun onEvent(refreshPendingPaymentStatus: RefreshPendingPaymentStatus) {
        if (refreshPendingPaymentStatus.refreshPendingPaymentStatus) {
            currentGoal?.uid?.let {
                viewModel.fetchPendingPaymentStatus(it)
            }
        }
    }

    /**
     * Delivered on the main thread because the handler observes LiveData, which must be done on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupInviteLinkDataReceived(data: GroupInviteData) {
        // Reads the goal uid once. Offline centre learners and a null uid skip the invite sheet
        // entirely.
        viewModel.currentGoalUid.observeOnce(viewLifecycleOwner) { goalUid ->
            if (viewModel.isOfflineCentreLearner()) {
                return@observeOnce
            }
            goalUid?.run {
                (activity as? HomeCallback)?.resetTabPosition()
                groupNavigation.showGroupInviteBottomSheet(
                    childFragmentManager,
                    data,
                    false,
                )
            }
        }
    }

    @Subscribe
    fun onEvent(featureTasterEvent: FeatureTasterEvent) {
        // Reacts only to events for the current goal whose feature is not yet marked done. The
        // four listed features all reload the feed after 5000 ms, and any other feature is
        // ignored.
        if (featureTasterEvent.goalUid == currentGoal?.uid && !viewModel.getFeatureStatus(
                featureTasterEvent.feature.type
            )
        ) {
            when (featureTasterEvent.feature) {
                FeatureTasterItems.QUIZ -> {
                    startPostFeatureTasterFlow(5000)
                }
                FeatureTasterItems.TEST_SERIES -> {
                    startPostFeatureTasterFlow(5000)
                }
                FeatureTasterItems.SPECIAL_LIVE_CLASS -> {
                    startPostFeatureTasterFlow(5000)
                }
                FeatureTasterItems.ASK_A_DOUBT -> {
                    startPostFeatureTasterFlow(5000)
                }
                else -> {}
            }
        }
    }

    override fun onItemViewed(position: Int?, value: Any?) {
        if (value is Datum) {
            preSubEvents.sendClassCardViewedImpressionEvent(
                currentGoal,
                userData,
                position,
                value,
                "Home Live Carousel"
            )
            // A null isLive counts as not live, so such cards also send the trending event when
            // the experiment is on.
            if (viewModel.trendingClassProminenceExpEnabled.value
                    .isTrue() && value.isLive != true
            ) {
                preSubEvents.sendTrendingClassViewedEvent(
                    currentGoal,
                    userData,
                    position,
                    value
                )
            }
        }
    }

    override fun onItemClicked(position: Int?, value: Any?) {
        if (value is Datum) {
            preSubEvents.sendClassCardClickedImpressionEvent(
                currentGoal,
                userData,
                position,
                value,
                "Home Live Carousel"
            )
        }
    }

    // Reloads the feed from the start after a feature taster, unless the fill bar is full or activation was shown
    fun startPostFeatureTasterFlow(delay: Long) {
        // Skipped once the fill bar reaches 100 or activation has been shown, so a completed or
        // activated user's feed is not reset.
        if (viewModel.defaultFillPercent != 100 && !viewModel.hasActivationShown) {
            viewModel.apply {
                keepShowingProgressBar = true
                isEventRecievedFT = true
                isPostFeatureTaster = true
                preSubscriptionFeed = null
                nextOffset = 0
                // Unlike the other reloads, fillPercent is left untouched here and the fetch is
                // delayed by the given milliseconds.
                fetchPreSubscriptionHomeFeed({
                    controller.preSubscriptionFeed = it
                    controller.bannerData = viewModel.bannerData
                    controller.requestModelBuild()
                }, false, delay)
            }
        }
    }

    fun refreshFeedPostTimeOut() {
        // Later timeouts are ignored after the first refresh.
        if (isSingleRefreshDone) return
        isSingleRefreshDone = true
        viewModel.apply {
            // Same reset as the feed refresh event, but it only ever runs once per fragment
            // instance.
            preSubscriptionFeed = null
            nextOffset = 0
            fetchPreSubscriptionHomeFeed({
                controller.fillPercent = viewModel.defaultFillPercent
                controller.preSubscriptionFeed = it
                controller.bannerData = viewModel.bannerData
                controller.requestModelBuild()
            })
        }
    }

    companion object {
        fun newInstance(): PreSubscriptionHomeFragment = PreSubscriptionHomeFragment()
    }
}
