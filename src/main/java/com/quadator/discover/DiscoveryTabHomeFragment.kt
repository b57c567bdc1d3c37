/*
 * Hosts the discovery home tab as a lazily loaded fragment whose UI setup, data subscription,
 * click handling and fetch logic live in imported helper functions. Those helpers share this
 * class's internal fields: the binding, the bottom sheet and tooltip references, nudge flags, and
 * the cached TTU and LMP data. loadData starts the screen in one fixed sequence, while the
 * lifecycle callbacks refetch data, attach and detach the TTU observer, and resync notification
 * state. EventBus events, an open house broadcast and a permission launcher drive later reloads
 * and navigation.
 */
package com.quadator.discover

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mibezo.openhouse.OpenHouseSessionManager
import com.quadator.app.legacy.api.WebEngageApi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.event.LMFreeSessionBookedEvent
import com.quadator.consumption.basestylemodule.extensions.openAppSystemSettings
import com.quadator.consumption.basestylemodule.extensions.areNotificationsEnabled
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.discover.R
import com.quadator.discover.data.local.UiUpdateState
import com.quadator.discover.databinding.FragmentDiscoveryHomeTabBinding
import com.quadator.discover.helper.showTooltip
import com.quadator.discover.talktounacademy.TtuLmpBsFragment
import com.quadator.discover.uihandler.addTtuLmpObserver
import com.quadator.discover.uihandler.detachUi
import com.quadator.discover.uihandler.handleActivityResult
import com.quadator.discover.uihandler.handleItemClick
import com.quadator.discover.uihandler.registerEventBus
import com.quadator.discover.uihandler.registerOpenHouseSessionUpdateBroadcast
import com.quadator.discover.uihandler.removeTtuObserver
import com.quadator.discover.uihandler.setUpUI
import com.quadator.discover.uihandler.subscribeToUiData
import com.quadator.discover.uihandler.unregisterOpenHouseSessionUpdateBroadcast
import com.quadator.discover.viewmodelhandler.fetchFeaturePriority
import com.quadator.discover.viewmodelhandler.fetchPendingPaymentStatus
import com.quadator.discover.viewmodelhandler.fetchTtuLmpData
import com.quadator.discover.viewmodelhandler.getLastShownFeedbackTimestamp
import com.quadator.discover.viewmodelhandler.goToInstantConnectActivity
import com.quadator.discover.viewmodelhandler.goToTalkToUa
import com.quadator.discover.viewmodelhandler.handlePendingPayment
import com.quadator.discover.viewmodelhandler.onVisibilityChanged
import com.quadator.discover.viewmodelhandler.refreshUiData
import com.quadator.discover.viewmodelhandler.resetOpenTtuLmpBs
import com.quadator.discover.viewmodelhandler.sendFpuUnlockClicked
import com.quadator.discover.viewmodelhandler.sendFpuUnlocked
import com.quadator.discover.viewmodelhandler.sendSalesConnectForFreeClicked
import com.quadator.home.api.data.OnBoardingComplete
import com.quadator.home.api.data.RefreshPendingPaymentStatus
import com.quadator.livementorship.api.LmEventDataPointApi
import com.quadator.presubscription.api.data.ResetTtuLmpBs
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Also receives list and bottom sheet callbacks through DiscoveryHomeTabClickListener, forwarding
 * each to the view model or a helper.
 */
class DiscoveryTabHomeFragment : LazyLoadFragment(), DiscoveryHomeTabClickListener {

    @Inject
    lateinit var lmEventDataPointApi: LmEventDataPointApi
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var webEngageApi: WebEngageApi

    /**
     * Null until onCreateView runs; every access in this class uses safe calls, so code that fires
     * without a view does nothing instead of crashing.
     */
    internal var binding: FragmentDiscoveryHomeTabBinding? = null
    /**
     * Dismissed before either navigation callback and cleared in onTtuLmpBsDestroy.
     */
    internal var ttuLmpBsFragment: TtuLmpBsFragment? = null
    /**
     * Non-null while a streak tooltip is showing; the tooltip's dismiss callback resets it so a
     * later call can show another.
     */
    internal var unToolTip: UnToolTipView? = null

    @Inject
    lateinit var viewModel: DiscoveryHomeTabViewModel

    @Inject
    lateinit var controller: DiscoveryHomeTabController

    /**
     * An item counts as partially seen once 50 percent of it is on screen.
     */
    internal val epoxyVisibilityTracker = EpoxyVisibilityTracker().apply {
        partialImpressionThresholdPercentage = VISIBILITY_PERCENTAGE
    }
    /**
     * False during the first onResume, so that resume skips fetchFeaturePriority; every later
     * resume refetches it.
     */
    private var lazyLoadCompleted = false

    internal var hasShownTtu: Boolean = false
    internal var hasShownLmp: Boolean = false

    internal var ttuStatusData: TtuStatus? = null
    internal var lmpData: LmpData? = null

