/*
 * Runs the app's main screen: a bottom tab bar whose clicks switch pages of a ViewPager2 filled by
 * the injected HomePagerAdapter, with a navigation-graph host swapped in when the centre tab is
 * picked. onCreate sets up the view binding, registers for EventBus events, reads deeplink extras
 * from the launch intent (onNewIntent repeats this for later intents) and attaches LiveData and
 * Flow observers to the injected HomeViewModel, which holds the tab list, the selected tab and the
 * current goal that many methods read. Once init runs, the subscription-type observer picks which
 * full-screen nudge or setup redirect to launch and then builds the tabs, while loader observers
 * start the onboarding tooltip tour, the store tooltip and the pending page deeplink. Delayed work
 * goes through one main-thread Handler that onStop and onDestroy clear, and binding is nulled in
 * onDestroy so late callbacks fall through their null checks.
 */
package com.quadator.unacademyhome

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.app.legacy.api.WebEngageApi
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.community.api.CommunityNavigation
import com.quadator.community.api.data.CommunityHomeLiveBannerSeenEvent
import com.quadator.community.api.data.CommunityHomeResumeEvent
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.FixFragmentHelper
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.event.LMPreferencesSetEvent
import com.quadator.consumption.basestylemodule.event.LogoutEvent
import com.quadator.consumption.basestylemodule.extensions.areNotificationsEnabled
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.basestylemodule.extensions.isNotInflated
import com.quadator.consumption.basestylemodule.extensions.openAppSystemSettings
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.basestylemodule.utils.zipNullableLiveData
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.doubtsModel.DoubtSuccessfullySubmittedEvent
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.OnBoardingToolTipType
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserAvatarEvent
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.hasCoarseLocationPermission
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.core.util.orTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.template.story.StoryIntroBottomSheetData
import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabItemView
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView
import com.quadator.discover.api.NotifyPermissionBottomSheet
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.data.local.FeatureActivationD7FlowCompletionEvent
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.globaltestprep.api.data.GtpHomeBrowseClickEvent
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.home.api.data.Mode
import com.quadator.home.api.data.NavigateToStoreTab
import com.quadator.home.api.data.OnBoardingComplete
import com.quadator.home.api.data.PlannerScroll
import com.quadator.home.api.data.ReferralRedirectionEvent
import com.quadator.home.api.data.TabItemType
import com.quadator.home.api.view.getStreakPercentage
import com.quadator.payment.api.playBilling.PlayPurchasesAndProductSync
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.platformbatches.api.BatchesTabViewModelApi
import com.quadator.presubscription.api.data.PaidTrialResponse
import com.quadator.presubscription.api.data.RemindAskADoubtEvent
import com.quadator.presubscription.api.interfaces.NavigationHelper
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.api.helper.getExperimentEnabled
import com.quadator.recorded.api.data.RecordedHomeLessonClickEvent
import com.quadator.referral.api.ReferralEventInterface
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.setup.api.SetupNavigation
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import com.quadator.unacademyhome.helper.HomeUtils
import com.quadator.unacademyhome.helper.transformToStartOfDay
import com.quadator.unacademyhome.onboarding.IntroBSConfig
import com.quadator.unacademyhome.onboarding.OnBoardingBS
import com.quadator.unacademyhome.onboarding.OutroBSConfig
import com.quadator.unacademyhome.onboarding.events.OnBoardingEvents
import com.quadator.unacademyhome.unlock.UnlockViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the home tabs and carries the HomeCallback overrides (goToTab, translateBottomNav,
 * getBottomNav, killOnboarding, resetTabPosition, startOnboardingTooltip) through which other
 * screens steer the tab bar and the onboarding tour; tab indices used throughout are positions in
 * viewModel.tabList, which are also the child positions in the bottom bar's container.
 */
