/*
 * Holds the syllabus screen's state: the current goal, a loading flag, the signed-in private user,
 * and plain flags that screens set and read. Creating it starts a user fetch. setGoal then loads
 * the goal either from the repository's goal flow or from the network, with the network path
 * falling back to the flow. The plus-user check and initOfflineLearnerFlag read the user set by
 * fetchUser, so they give full answers only after that fetch has finished.
 */
package com.quadator.syllabus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.syllabus.data.remote.SyllabusLearning

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SyllabusMainViewModel @Inject constructor(
    private val appSharedPreference: AppSharedPreference,
    private val commonRepository: CommonRepository,
    private val topologyRepository: TopologyRepository,
    private val userRepository: UserRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {
    private val _currentGoalLiveData = MutableLiveData<CurrentGoal?>()
    val currentGoalLiveData = _currentGoalLiveData as LiveData<CurrentGoal?>

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = _loadingLiveData as LiveData<Boolean>

    private val _privateUserLiveData = MutableLiveData<PrivateUser?>()
    val privateUserLiveData = _privateUserLiveData as LiveData<PrivateUser?>

    var isHomeScreen = true

    var goToStartLearning = false
    var chapterUid = ""
    var isOfflineCentreLearner = false
        private set
    var educatorUid: String? = null
    var educatorName: String? = null
    var isEducatorSyllabus: Boolean = false
    var syllabusLearning: SyllabusLearning? = null
    var isChapterExpanded: Boolean = false
    var isFeatureActivationD7Flow = false
    var flowName: String? = null
    var isDeepLinkFlag: Boolean = false
    var deepLinkUri: String? = null
    var deepLinkUid: String? = null
    private val _goalFetchLiveData = MutableLiveData<Boolean>()
    val goalFetchLiveData: LiveData<Boolean> = _goalFetchLiveData
    /**
     * Holds the job from the latest setGoal call, so that a new call can cancel the previous
     * collection or fetch.
     */
    private var goalJob: Job? = null

    init {
        fetchUser()
    }

    /**
     * Picks the local path when no uid is given or the uid matches the goal already shown. For
     * example, if the current goal's uid is "a", setGoal("a") only resumes collecting. Any other
     * uid triggers a remote fetch.
     */
    fun setGoal(goalUid: String?): Job = viewModelScope.launch(Dispatchers.IO) {
        if (goalUid.isNullOrEmpty() || currentGoalLiveData.value?.uid == goalUid) {
            fetchGoalFromLocal()
        } else {
            fetchGoalFromRemote(goalUid)
        }
    }.also {
        goalJob?.cancel()
        goalJob = it
    }

    /**
     * Suspends for as long as the flow keeps emitting, so the calling job ends only when it is
     * cancelled. Null emissions are skipped, which keeps the last non-null goal posted.
     */
    suspend fun fetchGoalFromLocal() {
        commonRepository.currentGoalFlow.collect {
            if (it != null) {
                _currentGoalLiveData.postValue(it)
            }
        }
    }

    suspend fun fetchGoalFromRemote(goalUid: String?) {
        // Drops to false before the local fallback, since that flow does not complete.
        _goalFetchLiveData.postValue(true)
        try {
            // A null uid is sent as an empty string. setGoal never passes null here.
            when (val networkResponse = topologyRepository.fetchTopologyDetail(goalUid.orEmpty())) {
                is NetworkResponse.Success -> {
                    _currentGoalLiveData.postValue(CurrentGoal.mapTopologyToCurrentGoal(networkResponse.body))
                }
                else -> {
                    _goalFetchLiveData.postValue(false)
                    fetchGoalFromLocal()
                }
            }
        } finally {
            // On success, this is where the fetch flag drops. On the fallback path, it runs only
            // once the local collection stops, for example when the next setGoal call cancels the
            // job.
            _goalFetchLiveData.postValue(false)
        }
    }

    fun getDataFromPreference(key: String): Boolean {
        return appSharedPreference.getBoolean(key)
    }

    fun setDataInPreference(key: String, value: Boolean) {
        appSharedPreference.setBoolean(key, value)
    }

    /**
     * Posts true when either state is Loading. A null state counts as not loading, so Success plus
     * Loading gives true, and two nulls give false.
     */
    fun setLoadingState(state: ApiState<*>? = null, otherState: ApiState<*>? = null) {
        val isComplete = state is ApiState.Loading
        val isOtherLoading = otherState is ApiState.Loading
        _loadingLiveData.postValue(isComplete || isOtherLoading)
    }

    fun isPlusUserForCurrentGoal(): Boolean {
        // Falls back to an empty uid when no goal is set yet. A user that has not finished loading
        // yields a null subscription type.
        val subscriptionType = _privateUserLiveData.value?.getSubscriptionType(
            currentGoalLiveData.value?.uid ?: ""
        )
        return SubscriptionType.isPlusUser(subscriptionType)
    }

    fun fetchUser() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _privateUserLiveData.value = userRepository.getPrivateUser()
        }
    }

    /**
     * Reads the user at launch time. If fetchUser has not finished, null is passed instead.
     */
    fun initOfflineLearnerFlag(goal: CurrentGoal): Job = viewModelScope.launch {
        this@SyllabusMainViewModel.isOfflineCentreLearner =
            offlineCentreSubscriptionApi.isOfflineCentreLearner(
                _privateUserLiveData.value, goal.uid
            )
    }

    /**
     * Returns false while no goal has been posted. The same holds for isRecordedGoal.
     */
    fun isGtpGoal(): Boolean {
        return currentGoalLiveData.value?.isGtpGoal ?: false
    }

    fun isRecordedGoal(): Boolean {
        return currentGoalLiveData.value?.isRecordedGoal ?: false
    }
}
