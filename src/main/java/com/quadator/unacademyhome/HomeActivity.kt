package com.quadator.unacademyhome

import android.Manifest
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.app.legacy.api.WebEngageApi
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.community.api.CommunityNavigation
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.userModel.OnBoardingToolTipType
import com.quadator.consumption.entitiesModule.userModel.UserAvatarEvent
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabItemView
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabView
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.payment.api.playBilling.PlayPurchasesAndProductSync
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.platformbatches.api.BatchesTabViewModelApi
import com.quadator.presubscription.api.interfaces.NavigationHelper
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.referral.api.ReferralEventInterface
import com.quadator.setup.api.SetupNavigation
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import com.quadator.unacademyhome.onboarding.events.OnBoardingEvents
import com.quadator.unacademyhome.unlock.UnlockViewModel
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe

@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {


    private var lpssForBatchesTabFragment: String? = null
    /**
     * The night mode is read once, when the activity is constructed, not re-read later.
     */
    private var currentDarkModeValue: Int = AppCompatDelegate.getDefaultNightMode()

    /**
     * Runnables posted here always run on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    lateinit var navigationHelper: NavigationHelper

    lateinit var aimNavigationInterfce: AimNavigationInterfce

    lateinit var doubtsNavigation: AadNavigationInterface

    lateinit var viewModel: HomeViewModel

    lateinit var batchesTabViewModel: BatchesTabViewModelApi

    lateinit var viewModelUnlock: UnlockViewModel

    lateinit var setupNavigation: SetupNavigation
    lateinit var preSubNavigation: PreSubscriptionNavigatorInterface

    lateinit var preSubSharedPref: PreSubSharedPrefInterface

    lateinit var preSubDateHelper: PreSubDateHelper
    lateinit var navigationInterface: NavigationInterface

    lateinit var referralEventInterface: ReferralEventInterface

    lateinit var syllabusNavigation: SyllabusNavigation

    lateinit var gtpNavigation: GtpNavigation

    lateinit var communityNavigation: CommunityNavigation

    lateinit var socketManager: ISocketManager

    lateinit var webEngageApi: WebEngageApi

    lateinit var appSharedPreference: AppSharedPreference

    lateinit var referralDetailUseCase: ReferralDetailUseCase

    lateinit var homeEvents: HomeEvents

    lateinit var onBoardingEvents: OnBoardingEvents

    lateinit var playPurchasesAndProductSync: PlayPurchasesAndProductSync

    lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase

    lateinit var onboardingToolTip: OnboardingToolTip

    lateinit var batchGroupEvents: BatchGroupEventsApi

    lateinit var miscHelper: MiscHelperInterface

    lateinit var featureActivationApi: FeatureActivationApi

    private var attemptToLaunch = 0
    private var lastClickSource: String? = null
    private var onBoardingStarted = false
    private var isPlannerViewed = false
    private var isPaidTrialDecisionResolved = false
    lateinit var navigation: NavigationInterface

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        homeEvents.sendPushNotificationPermission(it, NOTIFICATION_BOTTOM_SHEET)
        webEngageApi.setWebEngageDevicePushOptIn(pushOptIn = it)
        // A grant marks notifications enabled. A denial increments the deny count and records that
        // the prompt was launched.
        if (it) {
            viewModel.setNotificationEnabled(true)
        } else {
            viewModel.setNotificationDenyCount()
            viewModel.setAskNotificationPermissionLaunched(true)
        }
    }

    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            when {
                // Only coarse location decides the outcome; a missing key counts as denied.
                permissions.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    false
                ) -> {
                    homeEvents.sendPopUpCtaClickedEvent(true, ACCESS_LOCATION)
                    viewModel.requestOneTimeUserLocationPostPermission(locationRequestListener)
                }
                else -> {
                    homeEvents.sendPopUpCtaClickedEvent(false, ACCESS_LOCATION)
                }
            }
        }

    private val locationSettingsRequest =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult? ->
            when (result?.resultCode) {
                RESULT_OK -> {
                    viewModel.requestOneTimeUserLocationOnLocationSettings(locationRequestListener)
                }
                else -> {
                    // A null result or any code other than RESULT_OK falls back to the default
                    // location, so the listener still gets a location.
                    viewModel.getDefaultLocation(locationRequestListener)
                }
            }
        }

    /**
     * Any exception from the event call or from launching the settings dialog is dropped, so no
     * result arrives and no default-location fallback runs.
     */
    private var locationRequestListener: (IntentSenderRequest) -> Unit = {
        runCatching {
            homeEvents.sendPopUpViewedEvent(SYSTEM_LOCATION_POPUP)
            locationSettingsRequest.launch(it)
        }
    }


    private var isRedirectedToSettings = false
    private var profileResumeJob: Job? = null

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
        /**
         * Caps mentor assignment redirects at 3.
         */
        const val MAX_MENTOR_ASSIGNMENT_REDIRECTION = 3

        // Key for bundle
        const val OFFLINE_CENTER_FEEDBACK_FLOW = "offline_center_feedback"

        /**
         * Delay in milliseconds: 12000L is 12 seconds.
         */
        const val HOME_LOCATION_NOTIFICATION_DELAY = 12000L
        const val NOTIFICATION_BOTTOM_SHEET = "Bottom Sheet"

        const val SYSTEM_LOCATION_POPUP = "System Location Popup"

        const val ACCESS_LOCATION = "Access Location"
    }

    private lateinit var onBoardingList: List<OnBoardingToolTipType>
    var binding: HomeActivityBinding? = null
    lateinit var pagerAdapter: HomePagerAdapter
    private var navController: NavController? = null

    // Refreshes the avatar shown on the "Me" tab of the bottom navigation.
    @Subscribe
    fun updateUserAvatar(userEvent: UserAvatarEvent) {
        // binding is null outside the window where the layout is bound, so the event is ignored
        // then.
        val bottomNavView = binding?.bottomNavView ?: return
        val userData = UnBottomTabView.Data.Me(userEvent.url)

        // An empty or null tab list has no Me tab to update.
        if (bottomNavView.bottomIconDataList.isNullOrEmpty()) return

        var selectedIndex = -1
        // Only the first Me tab gets the new avatar.
        for (i in bottomNavView.bottomIconDataList.indices) {
            val data = bottomNavView.bottomIconDataList[i]
            if (data is UnBottomTabView.Data.Me) {
                selectedIndex = i
                break
            }
        }

        // selectedIndex stays -1 when no Me tab exists, and this range check skips the update in
        // that case. The lookup assumes the children of llContainer are in the same order as
        // bottomIconDataList and are all UnBottomTabItemView; otherwise the cast throws or the
        // wrong tab is updated.
        val isValidTabIndex = selectedIndex in 0 until bottomNavView.bottomIconDataList.size
        if (isValidTabIndex) {
            (bottomNavView.binding.llContainer.getChildAt(selectedIndex) as UnBottomTabItemView).setData(
                bottomNavView.getBottomTabIconData(userData)
            )
        }
    }

}
