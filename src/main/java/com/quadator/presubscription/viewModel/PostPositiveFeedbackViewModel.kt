/*
 * Holds the current goal and the private user as LiveData and pairs them into one stream for
 * observers. Construction starts collecting goals from the shared flow and loads the user once
 * from the repository. fetchPrivateUser can be called again later to reload, from the network when
 * asked.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostPositiveFeedbackViewModel(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    var currentGoal: MutableLiveData<CurrentGoal> = MutableLiveData()
        private set

    var privateUser: MutableLiveData<PrivateUser> = MutableLiveData()
        private set

    /**
     * Built lazily on first read, and its Pair type allows either side to be null.
     */
    val sendEvent: LiveData<Pair<PrivateUser?, CurrentGoal?>> by lazy {
        privateUser.zipLiveData(currentGoal)
    }

    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                // Null goals are skipped, so the last non-null goal stays in currentGoal.
                it?.let {
                    currentGoal.postValue(it)
                }
            }
        }

        fetchPrivateUser()
    }

    fun fetchPrivateUser(fromNetwork: Boolean = false): Job = viewModelScope.launch {
        val privateUser  = withContext(Dispatchers.IO) {
            if (!fromNetwork) {
                userRepository.getPrivateUser()
            } else {
                userRepository.fetchUserFromRemote()
            }
        }
        // A null result leaves the previous user in place. This line runs back on viewModelScope's
        // main dispatcher after withContext, so value is set directly instead of posted.
        privateUser?.let {
            this@PostPositiveFeedbackViewModel.privateUser.value = it
        }
    }
}
