/*
 * Works out two onboarding choices for the login screen and exposes each as LiveData.
 * initOnboardingGoalFollow runs on the IO dispatcher and checks the goal against a fixed id list
 * and an experiment. It then fetches the goal's topology node and posts whether auto-follow
 * applies, together with the goal name. checkSignUpFlow posts the signup experiment variant for an
 * anonymous proxy user. Both results are posted, so observers receive them on the main thread some
 * time after the call.
 */
package com.quadator.consumption.unacademyapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.glo.helper.GoalHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only goal uids in this list can enter the auto-follow experiment, and matching is exact and
 * case-sensitive.
 */
val ONBOARDING_GOAL_FOLLOW_EXPERIMENT_GOAL_IDS = listOf("TMUVD","YOTUH","TEWDQ","BIZXQ","KSCGY","SDDOC","QOIVT","RJVOD","LVECA","XTKHH","SCANJ","ZISFF","XCTVJ","ZYCWC","XNDUS","QGFRK","PZSIU","JAQRK","NVLIA")
class LoginViewModel @Inject constructor(
        private val experimentRepository: ExperimentRepository, private val goalHelper: GoalHelper, private val topologyRepository: TopologyRepository
) : ViewModel() {

    // Starts as null, so observers can tell "no answer yet" apart from a posted result.
    private var _autoFollowGoalData: MutableLiveData<OnboardingGoalFollowData?> = MutableLiveData(null)
    val autoFollowGoalData: LiveData<OnboardingGoalFollowData?>
        get() = _autoFollowGoalData

    fun initOnboardingGoalFollow(goalUid: String, privateUser: PrivateUser?) {
        viewModelScope.launch(Dispatchers.IO) {
            val isExperimentEnabled = isAutoFollowEnabledForGoal(goalUid, privateUser)
            if (!isExperimentEnabled) {
                _autoFollowGoalData.postValue(OnboardingGoalFollowData(false))
            } else {
                var isGoalOnboardingAvailable = false
                var goalName: String? = null
                // A failed fetch leaves goalName null and onboarding unavailable, so a false
                // result is still posted rather than nothing.
                val topologyNodeResponse = topologyRepository.fetchTopologyDetail(goalUid)
                if (topologyNodeResponse is NetworkResponse.Success) {
                    goalName = topologyNodeResponse.body.name
                    isGoalOnboardingAvailable = topologyNodeResponse.body.isGoalOnboardingAvailable.isTrue()
                }

                if (!isGoalOnboardingAvailable) {
                    _autoFollowGoalData.postValue(OnboardingGoalFollowData(false, goalName))
                } else {
                    _autoFollowGoalData.postValue(OnboardingGoalFollowData(true, goalName))
                }
            }
        }
    }

    // Returns true only when a user exists, the uid is non-empty and listed, and the experiment
    // returns "Test1". For example, a listed uid that gets the variation "Control" gives false.
    suspend fun isAutoFollowEnabledForGoal(goalUid: String, privateUser: PrivateUser?): Boolean {
        if (privateUser == null || goalUid.isEmpty()) return false
        if (!ONBOARDING_GOAL_FOLLOW_EXPERIMENT_GOAL_IDS.contains(goalUid)) return false

        val variation = experimentRepository.setupExperiment("marketing_ddl_2.0", privateUser, goalUid, true)
        return variation == "Test1"
    }

    private var _signupFlowExperimentVariant = MutableLiveData<String>()

    val signupFlowExperimentVariant: LiveData<String>
        get() = _signupFlowExperimentVariant

    // An empty proxy id skips the experiment call and posts "Control" directly.
    fun checkSignUpFlow(proxyUserId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (proxyUserId.count() <= 0){
                _signupFlowExperimentVariant.postValue("Control")
            }else{
                val signUpExpVariantDeferred = getSignUpFlowExperimentVariant(proxyUserId)
                // A null variant is still posted, and SignupExperimentObserver ignores it because
                // it acts only on "Test1" or "Control".
                _signupFlowExperimentVariant.postValue(signUpExpVariantDeferred)
            }
        }
    }

    suspend fun getSignUpFlowExperimentVariant(proxyUserId: String): String? {
        return experimentRepository.setupExperimentForAnonymousUser("Signup_flow_optimisations", proxyUserId, false)
    }
}
