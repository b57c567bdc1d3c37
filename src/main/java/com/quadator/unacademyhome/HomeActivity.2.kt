package com.quadator.unacademyhome

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.RequiresApi
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.FixFragmentHelper
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.areNotificationsEnabled
import com.quadator.core.util.hasCoarseLocationPermission
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.HomeCallback
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.unacademyhome.databinding.HomeActivityBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {
    var binding: HomeActivityBinding? = null
    lateinit var featureActivationApi: FeatureActivationApi

    private var lastClickSource: String? = null
    private var navController: NavController? = null

    private lateinit var locationPermissionRequest: ActivityResultLauncher<Array<String>>
    private lateinit var locationRequestListener: (IntentSenderRequest) -> Unit

    // Shows a pill tag on each bottom tab that has a dot to show, hides it otherwise
    fun updateNotificationDots(notificationDotsData: List<List<NotificationDotData.TabData>?>) =
        binding?.bottomNavView?.run {
            // Each outer index is the bottom-tab position; a null list or one without a dot hides
            // that tab's tag.
            notificationDotsData.forEachIndexed { index, tabData ->
                val tab = tabData?.firstOrNull { it.showDot == true }
                val tagData = tab?.mapToNotificationTagView()
                val item = getItemAt(index)
                when {
                    // A tag is shown only when both the tag data and the tab item exist.
                    tagData != null && item != null -> item.showPillTag(tagData)
                    else -> item?.hidePillTag()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which is where saved fragments get restored, so it sees the
        // saved state before that restore happens.
        FixFragmentHelper.intercept(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        lifecycle.addObserver(playPurchasesAndProductSync)
        // A failure while setting the content or measuring is only printed, and onCreate goes on
        // with the rest of the setup.
        try {
            setContentView(binding?.root)
            checkInternet()
            val rootView = findViewById<View>(android.R.id.content)
            // Posted so the height is read after the first layout pass; read directly here it
            // would still be 0.
            rootView.post {
                try {
                    val screenHeight = rootView.height
                    miscHelper.setHasNavBar(screenHeight, statusBarHeight)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        checkIconsRedirection()
        lockViewPagerSwipe()
        registerEvent()
        checkForOfflineCenterDeeplink(intent)
        checkForTabDeeplinkRedirection(intent)

        initOnboardingTooltip()
        getOnBoardingList()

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
        // The deeplink flag is the inverse of the normal-flow extra, so an intent without that
        // extra counts as coming from a deeplink.
        viewModel.isComingFromDeeplink().postValue(!viewModel.isComingFromNormalFlow())

        observePlusUserAndDeepLink()
        observeNotificationDots()
        observeOnBoardingOverlay()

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
            // The 12 s wait is tied to lifecycleScope, so if the activity is destroyed before
            // then, no location prompt is shown.
            delay(12000)

            if (viewModel.isAskLocationPermissionEnabled()) {
                askLocationPermission()
            }
        }

        // AI Doubts Chat Fab
        binding?.fabAiDoubtChat?.setOnClickListener {
            doubtsNavigation.gotoAIAad(
                activity = this
                , goalUid = viewModel.getCurrentGoalUid()
                , isFromAIAadFab = true
            )
        }

        // AI Una FAB
        binding?.fabUnaContainer?.fabUnaRoot?.setOnClickListener {
            val currentGoal = viewModel.getCurrentGoal().value
            aimNavigationInterfce.gotoAim(this@HomeActivity, viewModel.getCurrentGoalUid(), currentGoal?.name)
        }
    }

    fun setWebEngagePermissions() {
        if (areNotificationsEnabled(this@HomeActivity)) {
            webEngageApi.setWebEngageDevicePushOptIn(true)
        }
    }

    fun askLocationPermission() {
        if (hasCoarseLocationPermission()) {
            viewModel.requestOneTimeUserLocationPostPermission(locationRequestListener)
        } else {
            // The count is raised only after launching, so the system prompt is launched once for
            // as long as the stored count stays at 1 or more.
            if (viewModel.getLocationPermissionCount() < 1) {
                homeEvents.sendPopUpViewedEvent(name = "Access Location")
                locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
                viewModel.setLocationPermissionCount()
            }
        }
    }

    fun setBottomNavigationColor() {
        window.navigationBarColor = MaterialColors.getColor(window.decorView, R.attr.colorBase0)
    }

    fun observePageDeeplinkStatus() {
        viewModel.discoveryLoading.observe(this) {
            if (!it) {
                checkForPageDeepLinkAndRedirect()
            }
        }
    }

    fun setFirstAppLaunch() {
        lifecycleScope.launch {
            // If the activity is destroyed within these 5 s, the job is cancelled and the first
            // launch is not marked done.
            delay(5000)
            viewModel.setIsFirstLaunchDone(true)
        }
    }

    fun setUpNavGraph() {
        binding?.viewpager?.hide()
        binding?.navHostFragment?.show()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navController = navHostFragment?.navController
        navController?.let(::setStartFragment)
    }

    fun setStartFragment(navController: NavController) {
        val graph = navController.navInflater.inflate(navigationHelper.getNavGraph())
        // The start destination is replaced before setGraph, so the graph never starts at its
        // default destination.
        graph.setStartDestination(navigationHelper.getCentreDetailFragment())
        navController.setGraph(graph, getStartDestinationParams())
    }

    fun getStartDestinationParams(): Bundle = Bundle().apply {
        putBoolean("isBottomTabFlow", true)
        putString("click_source", lastClickSource ?: "Offline Tab")
        // The click source is used once; the next graph setup falls back to "Offline Tab" unless a
        // new source is set.
        lastClickSource = null
        // centreData is added last, so any same-named keys in it replace the two values above.
        viewModel.centreData?.let { putAll(it) }
    }

    fun observePendingGooglePlayPurchases(): Job = lifecycleScope.launch {
        // distinctUntilChanged sits after flowWithLifecycle, so a pending pair that is the same as
        // the last one is skipped when collection restarts on return to the foreground.
        playPurchasesAndProductSync.pendingPurchases
            .flowWithLifecycle(lifecycle).distinctUntilChanged()
            .collect(PendingPurchasesCollector(this@HomeActivity))
    }

    private class PendingPurchasesCollector(private val activity: HomeActivity) :
        FlowCollector<Pair<String, List<String>>> {
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        override suspend fun emit(value: Pair<String, List<String>>) {
            if (UserNotification.isNotificationPermissionRequestDisplayed.not() &&
                activity.isNotificationPermissionProvided().not() &&
                activity.shouldShowRequestPermissionRationale(NOTIFICATION_PERMISSION) &&
                activity.sharedPref.isPurchaseConfirmationDialogShownFirstTime().not()
            ) {
                // The flag is set before the dialog opens, so the dialog appears only once; every
                // later pending purchase gets the indefinite snackbar.
                activity.sharedPref.setIsPurchaseConfirmationDialogShownFirstTime(true)
                activity.showPurchaseConfirmationDialog()
            } else activity.showCancellableSnackBar(
                activity.getString(R.string.payment_pending),
                Snackbar.LENGTH_INDEFINITE,
                activity.colorRed40
            )
        }
    }

    fun checkForOfflineCenterDeeplink(intent: Intent?) {
        val isFromOfflineCenterFeedback = intent
            ?.getBooleanExtra("offline_center_feedback", false) ?: false
        // With no goalUid extra, the current goal is used.
        val goalUid = intent?.getStringExtra("goalUid")
            ?: viewModel.getCurrentGoalUid()
        if (isFromOfflineCenterFeedback) {
            // Removing the extra keeps a redelivered or reused intent from opening the feedback
            // again.
            intent?.removeExtra("offline_center_feedback")
            GlobalScope.launch {
                featureActivationApi.fetchAndOpenOfflineCenterFeedback(this@HomeActivity, goalUid)
            }
        }
    }

}
