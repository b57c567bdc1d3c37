/*
 * Holds the syllabus search screen's state as LiveData: the current goal, the private user and the
 * recent searches. The init block copies every goal emitted by the repository's flow into the goal
 * LiveData. setGoal replaces that goal by UID, either reusing the flow's value or fetching
 * topology. Recent searches are loaded per goal from the helper. Each new search is put first in
 * the list, trimmed to three entries, then posted and saved. getRecentSearches should run before
 * additions, because they build on the list the LiveData already holds.
 */
package com.quadator.syllabus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.syllabus.api.model.RecentSearch
import com.quadator.syllabus.helpers.RecentSearchHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SyllabusSearchMainViewModel @Inject constructor(
    private val appSharedPreference: AppSharedPreference,
    val commonRepository: CommonRepository,
    private val recentSearchHelper: RecentSearchHelper,
    private val topologyRepository: TopologyRepository,
    val userRepository: UserRepository
) : ViewModel() {

    val _currentGoal = MutableLiveData<CurrentGoal?>(null)
    val currentGoal: LiveData<CurrentGoal?> get() = _currentGoal

    val _privateUser = MutableLiveData<PrivateUser>()
    val privateUser: LiveData<PrivateUser> get() = _privateUser

    val _recentSearches = MutableLiveData<List<RecentSearch>?>(null)
    val recentSearches: LiveData<List<RecentSearch>?> get() = _recentSearches

    init {
        viewModelScope.launch {
            // This collect runs for the ViewModel's lifetime, so a later emission from the flow
            // overwrites a goal chosen through setGoal.
            commonRepository.currentGoalFlow.collect {
                _currentGoal.value = it
            }
        }
    }

    fun setGoal(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val savedValue = commonRepository.currentGoalFlow.value
            // When the flow's goal already has this UID, it is reposted without a network call.
            if (savedValue?.uid == goalUid) {
                _currentGoal.postValue(savedValue)
                return@launch
            }

            // Any non-success response is ignored, leaving the previous goal in place.
            when (val topology = topologyRepository.fetchTopologyDetail(goalUid)) {
                is NetworkResponse.Success -> {
                    _currentGoal.postValue(
                        CurrentGoal.mapTopologyToCurrentGoal(topology.body)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the load.
     */
    fun fetchUser(): Job = viewModelScope.launch(Dispatchers.IO) {
        _privateUser.postValue(userRepository.getPrivateUser())
    }

    fun getRecentSearches(goalUid: String) {
        _recentSearches.postValue(recentSearchHelper.getList(goalUid))
    }

    fun addRecentSearchItem(goalUid: String, item: RecentSearch) {
        if (!isItemAlreadyAvailable(item)) {
            val updatedList: MutableList<RecentSearch> = ArrayList()
            // The new item goes first: [a,b,c] plus d becomes [d,a,b,c], then trimmed to [d,a,b].
            updatedList.addAll(listOf(item) + (_recentSearches.value ?: emptyList()))

            if (updatedList.isNotEmpty() && updatedList.size > 3) {
                updatedList.removeLast()
            }
            _recentSearches.postValue(updatedList)
            // The same trimmed list is saved under goalUid, so the next getRecentSearches for that
            // goal reads it back.
            recentSearchHelper.updateList(goalUid, updatedList)
        }
    }

    fun isItemAlreadyAvailable(search: RecentSearch): Boolean {
        // Duplicates are checked against the list in memory, by RecentSearch equality.
        return _recentSearches.value?.contains(search).sanitized()
    }
}
