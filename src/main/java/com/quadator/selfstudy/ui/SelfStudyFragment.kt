/*
 * Fills one RecyclerView through an injected Epoxy controller and routes taps on its rows to
 * navigation and analytics. LiveData and flows from the injected view model are copied onto
 * controller properties, and the controller calls back into onSelected, which dispatches on the
 * runtime type of the tapped item. onViewCreated attaches the observers tied to the view, while
 * the loadData override sets up the search bar and list and binds the remaining data. The
 * unToolTip field holds at most one open tooltip: the D7 and Lite tooltip paths check it before
 * showing and clear it on dismiss. showWithAutoDismiss dims the screen through overlayContainer
 * and closes its tooltip after ten seconds unless onPause cancels the job first.
 */
package com.quadator.selfstudy.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.core.view.doOnNextLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.color.MaterialColors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.animations.FadeInAnimator
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.consumption.entitiesModule.menumodel.GetSubscriptionItem
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames
import com.quadator.featureactivation.api.data.local.featureActivationD7ScreenNamesFromAlternateValue
import com.quadator.featureactivation.api.data.local.featureActivationD7ScreenNamesFromValue
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.home.api.D7TestPracticeNavigation
import com.quadator.home.api.data.ResetPendingPayment
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.home.api.unlock.UnlockNavigation
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubEvents
import com.quadator.referral.api.ReferralNavigation
import com.quadator.selfstudy.R
import com.quadator.selfstudy.analytics.SelfStudyEvents
import com.quadator.selfstudy.api.model.MenuListItem
import com.quadator.selfstudy.customview.SelfStudyButton
import com.quadator.selfstudy.databinding.FragmentSelfStudyBinding
import com.quadator.selfstudy.databinding.SelfStudyBrowseCardBinding
import com.quadator.selfstudy.helper.getItemType
import com.quadator.selfstudy.ui.epoxy.controller.SelfStudyEpoxyController
import com.quadator.selfstudy.ui.epoxy.model.MediumListItemModel_
import com.quadator.selfstudy.viewmodel.SelfStudyViewModel
import com.quadator.setup.api.AddressNavigation

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Listens for both the Epoxy controller's item callbacks and the unlock callbacks. It passes
 * itself twice to showUnlockBS, so fpuUnlocked and fpuUnlockClicked forward that sheet's events to
 * preSubEvents together with the current goal and user.
 */
