/*
 * Caches the latest non-null current goal and the private user, both loaded in coroutines started
 * from init. Neither value is published to observers, so callers read the plain properties, which
 * stay null until a load delivers data.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FreeTrialExpiryInfoActivityViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val userRepository: UserRepository
) : ViewModel() {
    var currentGoal: CurrentGoal? = null
    var privateUserData: PrivateUser? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Collects for the life of viewModelScope, so every later non-null goal overwrites the
            // last one, while null emissions are skipped.
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    currentGoal = it
                }
            }
        }
        fetchPrivateUser()
    }

    /**
     * Returns the launched Job; a null user leaves any earlier value in place.
     */
    fun fetchPrivateUser() = viewModelScope.launch {
        val user = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        user?.let{
            privateUserData = user
        }

    }
}
