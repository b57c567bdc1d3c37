/*
 * Reacts to each emitted current goal by pushing state that depends on that goal into the home
 * view model. Each emit stores the goal and its uid, reloads the private user, and derives
 * learner, trial, avatar and unlock state from that user for the uid. Two coroutines launched on
 * IO in the view model scope, one for free-learner recommendations and one for the subscription
 * check, are not awaited, so emit returns before they finish.
 */
package com.quadator.unacademyhome

import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelGoalCollector<T>(private val viewModel: HomeViewModel) :
    FlowCollector<CurrentGoal?>
{
    override suspend fun emit(value: CurrentGoal?) {
        viewModel.currentGoal.postValue(value)

        // Clears the paid-trial goal uid when the new goal is that same goal and the trial page
        // has been shown at least twice; a null goal matches a null stored uid.
        if(viewModel.paidTrialShownForGoalUid == value?.uid && viewModel.preSubSharedPref.getTrialPageShownCount() >= 2) {
            viewModel.setPaidTrialshownForGoalUid(null)
        }

        // Must be set before the learner checks below, which read currentGoalUid rather than
        // value.
        viewModel.currentGoalUid = value?.uid

        viewModel.currentGoalUid?.let { uid ->
            viewModel.isStoreTabVisible = viewModel.paymentsApi.isStoreTabActive(uid)
        }

        viewModel.SKIP_SETUP_KEY = "skip_setup_" + value?.uid

        // The user is fetched once per emit, and the later steps read this stored copy.
        viewModel.privateUser = viewModel.userRepository.getPrivateUser()
        viewModel.isOfflineCentreLearner.postValue(viewModel.offlineCentreSubscriptionApi.isOfflineCentreLearner(
            viewModel.privateUser,
            viewModel.currentGoalUid
        ))
        viewModel.isCoreLearner = viewModel.offlineCentreSubscriptionApi.isOfflineCentreNonPlusLearner(
            viewModel.privateUser,
            viewModel.currentGoalUid
        )
        viewModel.isCorePlusLearner = viewModel.offlineCentreSubscriptionApi.isOfflineCentrePlusLearner(
            viewModel.privateUser,
            viewModel.currentGoalUid
        )
        viewModel.isPaidHomeExpEnabled(value?.uid.toString())
        if(viewModel.isStoreTabVisible.isTrue()) {
            viewModel.initDefaultStoreTabExp(viewModel.currentGoalUid)
        }

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            if (viewModel.isPlannerEnabledForFreeLearnerUseCase.invoke(
                    featureVisibilityGroupUid = value?.uid, planId = viewModel.privateUser?.getSubscriptionType(value?.uid)?.type,
                    privateUser = viewModel.privateUser
                )
            ) {
                viewModel.freeLearnerRecommendationGenerator.checkAndGenerateRecommendation(
                    uid = value?.uid ?: ""
                )
            }
        }
        viewModel.unlockFreePlanDataSource.inUnlocked.value = viewModel.privateUser?.platformUnlock?.isPlatformUnlocked.isTrue()
        viewModel.userAvatar.postValue(viewModel.privateUser?.avatar ?: "")
        viewModel.isFreeTrialExpired = viewModel.privateUser?.isFreeTrialExpired(value?.uid) == true
        // Resets the shown flag only when switching between two goals; on the first emission the
        // previous local uid is null, so the flag is kept.
        if (viewModel.currentGoalUidLocal != null && viewModel.currentGoalUidLocal != value?.uid) {
            viewModel.isFreeTrialExpiredShown = false
        }
        viewModel.currentGoalUidLocal = value?.uid
        viewModel.initLimitingSpecialClassConsumption(goalUid = value?.uid)
        viewModel.setPlannerInfo(null)

        // Runs alongside the recommendation coroutine; a null purchase list is passed on as empty.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val userPurchaseItemList = viewModel.userRepository.fetchUserPurchaseItemsLocal()
            viewModel.checkUserSubscription(
                value?.uid,
                userPurchaseItemList.orEmpty(),
                isPlatformGoal = value?.isPlatformGoal ?: false
            )
        }
        value?.let { viewModel.checkForIconicOnboarding(it) }
        val isNotificationEnabled = viewModel.isCommunityEnabled()
        // Unread community posts are fetched only when community is enabled and the goal has a
        // uid.
        if (isNotificationEnabled) {
            value?.uid?.let {
                viewModel.fetchUnreadPostsNotification(it)
            }
        }
        viewModel.handleNotificationPermissionUI()
    }
}
