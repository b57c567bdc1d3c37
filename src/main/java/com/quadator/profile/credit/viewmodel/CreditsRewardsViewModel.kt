/*
 * Supplies a credits and rewards screen with the ways to earn credits, the credits FAQ and the
 * user's current goal name, all as LiveData. On creation it loads the private user once, then
 * collects the current-goal flow for as long as the ViewModel lives. fetchData runs both network
 * fetches concurrently and posts SUCCESS once both return. A response that is not a Success leaves
 * the earlier list value as it was.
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
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.data.PageState
import com.quadator.profile.credit.repository.CreditsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class CreditsRewardsViewModel @Inject constructor(
    private val creditsRepository: CreditsRepository,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
) : ViewModel() {
    private val _pageState = MutableLiveData(PageState.UNDEFINED)
    val pageState: LiveData<PageState>
        get() = _pageState

    private val _earnCredits = MutableLiveData<List<Datum>>()
    val earnCredits: LiveData<List<Datum>>
        get() = _earnCredits

    private val _creditsFaqData = MutableLiveData<List<FaqItem>>()
    val creditsFaqData: LiveData<List<FaqItem>>
        get() = _creditsFaqData

    private val _currentGoalName = MutableLiveData<String?>(null)
    val currentGoalName: LiveData<String?>
        get() = _currentGoalName

    var currentUser: PrivateUser? = null

    var currentGoal: CurrentGoal? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            currentUser = userRepository.getPrivateUser()
            // collect only returns when the flow ends, so any code placed after this block waits
            // until then; currentUser is set before the first goal arrives.
            commonRepository.currentGoalFlow.collect {
                // Null emissions are skipped, so the last non-null goal and its name remain.
                if (it != null) {
                    currentGoal = it
                    _currentGoalName.postValue(it.name)
                }
            }
        }
    }

    fun fetchData() {
        // Uses value, not postValue, so this must be called on the main thread; the background
        // coroutine can only use postValue.
        _pageState.value = PageState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val jobs = listOf(
                async { fetchHowToEarnCredits() },
                async { fetchEarnCreditsFaq() },
            )
            jobs.awaitAll()
            _pageState.postValue(PageState.SUCCESS)
        }
    }

    suspend fun fetchHowToEarnCredits() {
        val response = creditsRepository.fetchHowToEarnCredits()
        if (response is NetworkResponse.Success) {
            // Keeps only items whose type is in the allowed set; for example, types live_class and
            // referral give a list with just the live_class item.
            _earnCredits.postValue(response.body.filter { EARNING_CREDITS_METHODS.contains(it.type) })
        }
    }

    suspend fun fetchEarnCreditsFaq() {
        val response = creditsRepository.fetchEarnCreditsFaq()
        if (response is NetworkResponse.Success) {
            // A null faqs list becomes an empty list, and null entries are dropped.
            _creditsFaqData.postValue(response.body.faqs?.filterNotNull() ?: listOf())
        }
    }

    companion object {
        private val EARNING_CREDITS_METHODS = setOf("live_class", "attempt_quiz", "invite_friends")
    }
}
