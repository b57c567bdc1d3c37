/*
 * Loads the credits screen state: the signed-in user, their credit balance, the newest credit
 * transaction and the current goal. Loading starts in init on the IO dispatcher, and results are
 * posted to LiveData so that observers receive them on the main thread. refreshData repeats the
 * user and history loads but does not start another goal collection.
 */
package com.quadator.profile.credit.viewmodel

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.credit.adapter.CreditsHomeTabItem
import com.quadator.profile.data.remote.CreditTxn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditsHomeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val profileRepository: ProfileRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    val tabItems = listOf(
        CreditsHomeTabItem.CreditsReward,
        CreditsHomeTabItem.CreditsHistory
    )

    /**
     * Starts as null so the UI can tell a balance that has not loaded yet from a zero balance; it
     * stays null when the fetch returns no user.
     */
    private val _availableCredits = MutableLiveData<Int?>(null)
    val availableCredits: LiveData<Int?> = _availableCredits

    private val _recentTransaction = MutableLiveData<CreditTxn?>(
        null
    )
    val recentTransaction: LiveData<CreditTxn?> = _recentTransaction

    val currentGoal = MutableLiveData<CurrentGoal>()
    val currentUser = MutableLiveData<PrivateUser?>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.fetchUserFromRemote()
            currentUser.postValue(user)
            _availableCredits.postValue(user?.credits)

            // Keeps observing goal changes for the lifetime of the view model
            commonRepository.currentGoalFlow.collect {
                // Null goals are skipped, so currentGoal keeps the previous goal instead of being
                // cleared.
                it?.let {
                    currentGoal.postValue(it)
                }
            }
        }

        // This is a separate coroutine because the collect above never returns, so code placed
        // after it would not run.
        viewModelScope.launch(Dispatchers.IO) {
            fetchCreditsHistory()
        }
    }

    fun fetchCreditsHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first page is needed to show the latest transaction
            val response = profileRepository.fetchCreditHistory(1)
            when (response) {
                is NetworkResponse.Success -> {
                    val body = response.body
                    // Empty or missing results post nothing, so the previously shown transaction
                    // stays in place.
                    body.results?.getOrNull(0)?.let { _recentTransaction.postValue(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * The history fetch and the user fetch run concurrently, and either may finish first.
     */
    fun refreshData() {
        fetchCreditsHistory()
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.fetchUserFromRemote()
            currentUser.postValue(user)
            _availableCredits.postValue(user?.credits)
        }
    }

}
