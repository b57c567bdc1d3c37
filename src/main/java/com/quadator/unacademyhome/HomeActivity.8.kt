package com.quadator.unacademyhome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.TabItemType
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.unacademyhome.databinding.HomeActivityBinding

@WebDeepLink
class HomeActivity : BaseActivity(), HomeCallback {

    lateinit var viewModel: HomeViewModel
    var binding: HomeActivityBinding? = null

    /**
     * Starts false and is only ever set to true here. It gates both the paid-trial welcome and
     * every other nudge, so nothing is shown until the paid-trial question is settled.
     */
    private var isPaidTrialDecisionResolved = false

    lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase

    fun evaluateAndShowScreen(type: SubscriptionType) {
        val isPlatformGoal = viewModel.isPlatformGoal()
        val isGTPGoal = viewModel.isGtpGoal()
        val currentgoal = viewModel.currentGoal.value
        val trialShownToLearner = viewModel.currentGoal.value?.uid?.let {
            preSubSharedPref.getTrialPageGoalKey(
                it
            )
        }
        val paidTrialShowCount = preSubSharedPref.trialPageShownCount

        val paidTrialEnabled = currentgoal?.isPaidTrialEnabled.isTrue
        val paidTrialActivated = appSharedPreference.getString(
            "isPaidTrialActivated"
        ).equals("ACTIVATE")

        // No need to wait for the paid trial response unless a paid trial may still be shown
        val shouldBypassTrialWaiting = !(paidTrialActivated &&
            paidTrialEnabled &&
            paidTrialShowCount < 2 &&
            trialShownToLearner != true)

        // Resolve early when a paid trial is ruled out, for example after it has been shown twice
        // or for this goal already, so the screens below need not wait for the network response.
        if (!isPaidTrialDecisionResolved && shouldBypassTrialWaiting) {
            isPaidTrialDecisionResolved = true
        }

        // True unless the paid-trial welcome was already shown for the current goal. While it is
        // false, the other nudges stay blocked for that goal.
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
        // Goals with no stored values pass 0 for both timestamps.
        val shouldShowFreeTrialExpiredScreen =
            preSubDateHelper.shouldShowFreeTrialScreen(
                freeTrialExpiredScreenFirstShown ?: 0,
                randomHower ?: 0
            )
        val paidTrialResponse = viewModel.paidTrialResponse.value
        // Only FREE learners with a loaded response can get a paid trial. A missing response
        // counts as "not enabled".
        val shouldShowPaidTrial =
            if (paidTrialResponse != null && type == SubscriptionType.FREE) {
                paidTrialResponse.trialEnabled == true
            } else false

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
            // Record the goal before showing the screen, so later evaluations for the same goal
            // see it as handled and hold back the other nudges.
            viewModel.setPaidTrialshownForGoalUid(currentgoal?.uid)
            showPaidTrialWelcomeScreen(currentgoal?.uid, paidTrialResponse)
        } else {
            val shouldShowFreeTrialEndFlow =
                !viewModel.shouldBlockHomeActivityNudges() &&
                    !isPlatformGoal &&
                    (type == SubscriptionType.FREE) &&
                    (viewModel.currentGoal.value?.isPlusAvailable == true) &&
                    !viewModel.isFreeTrialExpiryShownInCurrentSession(viewModel.currentGoal.value?.uid) &&
                    viewModel.isFreeTrialExpired()
            if (shouldShowFreeTrialEndFlow && shouldShowFreeTrialExpiredScreen && !viewModel.isFreeTrialExpiredShown() && canShowOtherNudges) {
                // Mark the screen as shown even when the uid or price is missing and nothing
                // opens. This stops the flow from being retried on every emission.
                viewModel.setFreeTrialExpiredShown(true)
                val goalUid = viewModel.currentGoal.value?.uid
                val lowestPrice = viewModel.currentGoal.value?.plusLowestPrice
                if (!goalUid.isNullOrEmpty() && lowestPrice != null) {
                    showFreeTrialExpiredActivity(goalUid, lowestPrice)
                }
                viewModel.currentGoal.value?.uid?.let {
                    // Only set the first-shown key when the stored value is exactly 0, meaning it
                    // has never been shown. A null value is left alone.
                    if (freeTrialExpiredScreenFirstShown != null && freeTrialExpiredScreenFirstShown == 0L) {
                        preSubSharedPref.setFreeTrialGoalKeyFirstTIme(it)
                    }
                    // Unlike the first-shown key, this key is refreshed on every showing.
                    preSubSharedPref.setFreeTrialGoalKey(it)
                }
            } else if (!viewModel.shouldBlockHomeActivityNudges() &&
                !isPlatformGoal &&
                isWelcomeScreenShown == false &&
                (type == SubscriptionType.FREE) &&
                !viewModel.isFreeTrialExpiredShown() &&
                canShowOtherNudges
            ) {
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

    fun setupLiveDataObservers() {
        resetData()
        viewModel.getIconicOnboardingStatus().observe(
            this,
            {
                if (it != 1) {
                    checkForGLO()
                } else {
                    setupNavigation.gotoIconicOnboarding(this, it)
                }
            }
        )
        viewModel.getPaidTrialNetworkResponse().observe(
            this,
            {
                // A failed response also resolves the decision. In that case paidTrialResponse
                // keeps its earlier value, which may be null and so blocks the paid trial.
                isPaidTrialDecisionResolved = true

                if (it is NetworkResponse.Success) {
                    (viewModel.paidTrialResponse as MutableLiveData).value = it.body
                }

                // The subscription type may have arrived before this response, so evaluate again.
                // If the type is not known yet, its own observer will do the evaluation.
                val currentType = viewModel.subscriptionType.value
                if (currentType != null) {
                    evaluateAndShowScreen(currentType)
                }
            }
        )

        viewModel.subscriptionType.observe(
            this,
            Observer { type: SubscriptionType? ->
                val isPlatformGoal = viewModel.isPlatformGoal()
                val isGTPGoal = viewModel.isGtpGoal()
                val recordedGoal = viewModel.isRecordedGoal()
                val currentGoal = viewModel.currentGoal.value
                // A redirect to icons skips all screen, nudge and tab handling for this emission.
                if (viewModel.shouldRedirectToIcons(currentGoal?.uid)) {
                    return@Observer
                }

                if (type == SubscriptionType.FREE) {
                    checkAndShowFreeTrialWelcomeScreen()
                }

                evaluateAndShowScreen(type!!)

                if (!isGTPGoal) {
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

                        // Non-recorded goals stop here after the redirect, so bottom tabs, the
                        // planner and menu data are not set up in that case.
                        if (!recordedGoal) {
                            return@Observer
                        }
                    } else if (shouldRedirectToMentorAssignment()) {
                        redirectToMentorAssignment()
                    }
                }

                if ((SubscriptionType.isPlusUser(type) || isPlannerEnabledForFreeLearnerUseCase(
                        viewModel.currentGoal.value?.uid,
                        type.type,
                        viewModel.privateUser
                    )) && !viewModel.isRecordedGoal()
                ) {
                    // subscriptionType can emit more than once, and this check stops a second
                    // MigrationObserver from being added.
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

                if (!isPlatformGoal && !SubscriptionType.isPlusUser(type)) {
                    observeFreePlanUnlockSuccessScreen()
                }

                loadMenuApiData()
            }
        )

        viewModel.getUnreadPostsNotification().observe(
            this,
            {
                if (viewModel.tabList.contains(TabItemType.COMMUNITY)) {
                    val hasUnseenLiveEvent = it?.hasUnseenLiveEvents ?: false
                    val hasUnreadPosts = it?.isAnyUnreadPost ?: false
                    // Assumes tabList order matches the bottom-nav item positions.
                    val itemIdx = viewModel.tabList.indexOf(TabItemType.COMMUNITY)
                    val communityTab = binding?.bottomNavView?.getItemAt(itemIdx)
                    communityTab?.let {
                        if (hasUnseenLiveEvent) {
                            // Clear first so only one tag is ever shown. Unseen live events (red)
                            // take precedence over unread posts (blue).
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

        viewModel.getCmsCommunityPollingInfo().observe(
            this,
            cmsCommunityPollingInfo@{
                // Accepts any numeric type. A missing or non-numeric value stops here without
                // starting polling.
                val pollingIntervalLong =
                    (it?.learnerUnreadPostsNotificationPollingInterval as? Number)?.toLong()
                        ?: return@cmsCommunityPollingInfo

                // Intervals below 500 are ignored and no polling starts.
                if (pollingIntervalLong >= 500) {
                    viewModel.startPollingForCommunityUnreadPostsNotification(
                        pollingInterval = pollingIntervalLong
                    )
                }
            }
        )

        viewModel.getStoreDefaultTabStatus().observe(
            this,
            storeDefaultTabStatus@{
                // Both null and false are ignored.
                if (it != true) return@storeDefaultTabStatus

                // Skip when STORE is already selected, so the selection is not reapplied.
                if (viewModel.getSelectedTab() != TabItemType.STORE) {
                    val itemIdx = viewModel.tabList.indexOf(TabItemType.STORE)
                    viewModel.setSelectedTab(itemIdx)
                    binding?.bottomNavView?.setSelection(itemIdx)
                }
            }
        )
    }

    companion object {
    }
}
