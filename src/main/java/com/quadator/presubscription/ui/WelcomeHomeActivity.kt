/*
 * Shows the welcome screen before a subscription as an Epoxy list whose models are built by
 * WelcomeController from view model data. onCreate wires the controller's callbacks and then takes
 * one of two paths. Either it shows the setting-up animation and waits three seconds before
 * subscribing to the view model, or it shows a progress loader and subscribes at once. Each
 * LiveData observer copies its value into a controller field and usually requests a model rebuild.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy, so
 * ResetPendingPayment events can clear the controller's payment flag.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.data.ResetPendingPayment
import com.quadator.payinparts.api.navigation.PayInPartsNavigation
import com.quadator.presubscription.R
import com.quadator.presubscription.WelcomeController
import com.quadator.presubscription.databinding.ActivityWelcomeHomeBinding
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.events.FreeTrialEvents
import com.quadator.presubscription.events.WelcomeEvents
import com.quadator.presubscription.navigation.WelcomeNavigator
import com.quadator.presubscription.viewModel.WelcomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@WebDeepLink
class WelcomeHomeActivity: UnAnalyticsAppCompatActivity() {

    /**
     * Backing field for binding. It is null before inflation and after onDestroy, and reading
     * binding at those times throws.
     */
    private var _binding: ActivityWelcomeHomeBinding? = null
    val binding: ActivityWelcomeHomeBinding
        get() = _binding!!

    /**
     * Comes from the launch intent. It picks the setting-up animation path and also sets the
     * controller's shouldSupressTtu.
     */
    private var showSetupLoader = false

    private var goalUid: String? = null
    /**
     * Set when the user opens the talk flow, so onStart can tell that the screen is being returned
     * to from there.
     */
    private var isTtuOpen = false
    var currentGoal: CurrentGoal? = null
    private var privateUser: PrivateUser? = null
    private var ttuStatusData: TtuStatus? = null
    /**
     * Default CTA text, replaced once both the user and a goal uid are known.
     */
    private var subCtaText = "View subscription plans"

    @Inject
    lateinit var viewModel: WelcomeViewModel

    @Inject
    lateinit var welcomeEvents: WelcomeEvents

    @Inject
    lateinit var commonEvents: CommonEvents

    @Inject
    lateinit var freeTrialEvents: FreeTrialEvents

    @Inject
    lateinit var payInPartsNavigation: PayInPartsNavigation

    @Inject
    lateinit var controller: WelcomeController

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var navigator: WelcomeNavigator

    /**
     * Milliseconds the setting-up animation plays before any observer is attached.
     */
    private val initialDelaySettingUpAnim = 3000L

    override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate so the screen slides up over a previous screen that stays in
        // place.
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
        super.onCreate(bundle)

        _binding = ActivityWelcomeHomeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Without an item animator, the frequent requestModelBuild calls change items without
        // change animations.
        binding.welcomeRecycler.setItemAnimator(null)
        binding.welcomeRecycler.layoutManager = LinearLayoutManager(this)
        binding.welcomeRecycler.setController(controller)
        // Lets the Epoxy models in this list receive visibility callbacks.
        EpoxyVisibilityTracker().attach(binding.welcomeRecycler)

        showSetupLoader = intent.getBooleanExtra(ARG_SHOW_SETUP_LOADER, false)
        controller.shouldSupressTtu = showSetupLoader

        controller.testimonialVideoPlayed = { mediaId, mediaTitle ->
            commonEvents.testimonialVideoPlayed(currentGoal, mediaId, mediaTitle, "Interstitial Screen")
        }
        controller.testimonialCardSeen = {
            commonEvents.testimonialCardSeen(currentGoal, "Interstitial Screen")
        }

        controller.onCloseActivity = {
            closeActivity()
        }

        // Branches on the experiment version. "Test1" unlocks through the view model. "Test2"
        // clears the button loading state, rebuilds and opens the free-trial onboarding. Any other
        // value, including null, closes the screen, which also logs the try-for-free event.
        controller.freeTrialClicked = { isFreeTrialClick->
            freeTrialEvents.freeTrialSelected(currentGoal, "Goal Page")
            when (viewModel.freeTrialExpVersion.value) {
                "Test1"-> {
                    viewModel.unlockFreeTrial(isFreeTrialClick)
                }
                "Test2" -> {
                    controller.tryFreeBtnLoading = false
                    controller.requestModelBuild()
                    navigationInterface.lmNavigation.gotoLmFreeTrialOnboarding(this@WelcomeHomeActivity, isFreeTrialClick, true, false, false)
                }
                else -> {
                    closeActivity()
                }
            }
        }

        // The delayed coroutine runs in lifecycleScope. If the activity is destroyed within the
        // three seconds, it is cancelled and the observers are never attached.
        if (showSetupLoader) {
            binding.pbLoader.hide()
            binding.settingPlanner.show()
            // Let the setting-up animation play before loading the screen data
            lifecycleScope.launch {
                delay(initialDelaySettingUpAnim)
                addObservers()
            }
        } else {
            binding.pbLoader.show()
            binding.settingPlanner.hide()
            addObservers()
        }
        registerEvent()
    }

    @Subscribe
    fun onEvent(resetPendingPayment: ResetPendingPayment) {
        // Only a reset flag of true clears the payment state. The controller is not rebuilt here,
        // so the change appears on the next rebuild.
        if (resetPendingPayment.reset){
            controller.isCompletePayment = false
        }
    }

    fun registerEvent() {
        // The check makes repeated calls harmless, since EventBus throws when one subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Logs the try-for-free event with the current goal, which may be null, before finishing.
     */
    fun closeActivity() {
        welcomeEvents.onTryForFreeEvent(currentGoal)
        finish()
    }

    override fun onDestroy() {
        // Clears the binding so that later reads of binding fail instead of touching a destroyed
        // view tree.
        _binding = null
        unregisterEvent()
        super.onDestroy()
    }


    /**
     * The exit transition is set after super.finish so the screen slides down over the one beneath
     * it.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun getScreenNameForActivity(): String {
        return "Free - Plus Selection"
    }

    /**
     * Called from the goal observer once a goal with a uid exists. The callbacks read currentGoal
     * at click time. If the uid is null, navigation is skipped but the click event is still
     * logged.
     */
    fun setupOnClickHandlers() {
        controller.getSub = {
            currentGoal?.uid?.let {
                navigator.gotoPlanSelectionScreen(it)
            }
            commonEvents.getSubscriptionClicked(currentGoal, privateUser)
        }

        controller.gotoTalkToUA = {
            isTtuOpen = true
            currentGoal?.uid?.let {
                navigator.gotoTalkToUA(it)
            }
            commonEvents.ttuClicked(currentGoal, ttuStatusData, privateUser)
        }

        controller.gotoOffersActivity = {
            startActivity(Intent(this@WelcomeHomeActivity, SubscriptionOffersActivity::class.java))
            commonEvents.offersViewed(currentGoal,"NA","Interstitial")
        }

    }

    /**
     * Refetches talk and related data when the user comes back from the talk flow, then resets the
     * flag so a later onStart does not fetch again.
     */
    override fun onStart() {
        super.onStart()
        if (isTtuOpen) {
            isTtuOpen = false
            viewModel.fetchTtuLmpData()
        }
    }

    fun addObservers() {
        // A goal that is null or has an empty uid leaves the previous goal and handlers in place.
        // The private user observer is rebuilt on every goal emission, and it is removed first so
        // observers do not pile up.
        viewModel.currentGoal.observe(this) { currentGoal ->
            if (currentGoal != null) {
                if (!currentGoal.uid.isNullOrEmpty()) {
                    this.currentGoal = currentGoal
                    controller.currentGoal = currentGoal
                    goalUid = this.currentGoal?.uid
                    viewModel.initClass()
                    setupOnClickHandlers()
                }
            }
            viewModel.privateUserData.removeObservers(this)
            viewModel.privateUserData.observe(this) { user ->
                privateUser = user
                controller.user = privateUser
                goalUid?.let {
                    // The CTA text depends on the goal, so it is only computed once goalUid is
                    // set.
                    subCtaText = user.getSubText(it, true)
                    controller.getSubCtaText = subCtaText
                    controller.requestModelBuild()
                }
            }
        }

        // first holds the goal features and second the welcome data. Its arrival ends the loading
        // state by hiding both the animation and the loader.
        viewModel.welcomeLiveData.observe(this) {
            controller.welcomeData = it.second
            controller.goalFeaturesData = it.first
            binding.settingPlanner.hide()
            binding.pbLoader.hide()
            controller.requestModelBuild()
        }
        viewModel.ttuStatusData.observe(this) { ttuStatusData ->
            controller.ttuStatusData = ttuStatusData
            this.ttuStatusData = ttuStatusData
            controller.requestModelBuild()
        }

        viewModel.lmpData.observe(this) {
            controller.lmpData = it
            controller.requestModelBuild()
        }

        viewModel.ttuOptionsData.observe(this) {
            controller.ttuQuestionsData = it
            controller.requestModelBuild()
        }

        // The pair holds the error details and the retry action passed to the bottom sheet.
        viewModel.errorData.observeFreshly(this) {
            val onRetry = it.second
            val errorData = it.first
            ErrorBottomSheet.show(
                supportFragmentManager,
                errorData?.errorMessage,
                errorData?.errorMessageDesc,
                onRetry
            )
        }

        viewModel.freeTrialExpVersion.observe(this) {
            controller.freeTrialExpVersion = it!!
            controller.requestModelBuild()
        }

        // Sends the user to the home screen when the view model emits this value.
        viewModel.redirectUserToHome.observeOnce(this){
            navigationInterface.homeNavigation.gotoHome(this, true)
        }

        viewModel.tryFreeBtnLoading.observe(this){
            controller.tryFreeBtnLoading = it!!
            controller.requestModelBuild()
        }

        viewModel.isPendingPartPayment.observe(this){
            // Sets the payment flag without a rebuild, just as the EventBus reset does.
            controller.isCompletePayment = it!!
        }
    }

    companion object {
        private const val ARG_SHOW_SETUP_LOADER = "show_setup_loader"

        /**
         * Builds the intent that carries the setting-up loader flag read in onCreate.
         */
        fun getStartIntent(context: Context, showSetupLoader: Boolean) =
            Intent(context, WelcomeHomeActivity::class.java).apply {
                putExtra(ARG_SHOW_SETUP_LOADER, showSetupLoader)
            }

        fun startActivity(context: Context, showSetupLoader: Boolean) {
            context.startActivity(getStartIntent(context, showSetupLoader))
        }

    }
}
