/*
 * Loads the feed for one topic group and mirrors the shared current goal into LiveData. init
 * collects currentGoalFlow on IO for the view model's lifetime and posts each goal.
 * fetchTopicGroupHomeFeed posts ApiState.Success with the results, or an empty list when they are
 * null, and ApiState.Error with the response's error data otherwise.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.repository.TopicGroupHomeFeedRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class TopicGroupHomeFeedViewModel @Inject constructor(
    private val topicGroupHomeFeedRepository: TopicGroupHomeFeedRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    private val _currentGoal = MutableLiveData<CurrentGoal>()
    /**
     * Starts as ApiState.Loading and is never set back to Loading by later fetches.
     */
    private var _feedData = MutableLiveData<ApiState<List<Result>>>(ApiState.Loading)

    val currentGoal: LiveData<CurrentGoal> get() = _currentGoal
    val feedData: LiveData<ApiState<List<Result>>> get() = _feedData

    init {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.currentGoalFlow.collect { currentGoal ->
                _currentGoal.postValue(currentGoal)
            }
        }
    }

    /**
     * Each call launches a separate request, so overlapping calls post in the order they complete.
     */
    fun fetchTopicGroupHomeFeed(topicGroupUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = topicGroupHomeFeedRepository.fetchTopicGroupHomeFeed(topicGroupUid)) {
                is NetworkResponse.Success -> {
                    val data = response.body.results ?: emptyList()
                    _feedData.postValue(ApiState.Success(data))
                }
                else -> {
                    _feedData.postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }
}
