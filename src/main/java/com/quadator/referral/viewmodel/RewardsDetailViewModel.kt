/*
 * Loads the rewards detail page data on creation and exposes it through rewardsDetailFeedLiveData.
 * It also caches the private user and tracks the current goal in fields that stay null until their
 * coroutine fills them.
 */
package com.quadator.referral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.referral.data.remote.RewardsDetailRemoteData
import com.quadator.referral.repository.ReferralRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardsDetailViewModel(
    private var referralRepository: ReferralRepository,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    val rewardsDetailFeedLiveData: MutableLiveData<RewardsDetailRemoteData> = MutableLiveData()

    var privateUser: PrivateUser? = null
    var currentGoal: CurrentGoal? = null

    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            // Keeps the current goal in sync for the lifetime of the view model
            commonRepository.getCurrentGoalFlow().collect {
                currentGoal = it
            }
        }
        // This runs as soon as launch returns, not after the user load, so the page fetch starts
        // alongside the goal collection rather than waiting behind it.
        fetchRewardsDetailPageData()
    }

    fun fetchRewardsDetailPageData() {
        // Work runs on the IO dispatcher, so the result reaches LiveData through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val response = referralRepository.fetchRewardsDetailData("REWARDS_DETAIL_PAGE_DATA")
            // Any non-Success response is dropped, so observers keep the last value they received.
            if (response is NetworkResponse.Success) {
                rewardsDetailFeedLiveData.postValue(response.body)
                response.body.timeStamp = System.currentTimeMillis()
            }
        }
    }

}