class SelfStudyFragment : LazyLoadFragment(),
    SelfStudyItemClickListener,
    UnlockEventsInterface {

    /**
     * Set in onCreateView and cleared in both onDestroyView and onDestroy. Code that can run after
     * the view is gone, such as posted runnables and the adapter observer, reads this field with
     * ?. because the binding getter would throw.
     */
    private var _binding: FragmentSelfStudyBinding? = null

    @Inject
    lateinit var selfStudyEvents: SelfStudyEvents

    @Inject
    lateinit var viewModel: SelfStudyViewModel

    @Inject
    lateinit var d7TestPracticeNavigation: D7TestPracticeNavigation

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var epoxyController: SelfStudyEpoxyController

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    @Inject
    lateinit var unlockNavigation: UnlockNavigation

    @Inject
    lateinit var preSubEvents: PreSubEvents

    @Inject
    lateinit var referralNavigation: ReferralNavigation

    @Inject
    lateinit var addressNavigation: AddressNavigation

    @Inject
    lateinit var competeNavigation: CompeteNavigation

    /**
     * Holds the offering uids whose "batch viewed" event has already been sent, so each offering
     * is reported at most once per fragment instance. Nothing ever clears it.
     */
    private var recordedContentEventTracker: MutableList<String> = mutableListOf()

    /**
     * Non-null view of _binding. It throws a NullPointerException if read before onCreateView or
     * after onDestroyView.
     */
    internal val binding: FragmentSelfStudyBinding get() = _binding!!

    /**
     * Written only by the zipLiveData observer in bindData and null until that observer first
     * runs. Click handlers either fall back to an empty uid or skip navigation while it is null.
     */
    private var currentGoal: CurrentGoal? = null

    /**
     * Written by the same observer as currentGoal. It is passed on to analytics and, for non-Plus
     * users, to the controller's goal data.
     */
    private var privateUser: PrivateUser? = null

    /**
     * Mirrors the view model's free-plan unlock flow, which is collected while the view is
     * started. checkUnlockStatusAndOpen reads it to choose between opening a feature at once and
     * showing the unlock sheet.
     */
    var isFreePlanUnlocked = false

    // Used to dismiss tooltip
    private var unToolTip: UnToolTipView? = null

    /**
     * The ten-second auto-dismiss coroutine started by the most recent showWithAutoDismiss call.
     * Each call overwrites it, so only the latest one can be cancelled, and onPause does so.
     */
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelfStudyBinding.inflate(inflater, container, false)
        // Uses the default argument. onDestroy pairs it with setIsMenuOpen(false), so the flag
        // spans the fragment's lifetime, not just one view.
        viewModel.setIsMenuOpen()
        return binding.root
    }

    /**
     * This label and the screen name below are the same literal, so a change to one does not carry
     * over to the other.
     */
    override fun getLPSForFragment(): String {
        return "Self Study"
    }

    override fun getScreenNameForFragment(): String {
        return "Self Study"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before onViewCreated or loadData attach any observer.
        viewModel.resetLiveData()
        // The receiver is registered here and unregistered in onDestroy, so it survives view
        // recreation. Because it can fire while no view exists, its handler only calls into the
        // view model.
        registerOHOnboardingBroadcast()
    }

    /**
     * Listens on the local broadcast manager only, for the action
     * "open_house_onboarding_complete".
     */
    private fun registerOHOnboardingBroadcast() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("open_house_onboarding_complete"))
    }

    /**
     * Also drops the EventBus subscription. onViewCreated registers it on every view creation, but
     * only onDestroy removes it.
     */
    private fun unregisterOHOnboardingBroadcast() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        unregisterEvent()
    }

    /**
     * Each broadcast it receives with the filtered action makes the view model refresh its
     * onboarding status. The intent contents are ignored.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateOpenhouseOnboardStatus()
        }
    }

    internal fun updateOpenhouseOnboardStatus() {
        viewModel.updateOpenhouseOnboardStatus()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before onCreate uses
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun loadData() {
        // Passes the subscription type's current value, which may still be null at this point. The
        // observer in subscribeToObservers fetches recorded contents again once the type emits.
        viewModel.fetchConstantIfRequiredAndInit(viewModel.getSubscriptionType().value, requireContext())
        // initUI needs binding, so this override must run after onCreateView. bindData follows and
        // registers the remaining observers.
        initUI()
        bindData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded by isRegistered, so recreating the view never registers twice.
        registerEvent()
        setDividerVisibility()
        subscribeToObservers()
        observerD7FlowCard()
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending auto-dismiss.
        job?.cancel()
        // Clearing the D7 screen makes showToolTipIfRequired return early until a value is set
        // again. onResume asks for the D7 flow from the server.
        viewModel.setFeatureActivationD7ToolTipScreen(null)
    }

    /**
     * Automatic load tracing is switched on or off by the remote config key
     * "self_study_screen_load_trace".
     */
    override fun shouldAutoTrace(): Boolean = firebaseRemoteConfig.getBoolean("self_study_screen_load_trace")

    private fun subscribeToObservers() {
        // The learner's subscription to the goal is known only after the first load when this tab opens first (a Lite
        // learner's home), so the recorded content (the crash courses of a Lite learner) follows it.
        viewModel.getSubscriptionType().observe(viewLifecycleOwner) { viewModel.fetchRecordedContents(it, true) }
        // Null emissions are ignored. true starts the loader animation; false ends loading and
        // runs the steps below.
        viewModel.getLoadingLD().observe(viewLifecycleOwner) { loading ->
            if (loading != null) {
                if (loading) {
                    binding.loader.playAnimation()
                } else {
                    // Load tracking waits for a finished layout, so it covers rendered rows: it
                    // runs now if the list is laid out with no layout pending, and otherwise on
                    // the next layout pass.
                    if (binding.selfStudyRecyclerview.isLaidOut && !binding.selfStudyRecyclerview.isLayoutRequested) {
                        trackScreenAsLoaded()
                    } else {
                        binding.selfStudyRecyclerview.doOnNextLayout { trackScreenAsLoaded() }
                    }

                    // When loading ends, only Plus users get the D7 tooltip check.
                    // observerD7FlowCard runs the same check when the D7 card arrives while not
                    // loading.
                    if (viewModel.isPlusUserForCurrentGoal()) {
                        showToolTipIfRequired()
                    }
                    binding.loader.stopAnimation()
                }
            }
        }

        // Replaces the whole notificationDotData list with the self-study tab data. Entries merged
        // in by the test-free observer below are dropped until it emits again.
        viewModel.getFeatureBroadcastData().observeFreshly(viewLifecycleOwner, Observer {
            epoxyController.notificationDotData = it?.notificationDotData?.selfStudyTabData
        })

        viewModel.getDoubtsNotificationDotData().observe(viewLifecycleOwner) {
            epoxyController.doubtNotificationDotData = it
        }

        // Each emission replaces any entry the controller already holds for the same feature, so
        // find() in the redirection methods sees the latest state.
        viewModel.getTestFreeNotificationDotData().observe(viewLifecycleOwner) {
            // Adding the updated notification data to the previously present notification objects.
            val list = mutableListOf<NotificationDotData.TabData>()
            // Example: old list [A(feature x), B(feature y)] plus a new C(feature y) becomes [A,
            // C]. A null old list gives just [C].
            val oldList = epoxyController.notificationDotData
            val newData = it
            oldList?.let {
                list.addAll(oldList.filter { old -> old.feature != newData.feature })
            }
            list.add(it)
            epoxyController.notificationDotData = list.toList()
        }

        // Only an explicit true dismisses; false and null are ignored.
        viewModel.getDismissToolTipLiveData().observe(viewLifecycleOwner) {
            if (it == true) {
                unToolTip?.dismiss()
            }
        }

        // launchWhenStarted suspends the collection while the view is below STARTED and cancels it
        // with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getFreePlanUnlockFlow().collect {
                isFreePlanUnlocked = it
            }
        }
        // Fires on each change to the onboarding steps. If the address step applies, the address
        // setup screen opens.
        viewModel.getAddressOnboardingStepsLiveData().observe(viewLifecycleOwner) {
            if (shouldshowAddressForLiteUsers()) {
                // The check compares to true only, so null or false goes on to open the address
                // setup screen.
                if (viewModel.isFromAddressDeepLink() == true) {
                    return@observe
                }
                addressNavigation.goToAddressSetupOnboardingScreen(requireContext(), currentGoal?.uid)
            }
        }
        // The rotating hint is set up only when the list is non-empty. setSearchBarHintAnimation
        // also requires the "Test1" variant.
        viewModel.getSearchBarHints().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                setSearchBarHintAnimation()
            }
        }
    }

    /**
     * First, if the controller holds tab data for this card's notificationIndex with showDot true,
     * its uid is posted as a positive click. After that, the card type picks the destination.
     */
    private fun browseCardItemRedirection(types: BrowseCardItemTypes) {
        val data = epoxyController.notificationDotData?.find {
            it.feature == types.notificationIndex && it.showDot == true
        }

        if (data != null) {
            data.uid?.let { uid ->
                viewModel.postFeatureBroadcastPositiveClick(2, uid)
            }
        }
        // The D7 screen name matching this card's type. It is compared case-insensitively with the
        // screen the D7 flow currently points at, to decide whether the tap counts as part of that
        // flow.
        var value = featureActivationD7ScreenNamesFromAlternateValue(types.type)?.value
        val featureActivationD7ToolTipScreen = viewModel.getFeatureActivationD7ToolTipScreen()
        when (types.type) {
            BrowseCardItemTypes.Browse.type -> {
                viewModel.goToBrowseScreen(requireContext())
                selfStudyEvents.browseClicked(currentGoal)
            }
            BrowseCardItemTypes.Tests.type -> {
                // In the D7 flow, free users open the tests and practice screen with
                // notificationTest set, and everyone else opens the D7 test/practice screen named
                // Tests. Outside the flow, the plain tests screen opens.
                if (value.equals(featureActivationD7ToolTipScreen, true)) {
                    if (viewModel.isFreeUserForCurrentGoal()) {
                        viewModel.goToTestsAndPracticeScreen(
                            context = requireContext(),
                            notificationTest = true
                        )
                    } else {
                        value = FeatureActivationD7ScreenNames.Tests.value
                        d7TestPracticeNavigation.openD7TestPracticeScreen(requireContext(), value)
                    }
                } else {
                    viewModel.goToTestsAndPracticeScreen(requireContext())
                }
            }
            BrowseCardItemTypes.Practice.type -> {
                // The practice-viewed event is sent on every tap, before either destination opens.
                selfStudyEvents.practiceSectionViewed(currentGoal)
                if (value.equals(featureActivationD7ToolTipScreen, true)) {
                    value = FeatureActivationD7ScreenNames.Practice.value
                    d7TestPracticeNavigation.openD7TestPracticeScreen(requireContext(), value)
                } else {
                    viewModel.gotToPracticeScreen(requireContext(), currentGoal?.uid ?: "")
                }
            }
            // The D7 flow is passed on as the source string "Feature Activation - D7"; outside the
            // flow it is null.
            BrowseCardItemTypes.Syllabus.type -> {
                val isD7Flow = if (value.equals(featureActivationD7ToolTipScreen, true)) {
                    "Feature Activation - D7"
                } else null
                viewModel.goToSyllabusTopicGroupScreen(requireContext(), isD7Flow)
                selfStudyEvents.syllabusTabClicked(currentGoal)
            }
        }
    }

    /**
     * Uses the same dot-click rule as the browse card, but finds the feature index through
     * getItemType on the menu item.
     */
    private fun menuListItemRedirection(item: MenuListItem, data: NotificationDotData.TabData?) {
        val notificationDotData = epoxyController.notificationDotData?.find {
            it.feature == item.getItemType()?.notificationIndex && it.showDot == true
        }
        if (notificationDotData != null) {
            notificationDotData.uid?.let { uid ->
                viewModel.postFeatureBroadcastPositiveClick(2, uid)
            }
        }

        var value = featureActivationD7ScreenNamesFromAlternateValue(item.type)?.value
        val analyticsSource = "Feature Activation - D7"
        val featureActivationD7ToolTipScreen = viewModel.getFeatureActivationD7ToolTipScreen()

        when (item.type) {
            // Doubts opens only when the goal has a uid. In the D7 flow the source string makes
            // checkUnlockStatusAndOpen skip the free-plan unlock check.
            MenuListItemTypes.Doubts.type -> {
                currentGoal?.uid?.let { goalId ->
                    val analyticsSource = if (value.equals(featureActivationD7ToolTipScreen, true)) {
                        analyticsSource
                    } else {
                        null
                    }

                    checkUnlockStatusAndOpen(analyticsSource = analyticsSource) {
                        // Null AAD and doubt-browse flags default to enabled.
                        viewModel.goToDoubtsScreen(
                            requireContext(),
                            goalId,
                            item.isAadEnabled ?: true,
                            item.isDoubtBrowseEnabled ?: true,
                            analyticsSource
                        )
                    }
                }
            }
            MenuListItemTypes.Notes.type -> {
                val analyticsSource = if (value.equals(featureActivationD7ToolTipScreen, true)) {
                    analyticsSource
                } else {
                    null
                }
                // A missing goal gives an empty uid and an empty name, and no topic is
                // preselected.
                viewModel.goToNotesScreen(
                    requireContext(),
                    goalUid = currentGoal?.uid ?: "",
                    goalName = currentGoal?.name ?: "",
                    topic = null
                )
                selfStudyEvents.notesClicked(currentGoal)
            }
            MenuListItemTypes.LiveMentoring.type -> {
                // When preferences are already set, the welcome-screen status is marked for the
                // goal and the ticket tab is preselected. A null flag counts as false.
                if (item.hasPreferencesSet == true)
                    viewModel.setLMWelcomeScreenStatusForNewUser(currentGoal?.uid ?: "")

                viewModel.goToLiveMentoringScreen(
                    requireContext(),
                    goalId = currentGoal?.uid ?: "",
                    byDefaultSelectTicket = item.hasPreferencesSet ?: false
                )
                selfStudyEvents.liveMentorShipClicked(currentGoal)
            }
            MenuListItemTypes.FreeLiveClass.type -> {
                viewModel.goToFreeLiveClasses(requireContext(), currentGoal?.uid ?: "")
            }
            MenuListItemTypes.OtherCourses.type -> {
                viewModel.goToFreeCourses(requireContext(), currentGoal?.uid ?: "")
            }
            // A null onboarding flag counts as not done. The origin is passed as "Self Study".
            MenuListItemTypes.OpenHouse.type -> {
                viewModel.goToOpenHouse(
                    requireContext(),
                    currentGoal?.uid ?: "",
                    item.isOnboardingDone ?: false,
                    "Self Study"
                )
            }
            // The event is sent before navigating. A null isNew counts as false.
            MenuListItemTypes.PrintedNotes.type -> {
                selfStudyEvents.BooksSctionClickedEvent(currentGoal)
                viewModel.goToAddressScreen(
                    requireContext(),
                    currentGoal?.uid ?: "",
                    item.isNew.orFalse()
                )
            }
        }
    }

    /**
     * Called from onViewCreated. The isRegistered check keeps repeated view creation from throwing
     * on a second register.
     */
    private fun registerEvent() {
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Receives ResetPendingPayment posts while registered, which lasts from onViewCreated until
     * onDestroy. Only reset == true acts: it refetches the subscription card as a hard reset and
     * then resets the pending payment, in that order.
     */
    @Subscribe
    fun onEvent(resetPendingPayment: ResetPendingPayment) {
        if (resetPendingPayment.reset) {
            viewModel.fetchSubscriptionCard(requireContext(), isPendingPaymentHardReset = true)
            viewModel.resetPendingPayment(requireContext())
        }
    }

    /**
     * Shows the divider under the search bar once the list has scrolled. It is hidden only while
     * row 0 is completely visible.
     */
    private fun setDividerVisibility() {
        binding.selfStudyRecyclerview.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Assumes a LinearLayoutManager, which setupRecyclerView installs.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstPos =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Example: scrolling until row 1 is the first completely visible row makes the
                    // divider visible. Scrolling back until row 0 fits hides it again.
                    binding.divider.visibility = if (firstPos == 0) View.INVISIBLE else View.VISIBLE
                }
            })
    }

    private fun setSearchClick() {
        with(binding) {
            // Every variant other than "Test1" gets this static hint. "Test1" gets the rotating
            // hints from setSearchBarHintAnimation instead.
            if (viewModel.getSearchBarImprovementExperimentVariation() != "Test1") {
                // Colours the leading "Search for " of the hint with the theme's secondary text colour.
                val spannable = SpannableString("Search for courses and educators")
                spannable.setSpan(
                    context?.getColorFromAttr(
                        R.attr.colorTextSecondary
                    )?.let { ForegroundColorSpan(it) },
                    0,
                    11,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                binding.searchHint.setText(spannable)
            }

            binding.searchBg.setOnClickListener {
                selfStudyEvents.searchClicked(currentGoal)
                // Users with an active subscription to the current goal open the plus search.
                // Everyone else, including an unknown user, opens the experiment search home.
                if (viewModel.privateUser?.isSubscriptionActive(currentGoal?.uid ?: "").isTrue()) {
                    viewModel.goToPlusSearchScreen(requireContext(), currentGoal?.uid ?: "")
                } else {
                    viewModel.goToSearchExperimentHomeScreen(requireContext(), currentGoal?.uid ?: "")
                }
            }
        }
    }

    override fun onDestroy() {
        // Undoes the registrations made in onCreate and onViewCreated before super.onDestroy runs.
        unregisterOHOnboardingBroadcast()
        viewModel.setIsMenuOpen(false)
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Refetches the D7 flow from the server on every resume, using the current subscription
        // type.
        viewModel.fetchFeatureActivationD7Flow(
            subscriptionType = viewModel.getSubscriptionType().value,
            isFetchFromServer = true
        )
        // Onboarding steps are fetched only for Lite users when the deep-link flag is exactly
        // false. A null flag skips the fetch.
        if (viewModel.isFromAddressDeepLink() == false && viewModel.isLiteUserForCurrentGoal()) {
            viewModel.fetchOnboardingStepsFromRemote(currentGoal?.uid ?: "")
        }
        // The Lite tooltip is skipped when the address onboarding is about to open.
        if (!shouldshowAddressForLiteUsers()) {
            showToolTipForLite()
        }
    }

    /**
     * True for Lite users when step "1" is pending and "do it later" was not pressed, or when step
     * "2" is pending whatever was pressed. Example: steps {"1"} after "do it later" gives false,
     * and steps {"2"} gives true. A null set gives false.
     */
    private fun shouldshowAddressForLiteUsers(): Boolean {
        val stepsSet = viewModel.getAddressOnboardingStepsLiveData().value
        val isDoItLaterPressed = viewModel.isDoItLaterPressed(currentGoal?.uid ?: "")
        return viewModel.isLiteUserForCurrentGoal() &&
            (
                (
                    isDoItLaterPressed.not() &&
                        stepsSet?.contains("1").orFalse()
                    ) || stepsSet?.contains("2").orFalse()
                )
    }

    /**
     * Waits 200 ms on the fragment's lifecycle scope, then offers the D7 tooltip to the browse
     * card and to each menu row. Only views with a measured height above zero are considered. Each
     * handler decides for itself whether its row matches.
     */
    private fun showToolTipIfRequired() = lifecycleScope.doAfterDelay(200L) {
        val screenToShow =
            viewModel.getFeatureActivationD7ToolTipScreen()
        // No D7 screen is pending, for example after onPause or after the ten-second auto-dismiss.
        if (screenToShow.isNullOrEmpty()) return@doAfterDelay

        epoxyController.run {
            browseCardView?.let {
                if (it.root.measuredHeight > 0) {
                    handleBrowseD7ToolTip(it)
                }
            }

            mapOfMenuItems?.let {
                it.forEach { entry ->
                    if (entry.value.root.measuredHeight > 0) {
                        handleMenuItemToolTips(entry.value, entry.key)
                    }
                }
            }
        }
    }

    private fun initUI() {
        setSearchClick()
        setupRecyclerView()
    }

    /**
     * Only for the "Test1" variant. It clears the static hint, shows the rotating hint view and
     * flips through the view model's hints every SEARCH_HINT_FLIP_INTERVAL.
     */
    private fun setSearchBarHintAnimation() {
        if (viewModel.getSearchBarImprovementExperimentVariation() == "Test1") {
            with(binding) {
                binding.searchHint.text = ""
                searchText.show()
                searchHintCircular.show()
                viewModel.getSearchBarHints().value?.let {
                    searchHintCircular.setTextList(it)
                    searchHintCircular.setFlippingTimeInterval(SEARCH_HINT_FLIP_INTERVAL)
                }
            }
        }
    }

    /**
     * Observers registered with this last as long as the fragment, while those using
     * viewLifecycleOwner end with the view.
     */
    private fun bindData() {
        viewModel.getSubscriptionCardData().observe(this) {
            epoxyController.subscriptionCardData = it
        }

        // Null emissions are ignored, so the controller keeps the last recorded content.
        viewModel.getRecordedContentData().observeFreshly(this) {
            if (it != null) {
                epoxyController.recordedContentEntity = it
            }
        }

        viewModel.getBrowseCardData().observe(this) {
            epoxyController.browseCardData = it
        }

        viewModel.getCompeteCardData().observe(this) {
            epoxyController.competeCardData = it
        }

        // For Lite users, each menu update also schedules the Lite tooltip once the list has a
        // finished layout.
        viewModel.getMenuInfo().observe(this) {
            epoxyController.selfStudyInfo = it
            if (viewModel.isLiteUserForCurrentGoal()) {
                if (binding.selfStudyRecyclerview.isLaidOut && !binding.selfStudyRecyclerview.isLayoutRequested) {
                    showToolTipForLite()
                } else {
                    binding.selfStudyRecyclerview.doOnNextLayout { showToolTipForLite() }
                }
            }
        }

        viewModel.getRenewalAndReferralCardLD().observe(this) {
            epoxyController.renewalAndReferralCardData = it
        }

        // The refer-now handler is set before the card data, so the card never has data without a
        // click action.
        viewModel.getReferralDetailLiveData().observe(viewLifecycleOwner) { detail ->
            if (detail != null) {
                epoxyController.onReferNowClick = {
                    referralNavigation.goToReferralScreen(requireContext())
                }
                epoxyController.referralCardData = detail
            }
        }
        // Pairs the current goal with the private user. This is the only place that fills
        // currentGoal and privateUser for the click handlers and analytics.
        zipLiveData(viewModel.getCurrentGoal(), viewModel.getPrivateUserLiveData()).observe(
            viewLifecycleOwner
        ) {
            val (goal, user) = it
            currentGoal = goal
            privateUser = user
            // A null goal shows a toast and leaves the controller's goal data unchanged.
            if (currentGoal == null) {
                Toast.makeText(context, "Response not loaded", Toast.LENGTH_LONG)
                    .show()
            } else {
                val isSubscribed = viewModel.isPaidUser(goalUid = goal?.uid, user = user)

                // Plus users get goal data without the user object, and everyone else gets the
                // user too. The isPaidUser flag is computed the same way in both cases.
                if (viewModel.isPlusUserForCurrentGoal()) {
                    goal?.let {
                        epoxyController.setGoalData(
                            currentGoal,
                            null,
                            isPaidUser = isSubscribed
                        )
                    }
                } else {
                    goal?.let {
                        epoxyController.setGoalData(
                            currentGoal,
                            privateUser,
                            isPaidUser = isSubscribed
                        )
                    }
                }
            }
        }
        // onDestroyView removes this observer again.
        epoxyController.adapter.registerAdapterDataObserver(adapterDataObserver)
        viewModel.showError.observe(viewLifecycleOwner) {
            // The pair holds the error and an optional retry action. A missing action becomes a
            // no-op, and missing texts become empty strings.
            val callback: () -> Unit = it?.second ?: {}
            showBottomSheet(
                InfoBottomSheetFragment.Data(
                    it?.first?.errorMessage ?: "",
                    it?.first?.errorMessageDesc ?: "",
                    ImageSource.DrawableSource(
                        R.drawable.ic_error_bs_icon
                    ),
                    UnComboButtonData.Single(
                        UnButtonData(
                            text = getString(R.string.try_again),
                            type = UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                ),
                endButtonClickListener = null,
                callback
            )
        }
        // The controller invokes this when the awareness card is seen. It reads currentGoal at
        // call time.
        epoxyController.cardSeen = {
            selfStudyEvents.awarenessSectionViewed(currentGoal)
        }
    }

    private fun setupRecyclerView() {
        (binding.selfStudyRecyclerview.layoutManager as LinearLayoutManager)
            .setRecycleChildrenOnDetach(true)
        with(binding.selfStudyRecyclerview) {
            // Rows fade in with a decelerating curve. onDestroyView clears the animator before the
            // list is torn down.
            itemAnimator = FadeInAnimator(DecelerateInterpolator())

            // Copied onto the controller before the controller is attached to the list.
            epoxyController.isOfflineCentreLearner = viewModel.isOfflineCentreLearner
            layoutManager = LinearLayoutManager(requireContext())
            setController(epoxyController)
            // Binds the tracker to the RecyclerView in current fragment
            EpoxyVisibilityTracker().attach(this)
        }
    }

    /**
     * Dispatches on the runtime type of the tapped item; types not listed here are ignored. The
     * position and tab data parameters are passed along only by the banner and menu branches.
     */
    override fun <T> onSelected(item: T, position: Int?, data: NotificationDotData.TabData?) {
        when (item) {
            is BrowseCardItemTypes -> {
                browseCardItemRedirection(item)
            }
            is MenuListItem -> {
                menuListItemRedirection(item, data)
            }
            is BannerItem -> {
                // Every banner tap is reported first, whatever its type, including types that do
                // not navigate.
                commonEvents.bannerClickHelper(
                    banner = item,
                    position = position,
                    goal = currentGoal,
                    user = privateUser,
                    source = "MenuBanner"
                )

                when (item.type) {
                    BannerType.GENERIC -> {
                        (item as GenericBannerItem).clickURL?.let {
                            // YouTube links open the in-app player, and all other links open the
                            // generic banner screen. A null clickURL does nothing.
                            if (YoutubePlayerActivity.isYoutubeUrl(it)) {
                                // youtube url
                                viewModel.openYoutubeVideoScreen(requireContext(), it)
                            } else {
                                viewModel.goToGenericBanner(requireContext(), it)
                            }
                        }
                    }
                    BannerType.LEGENDS -> {
                        (item as LegendsBannerItem).uid?.let {
                            viewModel?.goToLegendsBanner(requireContext(), it)
                        }
                    }
                    BannerType.COMBAT -> {
                        currentGoal?.uid?.let {
                            viewModel?.goToCombatBanner(requireContext(), it)
                        }
                        selfStudyEvents.combatSectionClicked(currentGoal)
                    }
                    BannerType.TEST_SERIES -> {
                        currentGoal?.uid?.let {
                            // Test series and lesson banners pass the literal "slug" together with
                            // the goal uid.
                            viewModel?.goToTestSeriesScreen(requireContext(), "slug", it)
                        }
                    }
                    BannerType.LESSON_BANNER -> {
                        currentGoal?.uid?.let {
                            viewModel?.goToLessonScreen(requireContext(), "slug", it)
                        }
                    }
                    BannerType.PA_AWARENESS -> {
                        // The banner's clickURL is opened in an external app.
                        gotoParentPlaystore((item as AwarenessBannerItem).clickURL)
                        selfStudyEvents.awarenessSectionClicked(currentGoal)
                    }
                    else -> {}
                }
            }
            is PlannerItemDetails.RenewalDetails -> {
                // Renewal uses the goal's name as the slug and the item's code. Empty strings
                // stand in for missing values.
                currentGoal?.let { goal ->
                    goal.uid
                    viewModel.gotoRenewSubscription(
                        requireContext(),
                        slug = goal.name ?: "",
                        uid = goal.uid ?: "",
                        code = item.code ?: ""
                    )
                }
                selfStudyEvents.getSubscriptionClicked(currentGoal, privateUser)
            }
            is PlannerItemDetails.FreeTrialDetails -> {
                // Opens the subscription screen only when the goal has a uid, with the source
                // "Free Trial Self Study". The analytics event is sent either way.
                currentGoal?.let {
                    it.uid?.let { goalUid ->
                        viewModel.goToGetSubscriptionScreen(
                            requireContext(),
                            goalUid,
                            "Free Trial Self Study"
                        )
                    }
                }
                selfStudyEvents.getSubscriptionClicked(
                    currentGoal,
                    privateUser,
                    "Free Trial Self Study"
                )
            }
            is GetSubscriptionItem -> {
                currentGoal?.let {
                    it.uid?.let { goalUid ->
                        viewModel.goToGetSubscriptionScreen(
                            requireContext(),
                            goalUid
                        )
                    }
                }
                selfStudyEvents.getSubscriptionClicked(currentGoal, privateUser)
            }
            is FeatureActivationD7Response -> {
                // The first-time flag is read before the flow opens and cleared afterwards, so the
                // event for the first tap reports true and later taps report false.
                val isFirstTime = viewModel.getFeatureActivationD7IsFirstTime("Self Study Tab")
                selfStudyEvents.sendEventD7CardClicked(viewModel.getCurrentGoal().value, isFirstTime)
                viewModel.openFeatureActivationD7FlowActivity(requireContext(), item)
                if (isFirstTime) {
                    viewModel.setFeatureActivationD7FirstTimeFalse("Self Study Tab")
                }
            }
            is RecordedContentEntity.Offering -> {
                // Missing offering type or uid becomes an empty string before navigating.
                viewModel.goToCrashCourseScreen(requireContext(), item.offeringType ?: "", item.offeringUid ?: "")
                viewModel.sendEventBatchClicked(item)
            }
            is SelfStudyCompeteCardData -> {
                // Compete-now starts a competition directly. Every other click type opens the
                // landing page for the goal and logs a landing-page view.
                if (item.clickType == CompeteClickType.COMPETE_NOW) {
                    competeNavigation.startCompete(requireContext())
                } else {
                    competeNavigation.openCompeteLandingPage(
                        requireContext(), currentGoal?.uid.orEmpty(),
                        false
                    )
                    selfStudyEvents.sendCompeteLandingPageViewedEvent(currentGoal, privateUser)
                }
            }
        }
    }

    /**
     * Scrolls back to the top whenever rows are inserted at position 0, so a card arriving later
     * at the head of the list is seen. It uses _binding because it can fire after the view is
     * gone.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                _binding?.selfStudyRecyclerview?.scrollToPosition(0)
            }
        }
    }

    /**
     * Acts only when the reported visibility is View.INVISIBLE. A blank or missing offering uid is
     * ignored, and each uid is reported once through recordedContentEventTracker.
     */
    override fun onBatchVisibilityChange(visibility: Int, item: RecordedContentEntity.Offering?) {
        when (visibility) {
            View.INVISIBLE -> {
                if (item?.offeringUid.isNullOrEmpty().not()) {
                    item?.offeringUid?.let {
                        if (recordedContentEventTracker.contains(it).not()) {
                            recordedContentEventTracker.add(it)
                            viewModel.sendEventBatchViewed(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a tooltip only when this row's D7 name matches the pending D7 screen
     * (case-insensitive) and no tooltip is open. Only Doubts, Notes and Lmp have texts; any other
     * screen returns without showing.
     */
    private fun handleMenuItemToolTips(rowBinding: RowUnListMediumBinding, itemName: String?) {
        val screenToShow =
            viewModel.getFeatureActivationD7ToolTipScreen()
        val d7ScreenEnum = featureActivationD7ScreenNamesFromAlternateValue(itemName) ?: return
        if (!screenToShow.equals(d7ScreenEnum.value, true)) {
            return
        }
        if (unToolTip != null) {
            return
        }
        val toolTipText = when (d7ScreenEnum) {
            FeatureActivationD7ScreenNames.Doubts -> R.string.d7_doubts_tooltip
            FeatureActivationD7ScreenNames.Notes -> R.string.d7_notes_tooltip
            FeatureActivationD7ScreenNames.Lmp -> R.string.d7_lmp_tooltip
            else -> return
        }
        // Despite its name, this holds the last completely visible position. It falls back to 0
        // when there is no LinearLayoutManager.
        val topVisibleIndex =
            (_binding?.selfStudyRecyclerview?.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                ?: 0
        // The model id must be built exactly as the controller builds it, item name plus idSuffix,
        // or the lookup will not find the row.
        val itemPosition =
            epoxyController.adapter.getModelPosition(MediumListItemModel_().id(itemName + epoxyController.idSuffix))
        // Example: last fully visible row 4 and the menu row at 6 scrolls to 7, bringing the row
        // and the space below it into view.
        if (itemPosition > topVisibleIndex) {
            binding.selfStudyRecyclerview.scrollToPosition(itemPosition + 1)
        }

        // Posting lets the scroll take effect before the tooltip anchors to the row.
        _binding?.selfStudyRecyclerview?.post {

            val toolTip = UnToolTipView(
                requireContext(),
                UnToolTipView.Data(
                    getString(toolTipText),
                    verticalGravity = UnToolTipView.VerticalGravity.TOP,
                    horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
                ),
                lifecycle
            )

            // Registered on the fragment's lifecycle, not the view's.
            lifecycle.addObserver(toolTip)
            toolTip.isOutsideTouchable = true
            val cardRoot = rowBinding.viewRoot

            // The callback removes the row's background while highlighted. The dismiss listener
            // restores the tap effect.
            toolTip.showWithAutoDismiss(
                cardRoot,
                yOffsetFromView = requireContext().resources.getDimensionPixelOffset(
                    com.quadator.designsystem.platform.R.dimen.spacing_8
                ),
                callback = { it.background = null }
            )
            // Dismissal, whether by tap, highlighter or timeout, frees the single tooltip slot and
            // removes the dark overlay.
            toolTip.setOnDismissListener {
                unToolTip = null
                _binding?.overlayContainer?.dismiss()
                viewModel.showHomeOverlay(false)
                rowBinding.root.addTapEffect()
            }
            unToolTip = toolTip
        }
    }

    /**
     * Unlike the menu rows, the screen is resolved with the primary-value lookup and matched
     * directly against Tests, Practice or Syllabus. Each maps to its own text and anchor button.
     */
    private fun handleBrowseD7ToolTip(browseCardBinding: SelfStudyBrowseCardBinding) =
        browseCardBinding.root.post {
            val d7ScreenEnum = featureActivationD7ScreenNamesFromValue(
                viewModel.getFeatureActivationD7ToolTipScreen()
            ) ?: return@post
            // Checked inside the posted block, because another tooltip may have opened between the
            // post and its run.
            if (unToolTip != null) {
                return@post
            }
            val toolTipText = when (d7ScreenEnum) {
                FeatureActivationD7ScreenNames.Tests -> R.string.d7_test_tooltip
                FeatureActivationD7ScreenNames.Practice -> R.string.d7_practice_tooltip
                FeatureActivationD7ScreenNames.Syllabus -> R.string.d7_syllabus_tooltip
                else -> return@post
            }
            val button = when (d7ScreenEnum) {
                FeatureActivationD7ScreenNames.Tests -> browseCardBinding.testButton
                FeatureActivationD7ScreenNames.Practice -> browseCardBinding.practiseButton
                FeatureActivationD7ScreenNames.Syllabus -> browseCardBinding.syllabusButton
                else -> return@post
            }
            // Tests aligns to the start, Syllabus to the end and Practice to the centre, matching
            // each button's place on the card.
            val toolTip = UnToolTipView(
                requireContext(),
                UnToolTipView.Data(
                    getString(toolTipText),
                    verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                    horizontalGravity = when (d7ScreenEnum) {
                        FeatureActivationD7ScreenNames.Tests -> UnToolTipView.HorizontalGravity.START
                        FeatureActivationD7ScreenNames.Syllabus -> UnToolTipView.HorizontalGravity.END
                        else -> UnToolTipView.HorizontalGravity.CENTER
                    }
                ),
                lifecycle
            )
            if (d7ScreenEnum == FeatureActivationD7ScreenNames.Syllabus) {
                toolTip.textView.gravity = Gravity.CENTER
            }
            lifecycle.addObserver(toolTip)
            toolTip.isOutsideTouchable = true
            // Uses highlighter type 0, while showWithAutoDismiss defaults to 1 for the menu rows.
            toolTip.showWithAutoDismiss(
                button,
                yOffsetFromView = requireContext().resources.getDimensionPixelOffset(
                    com.quadator.designsystem.platform.R.dimen.spacing_8
                ),
                callback = { it.background = null },
                highlighterType = 0
            )
            // Puts back the self-study button background that the callback removed.
            toolTip.setOnDismissListener {
                unToolTip = null
                _binding?.overlayContainer?.dismiss()
                viewModel.showHomeOverlay(false)
                button.setBackgroundResource(R.drawable.bg_self_study_button)
            }
            unToolTip = toolTip
        }

    override fun onDestroyView() {
        // The animator is cleared first so no pending animation holds views past this point.
        binding.selfStudyRecyclerview.itemAnimator = null
        // Unregistering an observer that was never registered throws, which happens when loadData
        // and bindData never ran for this view. The exception is swallowed.
        try {
            epoxyController.adapter.unregisterAdapterDataObserver(adapterDataObserver)
        } catch (e: Exception) {
        }
        binding.selfStudyRecyclerview.clear()
        super.onDestroyView()
        // The controller's references to rows of the destroyed view are dropped.
        // showToolTipIfRequired and showToolTipForLite then find nothing until new rows are bound.
        epoxyController.browseCardView = null
        epoxyController.mapOfMenuItems = null
        _binding = null
    }

    /**
     * The D7 source string opens the feature directly. Otherwise it opens when the free plan is
     * unlocked, or else the unlock sheet is shown with the status, message and the action to run.
     */
    private fun checkUnlockStatusAndOpen(
        unlockOnStatus: Int = 8,
        message: String = "",
        analyticsSource: String? = null,
        functionToInvoke: () -> Unit
    ) {
        if (analyticsSource == "Feature Activation - D7") {
            functionToInvoke.invoke()
        } else {
            if (isFreePlanUnlocked)
                functionToInvoke.invoke()
            else
                unlockNavigation.showUnlockBS(this, unlockOnStatus, message, functionToInvoke, this)
        }
    }
    /**
     * Forwards the unlock sheet's event with the goal and user current at that moment.
     */
    override fun fpuUnlocked(
        screenName: String?,
        clickValue: String?,
        unlockStatus: Int
    ) {
        preSubEvents.fpuUnlocked(screenName, currentGoal, privateUser, clickValue, unlockStatus)
    }

    /**
     * Forwards the unlock sheet's click event the same way as fpuUnlocked.
     */
    override fun fpuUnlockClicked(
        screenName: String?,
        clickValue: String?,
        unlockStatus: Int
    ) {
        preSubEvents.fpuUnlockClicked(screenName, currentGoal, privateUser, clickValue, unlockStatus)
        }

    // Opens the given link in an external app
    private fun gotoParentPlaystore(packageName: String?) {
        // A null link returns early, before any intent is built or started.
        context?.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(packageName ?: return)
            )
        )
        // The slide animation runs only when the fragment is attached to an activity.
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }
    /**
     * Stores each D7 card response on the controller. It runs the tooltip check now unless loading
     * is exactly true; in that case the loading observer runs it when loading ends, for Plus users
     * only.
     */
    private fun observerD7FlowCard() {
        viewModel.featureActivationD7FlowLiveData.observeFreshly(viewLifecycleOwner, Observer {
            epoxyController.featureActivationD7Response = it
            if (viewModel.getLoadingLD().value != true) {
                showToolTipIfRequired()
            }
        })
    }

    /**
     * Highlights the anchor through overlayContainer, dims the home screen, applies the callback
     * and shows the tooltip, all at once. Any tap on the highlighter dismisses the current
     * tooltip.
     */
    private fun UnToolTipView.showWithAutoDismiss(
        anchorView: View,
        yOffsetFromView: Int? = null,
        marginStart: Int = 0,
        marginEnd: Int = 0,
        callback: ((View) -> Unit)? = null,
        highlighterType: Int = 1
    ) {
        // Shows now if the anchor is laid out with no layout pending. Otherwise it waits for the
        // anchor's next layout change.
        if (anchorView.isLaidOut && !anchorView.isLayoutRequested) {
            binding.overlayContainer.showTooltipHighlighter(
                UnToolTipHighlighterView.Data(
                    anchorView,
                    this,
                    MaterialColors.getColor(binding.root, R.attr.colorBase1),
                    highlighterType,
                    { unToolTip?.dismiss() }
                )
            )
            viewModel.showHomeOverlay()
            callback?.invoke(anchorView)
            show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
        } else {
            anchorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first, so the tooltip is shown only once.
                    v.removeOnLayoutChangeListener(this)
                    binding.overlayContainer.showTooltipHighlighter(
                        UnToolTipHighlighterView.Data(
                            anchorView,
                            this@showWithAutoDismiss,
                            MaterialColors.getColor(binding.root, R.attr.colorBase1),
                            highlighterType,
                            { unToolTip?.dismiss() }
                        )
                    )
                    viewModel.showHomeOverlay()
                    callback?.invoke(anchorView)
                    this@showWithAutoDismiss.show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
                }
            })
        }
        // The timeout starts even while the anchor still waits for layout. launchWhenResumed holds
        // it while paused, and onPause cancels it.
        job = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // After ten seconds the D7 flow is ended and the tooltip dismissed. Its dismiss
            // listener then clears unToolTip and the overlay.
            delay(10000L)
            breakD7Flow()
            this@showWithAutoDismiss.dismiss()
        }
    }

    /**
     * Clears the pending D7 screen, so later checks show no D7 tooltip.
     */
    private fun breakD7Flow() {
        viewModel.setFeatureActivationD7ToolTipScreen(null)
    }

    // To check and show lite user tooltips
    private fun showToolTipForLite() = viewLifecycleOwner.lifecycleScope.doAfterDelay(200L) {
        // Both values are read before the card lookup, using the keys that
        // showIndividualLiteToolTip writes on dismiss.
        val isTestOnboardingDone = viewModel.getLiteOnBoarding("lite_test_onboarding_pref")
        val isPracticeOnboardingDone = viewModel.getLiteOnBoarding("lite_practice_onboarding_pref")
        // Nothing happens if the browse card is not bound yet.
        epoxyController.browseCardView?.let { browseCardView ->
            val buttonsList = mutableListOf<SelfStudyButton>()
            // The test button is always index 0. The practice button is added as index 1 only when
            // the goal has practice available.
            buttonsList.add(browseCardView.testButton)
            viewModel.getCurrentGoal().value?.let {
                if (it.isPracticeAvailable == true) {
                    buttonsList.add(browseCardView.practiseButton)
                }
            }
            // The test tooltip takes priority. The practice one is considered only when the test
            // check is false and the practice button is in the list.
            if (unToolTip == null) {
                when {
                    isTestOnboardingDone -> {
                        showIndividualLiteToolTip(buttonsList, 0)
                    }
                    isPracticeOnboardingDone && buttonsList.size > 1 -> {
                        showIndividualLiteToolTip(buttonsList, 1)
                    }
                }
            }
        }
    }

    private fun showIndividualLiteToolTip(list: List<View>, index: Int) {
        // The 200 ms delay can end after the fragment has paused, and then nothing is shown.
        if (!isResumed) return
        val toolTipText =
            if (index == 0) R.string.lite_onboarding_1_title else R.string.lite_onboarding_2_title
        val toolTip = UnToolTipView(
            requireContext(),
            UnToolTipView.Data(
                getString(toolTipText),
                verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                horizontalGravity = if (index == 0) UnToolTipView.HorizontalGravity.START else UnToolTipView.HorizontalGravity.CENTER,
            ),
            lifecycle
        )
        lifecycle.addObserver(toolTip)
        // Dismissing index 0 or 1 writes that index's preference. Only those two indexes are used
        // by the caller.
        toolTip.setOnDismissListener {
            unToolTip = null
            when (index) {
                0 -> {
                    viewModel.setLiteOnBoarded("lite_test_onboarding_pref")
                }
                1 -> {
                    viewModel.setLiteOnBoarded("lite_practice_onboarding_pref")
                }
                else -> {
                    viewLifecycleOwner.lifecycleScope.doAfterDelay(300L) {
                        showIndividualLiteToolTip(list, index)
                    }
                }
            }
        }
        toolTip.isOutsideTouchable = true
        // Shown on the button at that index once it is laid out, offset by the design spacing.
        list.getOrNull(index)?.let {
            toolTip.showOnLayout(
                it,
                yOffset = requireContext().resources.getDimensionPixelOffset(R.dimen.spacing_8)
            )
        }
        // Fills the single tooltip slot, so other tooltips stay hidden until this one is
        // dismissed.
        unToolTip = toolTip
    }

    companion object {

        /**
         * Builds the fragment with no arguments; all its data comes from the injected view model.
         */
        fun newInstance(): SelfStudyFragment {
            return SelfStudyFragment()
        }

        /**
         * Each rotating search hint stays visible for 3000 ms.
         */
        private const val SEARCH_HINT_FLIP_INTERVAL = 3000L
    }
}
