/*
 * Loads a goal's scholarship leaderboard one page at a time and publishes each outcome as an
 * ApiState through LiveData. From construction it collects the repository's goal flow, and the
 * latest goal's uid keys every request. Each successful page advances the cursor, page size and
 * availability flag used by the next call.
 */
package com.quadator.unacademyhome.scholarship.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.LeaderBoardBSModels
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.unacademyhome.scholarship.TestSeriesRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LeaderBoardBSViewModel(
    private val commonRepository: CommonRepository,
    private val testSeriesRepo: TestSeriesRepo,
) : ViewModel() {
    var currentGoal: CurrentGoal? = null
    val leaderBoardBsModel: MutableLiveData<ApiState<LeaderBoardBSModels>> = MutableLiveData()

    private var data: LeaderBoardBSModels? = null
    private var limit = 10
    /**
     * Cursor for the next page; it is empty before the first load and whenever the server returns
     * no key.
     */
    private var lastKey: String = ""
    /**
     * Counts successful loads, so it reads 0 after the first page.
     */
    var paginationCall = -1
    var nextPageAvailable = true

    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { goal ->
                currentGoal = goal
            }
        }
    }

    fun fetchUserList(leaderBoardDate: String): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val result = testSeriesRepo.getScholarshipUsers(currentGoal?.uid ?: "", limit, DateHelper.getYearMonthDate(leaderBoardDate) ?: "", lastKey)) {
            is NetworkResponse.Success -> {
                data = result.body
                lastKey = result.body.lastKey ?: ""
                nextPageAvailable = result.body.nextPageAvailable
                // The server may change the page size, and later calls reuse the returned value.
                limit = result.body.limit
                paginationCall += 1
                // postValue is used because this coroutine runs on the IO dispatcher.
                leaderBoardBsModel.postValue(ApiState.Success(result.body))
            }
            else -> {
                // On failure the cursor, counter and flag stay unchanged, so calling again
                // requests the same page.
                leaderBoardBsModel.postValue(ApiState.Error(result.errorData))
            }
        }
    }
}
