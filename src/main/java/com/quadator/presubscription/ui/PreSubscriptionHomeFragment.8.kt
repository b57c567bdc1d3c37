package com.quadator.presubscription.ui

import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.presubscription.PreSubscriptionController
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.model.FreeTrialModel_
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel
import com.quadator.selfstudy.api.model.SelfStudyItemsData

class PreSubscriptionHomeFragment : UnAnalyticsTabFragment(), TtuLmpBsFragment.TtuClickHandler, UnlockEventsInterface,
    PreSubVisibilityChangeListener, PreSubClickListener, PreSubscriptionViewImpressionListener {

    private var isMultiGoalEnabled = false
    var searchBarExperimentEnabled = false
    private var isPlatformGoal: Boolean = false
    private var selfStudyMenuData: SelfStudyItemsData? = null
    private var isHomeFeedNudgeSetup = false
    private var isPaymentNudges = true

    private var accessControl: AccessControl? = null

    lateinit var viewModel: PreSubscriptionViewModel
    lateinit var controller: PreSubscriptionController

    companion object {
        fun newInstance(): PreSubscriptionHomeFragment {
            return PreSubscriptionHomeFragment()
        }
    }

    // Watches the view model's live data and pushes the results to the controller and the screen.
    fun addObservers() {
        // The banner is handled only while isPaymentNudges is false, and that field starts as
        // true; a false or null value does nothing.
        viewModel.shouldSetupGsStickyBanner.observe(viewLifecycleOwner) { shouldSetUp ->
            if (!isPaymentNudges) {
                if (shouldSetUp.isTrue()) {
                    handleOtherNudges()
                }
            }
        }

        viewModel.referralDetailLiveData.observe(viewLifecycleOwner) {
            controller.referralCardData = it
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.progressBarContainer.playAnimation()
            } else {
                binding.progressBarContainer.stopAnimation()
            }
        }

        // A null status leaves the screen unchanged. Any non-null status hides both the home feed
        // nudge and the sticky banner and clears completePayment on the controller and the view
        // model, even when its data is null and no pending payment gets set up.
        viewModel.pendingPaymentStatus.observe(viewLifecycleOwner) { it ->
            //Un Shadow Card nudge
            it?.let {
                binding.homeFeedNudge.root.hide()
                isHomeFeedNudgeSetup = false
                controller.completePayment = false
                viewModel.completePayment = false
                //sticky nudge
                binding.subStickyBanner.root.hide()
                it.data?.let {
                    checkAndSetupPendingPayment(it)
                }
            }
        }
        viewModel.menuInfo.observe(viewLifecycleOwner) { menuData ->
            selfStudyMenuData = menuData
        }
        // Each goal uid emission attaches a new PrivateUserDataObserver that carries that uid.
        viewModel.currentGoalUid.observe(viewLifecycleOwner) { goalUid ->
            viewModel.privateUserData.observe(viewLifecycleOwner, PrivateUserDataObserver(this, goalUid))
        }
        viewModel.currentGoalUid.observe(viewLifecycleOwner) {
            viewModel.privateUserData.observe(viewLifecycleOwner, PrivateUserDataResetObserver(this))
        }
        viewModel.isSpecialClassPropertyCTAExperiment.observe(viewLifecycleOwner) {
            if (it == true) {
                // The controller takes these flags as the strings "true" and "false", and null
                // maps to "false".
                controller.specialClassPropertyCTAExperimentEnabled = "true"
            } else {
                controller.specialClassPropertyCTAExperimentEnabled = "false"
            }
            controller.requestModelBuild()
        }
        viewModel.isCourseFeedRevampExperiment.observe(viewLifecycleOwner) {
            if (it == true) {
                controller.courseFeedRevampExperimentEnabled = "true"
            } else {
                controller.courseFeedRevampExperimentEnabled = "false"
            }
            controller.requestModelBuild()
        }
        viewModel.accessControl.observe(viewLifecycleOwner) { control ->
            accessControl = control
            checkBookClassState(control)
        }
        viewModel.menuOpen.observe(viewLifecycleOwner) { menuOpen ->
            if (!menuOpen) {
                addTtuLmpObserver()
            } else {
                removeTtuObserver()
            }
        }
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            controller.hasNextPage = it
        }
        viewModel.errorData.observeFreshly(viewLifecycleOwner) { (data, serviceName) ->
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                data?.errorMessage,
                data?.errorMessageDesc,
                serviceName
            )
            // The screen is still tracked as loaded when the load ends in an error.
            trackScreenAsLoaded()
        }
        viewModel.feedbackFormData.observe(viewLifecycleOwner) {
            // The shown count goes up before the visibility check, so it also rises when the sheet
            // is already visible and no new sheet opens.
            feedbackLocalSource.increaseFeedbackSheetShownCount()
            if (viewModel.isFreeTrialFeedbackBsVisible(childFragmentManager)) {
                return@observe
            }
            viewModel.navigateToFreeTrialFeedbackBs(childFragmentManager, false)
        }

        viewModel.shouldShowFreeTrialCard.observe(viewLifecycleOwner) {
            // The emitted value is ignored, and every emission rebuilds the card with a new click
            // handler.
            controller.freeTrialCard = FreeTrialModel_().onClick(FreeTrialClickHandler(this))
            controller.requestModelBuild()
        }

        viewModel.redirectUserToHome.observe(viewLifecycleOwner) {
            navigation.homeNavigation.gotoHome(requireActivity(), true)
        }
        viewModel.openHouseSessionLiveCount.observe(viewLifecycleOwner) { orsMap ->
            controller.openHouseSessionLiveCountMap = orsMap ?: mutableMapOf()
        }

        viewModel.multiGoalFollowEnabled.observe(viewLifecycleOwner) {
            initPageHeader(it.isTrue())
            // This observer only ever sets isMultiGoalEnabled to true and never resets it to
            // false.
            if (it.isTrue()) isMultiGoalEnabled = true
        }
        viewModel.hideFeatureProgressBar.observe(viewLifecycleOwner) {
            controller.hideFeatureProgressBar = it
        }

        viewModel.showActivationAnimation.observe(viewLifecycleOwner) { show ->
            if (show) {
                viewModel.resetActivationAnimation()
                startLottieAnimation(show)
            }
        }

        viewModel.isSearchBarExperiment.observe(viewLifecycleOwner) {
            if (it == true) {
                searchBarExperimentEnabled = true
                initSearchBarUi()
                setGoalName()
                setupSearchNavigation()
                // Uses the multi-goal value recorded so far, which stays false until the follow
                // flag has emitted true.
                initPageHeader(isMultiGoalEnabled)
                setUpSearchVisibility(isPlatformGoal)
            } else {
                searchBarExperimentEnabled = false
            }
        }

        viewModel.enrolledCourseIds.observe(viewLifecycleOwner) {
            controller.enrolledCoursesUid = it
        }

        viewModel.onCourseEnrolled.observe(viewLifecycleOwner) {
            if (it.isTrue()) {
                showNotifyMeEnrollToast()
                viewModel.onCourseEnrolledHandled()
            }
        }

        viewModel.preSubscriptionFeedLiveData.observe(viewLifecycleOwner) { preSubscriptionFeeds ->
            if (preSubscriptionFeeds != null && preSubscriptionFeeds.isNotEmpty()) {
                controller.preSubscriptionFeed = preSubscriptionFeeds
                controller.requestModelBuild()
                viewModel.clearPreSubscriptionFeedLiveData()
            }
        }

        viewModel.trendingClassProminenceExpEnabled.observe(viewLifecycleOwner) { isTrendingClassProminenceExpEnabled ->
            controller.trendingClassProminenceExpEnabled = isTrendingClassProminenceExpEnabled
        }

        viewModel.instantDSTCtaExpVariation.observe(viewLifecycleOwner) { variation ->
            if (variation != null) {
                controller.instantDSTCtaExpVariation = variation
                controller.requestModelBuild()
            }
        }

        viewModel.dailyStreakLiveData.observe(viewLifecycleOwner) { streakData ->
            streakData?.let { handleDailyStreakData(it) }
        }
    }

}
