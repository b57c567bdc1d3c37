/*
 * Shows a full-screen paid trial offer built in Compose, fed by a PaidTrialResponse passed as an
 * intent extra and by CMS content and a loading flag that the view model streams. The system back
 * press and the screen's close button both open the same exit bottom sheet, whose buttons either
 * finish the activity or take the start-trial path. That path logs an analytics event and, once
 * the view model returns a checkout token, opens a payment page in a browser. The ExoPlayer
 * created inside the screen is handed back and kept in a field, so lifecycle callbacks and the
 * bottom sheet can pause, resume and release it.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R
import com.quadator.presubscription.api.data.PaidTrialResponse
import com.quadator.presubscription.events.PaidTrialEvents
import com.quadator.presubscription.viewModel.PaidTrialExpWelcomeViewModel
import com.quadator.presubscription.ui.composables.PaidTrialWelcomeScreen
import com.quadator.web.api.WebNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Paid trial welcome screen.
 */
@AndroidEntryPoint
class PaidTrialWelcomeActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var webNavigation: WebNavigation

    /**
     * Injected directly, not obtained through a view model provider, and used both for the CMS
     * fetch and for the checkout token.
     */
    @Inject
    lateinit var viewModel: PaidTrialExpWelcomeViewModel

    @Inject
    lateinit var paidTrialEvents: PaidTrialEvents

    @Inject
    lateinit var commonRepository: CommonRepository

    /**
     * Read once from the intent in onCreate. When the activity is started with null data, this
     * stays null and the analytics, start-trial path and exit sheet texts all get nothing.
     */
    private var paidTrialData: PaidTrialResponse? = null
    private var currentGoal: CurrentGoal? = null
    /**
     * Set only by the screen's onPlayerCreated callback, so it is null until the composable builds
     * the player. Every use goes through a safe call.
     */
    private var player: ExoPlayer? = null
    /**
     * Pausing for the activity lifecycle and pausing for the bottom sheet keep separate flags, so
     * each resume path only undoes its own pause.
     */
    private var wasPlayingBeforePause: Boolean = false
    private var wasPlayingBeforeBottomSheet: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Slide-up entry animation
        overridePendingTransition(R.anim.slide_up, R.anim.stay)

        // Hilt fills the injected fields during super.onCreate, so viewModel and paidTrialEvents
        // must not be touched before this call.
        super.onCreate(savedInstanceState)

        // Fetch CMS data on activity launch
        viewModel.fetchDataFromCms()

        // API 33 added the type-checked overload; older versions fall back to the deprecated
        // untyped lookup.
        paidTrialData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(ARG_PAID_TRIAL_DATA, PaidTrialResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra(ARG_PAID_TRIAL_DATA)
        }

        // Captured once and shared by the back handler and the close button, so both show
        // identical texts. Missing fields reach the sheet as nulls.
        val exitBottomSheetData = paidTrialData?.exitBottomSheet

        // An always-enabled callback bound to this activity's lifecycle replaces the default back
        // behaviour. Back never finishes the activity directly; the user has to choose in the
        // sheet.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    openExitBottomSheet(
                        title = exitBottomSheetData?.title,
                        subtitle = exitBottomSheetData?.subtitle,
                        imageUrl = exitBottomSheetData?.exitImage,
                        leftButtonText = exitBottomSheetData?.cta?.backHome,
                        rightButtonText = exitBottomSheetData?.cta?.startTrial,
                        onLeftClick = { finish() },
                        onRightClick = { handleStartTrialClick() },
                        onSheetShow = {
                            // Remember playing state before bottom sheet opens
                            wasPlayingBeforeBottomSheet = player?.isPlaying == true
                            player?.pause()
                        },
                        onSheetDismiss = {
                            // Resume video playback if it was playing before bottom sheet opened
                            if (wasPlayingBeforeBottomSheet) {
                                player?.play()
                            }
                            wasPlayingBeforeBottomSheet = false
                        }
                    )
                }
            }
        )

        // Analytics: trial page load
        paidTrialData?.goalDetails?.let { goal ->
            val goalId = goal.uid
            // The goal's name is sent as the second analytics argument, and the event fires only
            // when both uid and name are non-null.
            val txnId = goal.name
            if (goalId != null && txnId != null) {
                paidTrialEvents.onTrialPageLoad(goalId, txnId)
            }
        }

        val composeView = ComposeView(this).apply {
            // Keeps the composition alive until the activity's view tree lifecycle is destroyed,
            // rather than disposing it when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                BlendiarmusTheme {
                    // collectAsState recomposes the screen each time the view model's flows emit,
                    // such as when the CMS fetch started above completes.
                    val isLoading by viewModel.isLoading.collectAsState()
                    val cmsResponse by viewModel.cmsDataResponse.collectAsState()
                    PaidTrialWelcomeScreen(
                        cmsResponse,
                        isLoading = isLoading,
                        paidTrialData = paidTrialData,
                        onCloseClick = {
                            openExitBottomSheet(
                                title = exitBottomSheetData?.title,
                                subtitle = exitBottomSheetData?.subtitle,
                                imageUrl = exitBottomSheetData?.exitImage,
                                leftButtonText = exitBottomSheetData?.cta?.backHome,
                                rightButtonText = exitBottomSheetData?.cta?.startTrial,
                                onLeftClick = { finish() },
                                onRightClick = { handleStartTrialClick() },
                                onSheetShow = {
                                    // Remember playing state before bottom sheet opens
                                    wasPlayingBeforeBottomSheet = player?.isPlaying == true
                                    player?.pause()
                                },
                                onSheetDismiss = {
                                    // Resume video playback if it was playing before bottom sheet opened
                                    if (wasPlayingBeforeBottomSheet) {
                                        player?.play()
                                    }
                                    wasPlayingBeforeBottomSheet = false
                                }
                            )
                        },
                        onStartTrialClick = { handleStartTrialClick() },
                        onPlayerCreated = { exoPlayer ->
                            player = exoPlayer
                        }
                    )
                }
            }
        }

        setContentView(composeView)
    }

    fun handleStartTrialClick() {
        // When goalDetails is null, neither the event nor the navigation happens. When only uid or
        // name is missing, navigation still runs without the event.
        paidTrialData?.goalDetails?.let { goal ->
            val goalId = goal.uid
            val txnId = goal.name
            if (goalId != null && txnId != null) {
                paidTrialEvents.startTrialClicked(goalId, txnId)
            }
            handlePaymentNavigation()
        }
    }

    fun handlePaymentNavigation() {
        try {
            // The goal id falls back from the trial data, to the repository's current goal, to a
            // fixed code, so it is empty only if an upstream uid is an empty string.
            val goalId =
                paidTrialData?.goalDetails?.uid
                    ?: commonRepository.currentGoalFlow.value?.uid
                    ?: "TMUVD"
            // An empty result stops the navigation. For example, goal uid "G1" with no skuDetails
            // gives subscriptionId "", and nothing is launched.
            val subscriptionId = paidTrialData?.skuDetails?.uid.orEmpty()

            if (goalId.isNotEmpty() && subscriptionId.isNotEmpty()) {
                // Tied to lifecycleScope, so a token request still pending when the activity is
                // destroyed is cancelled.
                lifecycleScope.launch {
                    val token = viewModel.getCheckoutRedirectionToken() // Get redirection token
                    // A null token means the user stays on this screen and nothing is shown.
                    if (token != null) {
                        // The query carries the goal uid, subscription uid and checkout token,
                        // inserted into the string as they are.
                        val paymentUrl =
                            "https://quadator.com/redirect/payment?source=app&goal_uid=$goalId&subscription_uid=$subscriptionId&token=$token"
                        try {
                            webNavigation.openUrlInChromeOrDefaultBrowser(
                                this@PaidTrialWelcomeActivity,
                                paymentUrl
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun openExitBottomSheet(
        title: String?,
        subtitle: String?,
        imageUrl: String?,
        leftButtonText: String?,
        rightButtonText: String?,
        onLeftClick: () -> Unit,
        onRightClick: () -> Unit,
        onSheetShow: () -> Unit,
        onSheetDismiss: () -> Unit
    ) {
        // The click, show and dismiss callbacks go straight into the fragment's constructor, and a
        // new fragment is built on each call.
        val bottomSheet = ExitBottomSheetFragment(
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            leftButtonText = leftButtonText,
            rightButtonText = rightButtonText,
            onLeftClick = onLeftClick,
            onRightClick = onRightClick,
            onSheetShow = onSheetShow,
            onSheetDismiss = onSheetDismiss
        )
        // Each call adds another fragment under this same tag.
        bottomSheet.show(supportFragmentManager, "PaidTrialExitBottomSheet")
    }

    override fun onPause() {
        super.onPause()
        // Remember if video was playing before pause
        wasPlayingBeforePause = player?.isPlaying == true
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resume video playback if it was playing before pause
        if (wasPlayingBeforePause) {
            player?.play()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field after release turns later player calls, such as a sheet dismiss
        // arriving late, into no-ops.
        player?.release()
        player = null
    }

    override fun finish() {
        // The slide-down transition runs for every finish, including the sheet's left button.
        super.finish()
        // Slide-down exit animation
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    companion object {
        private const val ARG_PAID_TRIAL_DATA = "arg_paid_trial_data"
        /**
         * PaidTrialResponse is stored as a Parcelable extra, and a null data argument leaves the
         * activity's paidTrialData null.
         */
        fun getStartIntent(context: Context, data: PaidTrialResponse?): Intent {
            return Intent(context, PaidTrialWelcomeActivity::class.java).apply {
                putExtra(ARG_PAID_TRIAL_DATA, data)
            }
        }

        /**
         * Builds the intent through getStartIntent so that both entry points use the same extra
         * key.
         */
        fun startActivity(context: Context, data: PaidTrialResponse?) {
            val intent = getStartIntent(context, data)
            context.startActivity(intent)
        }
    }
}