@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {
    /**
     * Set by goToTab and read once when the PLATFORM_BROWSE tab is clicked, where it is passed to
     * the batches view model (falling back to "Browse Tab") and cleared, so a later plain tap does
     * not reuse the old value.
     */
    private var lpssForBatchesTabFragment: String? = null

    /**
     * Captured when the activity object is created; onRestart compares it with the current default
     * night mode and recreates the activity when they differ, so a theme switch made on another
     * screen shows up on return.
     */
    private var currentDarkModeValue: Int = AppCompatDelegate.getDefaultNightMode()

    /**
     * Every delayed post in this class goes through this one handler, which lets onStop and
     * onDestroy drop all pending tour steps and deeplink redirects with a single
     * removeCallbacksAndMessages(null).
     */
    val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var aimNavigationInterfce: AimNavigationInterfce

    @Inject
    lateinit var doubtsNavigation: AadNavigationInterface

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var batchesTabViewModel: BatchesTabViewModelApi

    @Inject
    lateinit var viewModelUnlock: UnlockViewModel

    @Inject
    lateinit var setupNavigation: SetupNavigation

    @Inject
    lateinit var preSubNavigation: PreSubscriptionNavigatorInterface

    @Inject
    lateinit var preSubSharedPref: PreSubSharedPrefInterface

    @Inject
    lateinit var preSubDateHelper: PreSubDateHelper

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var referralEventInterface: ReferralEventInterface

    @Inject
    lateinit var syllabusNavigation: SyllabusNavigation

    @Inject
    lateinit var gtpNavigation: GtpNavigation

    @Inject
    lateinit var communityNavigation: CommunityNavigation

    @Inject
    lateinit var socketManager: ISocketManager

    @Inject
    lateinit var webEngageApi: WebEngageApi

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    @Inject
    lateinit var referralDetailUseCase: ReferralDetailUseCase

    @Inject
    lateinit var homeEvents: HomeEvents

    @Inject
    lateinit var onBoardingEvents: OnBoardingEvents

    @Inject
    lateinit var playPurchasesAndProductSync: PlayPurchasesAndProductSync

    @Inject
    lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase

    @Inject
    lateinit var onboardingToolTip: OnboardingToolTip

    @Inject
    lateinit var batchGroupEvents: BatchGroupEventsApi

    @Inject
    lateinit var miscHelper: MiscHelperInterface

    @Inject
    lateinit var featureActivationApi: FeatureActivationApi

    /**
     * Counts notification permission prompts launched by askNotificationPermission in this
     * activity instance; after two it falls back to system settings. It is not persisted, so it
     * starts at 0 again whenever the activity is recreated.
     */
    private var attemptToLaunch = 0

    /**
     * Click source taken from a "centre" or "online" change_tab intent; consumed and nulled by
     * getStartDestinationParams or by the DISCOVERY_HOME click branch, whichever runs first.
     */
    private var lastClickSource: String? = null

    /**
     * Guards startOnboardingTooltip against starting the tour twice, since it is triggered from
     * more than one loader observer; completeOnboarding resets it to false.
     */
    private var onBoardingStarted = false

    private var isPlannerViewed = false

    /**
     * Stays false until either the paid trial network response arrives or evaluateAndShowScreen
     * finds that no paid trial can be shown; while false, evaluateAndShowScreen launches neither
     * the paid trial welcome nor any other nudge.
     */
    private var isPaidTrialDecisionResolved = false

    /**
     * Same injected type as navigationInterface; this one is used for the URL-based appNavigation
     * calls, navigationInterface for the icons and reactNativeNavigation routes.
     */
    @Inject
    lateinit var navigation: NavigationInterface

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires; the
     * callback gets true when POST_NOTIFICATIONS was granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Logged before branching, so both grant and denial are reported with the bottom-sheet
        // source.
        homeEvents.sendPushNotificationPermission(it, NOTIFICATION_BOTTOM_SHEET)
        webEngageApi.setWebEngageDevicePushOptIn(isOpted = it)
        if (it) {
            viewModel.isNotificationEnabled = true
        } else {
            // A denial raises the stored deny count, which makes askNotificationPermission send
            // the user to system settings instead of prompting again.
            viewModel.setNotificationDenyCount()
            viewModel.setAskNotificationPermissionLaunched(true)
        }
    }

    /**
     * Receives a map of permission to granted flag; getOrDefault(false) treats a missing key, such
     * as a dismissed request that returns an empty map, as a denial.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            when {
                permissions.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    false
                ) -> {
                    homeEvents.sendPopUpCtaClickedEvent(true, ACCESS_LOCATION)
                    // locationRequestListener is handed on so the view model can ask for the
                    // system location-settings dialog if location services are off; these launcher
                    // callbacks read it only when a result arrives, after all properties are
                    // initialized, so its later declaration is not a problem.
                    viewModel.requestOneTimeUserLocationPostPermission(locationRequestListener)
                }
                else -> {
                    homeEvents.sendPopUpCtaClickedEvent(false, ACCESS_LOCATION)
                }
            }
        }

    /**
     * Result of the system dialog that asks to turn on location services.
     */
    private val locationSettingsRequest =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult? ->
            when (result?.resultCode) {
                RESULT_OK -> {
                    viewModel.requestOneTimeUserLocationOnLocationSettings(locationRequestListener)
                }
                else -> {
                    // On refusal the view model is asked for its default location instead, with
                    // the same listener passed along.
                    viewModel.getDefaultLocation(locationRequestListener)
                }
            }
        }

    /**
     * Callback the view model invokes with an IntentSenderRequest when location settings need the
     * user's consent; it logs the popup view and launches the settings dialog, and runCatching
     * swallows any exception from either step so the view model call never throws from here.
     */
    private var locationRequestListener: (IntentSenderRequest) -> Unit = {
        runCatching {
            homeEvents.sendPopUpViewedEvent(SYSTEM_LOCATION_POPUP)
            locationSettingsRequest.launch(it)
        }
    }

    /**
     * Set when askNotificationPermission opens the app's system settings; from then on every
     * onResume reports push opt-in as true.
     */
    private var isRedirectedToSettings = false

    /**
     * Job running ProfileFragmentResumer after a profile tab click; kept so a later profile click
     * with no profile fragment can cancel it while still active.
     */
    private var profileResumeJob: Job? = null

    /**
     * Several of these values also appear as inline literals further down ("isBottomTabFlow",
     * "click_source", "Offline Tab", "offline_center_feedback", "should_skip_mentor_assignment",
     * "Bottom Sheet", "System Location Popup"), so changing a constant here does not change those
     * uses.
     */
    companion object {
        private const val STREAK_NUDGE_TYPE =
            "streak_nudge_type"

        private const val IS_BOTTOM_TAB_FLOW = "isBottomTabFlow"
        const val HOME = "Home"
        const val BROWSE = "Browse"
        const val PROFILE = "Profile"
        const val CHANGE_TAB = "change_tab"

        // Upto what count can the Educator level new config data can be fetched from server.
        const val MAX_EDUCATOR_LEVEL_CONFIG_DATA_FETCH_CALL_COUNT =
            2


        const val EDUCATOR_PHOTOS_DB_DELETE =
            "educator_photo_db_delete"

        // Key for bundle
        const val SHOULD_SKIP_MENTOR_ASSIGNMENT = "should_skip_mentor_assignment"
        const val PARAM_CLICK_SOURCE = "click_source"
        const val CLICK_SOURCE_OFFLINE_TAB = "Offline Tab"
        const val CLICK_SOURCE_ONLINE_TAB = "Online Tab"
        const val MAX_MENTOR_ASSIGNMENT_REDIRECTION = 3

        // Key for bundle
        const val OFFLINE_CENTER_FEEDBACK_FLOW = "offline_center_feedback"

        /**
         * Milliseconds onCreate waits before asking for location: 12000 ms is 12 seconds.
         */
        const val HOME_LOCATION_NOTIFICATION_DELAY = 12000L
        const val NOTIFICATION_BOTTOM_SHEET = "Bottom Sheet"

        const val SYSTEM_LOCATION_POPUP = "System Location Popup"

        const val ACCESS_LOCATION = "Access Location"

        /**
         * Store wins over community, which wins over planner; a store tab that is absent gives
         * indexOf -1, which is replaced by 0 so the first tab is selected, and the store selection
         * is posted to the bar so it runs after pending layout. Community only acts when enabled,
         * and opens a separate activity when there is no community tab; the planner case does
         * nothing when the planner tab is absent.
         */
        fun tabDeeplinkRedirection(shouldGoToStore: Boolean, activity: HomeActivity, shouldGoToCommunityActivity: Boolean) {
            if (shouldGoToStore) {
                var storeTabPosition = activity.viewModel.tabList.indexOf(TabItemType.STORE)
                if (storeTabPosition == -1) storeTabPosition = 0
                activity.binding?.bottomNavView?.post {
                    tabDeeplinkRedirectionPost(activity, storeTabPosition)
                }
            } else if (shouldGoToCommunityActivity) {
                if (activity.viewModel.isCommunityEnabled()) {
                    if (activity.viewModel.tabList.contains(TabItemType.COMMUNITY)) {
                        activity.binding?.bottomNavView?.setSelection(activity.viewModel.tabList.indexOf(TabItemType.COMMUNITY))
                    } else {
                        activity.redirectToCommunityActivity(activity.getLPSForActivity())
                    }
                }
            } else {
                if (activity.viewModel.tabList.contains(TabItemType.PLANNER)) {
                    activity.binding?.bottomNavView?.setSelection(activity.viewModel.tabList.indexOf(TabItemType.PLANNER))
                }
            }
        }

        fun tabDeeplinkRedirectionPost(activity: HomeActivity, storeTabPosition: Int) {
            activity.binding?.bottomNavView?.setSelection(storeTabPosition)
        }

        /**
         * Logs the location popup CTA with the outcome; on RESULT_OK it also requests a one-time
         * location through the activity's listener, and any other or null result only logs.
         */
        fun locationSettingsRequestResult(activity: HomeActivity, result: ActivityResult?) {
            if (result?.resultCode == RESULT_OK) {
                activity.homeEvents.sendPopUpCtaClickedEvent(
                    shouldEnableNotification = true,
                    popUpType = "System Location Popup"
                )
                activity.viewModel.requestOneTimeUserLocationPostPermission(
                    activity.locationRequestListener
                )
            } else {
                activity.homeEvents.sendPopUpCtaClickedEvent(
                    shouldEnableNotification = false,
                    popUpType = "System Location Popup"
                )
            }
        }
    }

    /**
     * Step list for the onboarding tour; the tooltip listeners receive a step index and index
     * straight into it, so it must be assigned (by getOnBoardingList, startOnboardingTooltip or
     * showExploreStoreToolTip) before a tour callback fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onBoardingList: List<OnBoardingToolTipType>

    /**
     * Nullable and nulled in onDestroy, so callbacks arriving afterwards do nothing through their
     * ?. chains; getOpenhouseMinimizedView and getBottomNav use !! and throw if called after that.
     */
    var binding: HomeActivityBinding? = null

    /**
     * Holds the tab page list plus references to the profile, planner and store fragments;
     * onDestroy clears the profile and planner references.
     */
    @Inject
    lateinit var pagerAdapter: HomePagerAdapter

    /**
     * Filled only by setUpNavGraph when the centre tab is opened; null until then.
     */
    private var navController: NavController? = null

    // Refreshes the avatar shown on the "Me" tab of the bottom navigation.
    @Subscribe
    fun updateUserAvatar(userEvent: UserAvatarEvent) {
        val bottomNavView = binding?.bottomNavView ?: return
        val userData = UnBottomTabView.Data.Me(userEvent.url)

        if (bottomNavView.bottomIconDataList.isNullOrEmpty()) return

        var selectedIndex = -1
        for (i in bottomNavView.bottomIconDataList.indices) {
            val data = bottomNavView.bottomIconDataList[i]
            if (data is UnBottomTabView.Data.Me) {
                selectedIndex = i
                break
            }
        }

        val isValidTabIndex = selectedIndex in 0 until bottomNavView.bottomIconDataList.size
        if (isValidTabIndex) {
            (bottomNavView.binding.llContainer.getChildAt(selectedIndex) as UnBottomTabItemView).setData(
                bottomNavView.getBottomTabIconData(userData)
            )
        }
    }

    // Shows a pill tag on each bottom tab that has a dot to show, hides it otherwise
    fun updateNotificationDots(notificationDotsData: List<List<NotificationDotData.TabData>?>) =
        binding?.bottomNavView?.run {
            notificationDotsData.forEachIndexed { index, tabData ->
                val tab = tabData?.firstOrNull { it.showDot == true }
                val tagData = tab?.mapToNotificationTagView()
                val item = getItemAt(index)
                when {
                    tagData != null && item != null -> item.showPillTag(tagData)
                    else -> item?.hidePillTag()
                }
            }
        }

    /**
     * Sets up the screen and the observers on which the tabs, tour and nudges depend; the tabs
     * themselves are built later, once init runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it sees the saved state before the base class restores
        // fragments from it.
        FixFragmentHelper.intercept(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        // From here on the purchase sync receives this activity's lifecycle callbacks, which
        // pendingPurchases collection later relies on.
        lifecycle.addObserver(playPurchasesAndProductSync)
        // Failures in setting the content view or measuring are only printed; the activity carries
        // on, and later calls still go through binding.
        try {
            setContentView(binding?.root)
            checkInternet()
            val rootView = findViewById<View>(android.R.id.content)
            // Posted so it runs after the first layout pass, when the root view has its real
            // height; read synchronously here it would still be 0.
            rootView.post {
                try {
                    val screenHeight = rootView.height
                    miscHelper.setHasNavBar(screenHeight, getStatusBarHeight())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // May navigate to the icons screen and finish the activity once the current goal emits.
        checkIconsRedirection()
        lockViewPagerSwipe()
        registerEvent()
        // The two deeplink checks read the launch intent; checkForD7Redirection is left to
        // onNewIntent.
        checkForOfflineCenterDeeplink(intent)
        checkForTabDeeplinkRedirection(intent)

        // Tour listeners are attached before the step list is loaded; both return early when the
        // view model says no tooltip tour is wanted.
        initOnboardingTooltip()
        getOnBoardingList()

        // Marks a fresh creation; onRestart flips it to true.
        viewModel.setActivityRestarted(false)
        viewModel.checkIfNotificationPermissionGranted(this@HomeActivity)
        viewModel.setComingFromNormalFlow(
            intent.getBooleanExtra(
                "coming_from_normal_flow",
                false
            )
        )
        if (viewModel.isCommunityEnabled()) {
            viewModel.fetchCmsCommunityPollingInfo()
        }
        // Posted as the negation of the normal-flow extra: an intent without
        // "coming_from_normal_flow" yields false, so true is posted and the screen is treated as
        // opened from a deeplink. postValue delivers it later on the main thread.
        viewModel.isComingFromDeeplink().postValue(!viewModel.isComingFromNormalFlow())

        observePlusUserAndDeepLink()
        observeNotificationDots()
        observeOnBoardingOverlay()

        // Socket setup happens here; onNetworkLost, onNetworkAvailable and onOnboardingComplete
        // only report state changes or connect.
        socketManager.initializeSocket()
        viewModel.postIntentForGroupsDeeplink(intent)

        observeStreakData()
        observePendingGooglePlayPurchases()
        setFirstAppLaunch()
        observePageDeeplinkStatus()
        setBottomNavigationColor()
        setWebEngagePermissions()
        observeNotificationPermissionData()

        // Ask for the location a while after the screen has opened
        lifecycleScope.launch {
            delay(HOME_LOCATION_NOTIFICATION_DELAY)

            if (viewModel.isAskLocationPermissionEnabled()) {
                askLocationPermission()
            }
        }

        // AI Doubts Chat Fab
        binding?.fabAiDoubtChat?.setOnClickListener {
            doubtsNavigation.gotoAIAad(
                this
                , viewModel.currentGoalUid
                , true
            )
        }

        // AI Una FAB
        binding?.fabUnaContainer?.fabUnaRoot?.setOnClickListener {
            val currentGoal = viewModel.currentGoal.value
            aimNavigationInterfce.gotoAim(this@HomeActivity, viewModel.currentGoalUid, currentGoal?.name)
        }
    }

    /**
     * Only reports an opt-in when the system says notifications are enabled; it never reports an
     * opt-out.
     */
    fun setWebEngagePermissions() {
        if (areNotificationsEnabled(this@HomeActivity)) {
            webEngageApi.setWebEngageDevicePushOptIn(true)
        }
    }

    /**
     * With coarse location already granted it goes straight to a one-time location request;
     * otherwise it launches the system prompt only while the view model's count is below 1 and
     * bumps the count right after, so the prompt is requested once for as long as that count
     * holds.
     */
    fun askLocationPermission() {
        if (hasCoarseLocationPermission()) {
            viewModel.requestOneTimeUserLocationPostPermission(locationRequestListener)
        } else {
            if (viewModel.getLocationPermissionCount() < 1) {
                homeEvents.sendPopUpViewedEvent(popUpType = "Access Location")
                locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
                viewModel.setLocationPermissionCount()
            }
        }
    }

    /**
     * Resolved against the decor view, so the colour follows the theme (day or night) in force
     * when onCreate runs.
     */
    fun setBottomNavigationColor() {
        window.navigationBarColor = MaterialColors.getColor(window.decorView, R.attr.colorBase0)
    }

    /**
     * Each false emission of the discovery loading flag runs the page deeplink check; the planner
     * and discovery loader observers and the referral event also call it, so it can run several
     * times in one session.
     */
    fun observePageDeeplinkStatus() {
        viewModel.getDiscoveryLoading().observe(this) {
            if (!it) {
                checkForPageDeepLinkAndRedirect()
            }
        }
    }

    /**
     * After 5 seconds the view model is told the first launch is done; if the activity is
     * destroyed earlier, the coroutine is cancelled and nothing is recorded.
     */
    fun setFirstAppLaunch() {
        lifecycleScope.launch {
            delay(5000)
            viewModel.setIsFirstLaunchDone(true)
        }
    }

    /**
     * Hides the pager and shows the nav host, then reinflates the graph; setting a new graph
     * resets the nav host's back stack, so each centre tab click starts again at the centre detail
     * destination.
     */
    fun setUpNavGraph() {
        binding?.viewpager?.hide()
        binding?.navHostFragment?.show()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navController = navHostFragment?.navController
        navController?.let(::setStartFragment)
    }

    /**
     * The start destination in the inflated graph is replaced by the centre detail destination
     * before the graph is set with the arguments from getStartDestinationParams.
     */
    fun setStartFragment(navController: NavController) {
        val graph = navController.navInflater.inflate(navigationHelper.navGraph)
        graph.setStartDestination(navigationHelper.centreDetailFragment)
        navController.setGraph(graph, getStartDestinationParams())
    }

    /**
     * Consumes lastClickSource (default "Offline Tab") and clears it, then merges
     * viewModel.centreData last so its keys override the two set before; e.g. with no click source
     * and no centre data the bundle is {isBottomTabFlow=true, click_source="Offline Tab"}.
     */
    fun getStartDestinationParams(): Bundle = Bundle().apply {
        putBoolean("isBottomTabFlow", true)
        putString("click_source", lastClickSource ?: "Offline Tab")
        lastClickSource = null
        viewModel.centreData?.let { putAll(it) }
    }

    /**
     * flowWithLifecycle collects only while the activity is at least STARTED and restarts
     * collection on each start; distinctUntilChanged sits after it, so a value equal to the last
     * delivered one is not passed on again after a stop and start.
     */
    fun observePendingGooglePlayPurchases(): Job = lifecycleScope.launch {
        playPurchasesAndProductSync.pendingPurchases
            .flowWithLifecycle(lifecycle).distinctUntilChanged()
            .collect(PendingGooglePlayPurchasesCollector(this@HomeActivity))
    }

    /**
     * goalUid falls back to the view model's current goal when the intent has none.
     */
    fun checkForOfflineCenterDeeplink(intent: Intent?) {
        val isFromOfflineCenterFeedback = intent
            ?.getBooleanExtra("offline_center_feedback", false) ?: false
        val goalUid = intent?.getStringExtra("goalUid")
            ?: viewModel.currentGoalUid
        if (isFromOfflineCenterFeedback) {
            // The extra is removed before the coroutine starts, so another pass over the same
            // intent does not open the feedback flow twice.
            intent?.removeExtra("offline_center_feedback")
            // GlobalScope is not tied to this activity, so the fetch is not cancelled when the
            // activity is destroyed and keeps its reference until it finishes.
            GlobalScope.launch {
                featureActivationApi.fetchAndOpenOfflineCenterFeedback(this@HomeActivity, goalUid)
            }
        }
    }

    /**
     * Streak data and the intro sheet's shown flag are observed together. Nothing shows on the
     * first-time run or when nudgeApplicable is false (null counts as applicable here). nudgeType
     * 1 shows the one-time intro sheet, 2 or 3 the once-a-day dialog, and any other value nothing;
     * both need the selected tab to be tab 0 and one of DISCOVERY_HOME, PLANNER or FREE_HOME. E.g.
     * type 2 with PLANNER selected at index 0 reaches handleStreaksDialog.
     */
    fun observeStreakData() {
        zipLiveData(viewModel.getDailyStreakDataFlow(), viewModel.getTtuBsVisibilityData()).observe(this) {
            val response: ProfileDailyActivityResponse = it.first
            val hasStreakBSDisplayedPreviously: Boolean = it.second
            val currentTab = viewModel.selectedTab
            val selectedIndex: Int = viewModel.tabList.indexOf(currentTab)
            // A selected tab that is not in the list gives indexOf -1, which counts as not the
            // first page.
            val isFirstPage: Boolean = (selectedIndex == 0)
            if (!viewModel.isFirstTime && response.nudgeApplicable != false) {
                when (response.nudgeType) {
                    1 -> {
                        if (isFirstPage && !hasStreakBSDisplayedPreviously && currentTab in listOf(
                                TabItemType.DISCOVERY_HOME,
                                TabItemType.PLANNER,
                                TabItemType.FREE_HOME
                            )
                        ) {
                            response.let { handleStreakIntroBS(localStreakSnapshot = it) }
                        }
                    }
                    2, 3 -> {
                        if (isFirstPage && currentTab in listOf(
                                TabItemType.DISCOVERY_HOME,
                                TabItemType.PLANNER,
                                TabItemType.FREE_HOME
                            )
                        ) {
                            response.let { handleStreaksDialog(localStreakSnapshot = it) }
                        }
                    }
                }
            }
        }
        // collectLatest cancels an in-progress navigation when a newer value arrives, so only the
        // latest request is acted on.
        lifecycleScope.launch {
            viewModel.openActivityInProfileTab().collectLatest(StreakProfileNavigator(this@HomeActivity)::invoke)
        }
    }

    /**
     * A null free-user answer is treated as free and gets the plain title; paid users get the Plus
     * variants. checkIfNotificationPermissionGranted is called before isNotificationEnabled is
     * read, and the sheet opens only for a non-null payload with a non-empty title, after which
     * the view is logged and the shown time saved.
     */
    fun observeNotificationPermissionData() {
        viewModel.notificationPermissionDialogData.observeFreshly(this) {
            val goal = viewModel.isFreeUserForCurrentGoal() ?: true
            viewModel.checkIfNotificationPermissionGranted(this)
            if (it != null && !viewModel.isNotificationEnabled) {
                val title =
                    if (goal) it.title else it.titlePlus
                val subTitle =
                    if (goal) it.subTitle else it.subTitlePlus
                if (title.isNullOrEmpty().not()) {
                    NotifyPermissionBottomSheet.make(
                        NotifyPermissionBottomSheet.Data(title ?: "", subTitle ?: "")
                    ).apply {
                        onButtonClick = NotificationPermissionAction(activity = this@HomeActivity)
                        show(
                            supportFragmentManager,
                            "NotifyPermissionBottomSheet"
                        )
                    }
                    homeEvents.sendPushNotificationPopUpViewedEvent(
                        "Bottom Sheet"
                    )
                    viewModel.saveLastNotificationPermissionShownTime()
                }
            }
        }
    }

    /**
     * When the redirect-after-deferred-deeplink flag is false, a stored page link is opened after
     * 500 ms; when it is true, the flag is cleared and this call skips the page redirect, leaving
     * the next call to do it.
     */
    fun checkForPageDeepLinkAndRedirect() {
        if (miscHelper.getRedirectionStatusAfterDDL().not()) {
            val pageDeeplinkData = miscHelper.getPageDeeplink()
            val link = pageDeeplinkData.link
            if (!link.isNullOrEmpty()) {
                // Every underscore becomes a hyphen before use, e.g. "batch_detail" becomes
                // "batch-detail".
                val sanitizedLink = link.checkAndSanitizeUrl()
                // For the one source matched here the sanitized path is appended to a fixed base
                // URL; links from other sources are used as they are.
                val url = if (pageDeeplinkData.source == PageDeeplinkDataSource.APPSFLYER) {
                    "https://learn-portal.example/$sanitizedLink"
                } else {
                    sanitizedLink
                }
                lifecycleScope.launch {
                    // The short delay lets the tab pages settle before another screen is pushed;
                    // the coroutine is dropped if the activity is destroyed first.
                    delay(500)
                    navigation.appNavigation.goToScreenWithURL(
                        this@HomeActivity,
                        ScreenNavData(url, "home")
                    )
                }
            }
        } else {
            miscHelper.setRedirectionStatusAfterDDL(false)
        }

        // The referral click event is sent only once
        if (!appSharedPreference.getBoolean("referral_event_send") &&
            appSharedPreference.getString("referrer_uid") != ""
        ) {
            // The flag is set before the goal emits, so a later call of this method does not add a
            // second observer; the observer added below still fires on every current-goal emission
            // for the activity's lifetime.
            appSharedPreference.setBoolean("referral_event_send", true)
            viewModel.currentGoal.observe(this) { currentGoal: CurrentGoal? ->
                referralEventInterface.referralLinkClick(
                    currentGoal,
                    viewModel.privateUser,
                    appSharedPreference.getString("referrer_goal_uid"),
                    appSharedPreference.getString("referrer_goal_name"),
                    appSharedPreference.getString("referral_code"),
                    appSharedPreference.getString("referrer_uid"),
                    appSharedPreference.getString("referrer_name"),
                    appSharedPreference.getString("referral_type"),
                    appSharedPreference.getString("product_type"),
                    appSharedPreference.getString("utm_source_referral"),
                    appSharedPreference.getString("utm_medium_source_referral"),
                    appSharedPreference.getString("utm_campaign_referral")
                )
                viewModel.logLearnerReferralCode(
                    appSharedPreference.getString(
                        "referral_code"
                    ) ?: ""
                )
            }
        }
    }

    /**
     * Member extension used for page deeplinks; the contains check only avoids creating a new
     * string when there is nothing to replace.
     */
    fun String.checkAndSanitizeUrl(): String {
        return if (this.contains("_")) {
            this.replace("_", "-")
        } else {
            this
        }
    }

    /**
     * Base handling runs first, then the socket manager learns the network is gone;
     * onNetworkAvailable mirrors this with true.
     */
    override fun onNetworkLost() {
        super.onNetworkLost()
        socketManager.onNetworkChange(false)
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        socketManager.onNetworkChange(true)
    }

    /**
     * Loads the tour steps once, and only when the tour is wanted; later calls leave an already
     * assigned list alone.
     */
    fun getOnBoardingList() {
        if (!::onBoardingList.isInitialized && viewModel.shouldShowOnBoardingTooltip) {
            onBoardingList = viewModel.getToolTipList()
        }
    }

    /**
     * The store tooltip is skipped once the stored count reaches 2, once the view model records it
     * as shown, or when there is no store tab; this method reads that count but does not write it.
     * It marks the tooltip shown before any view exists, so repeated calls from the loader
     * observers do not stack tooltips, and a null binding at that point means it will not be
     * offered again.
     */
    fun checkAndShowStoreTooltip() {
        val plusStoreOnBoardingTooltipShownCount = appSharedPreference.getInt("plus_user_store_tooltip_count", 0)
        if (plusStoreOnBoardingTooltipShownCount >= 2) return

        val isStoreTooltipShown = viewModel.isPlusStoreOnboardingShown()
        if (isStoreTooltipShown) return

        val isStoreTabVisible = viewModel.tabList.indexOf(TabItemType.STORE) != -1
        if (!isStoreTabVisible) return

        viewModel.markPlusStoreOnboardingShown()

        val tooltipData = UnToolTipView.Data(getString(R.string.plus_store_tool_tip_text), UnToolTipView.VerticalGravity.TOP, UnToolTipView.HorizontalGravity.CENTER)
        // Built with this lifecycle and also added as an observer of it, so the tooltip gets the
        // activity's lifecycle callbacks.
        val storeTooltip = UnToolTipView(
            this,
            tooltipData,
            lifecycle
        ).apply {
            this@HomeActivity.lifecycle.addObserver(this)
            textView.gravity = Gravity.CENTER
            setOutsideTouchable(true)
        }

        val bottomNavView = binding?.bottomNavView

        if (bottomNavView == null) return

        // Shows the tooltip over the store tab once the bottom navigation is laid out
        fun showTooltip() {
            val storeTabIndex = viewModel.tabList.indexOf(TabItemType.STORE)
            val storeTab = if (storeTabIndex != -1) {
                binding?.bottomNavView?.binding?.llContainer?.getChildAt(storeTabIndex) as? UnBottomTabItemView
            } else null

            if (storeTab != null) {
                lifecycleScope.launch {
                    StoreTooltipShower(storeTooltip, storeTab, this@HomeActivity)()
                }
            }
        }

        // Shows at once when the bar is laid out with no layout pending; otherwise waits for the
        // next layout.
        if (bottomNavView.isLaidOut && !bottomNavView.isLayoutRequested) {
            showTooltip()
        } else {
            bottomNavView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the tooltip is shown once however many
                    // layouts follow.
                    v.removeOnLayoutChangeListener(this)
                    showTooltip()
                }
            })
        }
    }

    /**
     * The awareness broadcast fetch runs whenever the subscription type and the deeplink flag emit
     * together; onResume repeats it with the current values.
     */
    fun observePlusUserAndDeepLink() {
        zipLiveData(viewModel.subscriptionType, viewModel.isComingFromDeeplink()).observe(this) {
            fetchAwarenessBs(it.first, it.second)
        }
    }

    /**
     * getIntent() is not replaced here, so checks that read intent directly, such as
     * shouldSkipMentorAssignmentRedirection, still see the intent the activity was created with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkForOfflineCenterDeeplink(intent)
        checkForTabDeeplinkRedirection(intent)
        checkForD7Redirection(intent)
        viewModel.postIntentForGroupsDeeplink(intent)
    }

    /**
     * Runs only for intents delivered to an existing instance. The tooltip screen is set from the
     * feature name, both extras are removed so the same intent cannot redirect twice, and the
     * SELF_STUDY tab is selected.
     */
    fun checkForD7Redirection(intent: Intent?) {
        val redirectKey = intent?.getBooleanExtra("d7_tab_redirect_to_self_study", false)
        val featureName = intent?.getStringExtra("d7_feature_name")
        if (redirectKey == true) {
            viewModel.setFeatureActivationD7ToolTipScreen(featureName)
            intent?.removeExtra("d7_tab_redirect_to_self_study")
            intent?.removeExtra("d7_feature_name")
            binding?.bottomNavView?.setSelection(
                viewModel.indexOfTabItem(TabItemType.SELF_STUDY)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Other code reads this flag to know whether the home screen is in the foreground.
        viewModel.isActivityVisible = false
    }

    /**
     * Each resume marks home as visible and active, re-runs the awareness fetch with the current
     * subscription and deeplink values, and registers the doubts dot observer.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isActivityVisible = true
        miscHelper.setHomeActivityStatus(true)
        fetchAwarenessBs(
            viewModel.subscriptionType.value,
            viewModel.isComingFromDeeplink().value
        )
        initDoubtsNudgeObserver()
        if (isRedirectedToSettings) {
            webEngageApi.setWebEngageDevicePushOptIn(true)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // When night mode changed while away, the stored value is updated first, so the recreated
        // state is not flagged again, and recreate() is requested; setActivityRestarted(true)
        // still runs, because recreate() only schedules the restart.
        if (currentDarkModeValue != AppCompatDelegate.getDefaultNightMode()) {
            currentDarkModeValue = AppCompatDelegate.getDefaultNightMode()
            recreate()
        }
        viewModel.setActivityRestarted(true)
    }

    override fun onStop() {
        super.onStop()
        // Drops all pending handler work, such as tour steps and the 1.5 second deeplink
        // redirects, so they never run after the activity returns from the background.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Handler work is cleared again and the tooltip helper is told its parent is gone; EventBus
     * unregistration and the home status flag follow.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Nulled before the rest, so any callback still arriving finds no views.
        binding = null
        handler.removeCallbacksAndMessages(null)
        onboardingToolTip.onParentDestroy()
        pagerAdapter.profileFragment = null
        pagerAdapter.plannerFragment = null
        unregisterEvent()
        miscHelper.setHomeActivityStatus(false)
    }

    /**
     * Reads the framework "status_bar_height" dimension by name; getIdentifier returns 0 when it
     * is not found, and the height then stays 0.
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * The store-shown flag is set at once, and after 100 ms the step list is replaced with the
     * single STORE step, so tour callbacks that follow read index 0 as STORE.
     */
    fun showExploreStoreToolTip(isFreeStoreOpen: Boolean) {
        val isPlatformGoal = viewModel.isPlatformGoal()
        viewModel.isStoreOnboardingShown = true
        handler.postDelayed({
            onBoardingList = listOf(OnBoardingToolTipType.STORE)
            onboardingToolTip.showExploreStore(
                onBoardingList,
                isPlatformGoal,
                isFreeStoreOpen,
                viewModel.getStoreToolTipData()
            )
        }, 100)
    }

    /**
     * Returns early when no tour is wanted, so none of the listeners is attached. Each listener
     * gets the current step index, which it uses to read onBoardingList.
     */
    fun initOnboardingTooltip() {
        if (!viewModel.shouldShowOnBoardingTooltip) return

        // The tooltip needs the drawer layout measured, so it is set up only after layout.
        binding?.mainDrawerLayout?.doAfterLayout {
            binding?.mainDrawerLayout?.let {
                onboardingToolTip.initTooltip(it)
            }
        }
        // Skip selects the DISCOVERY_HOME tab, completes with isSkip = true (which suppresses the
        // completion event) and logs a 1-based step; e.g. skipping on the third step gives it = 2,
        // so 3 and onBoardingList[2].name are logged.
        onboardingToolTip.onSkipClickListener = {
            binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.DISCOVERY_HOME))
            completeOnboarding(true)
            onBoardingEvents.onOnboardingSkipped(
                it + 1,
                onBoardingList[it].name,
                viewModel.currentGoal.value,
                viewModel.privateUser
            )
        }

        // Only the STORE step reacts to dismissal: the tour is ended and the store card recorded
        // as skipped; other steps ignore it.
        onboardingToolTip.onDismissClickListener = {
            when (onBoardingList[it]) {
                OnBoardingToolTipType.STORE -> {
                    killOnboarding()
                    viewModel.skippedStoreTourCard()
                }

                else -> {}

            }
        }
        // Runs when the user moves past a step and selects the tab the next step points at; every
        // branch yields true, through the final expression or an early labelled return. A tab type
        // absent from the list gives indexOf -1, which is passed to setSelection as is.
        onboardingToolTip.onNextClickListener = setOnNextClickListener@{
            when (onBoardingList[it]) {
                // No tab change; the planner is told through EventBus to scroll with false.
                OnBoardingToolTipType.PLANNER_SCROLL -> {
                    EventBus.getDefault().post(PlannerScroll(false))
                }

                OnBoardingToolTipType.MENU -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.COMMUNITY))
                }

                // With discovery enabled the next tab is community, otherwise self-study.
                OnBoardingToolTipType.GROUPS -> {
                    binding?.bottomNavView?.setSelection(
                        viewModel.tabList.indexOf(if (viewModel.isDiscoveryEnabled()) TabItemType.COMMUNITY else TabItemType.SELF_STUDY)
                    )
                }

                // In explore-community mode it selects community, hides the overlay after 1 s and
                // posts OnBoardingComplete 300 ms later (1.3 s in all); onOnboardingComplete then
                // selects tab 0 again. In other modes it moves on to the profile tab.
                OnBoardingToolTipType.COMMUNITY -> {
                    viewModel.markCommunityTourCardAsShown(this.onboardingToolTip.mode)
                    if (onboardingToolTip.mode == Mode.EXPLORE_COMMUNITY) {
                        binding?.bottomNavView?.setSelection(
                            viewModel.tabList.indexOf(TabItemType.COMMUNITY)
                        )
                        handler.postDelayed({
                            binding?.groupOnboardingOverlay?.hide()
                            handler.postDelayed({
                                EventBus.getDefault().post(OnBoardingComplete(true))
                            }, 300)
                        }, 1000)
                        return@setOnNextClickListener true
                    } else {
                        binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PROFILE))
                    }
                }

                // Recorded goals go to recorded home; others go to planner and, 300 ms later, get
                // a PlannerScroll(true). Both then show the outro sheet.
                OnBoardingToolTipType.GOAL_CHANGE -> {
                    if (viewModel.isRecordedGoal()) {
                        binding?.bottomNavView?.setSelection(
                            viewModel.tabList.indexOf(TabItemType.RECORDED_HOME)
                        )
                    } else {
                        binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PLANNER))
                        handler.postDelayed({
                            EventBus.getDefault().post(PlannerScroll(true))
                        }, 300)
                    }
                    showOnBoardingBs()
                }

                // The store card is always marked shown; only in explore-store mode does this step
                // select the store tab and end the tour.
                OnBoardingToolTipType.STORE -> {
                    viewModel.markStoreTourCardAsShown()

                    if (onboardingToolTip.mode == Mode.EXPLORE_STORE) {
                        binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.STORE))
                        killOnboarding()
                    }
                }

                // Platform goals and discovery users not yet onboarded go to paid platform home
                // and get the outro sheet; otherwise the step does nothing more.
                OnBoardingToolTipType.ME -> {
                    if (viewModel.isPlatformGoal() || (viewModel.isDiscoveryEnabled() && !viewModel.isDiscoverOnBoarded())) {
                        binding?.bottomNavView?.setSelection(
                            viewModel.tabList.indexOf(TabItemType.PLATFORM_HOME_PAID)
                        )
                        showOnBoardingBs()
                    } else {
                        return@setOnNextClickListener true
                    }
                }

                // A first-time, non-lite learner stops here so the tour can continue; anyone else
                // completes onboarding at this step.
                OnBoardingToolTipType.DISCOVER_HOME -> {
                    binding?.bottomNavView?.setSelection(
                        viewModel.tabList.indexOf(TabItemType.DISCOVERY_HOME)
                    )
                    if (viewModel.getIsFirstTime() && !viewModel.isLiteLearner()) {
                        return@setOnNextClickListener true
                    }
                    completeOnboarding()
                }

                OnBoardingToolTipType.PLANNER, OnBoardingToolTipType.DISCOVER_PLANNER -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PLANNER))
                }

                OnBoardingToolTipType.DISCOVER_GOAL_CHANGE -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PLANNER))
                }


                OnBoardingToolTipType.UA_PLATFORM_BROWSE -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PROFILE))
                }

                OnBoardingToolTipType.UA_PLATFORM_PAID_HOME -> {
                    binding?.bottomNavView?.setSelection(
                        viewModel.tabList.indexOf(TabItemType.PLATFORM_BROWSE)
                    )
                }

                OnBoardingToolTipType.RECORDED_HOME -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.LESSONS))
                }

                OnBoardingToolTipType.LESSONS -> {
                    binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.COMMUNITY))
                }

                else -> {}
            }
            true
        }
    }

    /**
     * The tour's end: the outro sheet, whose dismissal (its button, or back) completes the onboarding.
     */
    fun showOnBoardingBs() {
        // The overlay is hidden first so it does not cover the sheet.
        binding?.groupOnboardingOverlay?.hide()
        val text = getString(R.string.you_are_all_set)
        // Lite learners get the start-learning label, everyone else the help label.
        val buttonText = if (viewModel.isLiteLearner()) {
            R.string.start_learning_journey
        } else {
            R.string.need_help_react_to_us
        }
        val onBoardingBS = OnBoardingBS.newInstance(OutroBSConfig(text, buttonText = buttonText))
        // The button only dismisses, so a button tap and a back press both reach onDismiss and
        // complete the tour exactly once.
        onBoardingBS.onButtonClick = {
            onBoardingBS.dismiss()
        }
        onBoardingBS.onDismiss = {
            completeOnboarding()
        }
        // The tag is the same one the intro sheet uses, so killOnboarding finds whichever sheet is
        // showing.
        onBoardingBS.show(supportFragmentManager, "on_boarding_bs_tag")
    }

    /**
     * Hides the overlay, records that the first-time tour is over and, with discovery enabled,
     * that discovery is onboarded. OnBoardingComplete is posted 300 ms later through the handler,
     * so it is lost if the activity stops first; the completion event is sent only for a finished
     * (not skipped) discovery tour, and resetting onBoardingStarted lets a new tour start.
     */
    fun completeOnboarding(isSkip: Boolean = false) {
        binding?.groupOnboardingOverlay?.hide()
        viewModel.setIsFirstTime(false)
        if (viewModel.isDiscoveryEnabled()) {
            viewModel.setDiscoveryOnboarded()
        }
        handler.postDelayed({
            EventBus.getDefault()
                .post(OnBoardingComplete(true))
        }, 300)
        if (!isSkip && viewModel.isDiscoveryEnabled()) {
            onBoardingEvents.onOnboardingComplete(
                viewModel.currentGoal.value,
                viewModel.privateUser
            )
        }
        onBoardingStarted = false
    }

    /**
     * Checked on every current-goal emission; when the view model wants the icons screen for that
     * goal, it is opened and this activity finishes.
     */
    fun checkIconsRedirection() {
        viewModel.currentGoal.observe(this, {
            if (viewModel.shouldRedirectToIcons(it?.uid)) {
                navigationInterface.iconsNavigation.gotoIcons(this, true)
                finish()
            }
        })
    }

    /**
     * Starts nothing when the tour is disabled, already started, or the user is a free learner for
     * the current goal; a null user gives a null answer, which isTrue() counts as not free. Tab
     * count and store visibility are captured now and reused when the intro button is tapped. If
     * the intro sheet cannot be built or shown, the error is only printed and onBoardingStarted
     * stays true, so later calls do nothing.
     */
    override fun startOnboardingTooltip() {
        if(!viewModel.shouldShowOnBoardingTooltip) return
        if (!onBoardingStarted && !viewModel.privateUser?.isFreeLearner(viewModel.currentGoal.value?.uid).isTrue()) {
            onBoardingStarted = true
            val isPlatformGoal: Boolean = viewModel.isPlatformGoal()
            onBoardingList = viewModel.getToolTipList()
            val storeTabVisible: Boolean = viewModel.isStoreTabVisible()
            val tabSize: Int = viewModel.tabList.size
            val goalId: String? = viewModel.currentGoal.value?.uid
            val xaTopTabName: String? = viewModel.currentGoal.value?.name
            val isFreeTrial:Boolean?= viewModel.privateUser?.isFreeTrial(goalId)
            // A returning user skips the intro sheet and the tour starts at once.
            if (!viewModel.getIsFirstTime()) {
                onboardingToolTip.startOnboarding(
                    onBoardingList,
                    isPlatformGoal,
                    viewModel.isDiscoveryEnabled(),
                    viewModel.isLiteLearner(),
                    storeTabVisible,
                    tabSize
                )
                return
            }
            try {
                // Free-trial users get a welcome that names the goal; others get the general
                // welcome.
                val text =
                    if (isFreeTrial.orFalse()) getString(
                        R.string.welcome_to_your_free_trial,
                        xaTopTabName
                    ) else getString(R.string.welcome_to_your_learning_experience)
                // Button label priority: free trial, then platform goal, then the default.
                val buttonText = if (isFreeTrial.orFalse()) R.string.free_trial_experience
                else if (isPlatformGoal.isTrue()) R.string.let_us_show_you_around
                else R.string.simplified_things

                val onBoardingBS = OnBoardingBS.newInstance(
                    IntroBSConfig(
                        text,
                        buttonText = buttonText,
                        isSkippable = viewModel.isDiscoveryEnabled()
                    )
                )
                // The tour is started before the sheet is dismissed, then the CTA is logged.
                onBoardingBS.onButtonClick = {
                    onboardingToolTip.startOnboarding(
                        onBoardingList,
                        isPlatformGoal,
                        viewModel.isDiscoveryEnabled(),
                        viewModel.isLiteLearner(),
                        storeTabVisible,
                        tabSize
                    )
                    onBoardingBS.dismiss()
                    onBoardingEvents.onIntroTourCtaClicked(
                        viewModel.currentGoal.value,
                        viewModel.privateUser
                    )
                }
                // Skipping the intro completes onboarding with isSkip = true, so no completion
                // event is sent.
                onBoardingBS.onSkipClick = {
                    onBoardingBS.dismiss()
                    onBoardingEvents.onIntroTourSkipClicked(
                        viewModel.currentGoal.value,
                        viewModel.privateUser
                    )
                    completeOnboarding(true)
                }
                // Not cancelable, so the user must pick the button or skip (skip is only offered
                // when discovery is enabled).
                onBoardingBS.isCancelable = false
                onBoardingBS.show(supportFragmentManager, "on_boarding_bs_tag")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses !!, so calling it after onDestroy throws.
     */
    override fun getOpenhouseMinimizedView(): View = binding!!.openhouseMinimized

    /**
     * Dismisses whichever onboarding sheet holds the shared tag, then ends the tooltip tour; the
     * cast assumes that fragment is a BottomSheetDialogFragment.
     */
    override fun killOnboarding() {
        supportFragmentManager.findFragmentByTag("on_boarding_bs_tag")
            ?.let { (it as BottomSheetDialogFragment).dismiss() }
        onboardingToolTip.killOnboarding()
    }

    override fun resetTabPosition() {
        binding?.bottomNavView?.setSelection(0)
    }

    /**
     * Only the first matching case runs: a change_tab extra, then DEEPLINK_TAB, then a group
     * invite, then a deep_link_uri or the offline-centre fallback. change_tab values are
     * lowercased before matching, DEEPLINK_TAB values are matched exactly, and unknown values in
     * either do nothing.
     */
    fun checkForTabDeeplinkRedirection(intent: Intent?) {
        val deeplinkTab = intent?.getStringExtra("DEEPLINK_TAB")
        val isGroupInviteDeeplink =
            intent?.getBooleanExtra("group_invite_link", false) == true
        val extras = intent?.extras
        when {
            intent?.hasExtra("change_tab") == true -> {
                val changeTab = intent.extras?.getString("change_tab")
                when (changeTab?.lowercase()) {
                    "lessons" -> {
                        // The 1 second delay gives the tab list time to be built before the
                        // lessons tab is looked up.
                        lifecycleScope.launch {
                            delay(1000L)
                            goToLessonsTab()
                        }
                    }
                    "centre" -> {
                        // The click source is moved into lastClickSource and removed from the
                        // intent, so it travels with the nav graph arguments and cannot be read
                        // twice.
                        lastClickSource = intent.getStringExtra("click_source")
                        intent.removeExtra("click_source")
                        lifecycleScope.launch {
                            delay(1000L)
                            // Without a centre tab, the centre URL is opened as a screen instead;
                            // an empty URL means nothing happens.
                            if (viewModel.tabList.contains(TabItemType.CENTRE)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.CENTRE,
                                    ),
                                )
                            } else {
                                val centreURL = viewModel.getCentreURL()
                                if (!centreURL.isNullOrEmpty()) {
                                    navigation.appNavigation.goToScreenWithURL(
                                        this@HomeActivity,
                                        ScreenNavData(centreURL),
                                    )
                                }
                            }
                        }
                    }
                    "syllabus" -> {
                        // Goals with the v1 syllabus flag open the native syllabus screen; others
                        // open the reactNativeNavigation topic group screen.
                        if (viewModel.currentGoal.value?.isSyllabusV1Enabled == true) {
                            syllabusNavigation.goToSyllabusScreen(this)
                        } else {
                            navigationInterface.reactNativeNavigation.goToSyllabusTopicGroupScreen(
                                this,
                            )
                        }
                    }
                    "practice" -> {
                        navigationInterface.reactNativeNavigation.goToTestsScreen(
                            this,
                        )
                    }
                    "online" -> {
                        lastClickSource = intent.getStringExtra("click_source")
                        intent.removeExtra("click_source")
                        // Unlike the centre case this is not delayed, so it only switches when the
                        // discovery tab is already in the list.
                        lifecycleScope.launch {
                            if (viewModel.tabList.contains(TabItemType.DISCOVERY_HOME)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.DISCOVERY_HOME,
                                    ),
                                )
                            }
                        }
                    }
                    "updates" -> {
                        // A missing goal uid is passed as an empty string, with the fixed "slug"
                        // value.
                        navigationInterface.reactNativeNavigation.goToUpdatesScreen(
                            this,
                            viewModel.currentGoal.value?.uid ?: "",
                            "slug",
                        )
                    }
                }
            }
            deeplinkTab != null -> {
                when (deeplinkTab) {
                    "Plus" -> {
                        if (viewModel.tabList.contains(TabItemType.PLUS)) {
                            binding?.bottomNavView?.setSelection(
                                viewModel.tabList.indexOf(
                                    TabItemType.PLUS,
                                ),
                            )
                        }
                    }
                    "Center" -> {
                        // Like the "centre" case, but the whole extras bundle is stored as
                        // viewModel.centreData so getStartDestinationParams merges it into the
                        // centre graph's arguments; lastClickSource is not set here.
                        lifecycleScope.launch {
                            delay(1000L)
                            if (viewModel.tabList.contains(TabItemType.CENTRE)) {
                                viewModel.centreData = extras
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.CENTRE,
                                    ),
                                )
                            } else {
                                val centreURL = viewModel.getCentreURL()
                                if (!centreURL.isNullOrEmpty()) {
                                    navigation.appNavigation.goToScreenWithURL(
                                        this@HomeActivity,
                                        ScreenNavData(centreURL),
                                    )
                                }
                            }
                        }
                    }
                    "Community" -> {
                        // Community opens only when enabled: as a tab if present, otherwise as its
                        // own activity.
                        if (viewModel.isCommunityEnabled()) {
                            if (viewModel.tabList.contains(TabItemType.COMMUNITY)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.COMMUNITY,
                                    ),
                                )
                            } else {
                                redirectToCommunityActivity(getLPSForActivity())
                            }
                        }
                    }
                    "Profile" -> {
                        // Only a username extra triggers the redirect; without one nothing
                        // happens.
                        val bundle = intent?.extras
                        val username = bundle?.getString("username")
                        username?.let {
                            redirectToProfilePage(it)
                        }
                    }
                }
            }
            isGroupInviteDeeplink -> {
                val bundle = extras
                val goalUid = bundle?.getString("goalUid")
                val inviteeUid = bundle?.getString("inviteeUid")
                val groupUid = bundle?.getString("groupUid")
                val linkUid = bundle?.getString("linkUid")
                // All four ids must be non-empty; the observer then acts on current-goal
                // emissions, and the !! below are covered by this check.
                if (goalUid.isNullOrEmpty()
                                    .not() && inviteeUid.isNullOrEmpty().not() && groupUid.isNullOrEmpty()
                                    .not() && linkUid.isNullOrEmpty().not()
                ) {
                    val deeplinkGoalObserver = DeeplinkGoalObserver(
                        goalUid = goalUid!!,
                        activity = this,
                        inviteeUid = inviteeUid!!,
                        groupUid = groupUid!!,
                        linkUid = linkUid!!,
                    )
                    viewModel.currentGoal.observe(this, deeplinkGoalObserver)
                }
            }
            else -> {
                // Only a non-empty deep_link_uri is parsed; its path decides store or community,
                // with or without a trailing slash, e.g. "/goal/store/" counts as store.
                if (extras?.containsKey("deep_link_uri") == true && !extras.getString(
                                    "deep_link_uri").isNullOrEmpty()
                ) {
                    val mobile = extras.getString("deep_link_uri").run {
                        Uri.parse(this ?: "")
                    }
                    val path = mobile.path
                    val isCommunityActivity =
                        path?.endsWith("/community") == true || path?.endsWith("/community/") == true
                    val isStoreActivity =
                        path?.endsWith("/store") == true || path?.endsWith("/store/") == true
                    // Any store fragment that already exists gets the intent extras as its
                    // arguments.
                    pagerAdapter.storeFragment?.arguments = intent?.extras
                    // Redirect once the tabs have had time to set up
                    handler.postDelayed({
                        if (isStoreActivity) {
                            // The store path first selects the planner tab when present, then
                            // opens the path as a reactNativeNavigation screen.
                            if (viewModel.tabList.contains(TabItemType.PLANNER)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.PLANNER,
                                    ),
                                )
                            }
                            navigationInterface.reactNativeNavigation.gotoReactNativeScreenWithUrl(
                                this, path.orEmpty(), true, "default_landing",
                            )
                        } else if (isCommunityActivity) {
                            if (viewModel.tabList.contains(TabItemType.COMMUNITY)) {
                                binding?.bottomNavView?.setSelection(
                                    viewModel.tabList.indexOf(
                                        TabItemType.COMMUNITY,
                                    ),
                                )
                            } else {
                                redirectToCommunityActivity(getLPSForActivity())
                            }
                        }
                    }, 1500L)
                } else {
                    // With no deeplink at all, each emission of the offline-centre flag schedules
                    // a check 1.5 s later that reads the current value and, when true, moves to
                    // the planner tab.
                    viewModel.isOfflineCentreLearner.observe(
                        this,
                        {
                            handler.postDelayed({
                                if (viewModel.isOfflineCentreLearner.value == true) {
                                    goToTab(
                                        TabItemType.PLANNER, "",
                                    )
                                }
                            }, 1500L)
                        },
                    )
                }
            }
        }
    }

    /**
     * A null source is sent as an empty string.
     */
    fun redirectToCommunityActivity(source: String?) {
        this.communityNavigation.startCommunityActivity(this, source.orEmpty())
    }

    /**
     * Launched in the view model's scope, so it is not cancelled with the activity; the user's own
     * username selects the profile tab, any other name opens that profile screen.
     */
    fun redirectToProfilePage(username: String?) {
        viewModel.viewModelScope.launch {
            if (username == viewModel.privateUser?.username) {
                binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(TabItemType.PROFILE))
            } else {
                navigationInterface.reactNativeNavigation.goToProfile(this@HomeActivity, username.orEmpty())
            }
        }
    }

    /**
     * Swipe is disabled, so page changes come only from tab clicks; the offscreen limit keeps up
     * to 3 pages on each side of the current one alive.
     */
    fun lockViewPagerSwipe() {
        binding?.viewpager?.apply {
            isUserInputEnabled = false
            offscreenPageLimit = 3
        }
    }

    /**
     * A goal is fetched first only when asked and none is loaded; if that fails, a toast is shown
     * and no observers or loaders are set up.
     */
    override fun init(needToFetchGoal: Boolean) {
        if (needToFetchGoal && viewModel.currentGoal.value == null) {
            viewModel.setDefaultGoalId {
                if (it) {
                    setUpObserversAndLoaders()
                } else {
                    Toast.makeText(this, "Unable to fetch goal", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            setUpObserversAndLoaders()
        }
    }

    /**
     * The LiveData observers are attached before the loaders, so the subscription observer is in
     * place when loading state starts emitting.
     */
    fun setUpObserversAndLoaders() {
        setupLiveDataObservers()
        showPlannerLoader()
        showDiscoveryLoader()
        showPlatformGoalLoader()
    }

    override fun getNavigator(): NavigationInterface = navigationInterface

    /**
     * The welcome key is stored after navigation starts, so evaluateAndShowScreen treats the
     * welcome as shown for this goal.
     */
    fun showWelcomeScreen() {
        preSubNavigation.gotoWelcomeActivity(this, false)
        viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.setWelcomeGoalKey(it)
        }
    }

    /**
     * Stores both the free-trial shown time and the welcome key for the goal, so the 24-hour check
     * in checkAndShowFreeTrialWelcomeScreen and the welcome check both count it.
     */
    fun showFreeTrialWelcomeScreen() {
        preSubNavigation.gotoFreeTrialWelcomeActivity(this, false)
        viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.setLastShownFreeTrialWelcomePage(it)
            preSubSharedPref.setWelcomeGoalKey(it)
        }
    }

    /**
     * A null response returns before any counter changes. The type parameter receives the goal uid
     * from evaluateAndShowScreen and is stored as the trial-shown goal key; the shown count is
     * raised before navigating.
     */
    fun showPaidTrialWelcomeScreen(type: String?, entity: PaidTrialResponse?) {
        if (entity == null) return
        preSubSharedPref.increamentTrialPageShownCount()
        viewModel.setPaidTrialshownForGoalUid(type)
        type?.run {
            preSubSharedPref.setTrialPageGoalKey(type)
        }
        preSubNavigation.gotoPaidTrialWelcomeActivity(this, entity)
    }

    /**
     * Does nothing after the expired screen, or on platform or GTP goals. Otherwise it needs a
     * Plus goal, an earlier welcome for this goal and free-trial eligibility, then shows again
     * once 24 hours have passed or the stored time is -1; e.g. last shown 25 hours ago shows it,
     * 23 hours ago does not, and a null time does nothing.
     */
    fun checkAndShowFreeTrialWelcomeScreen() {
        val shownForPlusGoalKey = viewModel.currentGoal.value?.uid?.run {
            preSubSharedPref.getWelcomeGoalKey(this)
        }
        // Check if free trial expired shown or if its platform goal, do nothing otherwise check goal plus eligibility and subscription for regular goal
        if (viewModel.isFreeTrialExpiredShown || viewModel.isPlatformGoal() || viewModel.isGtpGoal()) {
            return
        } else if (viewModel.currentGoal.value?.isPlusAvailable == true && shownForPlusGoalKey == true && checkEligibleToShowFreeTrialWelcomeScreen()) {
            val lastFreeTrialWelcomePageTimeStamp = viewModel.currentGoal.value?.uid?.run { preSubSharedPref.getLastShownFreeTrialWelcomePage(this) }
            val currentTimeStamp = System.currentTimeMillis()

            lastFreeTrialWelcomePageTimeStamp?.let {
                // check 24 hour TTL to show free trial welcome page and if timestamp is -1s it is cleared and need to show free trial welcome page
                if (((currentTimeStamp - it) > TimeUnit.HOURS.toMillis(24) || it == -1L)) {
                    viewModel.currentGoal.value?.uid?.let { goalKey ->
                        preSubSharedPref.setLastShownFreeTrialWelcomePage(goalKey)
                    }

                    // Let's clear timestamp for paymentPageActivity
                    val timeStampOfPaymentPageActivity = preSubSharedPref.getLastPaymentPageTimestamp()
                    // A payment page time older than 3 hours is reset, while -1 means it is
                    // already cleared and is left alone.
                    if (timeStampOfPaymentPageActivity != -1L && (currentTimeStamp - timeStampOfPaymentPageActivity > TimeUnit.HOURS.toMillis(3))) {
                        preSubSharedPref.setLastPaymentPageTimestamp()
                    }

                    preSubNavigation.gotoFreeTrialWelcomeActivity(this, false)
                }
            }
        }
    }

    fun showGTPLandingScreen() {
        gtpNavigation.gotoGtpLanding(this, viewModel.currentGoal.value?.uid.orEmpty(), false)
        viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.setWelcomeGoalKey(it)
        }
    }

    /**
     * Needs the goal's free-trial config to say eligible, an empty subscription list on the user,
     * an unexpired free trial and no TTU deeplink open; a null user makes the subscription check
     * null, which isTrue() counts as false, so the result is false.
     */
    fun checkEligibleToShowFreeTrialWelcomeScreen(): Boolean {
        return viewModel.currentGoal.value?.freeTrialConfig?.isEligibleForFreeTrial.isTrue() &&
                (viewModel.privateUser?.latestUserSubscriptionTypeWise?.isEmpty().isTrue() &&
                        viewModel.privateUser?.isFreeTrialExpired(viewModel.currentGoal.value?.uid).isTrue().not() &&
                        viewModel.isTTUDeeplinkOpen().isTrue().not())
    }

    fun checkIfTrialShownCountIsLess(): Boolean {
        // True for shown counts 0 and 1 only.
        val isTrialShownLessThanEqualTo2 = preSubSharedPref.getTrialPageShownCount() < 2
        return isTrialShownLessThanEqualTo2
    }

    /**
     * Records the expiry screen as shown for this goal after starting it; a null goal uid is sent
     * as an empty string.
     */
    fun showFreeTrialExpiredActivity(goalUid: String?, goalPaymentType: Int) {
        preSubNavigation.goToFreeTrialExpiryInfoActivity(this, goalUid.orEmpty(), goalPaymentType)
        viewModel.setFreeTrialExpiryShown(goalUid)
    }

    /**
     * A true postEnroll concludes the free unlock; the subscription observer adds this observer
     * only while postEnroll has none.
     */
    fun observeFreePlanUnlockSuccessScreen() {
        viewModelUnlock.postEnroll.observe(this) { isFreePlanUnlockSuccess ->
            if (isFreePlanUnlockSuccess == true) {
                viewModelUnlock.concludeFreeUnlock()
            }
        }
    }

    /**
     * The base back handling runs first, then the tracked LPS and current screen are cleared.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        userTraceAnalytics.clearLPSAndCurrentScreen()
    }

    /**
     * Removes this activity's observers from three view model streams before
     * setupLiveDataObservers runs; migration is re-added later only while it has no active
     * observers.
     */
    fun resetData() {
        viewModel.run {
            migration.removeObservers(this@HomeActivity)
            plannerItemCount.removeObservers(this@HomeActivity)
            plannerSyncInfo.removeObservers(this@HomeActivity)
        }
    }

    /**
     * Picks at most one screen per call: the paid trial welcome first, then the free-trial-expired
     * screen, then the GTP landing or a welcome screen. Nudges other than the paid trial need the
     * paid trial decision resolved and paidTrialShownForGoalUid to differ from the current goal
     * uid; the paid trial path stores the current uid through setPaidTrialshownForGoalUid.
     */
    fun evaluateAndShowScreen(type: SubscriptionType) {
        val isPlatformGoal = viewModel.isPlatformGoal()
        val isGTPGoal = viewModel.isGtpGoal()
        val currentgoal = viewModel.currentGoal.value
        val trialShownToLearner = viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.getTrialPageGoalKey(
                it
            )
        }
        val paidTrialShowCount = preSubSharedPref.getTrialPageShownCount()

        val paidTrialEnabled = currentgoal?.isPaidTrialEnabled.isTrue()
        val paidTrialActivated = appSharedPreference.getString(
            "isPaidTrialActivated"
        ).equals("ACTIVATE")

        // No need to wait for the paid trial response unless a paid trial may still be shown
        val shouldBypassTrialWaiting = !(paidTrialActivated &&
            paidTrialEnabled &&
            paidTrialShowCount < 2 &&
            trialShownToLearner != true)

        if (!isPaidTrialDecisionResolved && shouldBypassTrialWaiting) {
            isPaidTrialDecisionResolved = true
        }

        val golCheckIfPaidTrialWasShownOnGoalCall =
            viewModel.paidTrialShownForGoalUid != currentgoal?.uid

        val isWelcomeScreenShown = viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.getWelcomeGoalKey(
                it
            )
        }
        val randomHower = viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.getFreeTrialGoalKey(
                it
            )
        }
        val freeTrialExpiredScreenFirstShown = viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.getFreeTrialGoalKeyFirstTime(
                it
            )
        }
        val shouldShowFreeTrialExpiredScreen =
            preSubDateHelper.shouldShowFreeTrialScreen(
                freeTrialExpiredScreenFirstShown ?: 0,
                randomHower ?: 0
            )
        // The response read here is whatever the network observer last stored; a paid trial needs
        // a FREE subscription and trialEnabled == true.
        val paidTrialResponse = viewModel.paidTrialResponse.value
        val shouldShowPaidTrial =
            if (paidTrialResponse != null && type == SubscriptionType.FREE) {
                paidTrialResponse.trialEnabled == true
            } else false

        // trialShownToLearner must be exactly false, so a null key (no current goal) blocks the
        // paid trial.
        val shouldShowPaidTrialWelcome = paidTrialActivated &&
            paidTrialEnabled &&
            isPaidTrialDecisionResolved &&
            !viewModel.shouldBlockHomeActivityNudges() &&
            shouldShowPaidTrial &&
            !isPlatformGoal &&
            trialShownToLearner == false &&
            checkIfTrialShownCountIsLess()

        val canShowOtherNudges = golCheckIfPaidTrialWasShownOnGoalCall && isPaidTrialDecisionResolved

        if (shouldShowPaidTrialWelcome) {
            viewModel.setPaidTrialshownForGoalUid(currentgoal?.uid)
            showPaidTrialWelcomeScreen(currentgoal?.uid, paidTrialResponse)
        } else {
            val shouldShowFreeTrialEndFlow =
                !viewModel.shouldBlockHomeActivityNudges() &&
                    !isPlatformGoal &&
                    (type == SubscriptionType.FREE) &&
                    (viewModel.currentGoal.value?.isPlusAvailable == true) &&
                    !viewModel.isFreeTrialExpiryShownInCurrentSession(viewModel.currentGoal.value?.uid) &&
                    viewModel.isFreeTrialExpired
            // The session flag is set before navigating, so re-emissions of the subscription type
            // do not open the screen again.
            if (shouldShowFreeTrialEndFlow && shouldShowFreeTrialExpiredScreen && !viewModel.isFreeTrialExpiredShown && canShowOtherNudges) {
                viewModel.isFreeTrialExpiredShown = true
                val goalUid = viewModel.currentGoal.value?.uid
                val lowestPrice = viewModel.currentGoal.value?.plusLowestPrice
                // Navigation needs both a goal uid and a lowest price, but the keys below are
                // still written when either is missing.
                if (!goalUid.isNullOrEmpty() && lowestPrice != null) {
                    showFreeTrialExpiredActivity(goalUid, lowestPrice)
                }
                viewModel.currentGoal.value?.uid?.let {
                    // The first-shown key is written only when the stored first-shown value is 0.
                    if (freeTrialExpiredScreenFirstShown != null && freeTrialExpiredScreenFirstShown == 0L) {
                        preSubSharedPref.setFreeTrialGoalKeyFirstTIme(it)
                    }
                    preSubSharedPref.setFreeTrialGoalKey(it)
                }
            } else if (!viewModel.shouldBlockHomeActivityNudges() &&
                !isPlatformGoal &&
                isWelcomeScreenShown == false &&
                (type == SubscriptionType.FREE) &&
                !viewModel.isFreeTrialExpiredShown &&
                canShowOtherNudges
            ) {
                // GTP goals get the landing screen; Plus goals get the free-trial welcome when
                // eligible, otherwise the plain welcome; other goals get nothing here.
                if (isGTPGoal) {
                    showGTPLandingScreen()
                } else if (viewModel.currentGoal.value?.isPlusAvailable == true) {
                    if (checkEligibleToShowFreeTrialWelcomeScreen()) {
                        showFreeTrialWelcomeScreen()
                    } else {
                        showWelcomeScreen()
                    }
                }
            }
        }
    }

    /**
     * Clears earlier observers on three streams, then attaches observers that drive onboarding
     * redirects, the paid trial decision, tab building, community pills and the store default tab.
     */
    fun setupLiveDataObservers() {
        resetData()
        viewModel.iconicOnboardingStatus.observe(
            this,
            {
                // Status 1 opens iconic onboarding with that status; any other value, null
                // included, goes to the GLO check.
                if (it != 1) {
                    checkForGLO()
                } else {
                    setupNavigation.gotoIconicOnboarding(this, it)
                }
            }
        )
        viewModel.paidTrialNetworkResponse.observe(
            this,
            {
                // Any response, success or failure, resolves the decision, so a failed call still
                // lets the other nudges show.
                isPaidTrialDecisionResolved = true

                // A success body is written straight into paidTrialResponse so
                // evaluateAndShowScreen reads it in the same pass.
                if (it is NetworkResponse.Success) {
                    (viewModel.paidTrialResponse as MutableLiveData).value = it.body
                }

                val currentType = viewModel.subscriptionType.value
                if (currentType != null) {
                    evaluateAndShowScreen(currentType)
                }
            }
        )

        // Central decision point: it can redirect to setup screens, launches nudges and then
        // builds the tabs. A null emission throws at type!! below.
        viewModel.subscriptionType.observe(
            this,
            Observer { type: SubscriptionType? ->
                val isPlatformGoal = viewModel.isPlatformGoal()
                val isGTPGoal = viewModel.isGtpGoal()
                val recordedGoal = viewModel.isRecordedGoal()
                val currentGoal = viewModel.currentGoal.value
                // When the icons screen takes over, nothing else runs for this emission.
                if (viewModel.shouldRedirectToIcons(currentGoal?.uid)) {
                    return@Observer
                }

                if (type == SubscriptionType.FREE) {
                    checkAndShowFreeTrialWelcomeScreen()
                }

                evaluateAndShowScreen(type!!)

                if (!isGTPGoal) {
                    // For non-GTP, non-platform goals where enrollment applies, the GLO recap
                    // beats mentor assignment, which beats recommendations (skipped for
                    // PLATFORM_POST_PURCHASE); recorded goals are marked as having skipped
                    // onboarding instead.
                    if (!isPlatformGoal && shouldRedirectToCourseEnrollment(SubscriptionType.isPlusUser(type))) {
                        if (shouldRedirectToGloRecap()) {
                            redirectToGloRecap()
                        } else if (shouldRedirectToMentorAssignment()) {
                            redirectToMentorAssignment()
                        } else if (type != SubscriptionType.PLATFORM_POST_PURCHASE){
                            if (!recordedGoal) {
                                setupNavigation.gotoRecommendations(this)
                            } else {
                                viewModel.onboardingSkipped()
                            }
                        }

                        // Non-recorded goals that needed enrollment stop here, so no tabs are
                        // built in this pass.
                        if (!recordedGoal) {
                            return@Observer
                        }
                    } else if (shouldRedirectToMentorAssignment()) {
                        redirectToMentorAssignment()
                    }
                }

                // Plus users and free learners with the planner enabled, outside recorded goals,
                // wait on the migration observer; other users get the bar shown and tabs built
                // straight away.
                if ((SubscriptionType.isPlusUser(type) || isPlannerEnabledForFreeLearnerUseCase(
                        viewModel.currentGoal.value?.uid,
                        type.type,
                        viewModel.privateUser
                    )) && !viewModel.isRecordedGoal()
                ) {
                    // Guarded so repeated subscription emissions do not add a second migration
                    // observer.
                    if (!viewModel.migration.hasActiveObservers()) {
                        viewModel.migration.observe(this, MigrationObserver(this))
                    }
                } else if (SubscriptionType.isPlusUser(type) && viewModel.isRecordedGoal()) {
                    viewModel.showPlannerLoading(false)
                    binding?.bottomNavView?.show()
                    initBottomTabsWithViewPager(type)
                } else {
                    binding?.bottomNavView?.show()
                    initBottomTabsWithViewPager(type)
                }

                // subscriptionType can emit more than once: a second observer would open the unlocked item twice.
                if (!isPlatformGoal && !SubscriptionType.isPlusUser(type) && !viewModelUnlock.postEnroll.hasObservers()) {
                    observeFreePlanUnlockSuccessScreen()
                }

                // Menu user and menu info are synced after every subscription emission.
                loadMenuApiData()
            }
        )

        // Only acts when a community tab exists; the red pill for unseen live events takes
        // priority over the blue one for unread posts, and the tag is hidden before a new one is
        // shown so they never stack.
        viewModel.unreadPostsNotification.observe(
            this,
            {
                if (viewModel.tabList.contains(TabItemType.COMMUNITY)) {
                    val hasUnseenLiveEvent = it?.hasUnseenLiveEvents ?: false
                    val hasUnreadPosts = it?.isAnyUnreadPost ?: false
                    val itemIdx = viewModel.tabList.indexOf(TabItemType.COMMUNITY)
                    val communityTab = binding?.bottomNavView?.getItemAt(itemIdx)
                    communityTab?.let {
                        if (hasUnseenLiveEvent) {
                            communityTab.hidePillTag()
                            communityTab.showPillTag(UnNotificationTagView.TagType.RED)
                        } else if (hasUnreadPosts) {
                            communityTab.hidePillTag()
                            communityTab.showPillTag(UnNotificationTagView.TagType.BLUE)
                        } else {
                            communityTab.hidePillTag()
                        }
                    }
                }
            }
        )

        viewModel.cmsCommunityPollingInfo.observe(
            this,
            cmsCommunityPollingInfo@{
                // A missing value stops here without starting polling.
                val pollingIntervalLong =
                    it?.learnerUnreadPostsNotificationPollingInterval
                        ?: return@cmsCommunityPollingInfo

                // Polling starts only for an interval of at least 500; smaller values are ignored.
                if (pollingIntervalLong >= 500) {
                    viewModel.startPollingForCommunityUnreadPostsNotification(
                        pollingInterval = pollingIntervalLong
                    )
                }
            }
        )

        // Only a true value acts; when the store tab is not already selected, the view model's
        // selection is updated before the bar's, so click handling sees a consistent selected tab.
        viewModel.storeDefaultTabStatus.observe(
            this,
            storeDefaultTabStatus@{
                if (it != true) return@storeDefaultTabStatus

                if (viewModel.selectedTab != TabItemType.STORE) {
                    val itemIdx = viewModel.tabList.indexOf(TabItemType.STORE)
                    viewModel.setSelectedTab(itemIdx)
                    binding?.bottomNavView?.setSelection(itemIdx)
                }
            }
        )
    }

    /**
     * The when has no else, so adding a TabItemType value stops compilation until it is mapped
     * here. All home variants map to Home, with the force-centre flag true only for a free user on
     * a goal with the centre tab enabled who is not a centre learner.
     */
    fun mapToTab(titleList: List<TabItemType>): MutableList<UnBottomTabView.Data> {
        return titleList.map {
            when (it) {
                TabItemType.PLATFORM_HOME_PAID,
                TabItemType.GTP_HOME,
                TabItemType.LITE_HOME,
                TabItemType.DISCOVERY_HOME,
                TabItemType.RECORDED_HOME,
                TabItemType.FREE_HOME -> {
                    val isForceCentre = viewModel.isCentreTabEnabled() && viewModel.isFreeUserForCurrentGoal().isTrue() && !viewModel.isCentreLearner()
                    UnBottomTabView.Data.Home(isForceCentre)
                }
                TabItemType.STORE -> UnBottomTabView.Data.Store
                TabItemType.PLANNER -> UnBottomTabView.Data.Planner
                TabItemType.PROFILE -> UnBottomTabView.Data.Me()
                TabItemType.LESSONS -> UnBottomTabView.Data.Lessons
                TabItemType.PLATFORM_BROWSE -> UnBottomTabView.Data.Browse
                TabItemType.CENTRE -> UnBottomTabView.Data.Centre
                TabItemType.COMMUNITY -> UnBottomTabView.Data.Community
                TabItemType.SELF_STUDY -> UnBottomTabView.Data.SelfStudy
                TabItemType.PLUS -> UnBottomTabView.Data.Plus
                TabItemType.INTRO_HOME -> UnBottomTabView.Data.IntroHome
            }
        }.toMutableList()
    }

    /**
     * With the streak experiment on, the sheet lists the two thresholds (a null threshold shows
     * 0). It opens only while the per-type preference, e.g. "streak_nudge_type-1", is still true
     * (the default) and no sheet with the same tag is attached; the preference is set false right
     * after showing, so each nudge type appears once.
     */
    fun handleStreakIntroBS(localStreakSnapshot: ProfileDailyActivityResponse?) {
        localStreakSnapshot?.let {
            val listItems = if (it.getExperimentEnabled()) {
                listOf(
                    ListItem.Small(
                        id = "streak_list_item_1",
                        title = "Watch ${it.watchMinsThreshold.orZero()} minutes",
                        imageStart = ImageSource.DrawableSource(drawable = R.drawable.ic_streak_watchmin),
                    ),
                    ListItem.Small(
                        id = "streak_list_item_2",
                        title = "Attempt ${it.questionsAttemptThreshold.orZero()} questions",
                        imageStart = ImageSource.DrawableSource(drawable = R.drawable.ic_streak_question),
                    ),
                )
            } else {
                null
            }
            if (appSharedPreference.getBoolean("streak_nudge_type-${it.nudgeType}", true) && supportFragmentManager.findFragmentByTag("UnStoryIntroBottomSheetTag") == null) {
                homeEvents.onStreakIntroBSViewed(viewModel.currentGoal.value, it.experimentBucket?.streakNewDefinition)
                val storyIntroBottomSheet = UnStoryIntroBottomSheet.getInstance(
                    StoryIntroBottomSheetData(
                        assetSource = ImageSource.UrlSource(url = it.nudgeData?.imageUrl?.app),
                        title = it.nudgeData?.header ?: "",
                        subTitle = it.nudgeData?.description ?: "",
                        comboButtonData = UnComboButtonData.Single(UnButtonData(getString(R.string.got_it), type = UnButtonNew.ButtonType.PRIMARY)),
                        featureItems = listItems,
                    ),
                )
                // The tap runs the tab-specific action before dismissing; dismissal, by tap or
                // otherwise, logs the dismiss event.
                storyIntroBottomSheet.onStartButtonClick = {
                    streakIntroBSActionClicked()
                    storyIntroBottomSheet.dismiss()
                }
                storyIntroBottomSheet.setOnDismissListener {
                    homeEvents.onStreakIntroBSDismissed(viewModel.currentGoal.value, it.experimentBucket?.streakNewDefinition)
                }
                storyIntroBottomSheet.show(supportFragmentManager, "UnStoryIntroBottomSheetTag")
                appSharedPreference.setBoolean("streak_nudge_type-${it.nudgeType}", false)
            }
        }
    }

    /**
     * Profile and free home go to the profile streak navigation, discovery home to its streak
     * tooltip; other tabs do nothing.
     */
    fun streakIntroBSActionClicked() {
        when (viewModel.selectedTab) {
            TabItemType.PROFILE, TabItemType.FREE_HOME -> viewModel.handleProfileStreakNavigation()
            TabItemType.DISCOVERY_HOME -> viewModel.handleDiscoveryStreakToolTip()
            else -> return
        }
    }

    /**
     * Unlike observeStreakData, a null nudgeApplicable counts as false here, and the type must be
     * 2 or 3.
     */
    fun handleStreaksDialog(localStreakSnapshot: ProfileDailyActivityResponse?) {
        localStreakSnapshot?.let {
            val watchPercent = getStreakPercentage(it.watchMinutes, it.watchMinsThreshold)
            val questionAttemptPercent = getStreakPercentage(it.questionsAttempted, it.questionsAttemptThreshold)
            val isApplicable = it.nudgeApplicable.orFalse() && (it.nudgeType in 2..3)
            // Time at which this nudge was last shown, so it is shown at most once a day
            val nudgeId: Long = appSharedPreference.getLong(key = "streak_nudge_type-" + it.nudgeType.toString() + "-" + it.nudgeData?.id.toString(), defValue = 0)
            val calendar = Calendar.getInstance()
            val today = calendar.transformToStartOfDay()
            calendar.timeInMillis = nudgeId
            // Both times are reduced to the start of their day, so any earlier show today counts
            // as shown.
            val isShown = today == calendar.transformToStartOfDay()
            val showStreakDialog = isApplicable && !isShown
            if (showStreakDialog) {
                appSharedPreference.setLong(prefKey = "streak_nudge_type-" + it.nudgeType.toString() + "-" + it.nudgeData?.id.toString(), value = System.currentTimeMillis())
                binding?.composeView?.setContent {
                    StreakDialogContent(it, it, this, watchPercent, questionAttemptPercent)()
                }
            }
            // showIf(false) hides the compose view, so a second call on the same day also hides a
            // dialog that is still on screen.
            binding?.composeView?.showIf(showStreakDialog)
        }
    }

    fun hideComposeView() {
        binding?.composeView?.hide()
    }

    /**
     * Fetches only when the flow flag is exactly false (null skips), the first-time run is over
     * and the user is Plus.
     */
    fun fetchAwarenessBs(oldSubType: SubscriptionType?, isInFreeOpsFlow: Boolean?) {
        if (isInFreeOpsFlow == false && !viewModel.isFirstTime) {
            if (SubscriptionType.isPlusUser(oldSubType)) {
                viewModel.fetchFeatureBroadcastData(goalUid = viewModel.currentGoal.value?.uid)
            }
        }
    }

    /**
     * A non-null dot payload shows a blue pill on the self-study tab and null hides it; each call
     * adds another observer.
     */
    fun initDoubtsNudgeObserver() {
        viewModel.getDoubtsNotificationDotsData().observe(this) { tabData ->
            binding?.bottomNavView?.getItemAt(viewModel.indexOfTabItem(TabItemType.SELF_STUDY))?.run {
                if (tabData != null) showPillTag(UnNotificationTagView.TagType.BLUE)
                else hidePillTag()
            }
        }
    }

    /**
     * Shows the blue store pill when either the given tab data or the current order redirect value
     * is non-null; both null hides it.
     */
    fun setupStoreNudge(storeTabData: NotificationDotData.TabData?) {
        val orderRedirectValue = viewModel.getStoreNotificationDotData().value
        binding?.bottomNavView?.getItemAt(viewModel.indexOfTabItem(TabItemType.STORE))?.run {
            if (storeTabData != null || orderRedirectValue != null) {
                showPillTag(UnNotificationTagView.TagType.BLUE)
            } else hidePillTag()
        }
    }

    /**
     * Called when the tabs are built; each call converts the stream to a new LiveData and observes
     * it.
     */
    fun initStoreNudgeObserver() {
        viewModel.getStoreNotificationDotData().asLiveData().observe(this) { setupStoreNudge(it) }
    }

    /**
     * Requires a loaded goal, since currentGoal.value!! throws otherwise; a null
     * hasEnrolledInCourses counts as enrolled via orTrue(), so no redirect follows.
     */
    fun shouldRedirectToCourseEnrollment(isEnrollmentFeatureEnabled: Boolean): Boolean {
        return isEnrollmentFeatureEnabled && !viewModel.hasSkippedSetup() && !viewModel.currentGoal.value!!.hasEnrolledInCourses.orTrue()
    }

    /**
     * Verify if the current goal contains both uid and name
     */
    fun isValidCurrentGoal(): Boolean {
        return !viewModel.currentGoal.value?.uid.isNullOrEmpty() && !viewModel.currentGoal.value?.name.isNullOrEmpty()
    }

    /**
     * Needs the goal's onboarding flag to be true and both uid and name present.
     */
    fun shouldRedirectToGloRecap(): Boolean {
        return viewModel.currentGoal.value?.isGoalOnboardingAvailable == true && isValidCurrentGoal()
    }

    /**
     * The count is raised before navigating, so with MAX_MENTOR_ASSIGNMENT_REDIRECTION = 3 the
     * redirect stops once the stored count reaches 3.
     */
    fun redirectToMentorAssignment() {
        viewModel.increaseMentorAssignmentRedirectCount()
        setupNavigation.gotoIconicOnboarding(this@HomeActivity, 2)
    }

    /**
     * Both uid and name are required; the literal 3 is passed as is alongside the goal's
     * onboarding and iconic fields.
     */
    fun redirectToGloRecap() {
        val currentGoalUid = viewModel.currentGoal.value?.uid
        val currentGoalName = viewModel.currentGoal.value?.name
        if (currentGoalUid != null && currentGoalName != null) {
            setupNavigation.gotoGLOScreen(
                this,
                currentGoalUid,
                currentGoalName,
                viewModel.currentGoal.value?.userOnboardingStatus,
                3,
                viewModel.currentGoal.value?.isIconicAvailable,
                viewModel.iconicOnboardingStatus.value,
                shouldSkipMentorAssignmentRedirection(),
                viewModel.currentGoal.value?.isCentreAvailable.orFalse(),
            )
        }
    }

    /**
     * Needs the iconic flag, iconic status 2, no skip extra on the launch intent and fewer than
     * three earlier redirects.
     */
    fun shouldRedirectToMentorAssignment(): Boolean {
        return viewModel.currentGoal.value?.isIconicAvailable == true &&
            (viewModel.iconicOnboardingStatus.value == 2) &&
            !shouldSkipMentorAssignmentRedirection() &&
            viewModel.getMentorAssigmentRedirectionCount() < MAX_MENTOR_ASSIGNMENT_REDIRECTION
    }

    /**
     * The blocker shows when goal onboarding is available and the user's onboarding status is
     * anything but 10, null included; e.g. status 5 shows it, status 10 or an unavailable flag
     * does not.
     */
    fun checkForGLO() {
        val showGlo = viewModel.currentGoal.value?.isGoalOnboardingAvailable?.takeIf { it }?.let {
            viewModel.currentGoal.value?.userOnboardingStatus?.takeIf {
                it == 10
            } == null
        } ?: false
        if (showGlo) {
            setupNavigation.gotoGLOBlocker(this@HomeActivity)
        }
    }

    /**
     * A null type does nothing. The view model rebuilds the tab list for the type, the adapter
     * gets it and is reassigned to the pager, and the bar gets the matching icons; after layout
     * the stored selection is checked before BottomTabSelectionAction applies it.
     */
    fun initBottomTabsWithViewPager(subscriptionType: SubscriptionType?, animate: Boolean = false) {
        if (subscriptionType == null) {
            return
        }
        viewModel.updateTabList(subscriptionType)
        pagerAdapter.setTabData(viewModel.tabList)
        this.binding?.viewpager?.offscreenPageLimit = 3
        this.binding?.viewpager?.adapter = pagerAdapter
        this.binding?.bottomNavView?.apply {
            this.bottomIconDataList = mapToTab(viewModel.tabList)
            doAfterLayout {
                val currentTabData = pagerAdapter.initialTabData.toTypedArray().getOrNull(0)
                val senderSource = currentTabData?.source ?: TabSource.DEEPLINK
                // An out-of-range selected tab is reset to the home screen, except when the
                // planner exists and the first tab data came from a conversational notification.
                if (viewModel.tabList.indexOf(viewModel.selectedTab) !in (0 until bottomIconDataList.size) && !(viewModel.tabList.contains(TabItemType.PLANNER) && senderSource == TabSource.CONVERSATIONAL_NOTIFICATION)) {
                    viewModel.setSelectedTab(Constants.AppConfig.SCREEN_HOME)
                }

                if (senderSource.isAIMentorChatSource) {
                    viewModel.lastClickedTab = Constants.AppConfig.SCREEN_HOME
                }
                // An out-of-range or AI mentor-sourced last-clicked tab falls back to the home
                // screen index, so the selection action never gets an invalid index.
                if (viewModel.lastClickedTab !in (0 until bottomIconDataList.size)) {
                    viewModel.lastClickedTab = Constants.AppConfig.SCREEN_HOME
                }
                BottomTabSelectionAction(animate, this@HomeActivity, this, subscriptionType)()

            }
            // Each click records the selection, shows the pager and hides the nav host and both
            // FABs; the centre tab then swaps to the nav graph instead.
            onIconClick = setOnIconClick@{ index, _, _ ->
                viewModel.setSelectedTab(index)
                this@HomeActivity.binding?.viewpager?.show()
                this@HomeActivity.binding?.navHostFragment?.hide()
                this@HomeActivity.binding?.fabAiDoubtChat?.hide()
                this@HomeActivity.binding?.fabUnaContainer?.root?.hide()
                when (viewModel.tabElementAt(index)) {
                    TabItemType.CENTRE -> setUpNavGraph()
                    TabItemType.PROFILE -> {
                        // With a profile fragment, a resume job starts; without one, any
                        // still-active earlier job is cancelled.
                        if (pagerAdapter.profileFragment != null) {
                            profileResumeJob = this@HomeActivity.lifecycleScope.launch {
                                ProfileFragmentResumer(this@HomeActivity)()
                            }
                        } else if (this@HomeActivity.profileResumeJob?.isActive == true) {
                            this@HomeActivity.profileResumeJob?.cancel("Cancelling resume job")
                        }
                    }
                    else -> {}
                }
                if (viewModel.tabElementAt(index) == TabItemType.PLANNER) {
                    // Tapping the planner tab again while it is shown jumps to today
                    if (this@HomeActivity.binding?.viewpager?.currentItem == viewModel.indexOfTabItem(TabItemType.PLANNER)) {
                        val showUna = if (viewModel.tabList.contains(TabItemType.INTRO_HOME) || viewModel.tabList.contains(TabItemType.DISCOVERY_HOME) || viewModel.tabList.contains(TabItemType.FREE_HOME))
                            false
                        else
                            true
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled(), false)
                        viewModel.goToToday()
                        return@setOnIconClick
                    }
                }

                // Switches without animation; the FABs are hidden again so only the tab branches
                // below can show one.
                this@HomeActivity.binding?.viewpager?.setCurrentItem(index, false)
                this@HomeActivity.binding?.fabAiDoubtChat?.hide()
                this@HomeActivity.binding?.fabUnaContainer?.root?.hide()
                when (viewModel.tabElementAt(index)) {
                    TabItemType.INTRO_HOME -> {
                        // Always true inside this branch, since the clicked tab is INTRO_HOME.
                        val showUna = viewModel.tabList.contains(TabItemType.INTRO_HOME)
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled(), viewModel.isAIDoubtEnabled())
                        homeEvents.onIntroTabClicked(viewModel.currentGoal.value)
                    }
                    TabItemType.PLANNER -> {
                        // The Una FAB is offered on planner only when no intro, discovery or free
                        // home tab exists; the doubt FAB is never offered here.
                        val showUna = !viewModel.tabList.contains(TabItemType.INTRO_HOME) && !viewModel.tabList.contains(TabItemType.DISCOVERY_HOME) && !viewModel.tabList.contains(TabItemType.FREE_HOME)
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled(), false)
                        homeEvents.onPlannerClicked(viewModel.currentGoal.value)
                        if (!isPlannerViewed) {
                            isPlannerViewed = true
                        }
                    }
                    TabItemType.STORE -> {
                        homeEvents.onStoreClicked(viewModel.currentGoal.value)
                    }
                    TabItemType.DISCOVERY_HOME -> {
                        val showUna = viewModel.tabList.contains(TabItemType.INTRO_HOME).not() && viewModel.tabList.contains(TabItemType.DISCOVERY_HOME)
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled(), viewModel.isAIDoubtEnabled())
                        homeEvents.onDiscoveryClicked(
                            viewModel.currentGoal.value,
                            lastClickSource ?: "Online Tab"
                        )
                        lastClickSource = null
                    }
                    TabItemType.FREE_HOME -> {
                        val showUna = viewModel.tabList.contains(TabItemType.INTRO_HOME).not() && viewModel.tabList.contains(TabItemType.FREE_HOME)
                        handleFabVisibility(showUna, viewModel.isAIMentorEnabled(), viewModel.isAIDoubtEnabled())
                    }
                    TabItemType.PROFILE -> {
                        homeEvents.onProfileClicked(viewModel.currentGoal.value)
                    }
                    TabItemType.PLATFORM_BROWSE -> {
                        // Consumes the lpss from goToTab, or uses "Browse Tab", and clears it.
                        batchesTabViewModel.setLpss(lpssForBatchesTabFragment ?: "Browse Tab")
                        lpssForBatchesTabFragment = null
                    }
                    else -> {
                    }
                }
            }
        }
        // Same lookup as updateUserAvatar but driven by the view model; no Me tab means no update.
        viewModel.userAvatar.observe(this, {
            val iconData = UnBottomTabView.Data.Me(it)
            this.binding?.bottomNavView?.apply {
                val bottomTabItemViewIndex = bottomIconDataList.indexOfFirst { menuItem ->
                    menuItem is UnBottomTabView.Data.Me
                }

                if (bottomTabItemViewIndex in bottomIconDataList.indices) {
                    (binding.llContainer.getChildAt(bottomTabItemViewIndex) as UnBottomTabItemView)
                        .setData(getBottomTabIconData(iconData))
                }
            }
        })

        // The minimized view gets the "dark" or "light" theme name for the current mode.
        this.binding?.openhouseMinimized?.updateTheme(if (isDarkModeOn()) "dark" else "light")
        initStoreNudgeObserver()
    }

    fun setUnaFab() {
        this.binding?.fabUnaContainer?.tvUna?.apply {
            // A null or empty name from the view model falls back to the default string.
            text = if (viewModel.getUnaName().isNullOrEmpty()) {
                getString(R.string.una)
            } else {
                viewModel.getUnaName()
            }
        }
    }

    /**
     * At most one FAB shows: the Una FAB when Una is allowed and the AI mentor is on, otherwise
     * the doubt chat FAB when AI doubts are on, otherwise neither.
     */
    fun handleFabVisibility(shouldShowUna: Boolean, isAIMentorEnabled: Boolean, isAiDoubtEnabled: Boolean) {
        setUnaFab()
        if (shouldShowUna) {
            if (isAIMentorEnabled) {
                this.binding?.fabUnaContainer?.root?.show()
                this.binding?.fabAiDoubtChat?.hide()
            } else {
                if (isAiDoubtEnabled) {
                    this.binding?.fabAiDoubtChat?.show()
                    this.binding?.fabUnaContainer?.root?.hide()
                } else {
                    this.binding?.fabUnaContainer?.root?.hide()
                    this.binding?.fabAiDoubtChat?.hide()
                }
            }
        } else {
            this.binding?.fabUnaContainer?.root?.hide()
            this.binding?.fabAiDoubtChat?.hide()
        }
    }

    /**
     * A null dot payload skips the update; otherwise only self-study, planner and profile
     * positions carry data and every other tab gets null, which hides its pill.
     */
    fun observeNotificationDots() {
        viewModel.getFeatureBroadcastData().observe(this) {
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

    /**
     * When shown, the half-transparent overlay dismisses the self-study tooltip on tap; when
     * hidden, its click listener is removed so it no longer takes touches.
     */
    fun observeOnBoardingOverlay() {
        viewModel.getShowHomeOnBoardingOverlay().observe(this) { shouldShow ->
            binding?.onboardingOverlayNav?.apply {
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

    /**
     * The lpss is stored before the selection so the PLATFORM_BROWSE click branch can pick it up.
     */
    override fun goToTab(tabItemType: TabItemType, lpss: String) {
        lpssForBatchesTabFragment = lpss
        binding?.bottomNavView?.setSelection(viewModel.tabList.indexOf(tabItemType))
    }

    /**
     * Multiplier 1 moves the bar down by its full height and the openhouse view by twice its
     * height; e.g. a 168 px bar with 0.5 moves 84 px. A null height counts as 0.
     */
    override fun translateBottomNav(translationMultiplier: Float) {
        binding?.bottomNavView?.translationY = binding?.bottomNavView?.height.orZero() * translationMultiplier
        binding?.openhouseMinimized?.translationY =
            (binding?.openhouseMinimized?.height.orZero()) * 2 * translationMultiplier
    }

    /**
     * Uses !!, so calling it after onDestroy throws.
     */
    override fun getBottomNav(): View = binding!!.bottomNavView

    /**
     * Applies only when planner is the first tab: while loading the stub is inflated once and the
     * loader is shown for a first-time user. On load, a first-time user starts the tour; otherwise
     * HomeUtils decides whether the store tooltip is offered. Each finished load also runs the
     * page deeplink check.
     */
    fun showPlannerLoader() {
        viewModel.getPlannerLoading().observe(this) { isLoading ->
            val isPlannerNavSelectedDefault =
                viewModel.tabElementAt(0) == TabItemType.PLANNER
            val isRecordedHome =
                viewModel.tabElementAt(0) == TabItemType.RECORDED_HOME
            val isFirstTimeDone = viewModel.getIsFirstTime().not()
            if (isLoading == true && isPlannerNavSelectedDefault) {
                // A null answer counts as not inflated via orTrue(), so inflate is only skipped
                // when the stub is known to be inflated.
                if (binding?.settingPlannerView?.isNotInflated().orTrue()) {
                    binding?.settingPlannerView?.inflate()
                }
            }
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

            if (!isLoading) {
                checkForPageDeepLinkAndRedirect()
            }
        }
    }

    /**
     * Same pattern for discovery home, but loading is true if either planner or discovery is
     * loading (null counts as false), and free learners are skipped entirely, deeplink check
     * included.
     */
    fun showDiscoveryLoader() {
        zipNullableLiveData(viewModel.getPlannerLoading(), viewModel.getDiscoveryLoading())
            .observe(this) { pairNullable ->
                val isFreeLearner = viewModel.privateUser?.isFreeLearner(viewModel.currentGoal.value?.uid)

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

    /**
     * Inflates the platform goal stub on the first loading emission and shows it only while
     * loading.
     */
    fun showPlatformGoalLoader() {
        viewModel.getPlatformGoalLoading().observeFreshly(this) { isLoading ->
            if (isLoading) {
                if (binding?.settingPlatformGoalView?.isNotInflated().orTrue()) {
                    binding?.settingPlatformGoalView?.inflate()
                }
            }
            binding?.settingPlatformGoalView?.showIf(isLoading)
        }
    }

    /**
     * Syncs the menu user and then the menu info; called after each subscription emission.
     */
    fun loadMenuApiData() {
        viewModel.syncMenuUser()
        viewModel.syncMenuInfo()
    }

    /**
     * -80 dp converted to pixels; the negative margin is handed to the base class's snackbar
     * placement.
     */
    override fun getSnackbarBottomMargin(): Float {
        return dpToPx(this, -80F).toFloat()
    }

    /**
     * A referral redirection event re-runs the page deeplink and referral check.
     */
    @Subscribe
    fun singularReferralLinkRedirection(userEvent: ReferralRedirectionEvent) {
        checkForPageDeepLinkAndRedirect()
    }

    /**
     * Back to the first tab, the socket is connected with false, and the store tooltip is offered
     * now that the tour is over.
     */
    @Subscribe
    fun onOnboardingComplete(onBoardingComplete: OnBoardingComplete) {
        binding?.bottomNavView?.setSelection(0)
        socketManager.connectSocket(false)
        checkAndShowStoreTooltip()
    }

    /**
     * MAIN thread mode, so the menu info resync starts on the main thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveMentoringPreferencesSet(event: LMPreferencesSetEvent) {
        val menuInfo: SelfStudyItemsData? = viewModel.getMenuInfo().value
        viewModel.syncMenuInfo()
    }

    @Subscribe
    fun goToStoreTab(data: NavigateToStoreTab) {
        // Acts only for a true flag and an existing store tab.
        if (data.goToStoreTab) {
            val storeTabIndex = viewModel.tabList.indexOf(TabItemType.STORE)
            if (storeTabIndex != -1) {
                binding?.bottomNavView?.setSelection(storeTabIndex)
            }
        }
    }

    /**
     * Reads the intent the activity was created with, since onNewIntent does not replace it.
     */
    fun shouldSkipMentorAssignmentRedirection(): Boolean {
        return intent.getBooleanExtra("should_skip_mentor_assignment", false)
    }

    /**
     * Enabled notifications only report the opt-in. On Android 13 (TIRAMISU) and later, with fewer
     * than 2 prompts this instance and no recorded denial, the runtime prompt is launched; every
     * other case opens system settings, e.g. an API 32 device with notifications off goes straight
     * to settings.
     */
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
            isRedirectedToSettings = true
            openAppSystemSettings()
        }
    }

    /**
     * A missing lessons tab gives index -1, which is passed to setSelection as is.
     */
    fun goToLessonsTab() {
        val lessonTabIndex = viewModel.tabList.indexOf(TabItemType.LESSONS)
        binding?.bottomNavView?.setSelection(lessonTabIndex)
    }

    @Subscribe
    fun updateFlagsOnLogout(logout: LogoutEvent) {
        // On logout the view model resets its flags.
        viewModel.updateFlagsOnLogout()
    }

    @Subscribe
    fun listenToFeatureActivationD7FlowEvent(event: FeatureActivationD7FlowCompletionEvent) {
        // Offline centre learners skip the feature activation flow; others have it fetched with
        // the event type, empty when null.
        if (viewModel.isOfflineCentreLearner.value == true) return
        viewModel.fetchAndOpenFeatureActivationD7FlowFromFeatureScreen(this, event.type.orEmpty())
    }

    @Subscribe
    fun onEvent(remindAskADoubtEvent: RemindAskADoubtEvent) {
        // Only a reminder with shouldRemind set rebuilds the doubt dot data.
        if (remindAskADoubtEvent.shouldRemind) {
            viewModel.initDoubtNotificationDotData()
        }
    }

    @Subscribe
    fun onEvent(doubtSuccessfullySubmittedEvent: DoubtSuccessfullySubmittedEvent) {
        // The view model is told a doubt was submitted.
        viewModel.onDoubtSuccessfullySubmitted()
    }

    @Subscribe
    fun onEvent(event: GtpHomeBrowseClickEvent) {
        // GTP home's browse click and recorded home's lesson click both lead to the lessons tab.
        goToLessonsTab()
    }

    @Subscribe
    fun onEvent(event: RecordedHomeLessonClickEvent) {
        goToLessonsTab()
    }

    @Subscribe
    fun onCommunityHomeResumeEvent(event: CommunityHomeResumeEvent) {
        // Unread posts are refetched for the current goal when community home resumes; no goal
        // means no fetch.
        viewModel.currentGoal.value?.uid?.let {
            viewModel.fetchUnreadPostsNotification(goalUid = it)
        }
    }

    @Subscribe
    fun onCommunityHomeLiveBannerSeenEvent(event: CommunityHomeLiveBannerSeenEvent) {
        // Copies the current value with live events marked seen, so the observer switches from the
        // red pill to blue or none; a null current value posts null, and postValue applies it
        // later on the main thread.
        viewModel.unreadPostsNotification.postValue(
            viewModel.unreadPostsNotification.value?.copy(
                hasUnseenLiveEvents = false
            )
        )
    }
}
