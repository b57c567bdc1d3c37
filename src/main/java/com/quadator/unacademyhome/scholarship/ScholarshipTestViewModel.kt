/*
 * Backs a scholarship test screen: it picks a goal id, loads that goal's class preferences, sends
 * back the chosen class, checks the daily scholarship test state and navigates onward. Goal-based
 * calls use the deeplink goal id when set, else the uid of the current goal that the init block
 * collects. Preferences move through preflist: getGoalPreferences fills it, and getSelectedItem
 * reads it at the index held in selectedPreference. So getSelectedItem, postGoalPreference and the
 * class-preference fallback in goToScholarShipTestScreen yield nothing until a preference load has
 * succeeded and an index is selected. Results reach observers as ApiState or Boolean values posted
 * to LiveData.
 */
package com.quadator.unacademyhome.scholarship

import android.app.Activity
import android.content.Context

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreferenceItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreferenceModels
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScholarshipTestViewModel(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val navigationHelper: NavigationInterface,
    val testSeriesRepo: TestSeriesRepo,
    private val analyticsManager: IAnalyticsManager,
    private val topologyRepository: TopologyRepository
) : ViewModel() {

    private var deeplinkCurrentGoal: CurrentGoal? = null
    var currentGoal: CurrentGoal? = null
    var privateUser: PrivateUser? = null
    var deeplinkGoalId: String? = null
    var selectedPreference: MutableLiveData<Int>? = MutableLiveData()
        private set
    var preferenceModel: MutableLiveData<ApiState<PreferenceModels>>? = MutableLiveData()
        private set
    var isPreferenceUpdated: MutableLiveData<ApiState<Boolean>>? = MutableLiveData()
        private set
    val dstStatusLiveData = MutableLiveData<Boolean?>(null)
    private var preflist: List<PreferenceItem>? = null
    private val SCHOLARSHIP_TEST_CLASS_PREF_LPSS: String = "Scholarship Test - class preference"

    init {
        // The user is fetched first, so currentGoal stays null until getPrivateUser returns and
        // the goal flow emits.
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    fun setDeeplinkCurrentGoal(deeplinkCurrentGoal: CurrentGoal?) {
        this.deeplinkCurrentGoal = deeplinkCurrentGoal
    }

    /**
     * Does nothing when deeplinkGoalId is null or empty. A failed topology fetch leaves the
     * earlier deeplink goal in place.
     */
    fun setDeeplinkCurrentGoal() = viewModelScope.launch(Dispatchers.IO) {
        if (deeplinkGoalId.isNullOrEmpty()) return@launch
        val response = topologyRepository.fetchTopologyDetail(deeplinkGoalId!!)
        if (response is NetworkResponse.Success) {
            setDeeplinkCurrentGoal(CurrentGoal.mapTopologyToCurrentGoal(response.body))
        }
    }

    /**
     * Does nothing until the init block has loaded privateUser, or when the subscription is not
     * active for the deeplink goal.
     */
    fun checkPaidUserDeeplinkRedirection(context: Activity) {
        privateUser?.let {
            if(it.isSubscriptionActive(deeplinkGoalId)){
                navigationHelper.homeNavigation.gotoHome(context,true)
            }
        }
    }

    fun getGoalPreferences() = viewModelScope.launch (Dispatchers.IO){
        // The deeplink id wins over the current goal. If neither is set, an empty id is sent.
        val goalId = deeplinkGoalId ?: currentGoal?.uid ?: ""
        val response = testSeriesRepo.getGoalPreferences(goalId)
        if (response is NetworkResponse.Success) {
            // The list is stored before Success is posted, so an observer reacting to it can
            // already call getSelectedItem.
            preflist = response.body.preferenceList
            preferenceModel?.postValue(ApiState.Success(response.body))
        } else {
            preferenceModel?.postValue(ApiState.Error(response.errorData))
        }
    }

    fun getSelectedItem() : PreferenceItem?
    {
        // The selected value is used as an index into preflist. A null LiveData or value returns
        // null early through the elvis, and a null list also gives null.
        return preflist?.get(selectedPreference?.value ?: return null)
    }

    fun postGoalPreference(){
        // No request is made when nothing is selected.
        getSelectedItem()?.let{ preference->
            viewModelScope.launch {
                val fields: MutableMap<String, Any> = HashMap()
                // A preference without a uid is sent as an empty class_uid.
                fields["class_uid"] = preference.uid ?: ""
                val goalId = deeplinkGoalId ?: currentGoal?.uid ?: ""
                val response = testSeriesRepo.postGoalPreferences(goalId, fields)
                if (response is NetworkResponse.Success) {
                    isPreferenceUpdated?.postValue(ApiState.Success(true))

                } else {
                    isPreferenceUpdated?.postValue(ApiState.Error(response.errorData))
                }
            }

        }
    }

    fun checkDstStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val dailyTestDetails = fetchDailyScholarshipTestDetails()
            // Only the first entry's state is checked.
            val state = dailyTestDetails?.data?.firstOrNull()?.state
            if (state != null) {
                // For example, state 4 posts true and state 2 posts false. Missing details or a
                // missing state also post true.
                dstStatusLiveData.postValue(state !in 0..3) // Not in (0,1,2,3)
            } else {
                dstStatusLiveData.postValue(true)
            }
        }
    }

    /**
     * Every response other than Success gives null, so callers cannot tell a server error from a
     * missing body.
     */
    suspend fun fetchDailyScholarshipTestDetails(): Result? = when (val response =
        testSeriesRepo.fetchDailyScholarshipTestDetails(deeplinkGoalId)) {
        is NetworkResponse.Success -> {
            response.body
        }
        is NetworkResponse.ServerError -> {
            null
        }
        is NetworkResponse.UnknownError -> {
            null
        }

        else -> null
    }

    fun goToScholarShipTestScreen(context: Context, prefUuid: String?, quizId: String) {
        navigationHelper.testSeriesNavigation.goToTestHomeScreen(
            context,
            bundleOf(
                "key_scholarship_test_goal_uid" to deeplinkGoalId,
                "key_scholarship_test" to true,
                "key_quiz_id" to quizId,
                "key_scholarship_test_class_pref" to (prefUuid ?: getSelectedItem()?.uid).sanitized()
            ),
        )
    }

    fun gotoHomeScreen(context: Activity) {
        navigationHelper.homeNavigation.gotoHome(context, true)
    }

}
