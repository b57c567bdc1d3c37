package com.quadator.unacademyhome

import android.Manifest
import android.graphics.Color
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.event.LMPreferencesSetEvent
import com.quadator.consumption.basestylemodule.event.LogoutEvent
import com.quadator.consumption.basestylemodule.extensions.areNotificationsEnabled
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.isNotInflated
import com.quadator.consumption.basestylemodule.extensions.openAppSystemSettings
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.zipNullableLiveData
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.core.util.orTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.featureactivation.api.data.local.FeatureActivationD7FlowCompletionEvent
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.NavigateToStoreTab
import com.quadator.home.api.data.OnBoardingComplete
import com.quadator.home.api.data.ReferralRedirectionEvent
import com.quadator.home.api.data.TabItemType
import com.quadator.presubscription.api.data.RemindAskADoubtEvent
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import com.quadator.unacademyhome.helper.HomeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Observers for home tabs and loaders, bottom navigation handling, permission prompts and
// event handlers of the home screen. Members used here but declared in the rest of the class:
//   val viewModel: HomeViewModel
//   val homeEvents: HomeEvents
//   val socketManager: ISocketManager
//   val webEngageApi: WebEngageApi
//   fun updateNotificationDots(list: List<List<NotificationDotData.TabData>?>)
//   fun checkForPageDeepLinkAndRedirect()
//   fun checkAndShowStoreTooltip()
//   open fun startOnboardingTooltip()
@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {
    private var lpssForBatchesTabFragment: String? = null
    private var isRedirectedToSettings = false
    private var attemptToLaunch = 0
    /**
     * Registered in the property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. The grant result is handed to onPermRequestResult.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            onPermRequestResult(isGranted)
        }

    var binding: HomeActivityBinding? = null

    companion object {
        const val PROFILE = "Profile"
    }

    fun observeNotificationDots() {
        viewModel.featureBroadcastData.observe(this) {
            // Mapping over tabList keeps the dot list in tab order. Tabs other than self study,
            // planner and profile get null.
            it?.notificationDotData?.let { data ->
                updateNotificationDots(
                    viewModel.tabList.map { tabType ->
                        when (tabType) {
                            TabItemType.SELF_STUDY -> data.selfStudyTabData
                            TabItemType.PLANNER -> data.plannerTabData
                            TabItemType.PROFILE -> data.profileTabData
                            else -> null
                        }
                    }
                )
            }
        }
    }

    fun observeOnBoardingOverlay() {
        viewModel.showHomeOnBoardingOverlay.observe(this) { shouldShow ->
            binding?.onboardingOverlayNav?.apply {
                // Tapping the dimmed overlay dismisses the self study tooltip. Hiding clears the
                // listener so the transparent view no longer takes taps.
                if (shouldShow) {
                    setOnClickListener { viewModel.dismissSelfStudyTooltip() }
                    setBackgroundColor(MaterialColors.getColor(this, R.attr.colorBase1))
                    alpha = 0.5f
                    show()
                } else {
                    setOnClickListener(null)
                    setBackgroundColor(Color.TRANSPARENT)
                    alpha = 0f
                    hide()
                }
            }
        }
    }

    override fun goToTab(tabItemType: TabItemType, lpss: String) {
        lpssForBatchesTabFragment = lpss
        binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(tabItemType))
    }

    override fun translateBottomNav(translationMultiplier: Float) {
        // The bottom nav moves by its own height times the multiplier, and the minimized openhouse
        // view by twice its height. With a 56px nav, a 40px openhouse view and multiplier 0.5,
        // they shift 28px and 40px. A zero height gives no shift.
        binding?.bottomNavView?.translationY = binding?.bottomNavView?.height.orZero() * translationMultiplier
        binding?.openhouseMinimized?.translationY =
            (binding?.openhouseMinimized?.height.orZero()) * 2 * translationMultiplier
    }

    override fun getBottomNav() = binding?.bottomNavView

    fun showPlannerLoader() {
        viewModel.plannerLoading.observe(this) { isLoading ->
            val isPlannerNavSelectedDefault =
                viewModel.tabElementAt(0) == TabItemType.PLANNER
            val isRecordedHome =
                viewModel.tabElementAt(0) == TabItemType.RECORDED_HOME
            val isFirstTimeDone = viewModel.getIsFirstTime().not()
            if (isLoading == true && isPlannerNavSelectedDefault) {
                // Inflate only once. orTrue treats a missing binding as not inflated, and the
                // null-safe call then makes inflate a no-op.
                if (binding?.settingPlannerView?.isNotInflated().orTrue()) {
                    binding?.settingPlannerView?.inflate()
                }
            }
            // The onboarding tooltip waits until the planner finishes loading on a first visit.
            // Otherwise the store tooltip may be shown.
            if (isPlannerNavSelectedDefault && !isFirstTimeDone && isLoading == false) {
                startOnboardingTooltip()
            } else if (HomeUtils.isLoadedAndOnboarded(
                    isPlannerNavSelectedDefault, isRecordedHome,
                    isFirstTimeDone, isLoading
                )
            ) {
                checkAndShowStoreTooltip()
            }

            binding?.settingPlannerView?.showIf(
                isPlannerNavSelectedDefault &&
                    isFirstTimeDone.not() && isLoading == true
            )

            // Page deep links are handled after every emission that reports loading finished, not
            // just the first.
            if (!isLoading) {
                checkForPageDeepLinkAndRedirect()
            }
        }
    }

    fun showDiscoveryLoader() {
        // The combined value counts as loading when either source is true. A null side counts as
        // not loading.
        viewModel.plannerLoading.zipNullableLiveData(viewModel.discoveryLoading)
            .observe(this) { pairNullable ->
                val isFreeLearner = viewModel.privateUser?.isFreeLearner(viewModel.currentGoal.value?.uid)

                // Free learners skip this handler entirely, including the loader, the tooltips and
                // the deep link redirect.
                if (isFreeLearner.isTrue()) {
                    return@observe
                }

                val isLoading = pairNullable.first.orFalse() || pairNullable.second.orFalse()
                val isDiscoverHomeNavSelectedDefault =
                    viewModel.tabElementAt(0) == TabItemType.DISCOVERY_HOME
                val isRecordedHome =
                    viewModel.tabElementAt(0) == TabItemType.RECORDED_HOME
                val isDiscoverOnBoarded = viewModel.isDiscoverOnBoarded()
                if (isLoading && isDiscoverHomeNavSelectedDefault) {
                    if (binding?.settingDiscoverHome?.isNotInflated().orTrue()) {
                        binding?.settingDiscoverHome?.inflate()
                    }
                }
                if (isDiscoverHomeNavSelectedDefault && !isDiscoverOnBoarded && !isLoading) {
                    startOnboardingTooltip()
                } else if (HomeUtils.isLoadedAndOnboarded(
                        isDiscoverHomeNavSelectedDefault, isRecordedHome,
                        isDiscoverOnBoarded, isLoading
                    )
                ) {
                    checkAndShowStoreTooltip()
                }

                binding?.settingDiscoverHome?.showIf(
                    isDiscoverHomeNavSelectedDefault &&
                        isDiscoverOnBoarded.not() && isLoading
                )

                if (!isLoading) {
                    checkForPageDeepLinkAndRedirect()
                }
            }
    }

    fun showPlatformGoalLoader() {
        viewModel.platformGoalLoading.observeFreshly(this) { isLoading ->
            if (isLoading) {
                if (binding?.settingPlatformGoalView?.isNotInflated().orTrue()) {
                    binding?.settingPlatformGoalView?.inflate()
                }
            }
            binding?.settingPlatformGoalView?.showIf(isLoading)
        }
    }

    fun loadMenuApiData() {
        viewModel.syncMenuUser()
        viewModel.syncMenuInfo()
    }

    override fun getSnackbarBottomMargin(): Float {
        // A negative margin of 80dp, converted to pixels for this screen's density.
        return dpToPx(this, -80F)
    }

    @Subscribe
    fun singularReferralLinkRedirection(userEvent: ReferralRedirectionEvent) {
        checkForPageDeepLinkAndRedirect()
    }

    @Subscribe
    fun onOnboardingComplete(onBoardingComplete: OnBoardingComplete) {
        // After onboarding, the first tab is selected before the socket connects and the store
        // tooltip is checked.
        binding?.bottomNavView?.setSelection(0)
        socketManager.connectSocket(false)
        checkAndShowStoreTooltip()
    }

    /**
     * Delivered on the main thread. Handlers without a thread mode run on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveMentoringPreferencesSet(event: LMPreferencesSetEvent) {
        val menuInfo: SelfStudyItemsData? = viewModel.menuInfo.value
        viewModel.syncMenuInfo()
    }

    @Subscribe
    fun goToStoreTab(data: NavigateToStoreTab) {
        if (data.goToStoreTab) {
            val storeTabIndex = viewModel.tabList.indexOf(TabItemType.STORE)
            // indexOf gives -1 when the goal has no store tab, and selection is skipped then.
            if (storeTabIndex != -1) {
                binding?.bottomNavView?.setSelection(storeTabIndex)
            }
        }
    }

    fun shouldSkipMentorAssignmentRedirection(): Boolean {
        // Without the extra, redirection is not skipped.
        return intent.getBooleanExtra("should_skip_mentor_assignment", false)
    }

    fun askNotificationPermission() {
        val totalDenyCount = viewModel.getNotificationDenyCount()

        val isNotificationEnabled = this.areNotificationsEnabled()
        if (isNotificationEnabled) {
            webEngageApi.setWebEngageDevicePushOptIn(true)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            attemptToLaunch < 2 && totalDenyCount < 1
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            homeEvents.sendPushNotificationPopUpViewedEvent("Bottom Sheet")
            attemptToLaunch += 1
        } else {
            // Set before leaving for settings so the return to this screen can be told apart.
            isRedirectedToSettings = true
            openAppSystemSettings()
        }
    }

    fun goToLessonsTab() {
        val lessonTabIndex = viewModel.tabList.indexOf(TabItemType.LESSONS)
        binding?.bottomNavView?.setSelection(lessonTabIndex)
    }

    @Subscribe
    fun updateFlagsOnLogout(logout: LogoutEvent) {
        viewModel.updateFlagsOnLogout()
    }

    @Subscribe
    fun listenToFeatureActivationD7FlowEvent(event: FeatureActivationD7FlowCompletionEvent) {
        // Offline centre learners never get the D7 feature activation flow.
        if (viewModel.isOfflineCentreLearner()) return
        viewModel.fetchAndOpenFeatureActivationD7FlowFromFeatureScreen(this, event.type)
    }

    @Subscribe
    fun onEvent(remindAskADoubtEvent: RemindAskADoubtEvent) {
        if (remindAskADoubtEvent.shouldRemind) {
            viewModel.initDoubtNotificationDotData()
        }
    }
}
