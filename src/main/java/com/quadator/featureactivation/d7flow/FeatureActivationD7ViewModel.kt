/*
 * Gives the UI the private user and the current goal, keeps per-goal first-time flags in shared
 * preferences, reports D7 views, and loads offline-centre feedback options. The init block fills
 * both LiveData fields in the background. The first-time helpers read currentGoalLiveData.value,
 * so they need the goal to be posted before they are called. Feedback loading runs on IO and
 * switches to Main before it calls the callback or navigates home.
 */
package com.quadator.featureactivation.d7flow

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.common.helper.toOfflineCenterFeedbackBlock
import com.quadator.featureactivation.common.repository.FeatureActivationRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class FeatureActivationD7ViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val appSharedPreference: AppSharedPreference,
    internal val repository: FeatureActivationRepository,
    internal val moshi: Moshi,
    private val navigationHelper: NavigationInterface
) : ViewModel() {

    private val _privateUserLiveData = MutableLiveData<PrivateUser>()
    val privateUserLiveData: LiveData<PrivateUser> = _privateUserLiveData
    internal val _currentGoalLiveData = MutableLiveData<CurrentGoal>()
    val currentGoalLiveData: LiveData<CurrentGoal> = _currentGoalLiveData

    init {
        // The user is loaded once, and then the goal flow is collected for the ViewModel's
        // lifetime. collectLatest stays suspended, so code placed after it in this block would not
        // run. postValue is needed because this runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _privateUserLiveData.postValue(userRepository.getPrivateUser())
            commonRepository.currentGoalFlow.collectLatest {
                _currentGoalLiveData.postValue(it)
            }
        }
    }

    // The flag is stored per key and per current goal
    fun getIsFirstTime(key: String?) =
        appSharedPreference.getBoolean(
            "d7_first_time$key${
                currentGoalLiveData.value?.uid
            }",
            true
        )

    /**
     * Builds the same key as getIsFirstTime. If the goal is not posted yet, the uid part becomes
     * "null", so key "x" gives "d7_first_timexnull".
     */
    fun setFirstTimeFalse(key: String?) =
        appSharedPreference.setBoolean(
            "d7_first_time$key${
                currentGoalLiveData.value?.uid
            }",
            false
        )

    /**
     * Sends nothing when the goal or its uid is null. The returned Job lets the caller cancel the
     * request.
     */
    fun sendD7Viewed(goal: CurrentGoal?) = viewModelScope.launch(Dispatchers.IO) {
        goal?.uid?.let {
            val body = mapOf("goal_uid" to it)
            repository.postFeatureActivationD7Viewed(body)
        }
    }

    fun fetchDataForOfflineSubFeedbackFlow(
        goalUid: String?,
        context: Activity,
        openFeedbackFlow: (OfflineCentreSubscriptionFeedbackResponse) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        // A null goalUid ends the call with no callback and no redirect.
        goalUid?.let {
            val res = repository.fetchFeedbackOptions(it)
            // The callback and navigation run on Main, because they may touch the Activity.
            withContext(Dispatchers.Main) {
                when (res) {
                    is NetworkResponse.Success -> {
                        // A missing or empty type means there is nothing to show, so the user is
                        // sent home.
                        if (res.body.type.isNullOrEmpty()) {
                            redirectToHome(context)
                        } else {
                            val item = res.body.toOfflineCenterFeedbackBlock(moshi)
                            // Only a conversion to OfflineCentreSubscriptionFeedbackResponse opens
                            // the flow. Any other result type falls back to home.
                            if(item is OfflineCentreSubscriptionFeedbackResponse) {
                                openFeedbackFlow(item)
                            } else {
                                redirectToHome(context)
                            }
                        }
                    }
                    else -> {
                        // Every non-success response, not only network errors, leads home.
                        redirectToHome(context)
                    }
                }
            }
        }
    }

    fun redirectToHome(context: Activity) =
        navigationHelper.homeNavigation.gotoHome(context, true, true)
}
