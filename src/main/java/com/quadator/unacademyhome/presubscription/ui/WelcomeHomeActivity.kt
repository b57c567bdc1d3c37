/*
 * Shows a pre-subscription welcome screen as an Epoxy list in a RecyclerView, with a
 * WelcomeController building the rows. The activity passes controller callbacks on to analytics
 * events, navigation and the WelcomeViewModel. Each LiveData emission from the view model is
 * copied into the controller and followed by requestModelBuild. When launched with the
 * setup-loader flag, a setup animation plays for a fixed delay before any observer is attached;
 * otherwise a progress bar shows until welcome data arrives. Subscription, talk-to-UA and offers
 * click handlers are installed only after a goal with a non-empty uid is observed.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.LiveMentorshipHome
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityWelcomeHomeBinding
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.presubscription.WelcomeController
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents
import com.quadator.unacademyhome.presubscription.events.WelcomeEvents
import com.quadator.unacademyhome.presubscription.navigation.WelcomeNavigator
import com.quadator.unacademyhome.presubscription.viewModel.WelcomeViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@WebDeepLink
class WelcomeHomeActivity : UnAnalyticsAppCompatActivity() {
    companion object {

        private const val ARG_SHOW_SETUP_LOADER = "show_setup_loader"
        /**
         * The boolean stored here is read back in onCreate, which falls back to false when the
         * extra is absent.
         */
        fun getStartIntent(context: Context, showSetupLoader: Boolean): Intent {
            return Intent(context, WelcomeHomeActivity::class.java).apply {
                putExtra(ARG_SHOW_SETUP_LOADER, showSetupLoader)
            }
        }

        fun startActivity(
            context: Context,
            showSetupLoader: Boolean
        ) {
            context.startActivity(getStartIntent(context, showSetupLoader))
        }
    }

    private var _binding: ActivityWelcomeHomeBinding? = null
    /**
     * Non-null only between the inflate in onCreate and onDestroy; reading it outside that window
     * throws a NullPointerException.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: WelcomeViewModel
    /**
     * Created in onCreate, so every callback setter and observer that touches it must run after
     * onCreate.
     */
    lateinit var controller: WelcomeController
    private var showSetupLoader = false
    var goalUid: String? = null
    var currentGoal: CurrentGoal? = null
    var privateUser: PrivateUser? = null

    @Inject
    lateinit var navigator: WelcomeNavigator

    @Inject
    lateinit var commonEvents: CommonEvents

    @Inject
    lateinit var freeTrialEvents: FreeTrialEvents

    @Inject
    lateinit var welcomeEvents: WelcomeEvents

    @Inject
    lateinit var lmpSalesEvents: LmpSalesEvents
    /**
     * Set when the talk-to-UA screen is opened and consumed in onStart to refetch TTU and LMP data
     * once the user returns.
     */
    private var isTtuOpen: Boolean = false
    /**
     * The default label is kept unless the user's getSubText for the current goal returns non-null
     * text.
     */
    private var subCtaText: String? = "Get subscription"
    private var ttuStatusData: TtuStatus? = null
    /**
     * Milliseconds, so the setup animation runs for 3 seconds before observers are attached.
     */
    private val initialDelaySettingUpAnim: Long = 3000

    @Inject
    lateinit var navigationInterface: NavigationInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the screen enters sliding up; finish plays the matching
        // slide_down on exit.
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
        super.onCreate(savedInstanceState)
        _binding = ActivityWelcomeHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        controller = WelcomeController(lmpSalesEvents)
        // With no item animator, each requestModelBuild replaces rows without change animations.
        binding.welcomeRecycler.itemAnimator = null
        binding.welcomeRecycler.layoutManager = LinearLayoutManager(this)
        binding.welcomeRecycler.setController(controller)
        // Attaching the tracker lets the Epoxy models get visibility events as the list scrolls.
        val visibilityTracker = EpoxyVisibilityTracker()
        visibilityTracker.attach(binding.welcomeRecycler)
        showSetupLoader = intent.getBooleanExtra(ARG_SHOW_SETUP_LOADER, false)
        // The same launch flag that chooses the loader also tells the controller to suppress TTU
        // content.
        controller.setShouldSupressTtu(showSetupLoader)

        controller.setTestimonialVideoPlayed { trackingText, videoTag ->
            commonEvents.testimonialVideoPlayed(
                currentGoal,
                trackingText,
                videoTag,
                "Interstitial Screen"
            )
        }
        controller.setTestimonialCardSeen {
            commonEvents.testimonialCardSeen(
                currentGoal,
                "Interstitial Screen"
            )
        }
        controller.setOnCloseActivity { closeActivity() }
        // Branches on the free-trial experiment version. Test1 unlocks through the view model,
        // whose tryFreeBtnLoading drives the button state. Test2 clears the loading state itself
        // before opening onboarding. Any other value, including null, just closes the screen.
        controller.setFreeTrialClicked { callSrc ->

            freeTrialEvents.freeTrialSelected(currentGoal, "Goal Page")
            when (viewModel.freeTrialExpVersion.value) {
                "Test1" -> {
                    viewModel.unlockFreeTrial(callSrc)

                }
                "Test2" -> {
                    controller.setTryFreeBtnLoading(false)
                    controller.requestModelBuild()
                    navigationInterface.lmNavigation.gotoLmFreeTrialOnboarding(
                        this,
                        callSrc,
                        true,
                        false,
                        false
                    )

                }
                else -> {
                    closeActivity()
                }
            }

        }

        if (showSetupLoader) {
            binding.pbLoader.hide()
            binding.settingPlanner.show()
            // Let the setup animation play before the data is shown
            lifecycleScope.launch {
                // lifecycleScope is cancelled when the activity is destroyed, so addObservers
                // never runs after destruction even if the delay is still pending.
                delay(initialDelaySettingUpAnim)
                addObservers()
            }
        } else {
            // The progress bar stays visible until the first welcomeData emission hides it.
            binding.pbLoader.show()
            binding.settingPlanner.hide()
            addObservers()
        }
    }

    /**
     * Logs the try-for-free event before finishing. Both the controller's close callback and the
     * free-trial fallback come through here.
     */
    fun closeActivity() {
        welcomeEvents.onTryForFreeEvent(currentGoal)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding releases the view hierarchy once the activity is gone.
        _binding = null
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    /**
     * Called from the goal observer each time a valid goal arrives. The subscription and
     * talk-to-UA events are logged even when the goal uid is null and no navigation happens.
     */
    fun setupOnClickHandlers() {
        controller.setGetSub {
            currentGoal?.uid?.let { navigator.gotoPlanSelectionScreen(it) }
            commonEvents.getSubscriptionClicked(currentGoal, privateUser)
        }
        controller.setGotoTalkToUA {
            // Set before navigating so that onStart refetches when the talk-to-UA screen returns
            // here.
            isTtuOpen = true
            currentGoal?.uid?.let {
                navigator.gotoTalkToUA(it)
            }
            commonEvents.ttuClicked(currentGoal, ttuStatusData, privateUser)
        }
        controller.setGotoOffersActivity {
            startActivity(
                Intent(
                    this,
                    SubscriptionOffersActivity::class.java
                )
            )
            commonEvents.offersViewed(currentGoal, "NA", "Interstitial")
        }
    }

    override fun onStart() {
        super.onStart()
        if (isTtuOpen) {
            // Reset before fetching so that each return from talk-to-UA triggers exactly one
            // refetch.
            isTtuOpen = false
            viewModel.fetchTtuLmpData()
        }
    }

    fun addObservers() {
        viewModel.currentGoal.observe(this) {
            // A null goal or a goal with an empty uid leaves the stored goal, the handlers and
            // initClass untouched.
            if (it != null && !it.uid.isNullOrEmpty()) {
                currentGoal = it
                controller.setCurrentGoal(currentGoal)
                goalUid = currentGoal?.uid
                viewModel.initClass()
                setupOnClickHandlers()
            }
            viewModel.privateUserData.observe(this) { privateUser ->
                this.privateUser = privateUser
                controller.setUser(privateUser)
                // The CTA text is computed only once a goal uid is known. If getSubText returns
                // null, the default label stays and no rebuild is requested here.
                goalUid?.let {
                    subCtaText = privateUser.getSubText(goalUid!!)
                    if (subCtaText != null) {
                        controller.setGetSubCtaText(subCtaText!!)
                        controller.requestModelBuild()
                    }
                }
            }
        }
        viewModel.welcomeData.observe(this) {
            controller.setWelcomeData(it)
            // Both loaders are hidden because either one may be showing, depending on the launch
            // flag.
            binding.settingPlanner.hide()
            binding.pbLoader.hide()
            controller.requestModelBuild()
        }
        viewModel.ttuStatusData.observe(this) {
            controller.setTtuStatusData(it)
            ttuStatusData = it
            controller.requestModelBuild()
        }
        viewModel.lmpData.observe(this) {
            controller.setLmpData(it)
            controller.requestModelBuild()
        }

        viewModel.ttuOptionsData.observe(this) {
            controller.setTtuQuestionsData(it)
            controller.requestModelBuild()
        }
        // Each error is a pair: the first element supplies the sheet's title and description, and
        // the second element is passed through as the last argument.
        viewModel.errorData.observeFreshly(this) {
            ErrorBottomSheet.show(
                supportFragmentManager,
                it.first?.errorMessage,
                it.first?.errorMessageDesc,
                it.second
            )
        }
        viewModel.freeTrialExpVersion.observe(this) {
            controller.setFreeTrialExpVersion(it)
            controller.requestModelBuild()
        }
        // Sends the user to the home screen when the view model requests a redirect.
        viewModel.redirectUserToHome.observeOnce(this) {
            navigationInterface.homeNavigation.gotoHome(this, true)
        }
        viewModel.tryFreeBtnLoading.observe(this) {
            controller.setTryFreeBtnLoading(it)
            controller.requestModelBuild()
        }
        this.liveMentorShipObservers()
    }


    /**
     * Only Success states change the button. With null data the safe-call yields null, which is
     * not true, so the free-trial button is shown. Loading or error states leave the controller's
     * previous setting in place.
     */
    fun liveMentorShipObservers() {
        viewModel.liveInteractionLatestSession.observe(this) {
            when (it) {
                is ApiState.Success<*> -> {
                    val data = it.data as LiveMentorshipHome?
                    val shouldShowFreeTrialBtn = data?.anyFreeTrialSessionBooked != true
                    controller.setShouldShowFreeTrialButton(shouldShowFreeTrialBtn)
                    controller.requestModelBuild()
                }
                else -> Unit
            }
        }

    }


    /**
     * Fixed screen name returned to the analytics base activity.
     */
    override fun getScreenNameForActivity(): String {
        return "Free - Plus Selection"
    }
}
