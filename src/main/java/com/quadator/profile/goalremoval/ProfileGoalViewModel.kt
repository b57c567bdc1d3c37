/*
 * Holds the state behind goal switching and removal on the profile screen. At creation it loads
 * the private user and the locally stored purchase items once. After that it keeps the current
 * goal in step with a repository flow. The subscription checks answer from these cached fields, so
 * until the init coroutine fills them, the user and purchase checks return false. Goal changes,
 * the subscription list stream and the removal bottom sheet are handed on to the repository, the
 * use case and the navigation objects.
 */
package com.quadator.profile.goalremoval

import javax.inject.Inject
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.batchGroupSubscription.SubscriptionDetails
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionStatus.SubscriptionProfileData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.data.local.GoalRemovalConfirmationDetails
import com.quadator.setup.api.glo.SubscriptionForUI

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileGoalViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val profileNavigation: ProfileNavigation
) : BaseViewModel() {

    private var currentGoal: CurrentGoal? = null
    private var privateUser: PrivateUser? = null
    private var purchasedItems: List<UserSubscriptionItemEntity>? = null
    private var subscriptionDetails: SubscriptionDetails? = null

    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            purchasedItems = userRepository.fetchUserPurchaseItemsLocal()
            // collect suspends for as long as the flow keeps emitting, so both loads must come
            // before it; any step placed after it here would not run until the flow completes.
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    fun changeCurrentGoal(goalUid: String): Job {
        return viewModelScope.launch {
            // The callback posts false only when the deeplink flag is currently true, so no post
            // happens when it is already false or unset.
            commonRepository.setDefaultGoalId(goalUid, {
                if (commonRepository.isComingFromDeeplinkLiveData.value == true) {
                    commonRepository.isComingFromDeeplinkLiveData.postValue(false)
                }
            })
        }
    }

    fun isSubscribedUser(): Boolean {
        return privateUser?.isPlusUser == true || hasPurchasedItems()
    }

    /**
     * A purchase counts only if its goal matches the current goal and its timeRemaining is above
     * zero. A null or 0 remaining time does not count, while 5 does. When both uids are null they
     * compare equal.
     */
    fun hasPurchasedItems(): Boolean {
        if (purchasedItems.isNullOrEmpty()) return false
        return purchasedItems?.any { item ->
            item.goal?.goalUid == currentGoal?.uid &&
                    (item.userSubscriptionTimelineList?.timeRemaining ?: 0L) > 0
        } ?: false
    }

    fun isFreeUser(): Boolean {
        // Free when the first "Topology" subscription profile has exactly one status and it is 0
        val validPlanForUser: SubscriptionProfileData? = subscriptionDetails?.userSubscriptionDetails
            ?.find {
                it.contentTypeLabel?.equals("Topology", true) == true
            }?.subscriptionProfile?.firstOrNull()

        // A status list of [0] gives true. A list of [0, 1] gives false because its size is 2. A
        // missing plan or status list also gives false.
        return (validPlanForUser?.subscriptionStatus?.size == 1 &&
                validPlanForUser.subscriptionStatus?.any {
                    it.value == 0
                } == true)
    }

    fun getProfileSubscriptionItemsLiveData(): LiveData<List<SubscriptionForUI>?> {
        // Each call wraps the flow in a new LiveData that collects only while it is observed.
        return profileGoalFlowUseCase.profileSubscriptionItemsFlow.asLiveData()
    }

    fun showGoalRemovalConfirmationBottomSheet(
        childFragmentManager: FragmentManager,
        goalRemovalConfirmationDetails: GoalRemovalConfirmationDetails
    ) {
        profileNavigation.showGoalRemovalConfirmationBottomSheet(
            childFragmentManager,
            goalRemovalConfirmationDetails
        )
    }

    fun isGtpGoal(goalUid: String): Boolean {
        // Returns false when constantInfo or its gtpGoals is null.
        return commonRepository.constantInfo.value?.gtpGoals?.contains(goalUid) == true
    }
}
