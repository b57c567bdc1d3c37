/*
 * Holds a profile screen's user, current goal and subscription state, and exposes it to the UI
 * through LiveData. The init block loads the private user and then keeps currentGoal in step with
 * the repository's goal flow. makeInitialCallInternal runs the fetches in a fixed order:
 * subscription info, then subscription status (which also sets goalUid), then goals, then daily
 * activity. The subscription checks and help-and-support routing read the cached user, goal,
 * purchase list and subscription details without refetching them.
 */
package com.quadator.icons.profile

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.batchGroupSubscription.SubscriptionDetails
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.data.local.GoalRemovalConfirmationDetails
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.setup.api.glo.SubscriptionForUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class IconsProfileViewModel(
    private val profileApi: ProfileApi,
    private val userRepository: UserRepository,
    internal val commonRepository: CommonRepository,
    private val profileNavigation: ProfileNavigation,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val dailyActivityUseCase: DailyActivityUseCase,
) : ViewModel() {

    /**
     * Assigned once in init, before the goal flow is collected; it stays null until that load
     * finishes.
     */
    var privateUser: PrivateUser? = null
        private set

    var currentGoal: CurrentGoal? = null

    /**
     * Written by fetchUserSubscriptionStatus and read by fetchUserActivity, so activity is skipped
     * unless the status fetch ran first with a current goal.
     */
    private var goalUid: String = ""

    private var subscriptionDetails: SubscriptionDetails? = null

    private var purchaseItems = emptyList<UserSubscriptionItemEntity>()

    val profileActivityLiveData = MutableLiveData<ProfileDailyActivityResponse?>()

    val profileShowActivityBlock = MutableLiveData<Boolean>()

    private val _currentSubscriptionLiveData = MutableLiveData<SubscriptionForUI?>()
    val currentSubscriptionLiveData: LiveData<SubscriptionForUI?> = _currentSubscriptionLiveData

    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            // Each emission replaces currentGoal, so later fetches use whichever goal was emitted
            // last.
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    /**
     * Posts the API result as it is, so a null result clears the current subscription for
     * observers.
     */
    suspend fun fetchCurrentSubscriptionInfoInternal() =
        _currentSubscriptionLiveData.postValue(
            profileApi.fetchCurrentSubscriptionInfo(
                currentGoal,
                privateUser
            )
        )

    suspend fun fetchUserSubscriptionStatus() {
        // With no current goal this resets goalUid to an empty string, which turns off
        // fetchUserActivity.
        goalUid = currentGoal?.uid ?: ""
        // Runs only when isK12Goal is exactly false; a null goal or K12 goal keeps the old
        // details, and a failed response does too.
        if (currentGoal?.isK12Goal == false) {
            currentGoal?.uid?.let { goalUid ->
                val result = profileApi.getUserSubscriptionStatus(goalUid)
                if (result is NetworkResponse.Success) {
                    subscriptionDetails = result.body
                }
            }
        }
    }

    fun shouldRedirectToIcons(goalUid: String?) =
        goalUid?.let {
            commonRepository.shouldRedirectToIcons(it)
        } ?: false

    /**
     * The steps run one after another on the IO dispatcher, and fetchUserActivity relies on
     * goalUid from the step before it.
     */
    fun makeInitialCallInternal() = viewModelScope.launch(Dispatchers.IO) {
        fetchCurrentSubscriptionInfoInternal()
        fetchUserSubscriptionStatus()
        fetchUserGoals()
        fetchUserActivity()
    }

    fun changeCurrentGoal(goalUid: String) =
        viewModelScope.launch {
            commonRepository.setDefaultGoalId(goalUid = goalUid) {
                // The deeplink flag is reset only after the default goal is set, and only when it
                // is currently true.
                if (commonRepository.isComingFromDeeplinkLiveData.value == true) {
                    commonRepository.isComingFromDeeplinkLiveData.postValue(false)
                }
            }
        }

    suspend fun fetchUserGoals() {
        profileGoalFlowUseCase.fetchUserGoals(currentGoal, privateUser)
    }

    suspend fun fetchUserActivity() {
        // If goalUid is empty, neither LiveData is posted and both keep their previous values.
        if (goalUid.isNotEmpty()) {
            val result = fetchUserActivityInternal(goalUid)
            profileActivityLiveData.postValue(result.first)
            profileShowActivityBlock.postValue(result.second)
        }
    }

    /**
     * Returns a pair of activity data and a show-block flag. For a plus user it gives the first
     * value from the use case's flow and true, and that value may be null. Any other user gives
     * null and false.
     */
    suspend fun fetchUserActivityInternal(goalUid: String) =
        withContext(Dispatchers.IO) {
            val isPlusUser = SubscriptionType.isPlusUser(privateUser?.getSubscriptionType(goalUid))
            return@withContext if (isPlusUser) {
                // The use case is invoked before its flow is read, so get() reflects this goalUid.
                dailyActivityUseCase.invoke(goalUid)
                val result = dailyActivityUseCase.get()
                val data = result.firstOrNull()
                data to isPlusUser
            } else {
                null to false
            }
        }

    fun putCurrentGoalIcons(value: Boolean) {
        commonRepository.putCurrentGoalIcons(value)
    }

    fun navigateToHelpAndSupport(context: Context, navigation: NavigationInterface) {
        // Subscribers and users on an active free trial get the FAQ screen, and everyone else gets
        // the subscribe learn-more screen.
        if (shouldShowHelpAndSupport()) {
            navigation.reactNativeNavigation.goToFaqScreeen(context)
        } else {
            navigation.reactNativeNavigation.goToPlusSubscribeLearnMore(context)
        }
    }

    fun shouldShowHelpAndSupport() =
        isSubscribedUser() || privateUser?.hasActiveFreeTrial().orFalse()

    fun isSubscribedUser(): Boolean =
        privateUser?.isPlusUser.orFalse() || hasPurchasedItems()

    fun hasPurchasedItems() =
        purchaseItems.isNotEmpty() &&
            purchaseItems.firstOrNull {
                // A purchase counts only for the current goal with time remaining above zero, and
                // a missing timeline counts as zero.
                it.goal?.goalUid == currentGoal?.uid &&
                    (it.userSubscriptionTimelineList?.timeRemaining ?: 0L) > 0
            } != null

    // Free when the first "Topology" subscription profile has exactly one status and its value is 0
    fun isFreeUser() =
        subscriptionDetails?.userSubscriptionDetails?.find {
            // The label is matched without regard to case, and only the first matching entry is
            // checked.
            it.contentTypeLabel.equals("Topology", true)
        }?.subscriptionProfile?.firstOrNull()?.subscriptionStatus?.takeIf {
            // A profile with statuses [0, 1] fails here because of its size, even though it
            // contains a 0.
            it.size == 1
        }?.firstOrNull {
            it.value == 0
        } != null

    fun updateProfileCurrentSubscription(subscription: SubscriptionForUI) {
        // Replaces the fetched value, and a later fetchCurrentSubscriptionInfoInternal overwrites
        // it again.
        _currentSubscriptionLiveData.postValue(subscription)
    }

    fun getProfileSubscriptionItemsLiveData(): LiveData<List<SubscriptionForUI>?> {
        // Each call wraps the flow in a new LiveData, so callers should observe a single instance.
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
}
