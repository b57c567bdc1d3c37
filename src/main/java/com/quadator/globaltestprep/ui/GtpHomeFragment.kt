/*
 * Hosts the home feed for the current goal: a RecyclerView driven by GtpHomeController, plus a
 * toolbar and a mobile-verification nudge. The view model's LiveData flows through the
 * handle*Change methods into controller fields and the toolbar, and the controller rebuilds the
 * feed from them. Clicks come back through GtpHomeListener, send analytics through GtpEvents or
 * EventBus, and open screens through the injected navigation objects. EventBus registration lasts
 * from onCreate to onDestroy, so a MobileVerifiedEvent refetches the user even while no view
 * exists. Scrolling slides the nudge in or out, and a shared flag blocks a new slide until the
 * running animation ends or is cancelled.
 */
package com.quadator.globaltestprep.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.mibezo.openhouse.OpenHouseSessionManager
import com.squareup.moshi.Moshi
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.MobileVerifiedEvent
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.globaltestprep.api.data.GtpHomeBrowseClickEvent
import com.quadator.globaltestprep.api.data.SpecialClass
import com.quadator.globaltestprep.data.GtpHomeState
import com.quadator.globaltestprep.databinding.FragmentGtpHomeBinding
import com.quadator.globaltestprep.epoxy.controller.GtpHomeController
import com.quadator.globaltestprep.event.GtpEvents
import com.quadator.globaltestprep.util.GtpHomeListener
import com.quadator.globaltestprep.util.TestClickData
import com.quadator.globaltestprep.util.TestCtaType
import com.quadator.globaltestprep.util.TestFeatureEventData
import com.quadator.globaltestprep.util.TestUtils
import com.quadator.globaltestprep.util.moveDown
import com.quadator.globaltestprep.util.moveUp
import com.quadator.globaltestprep.util.setLoading
import com.quadator.globaltestprep.util.goToClassRedirectionScreen
import com.quadator.globaltestprep.util.goToSpecialClassListScreen
import com.quadator.globaltestprep.util.showVerifyMobile
import com.quadator.globaltestprep.viewmodel.GtpHomeViewModel
import com.quadator.practice.api.PracticeNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GtpHomeFragment : LazyLoadFragment(), GtpHomeListener {

    private var _binding: FragmentGtpHomeBinding? = null
    /**
     * Throws a NullPointerException outside the window from onCreateView to onDestroyView, because
     * _binding is null there.
     */
    val binding: FragmentGtpHomeBinding get() = _binding!!

    @Inject lateinit var gtpHomeViewModel: GtpHomeViewModel
    @Inject lateinit var gtpHomeController: GtpHomeController

    @Inject lateinit var navigationInterface: NavigationInterface
    @Inject lateinit var specialClassNavigation: SpecialClassNavigation
    @Inject lateinit var practiceNavigation: PracticeNavigation
    @Inject lateinit var gtpNavigation: GtpNavigation
    @Inject lateinit var moshi: Moshi
    @Inject lateinit var gtpEvents: GtpEvents
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Set and cleared only by nudgeAnimationAdapter. While it is true, handleScroll ignores scroll
     * deltas so that two slide animations never overlap.
     */
    private var isAnimatingNudge = false
    /**
     * Holds the last RecyclerView scroll state reported to the listener. It is null until the
     * first state change and is passed to moveDown and moveUp.
     */
    private var currentScrollState: Int? = null

    companion object {
        fun newInstance(): GtpHomeFragment {
            return GtpHomeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here instead of in onViewCreated keeps the subscription across view
        // recreation. onEvent touches only the view model, not the binding.
        registerEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If a binding is still held, it is reused and its root is first detached from the
        // container, so returning it does not add a view that already has a parent.
        if (_binding == null) {
            _binding = FragmentGtpHomeBinding.inflate(inflater, container, false)
        } else {
            container?.removeView(binding.root)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun loadData() {
        // onResume also calls fetchInitialData, so this is not the only trigger for the initial
        // fetch.
        gtpHomeViewModel.fetchInitialData()
    }

    override fun onDestroyView() {
        // The listener must be removed before _binding is cleared, because the binding getter
        // throws once it is null.
        scrollListener?.let { binding.rvFeed.removeOnScrollListener(it) }
        scrollListener = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        unRegisterEvent()
        super.onDestroy()
    }

    fun setupUi() {
        binding.rvFeed.setController(gtpHomeController)
        addScrollListener()
    }

    fun setupObservers() {
        with(gtpHomeViewModel) {
            // The observers are bound to viewLifecycleOwner, so they stop at onDestroyView and
            // never reach the handlers while the binding is null.
            currentGoal.observe(viewLifecycleOwner, ::handleCurrentGoalChange)
            privateUser.observe(viewLifecycleOwner, ::handlePrivateUserChange)
            gtpHomeState.observe(viewLifecycleOwner, ::handleGtpHomeStateChange)
            ttuStatus.observe(viewLifecycleOwner, ::handleTtuStatusChange)
        }
    }

    fun addScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                currentScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handleScroll(dy)
            }
        }
        // The reference is kept in a field so onDestroyView can remove this exact listener
        // instance.
        binding.rvFeed.addOnScrollListener(scrollListener!!)
    }

    fun handleCurrentGoalChange(goal: CurrentGoal?) {
        goal?.let {
            binding.incToolbar.tvTitle.text = it.name
        }
    }

    fun handlePrivateUserChange(user: PrivateUser?) {
        user?.let { nonNullUser ->
            showVerifyMobileNudge(!nonNullUser.isPhoneVerified)
            // The paid flag is updated only if a current goal is already loaded. If the user
            // arrives before the goal, isPaidUser keeps its previous value until privateUser emits
            // again.
            gtpHomeViewModel.currentGoal.value?.uid?.let {
                val subscriptionType = nonNullUser.getSubscriptionType(it)
                val isPaidUser = SubscriptionType.isPaidUser(subscriptionType)
                gtpHomeController.isPaidUser = isPaidUser
            }
        }
    }

    fun handleGtpHomeStateChange(state: ApiState<GtpHomeState>?) {
        // The loader shows only for Loading. Any other state, such as an error, leaves the
        // controller's last successful data in place.
        binding.incToolbar.loader.setLoading(state is ApiState.Loading)
        if (state is ApiState.Success) {
            gtpHomeController.gtpHomeState = state.data
        }
    }

    fun handleTtuStatusChange(status: TtuStatus?) {
        // A null status sets the controller flag to null, not false.
        gtpHomeController.isGoalTtuEnabled = status?.isGoalEnabled
    }

    // Slides the nudge out while scrolling down and back in while scrolling up
    fun handleScroll(dy: Int) {
        val llNudge = binding.nudge.root
        // While a slide is running, scroll events are dropped. For example, dy = 12 slides the
        // nudge down, and dy = 0 or -8 slides it up.
        if (isAnimatingNudge) return
        if (dy > 0) {
            llNudge.moveDown(nudgeAnimationAdapter, currentScrollState)
        } else {
            llNudge.moveUp(nudgeAnimationAdapter, currentScrollState)
        }
    }
    override fun onBrowseActionClick() {
        EventBus.getDefault().post(GtpHomeBrowseClickEvent())
    }

    override fun onPracticeActionClick() {
        // Does not navigate when no goal uid is available.
        val goalUid = gtpHomeViewModel.getCurrentGoalUid() ?: return
        practiceNavigation.goToPracticeScreen(requireContext(), goalUid)
    }

    override fun onResume() {
        super.onResume()
        gtpHomeViewModel.fetchInitialData()
    }

    override fun onTestCardClick(item: TestClickData) {
        // Cards without a testId are ignored. Every ctaType currently takes the same path: an
        // analytics event, then the test detail screen.
        val testUid = item.testId ?: return
        when (item.ctaType) {
            TestCtaType.TEST_CARD_ITEM -> {
                sendTestClickEvent(item)
                goToTestAttemptScreen(testUid, item.componentId)
            }
            else -> {
                sendTestClickEvent(item)
                goToTestAttemptScreen(testUid, item.componentId)
            }
        }
    }

    fun sendTestClickEvent(data: TestClickData) {
        val currentGoal = gtpHomeViewModel.currentGoal.value
        gtpEvents.sendTestEvent(
            TestUtils.getTestFeatureEventData(
                data,
                requireContext(),
                currentGoal?.uid,
                currentGoal?.name
            )
        )
    }

    override fun onTestsSeeAllClick(testClickData: TestClickData) {
        // The tab label and the language are fixed values here. They are not taken from the
        // clicked item.
        gtpEvents.sendTestEvent(TestFeatureEventData("Test - See All Tests Clicked").apply {
            this.testTab = "All Test"
            this.testComponentId = testClickData.componentId
            this.goalId = gtpHomeViewModel.currentGoal.value?.uid
            this.goalName = gtpHomeViewModel.currentGoal.value?.name
            this.language = "ENGLISH"
        })
        goToGtpTestsHomeScreen()
    }

    override fun onSpecialClassCardClick(item: SpecialClass) {
        // Only cards whose next session has a uid can open a class. The card's own uid is passed
        // as the course goal uid.
        val classUid = item.nextSession?.properties?.uid ?: return
        val courseGoalUid = item.uid
        requireContext().goToClassRedirectionScreen(
            viewLifecycleOwner.lifecycleScope,
            navigationInterface,
            classUid,
            courseGoalUid,
            moshi
        )
    }

    override fun onSpecialClassesSeeAllClick() {
        // Unlike the other goal-based handlers, this one still navigates when the goal uid is
        // missing.
        requireContext().goToSpecialClassListScreen(specialClassNavigation, gtpHomeViewModel.getCurrentGoalUid() ?: "")
    }

    override fun onGetSubscriptionClick() {
        val goalUid = gtpHomeViewModel.currentGoal.value?.uid ?: return
        // Needs a loaded current goal, otherwise the click does nothing.
        navigationInterface.reactNativeNavigation.goToPlanSelectionScreen(requireContext(), goalUid)
    }

    override fun onTTUActionClick() {
        val goalUid = gtpHomeViewModel.currentGoal.value?.uid ?: return
        navigationInterface.reactNativeNavigation.goToTalkToUA(requireContext(), goalUid)
    }

    fun handleVerifyMobileNudgeClick() {
        navigationInterface.appNavigation.launchMobileVerificationActivity(requireActivity(), false)
    }

    fun goToGtpTestsHomeScreen() {
        val context = requireContext()
        navigationInterface.gtpTestSeriesNavigation.goToTestHomeScreen(
            context,
            bundleOf(context.getString(R.string.test_feature_key_coming_from) to "GTP Home")
        )
    }

    fun goToTestAttemptScreen(uid: String, componentId: String?) {
        navigationInterface.testSeriesNavigation.goToTestDetailScreen(
            requireContext(),
            uid,
            bundleOf(requireContext().getString(R.string.test_feature_key_coming_from) to componentId.sanitized())
        )
    }

    /**
     * One adapter is shared by every moveUp and moveDown call. Cancel clears the flag as well as
     * end, so an interrupted animation does not leave scrolling blocked.
     */
    private val nudgeAnimationAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            isAnimatingNudge = true
        }
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            isAnimatingNudge = false
        }
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            isAnimatingNudge = false
        }
    }

    fun isOpenHouseSessionGoingOn(): Boolean {
        // True whenever OpenHouseSessionManager reports an active session.
        return OpenHouseSessionManager.currentSession() != null
    }

    fun showVerifyMobileNudge(show: Boolean) {
        val nudge = binding.nudge
        // The nudge stays hidden during an open-house session, even for a user whose phone is
        // unverified.
        if (show && !isOpenHouseSessionGoingOn()) {
            nudge.showVerifyMobile {
                handleVerifyMobileNudgeClick()
            }
        } else {
            nudge.root.hide()
        }
    }

    @Subscribe
    fun onEvent(mobileVerifiedEvent: MobileVerifiedEvent) {
        // The refetched user passes through the privateUser observer into handlePrivateUserChange,
        // which hides the nudge once isPhoneVerified is true.
        gtpHomeViewModel.fetchUser()
    }

    fun registerEvent() {
        // The isRegistered check keeps a repeated call from registering twice, since EventBus
        // rejects a subscriber that is already registered.
        if (EventBus.getDefault().isRegistered(this).not()) EventBus.getDefault().register(this)
    }

    fun unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun getScreenNameForFragment(): String {
        return "GTP Home"
    }
}
