/*
 * Keeps the latest current goal and private user in two LiveData and exposes them combined through
 * sendEvent. init begins collecting the repository's goal flow and starts the user fetch. Null
 * results from either source are skipped, so each LiveData keeps its last non-null value.
 */
package com.quadator.presubscription.feedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostPositiveFeedbackViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    val currentGoal = MutableLiveData<CurrentGoal>()
    val privateUser = MutableLiveData<PrivateUser>()

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope and ends when the view model is cleared.
            commonRepository.currentGoalFlow.collect { goal ->
                goal?.let { currentGoal.postValue(it) }
            }
        }
        fetchPrivateUser()
    }

    /**
     * Returns the Job so callers can await or cancel the fetch; calling it again refetches and
     * overwrites privateUser.
     */
    fun fetchPrivateUser(): Job = viewModelScope.launch {
        val pvtUser = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        // Runs back on the launch context after withContext, so value is set directly rather than
        // posted.
        pvtUser?.let { privateUser.value = it }
    }

    /**
     * Lazy, so the combined LiveData is created only when sendEvent is first read.
     */
    val sendEvent: LiveData<Pair<PrivateUser, CurrentGoal>> by lazy {
        zipLiveData(privateUser, currentGoal)
    }
}
