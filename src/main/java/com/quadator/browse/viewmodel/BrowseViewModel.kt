/*
 * Tracks the goal the browse screen is showing and what the user may do within it. An init
 * collector on the IO dispatcher handles each non-null goal from the common repository: it reloads
 * the private user, posts the goal to currentGoalLiveData, restarts the batch-enrolment check and
 * recomputes isOfflineCentreLearner. setGoal sends goal changes back to the repository. The
 * plus-user and batch-enrolment answers read the user and goal cached by that collector, so
 * batchEnrolmentEnabled and isOfflineCentreLearner stay false until the first goal arrives.
 */
package com.quadator.browse.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.RecommendedEducatorsBlock
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class BrowseViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val topologyRepository: TopologyRepository,
    private val userRepository: UserRepository,
    private val offlineCentreSubscription: OfflineCentreSubscriptionApi,
    private val plannerNavigation: PlannerNavigation
) : ViewModel() {
    /**
     * Written by the job from checkBatchEnrolmentEnabled, and stays false until both a goal and
     * constant info have arrived.
     */
    var batchEnrolmentEnabled = false
    var privateUser: PrivateUser? = null
    private var currentEducatorBlock: RecommendedEducatorsBlock? = null
    private var batchEnrolmentJob: Job? = null
    val mutableLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    private val _currentGoalLiveData: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }
    val currentGoalLiveData: LiveData<CurrentGoal> by lazy { _currentGoalLiveData }
    var isOfflineCentreLearner: Boolean = false
        private set

    init {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.currentGoalFlow.collect { goal ->
                if (goal == null) return@collect

                // Loaded before the batch check launches, because that check reads privateUser to
                // find the subscription type.
                privateUser = userRepository.getPrivateUser()
                _currentGoalLiveData.postValue(goal)
                // Cancelling the previous check stops a collector tied to an older goal from
                // overwriting batchEnrolmentEnabled after the goal changes.
                batchEnrolmentJob?.cancel()
                batchEnrolmentJob = checkBatchEnrolmentEnabled(goal)

                isOfflineCentreLearner = offlineCentreSubscription.isOfflineCentreLearner(privateUser, goal.uid)
            }
        }
    }

    fun setGoal(goalUid: String?) = viewModelScope.launch(Dispatchers.IO) {
        if (goalUid.isNullOrEmpty()) {
            return@launch
        }
        // Compares against the last posted goal. Since postValue applies later on the main thread,
        // a quick repeated call can still reach setGoalDetails with the same uid.
        if (currentGoalLiveData.value?.uid != goalUid) {
            commonRepository.setGoalDetails(goalUid)
        }
    }

    /**
     * With no current goal, the uid falls back to an empty string, which is passed straight to
     * getSubscriptionType.
     */
    fun isPlusUserForCurrentGoal(): Boolean =
        SubscriptionType.isPlusUser(privateUser?.getSubscriptionType(currentGoalLiveData.value?.uid ?: ""))

    fun setCurrentEducatorBlock(block: RecommendedEducatorsBlock) {
        this.currentEducatorBlock = block
    }

    private fun checkBatchEnrolmentEnabled(currentGoal: CurrentGoal) = viewModelScope.launch(Dispatchers.IO) {
        commonRepository.constantInfo.collectLatest {
            val subscriptionType = privateUser?.getSubscriptionType(currentGoal.uid ?: "")
            // True only when constant info enables every goal or lists this goal's uid, and the
            // user is also a plus subscriber for it. For example, a listed goal with a non-plus
            // user gives false. collectLatest re-evaluates this on each new constant info value.
            batchEnrolmentEnabled = if (it?.batchEnrolmentsForAllGoals == true || it?.batchEnrolmentEnabledGoals?.contains(currentGoal.uid) == true) {
                SubscriptionType.isPlusUser(subscriptionType)
            } else {
                false
            }
        }
    }

    /**
     * Maps the stored block's type to a section label. Any other type falls back to the topology
     * name, and the result is null when no block has been set.
     */
    fun getLPSSection() = when {
        currentEducatorBlock?.blockType == "upcoming" -> "New Educators"
        currentEducatorBlock?.blockType == "featured" -> "Featured Educators"
        else -> currentEducatorBlock?.topology?.name
    }

    fun openSessionBS(childFragmentManager: FragmentManager, initialSessionItemDetails: InitialSessionItemDetails) {
        plannerNavigation.openSessionBottomSheet(childFragmentManager, initialSessionItemDetails)
    }
}
