/*
 * Holds the latest current goal and private user in plain properties for screens to read. The init
 * block starts collecting the repository's goal flow and fetches the user once. Both run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivationBsViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val userRepository: UserRepository
): ViewModel() {
    var currentGoal: CurrentGoal? = null
    var privateUserData: PrivateUser? = null

    init {
        viewModelScope.launch {
            // Null emissions are skipped, so currentGoal keeps the last non-null goal.
            commonRepository.currentGoalFlow.collect { goal ->
                goal?.let { currentGoal = it }
            }
        }
        fetchPrivateUser()
    }

    /**
     * The repository call runs on the IO dispatcher. A null result leaves the previous
     * privateUserData in place. The returned Job lets callers refetch or wait.
     */
    fun fetchPrivateUser() = viewModelScope.launch {
        val userData = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        userData?.let { privateUserData = it }
    }
}
