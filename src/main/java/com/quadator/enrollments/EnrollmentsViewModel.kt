/*
 * Holds the state of the enrollments screen: the signed-in user, the current goal and whether the
 * user is an offline-centre learner. The activity calls setGoal and sets the tab and batch fields.
 * setGoal takes its goal either from the app-wide current-goal flow or from a topology fetch. It
 * then recomputes the offline flag and posts the goal to currentGoalLiveData. The user is fetched
 * when the view model is created.
 */
package com.quadator.enrollments

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollmentsViewModel(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val navigationInterface: NavigationInterface,
    private val topologyRepository: TopologyRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : ViewModel() {
    /**
     * Tab to open first, either EnrollmentsActivity.TAB_COURSE or TAB_BATCH, set by the activity
     * from its intent.
     */
    var defaultTab = 0
    /**
     * Only initOfflineLearnerFlag writes this, once for each goal that setGoal resolves.
     */
    var isOfflineCentreLearner: Boolean = false
        private set
    var privateUser: PrivateUser? = null
    var shouldShowTooltipForBatch: Boolean = false
    var batchFlowName = "default"
    private var privateUserLiveData = MutableLiveData<PrivateUser>()
    val mutableLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> = mutableLoadingLiveData

    init {
        viewModelScope.launch {
            fetchUser()
        }
    }

    fun fetchUser() {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            privateUserLiveData.value = privateUser
        }
    }

    /**
     * This is created as a MutableLiveData, so the casts in setGoal hold. setGoal uses postValue
     * because it runs on Dispatchers.IO, off the main thread.
     */
    val currentGoalLiveData: LiveData<CurrentGoal> by lazy {
        MutableLiveData<CurrentGoal>()
    }

    fun setGoal(goalUid: String?): Job = viewModelScope.launch(Dispatchers.IO) {
        // Without a new goal uid, follow the app-wide current goal instead of fetching one
        if (goalUid.isNullOrEmpty() || currentGoalLiveData.value?.uid == goalUid) {
            commonRepository.getCurrentGoalFlow().collect {
                it?.let { currentGoal ->
                    initOfflineLearnerFlag(currentGoal)
                    (currentGoalLiveData as MutableLiveData<CurrentGoal>).postValue(currentGoal)
                }
            }
        } else {
            val topologyResponse = topologyRepository.fetchTopologyDetail(goalUid)
            // On any other response nothing is posted, and the previous goal, if any, stays.
            if (topologyResponse is NetworkResponse.Success) {
                topologyResponse.body.let {
                    val goal = CurrentGoal.mapTopologyToCurrentGoal(it)
                    initOfflineLearnerFlag(goal)
                    (currentGoalLiveData as MutableLiveData<CurrentGoal>).postValue(goal)
                }
            }
        }
    }

    fun goToLessonScreen(context: Context, courseUid: String) {
        navigationInterface.reactNativeNavigation.goToPlusCourseLandingScreen(context, "slug", courseUid)
    }

    fun getGoalId(): String {
        // Returns an empty string until a goal has been posted.
        return currentGoalLiveData.value?.uid ?: ""
    }

    /**
     * Runs before each goal is posted, so the flag is set for the same goal that observers then
     * receive.
     */
    suspend fun initOfflineLearnerFlag(currentGoal: CurrentGoal) {
        isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, currentGoal.uid)
    }
}