    internal var recyclerViewPaymentScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Toggled only by nudgeAnimationAdapter.
     */
    internal var isAnimatingNudge: Boolean = false
    /**
     * Gates both the nudge visibility and the list's bottom padding in updateBroadcastReceiver.
     */
    internal var isHomeFeedNudgeSetup: Boolean = false

    // Shows or hides the home feed nudge depending on whether an open house session is running
    internal var updateBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val root = binding?.homeFeedNudge?.root
            // The 64 spacing padding applies only when no session is running and the nudge is set
            // up. For example, with a session running the padding is 0 and the nudge is hidden;
            // with no session and no nudge set up the padding is 0 and the nudge's visibility is
            // left untouched.
            binding?.recyclerView?.setPadding(
                0,
                0,
                0,
                if (OpenHouseSessionManager.currentSession() == null && isHomeFeedNudgeSetup) {
                    resources.getDimensionPixelSize(R.dimen.spacing_64)
                } else {
                    0
                }
            )
            if (OpenHouseSessionManager.currentSession() == null) {
                if (isHomeFeedNudgeSetup) {
                    root?.show()
                }
            } else {
                root?.hide()
            }
        }
    }
        /**
         * The receiver can only be replaced from inside this class.
         */
        private set

    internal val nudgeAnimationAdapter: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            isAnimatingNudge = true
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            isAnimatingNudge = false
        }

        // A cancelled animation also clears the flag, so it cannot stay true if the nudge
        // animation is cut short.
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            isAnimatingNudge = false
        }
    }

    /**
     * Delivered on the main thread, so the reload can touch UI state directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLmFreeSessionBookedEvent(event: LMFreeSessionBookedEvent) {
        viewModel.refreshUiData(UiUpdateState.Reload)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root's layout params come from the fragment container.
        binding = FragmentDiscoveryHomeTabBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        // The receiver registered in loadData is removed before detachUi runs, so a late broadcast
        // cannot reach the binding during teardown.
        unregisterOpenHouseSessionUpdateBroadcast()
        detachUi()
        super.onDestroyView()
    }

    override fun shouldAutoTrace(): Boolean {
        // A remote config flag decides whether the base class traces this screen's load.
        return firebaseRemoteConfig.getBoolean("discovery_screen_load_trace")
    }

    override fun onStart() {
        super.onStart()
        // isTtuOpen is set when the user leaves for Talk to Quadator. It is cleared before the
        // fetch, so the data is refetched once per return.
        if (viewModel.isFreeUserForCurrentGoal() && viewModel.isTtuOpen) {
            viewModel.isTtuOpen = false
            viewModel.fetchTtuLmpData()
        }
    }

    override fun onResume() {
        super.onResume()

        if (lazyLoadCompleted) {
            viewModel.fetchFeaturePriority()
        }

        if (viewModel.isFreeUserForCurrentGoal()) {
            addTtuLmpObserver()
        }

        lazyLoadCompleted = true

        // The permission state is rechecked on every resume and copied to the controller, so a
        // change made in system settings shows up on the next render.
        viewModel.checkNotificationPermission(requireContext())
        controller.isNotificationEnabled = viewModel.isNotificationEnabled
    }

    override fun onPause() {
        if (viewModel.isFreeUserForCurrentGoal()) {
            removeTtuObserver()
        }
        super.onPause()
    }

    /**
     * Runs only while the view lifecycle is resumed and is tied to the view's scope, so it never
     * shows a tooltip after the view is gone. The returned Job lets callers cancel it.
     */
    fun showStreakToolTip(): Job = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        binding?.root?.streakContainer?.let {
            // The null check prevents a second tooltip from stacking on a visible one.
            if (unToolTip == null) unToolTip = it.showTooltip(
                true,
                lifecycle,
                getString(R.string.discovery_streak_tooltip),
                UnToolTipView.HorizontalGravity.END
            ) {
                unToolTip = null
            }
        }
    }

    /**
     * Registered as a property initializer, as the Activity Result API requires registration
     * before the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            viewModel.sendPushNotificationPermission(isGranted, CARD_TYPE_NOTIFIACTION_PERMISSION)
            webEngageApi.setWebEngageDevicePushOptIn(isGranted)
            if (isGranted) {
                viewModel.isNotificationEnabled = true
            } else {
                // A denial is counted and marked as launched; askNotificationPermission reads this
                // count to stop prompting.
                viewModel.setNotificationDenyCount()
                viewModel.setAskNotificationPermissionLaunched(true)
            }
        }

    /**
     * Already enabled only resyncs the push opt-in. The system dialog is shown only on Android 13
     * or later with notifications off, a launch count of at most 2 and no recorded denials. Every
     * other case opens app settings. The count is checked before it is incremented, so stored
     * counts of 0, 1 and 2 still prompt, and one denial sends every later call to settings.
     */
    fun askNotificationPermission() {
        val notificationHomeCardLaunchCount = viewModel.getNotificationHomeCardLaunchCount()
        val notificationDenyCount = viewModel.getNotificationDenyCount()

        if (viewModel.isNotificationEnabled) {
            webEngageApi.setWebEngageDevicePushOptIn(true)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !requireContext().areNotificationsEnabled() &&
            notificationHomeCardLaunchCount <= 2 &&
            notificationDenyCount < 1
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            viewModel.sendPushNotificationPopUpViewedEvent(CARD_TYPE_NOTIFIACTION_PERMISSION)
            viewModel.setNotificationHomeCardLaunchCount()
        } else {
            requireContext().openAppSystemSettings()
        }
    }

    /**
     * Overrides the LazyLoadFragment hook. Views are set up before the data subscription feeds
     * them, and the controller flags are set before the fetches run. The broadcast registered here
     * is paired with the unregister in onDestroyView.
     */
    override fun loadData() {
        setUpUI()
        subscribeToUiData()
        registerEventBus()
        controller.lastShownFeedbackTime = viewModel.getLastShownFeedbackTimestamp()
        controller.isCommunityEnabled = viewModel.isCommunityEnabled()
        viewModel.fetchTtuLmpData()
        viewModel.handlePendingPayment()
        registerOpenHouseSessionUpdateBroadcast()
        viewModel.handleFlashCardProgress()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the helper; the result Intent is dropped.
        handleActivityResult(requestCode, resultCode)
    }

    override fun <T> invoke(item: T, position: Int?, row: Int?, column: Int?) {
        // Every list click is routed through one helper, which also receives lmEventDataPointApi.
        handleItemClick(item, position, row, column, lmEventDataPointApi)
    }

    override fun <T> onVisibilityStateChanged(
        item: T,
        position: Int,
        rowCount: Int?,
        columnCount: Int?,
        label: String?, span: Int?
    ) {
        // The row count is mapped to a row number by adding one and dividing by 5 with integer
        // division. For example, 9 gives 2, 3 gives 0, and null stays null.
        val rowNumber = rowCount?.let { (it + 1) / 5 }
        viewModel.onVisibilityChanged(item, position, rowNumber, columnCount, label, span)
    }

    /**
     * Without a thread mode, EventBus delivers this on the posting thread.
     */
    @Subscribe
    fun onEvent(resetTtuLmpBs: ResetTtuLmpBs) {
        if (resetTtuLmpBs.resetTtuLmpBs) {
            viewModel.resetOpenTtuLmpBs()
        }
    }

    @Subscribe
    fun onEvent(refreshPendingPaymentStatus: RefreshPendingPaymentStatus) {
        if (!refreshPendingPaymentStatus.refreshPendingPaymentStatus) {
            return
        }

        // Nothing is fetched until a current goal with a uid is available.
        val goalUid = viewModel.currentGoalFlow.value?.uid
        if (goalUid != null) {
            viewModel.fetchPendingPaymentStatus(goalUid)
        }
    }

    @Subscribe
    fun onOnboardingComplete(onBoardingComplete: OnBoardingComplete) {
        viewModel.fetchFeaturePriority()
    }

    /**
     * Setting isTtuOpen makes onStart refetch the TTU and LMP data when the user comes back.
     * Navigation is skipped if the fragment has no context.
     */
    override fun onGetCallBackClicked() {
        ttuLmpBsFragment?.dismiss()
        viewModel.isTtuOpen = true
        context?.let { viewModel.goToTalkToUa(context = it) }
    }

    override val goalName: String? get() {
        // Returns an empty string rather than null when no goal is loaded, despite the nullable
        // type.
        return viewModel.currentGoalFlow.value?.name ?: ""
    }

    override fun onConnectClick() {
        ttuLmpBsFragment?.dismiss()
        // requireContext throws if the fragment is detached, while onGetCallBackClicked skips
        // silently. The cached lmpData is passed along as it stands, possibly null.
        viewModel.goToInstantConnectActivity(context = requireContext(), lmpData)
        viewModel.sendSalesConnectForFreeClicked("bottomsheet_PreSubscriptionHome")
    }

    override fun onTtuLmpBsDestroy() {
        // Clears the reference and the visibility flag together, so the next bottom sheet starts
        // from a fresh instance.
        viewModel.setTtuBSVisibility(false)
        ttuLmpBsFragment = null
    }

    override fun fpuUnlocked(packageUid: String?, contentUid: String?, position: Int) {
        viewModel.sendFpuUnlocked(packageUid, contentUid, position)
    }

    override fun fpuUnlockClicked(packageUid: String?, contentUid: String?, position: Int) {
        viewModel.sendFpuUnlockClicked(packageUid, contentUid, position)
    }

    override fun getLPSForFragment(): String = "Home"

    override fun getScreenNameForFragment(): String = "Discovery Home Tab"

    companion object {
        const val GRID_SPAN_COUNT = 6
        private const val VISIBILITY_PERCENTAGE = 50
        /**
         * Passed as the card type on both the permission result and the pop-up viewed events.
         */
        const val CARD_TYPE_NOTIFIACTION_PERMISSION: String = "Batch Notification"

        /**
         * Creates the fragment with no arguments.
         */
        internal fun getInstance(): DiscoveryTabHomeFragment = DiscoveryTabHomeFragment()
    }
}
