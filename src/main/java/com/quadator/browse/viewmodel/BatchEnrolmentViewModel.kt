/*
 * Exposes two LiveData streams to the UI: the current goal, mirrored from the common repository's
 * flow from construction onward, and the state of the recommended-batches request.
 * getRecommendedBatches first posts Loading, then Success with the response body or Error with the
 * response's error data. Both streams are written from IO coroutines in viewModelScope, so values
 * are delivered through postValue and the work stops when the ViewModel is cleared.
 */
package com.quadator.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.browse.data.remote.BatchCourseFilterData
import com.quadator.browse.repo.BrowseRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

/**
 * Observes the current goal and loads recommended batches for a goal uid.
 */
internal class BatchEnrolmentViewModel @Inject constructor(
    private val browseRepository: BrowseRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    private val _currentGoalLiveData = MutableLiveData<CurrentGoal>()
    val currentGoalLiveData: LiveData<CurrentGoal> = _currentGoalLiveData

    /**
     * Publicly visible mutable holder; it is created on first access.
     */
    val mutableRecommendedLiveData_ by lazy {
        MutableLiveData<ApiState<BatchCourseFilterData>>()
    }

    /**
     * Returns the very same MutableLiveData instance, so observers of either name see identical
     * values and both allow writes.
     */
    val mutableRecommendedLiveData by lazy {
        mutableRecommendedLiveData_
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops work for an older goal as soon as a newer one is emitted; this
            // loop runs for the whole life of viewModelScope.
            commonRepository.currentGoalFlow.collectLatest { currentGoalLocal ->
                // Only publish goals that have a uid
                if (currentGoalLocal?.uid != null) {
                    // postValue is used because this runs on an IO thread, where setValue is not
                    // allowed.
                    _currentGoalLiveData.postValue(currentGoalLocal)
                }
            }
        }
    }

    fun getRecommendedBatches(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // With postValue, values posted in quick succession can be merged, so an observer may
            // see only Success or Error and not Loading.
            mutableRecommendedLiveData_.postValue(ApiState.Loading)
            browseRepository.getHomeRecommendedBatches(
                goalUid
            ).let { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        mutableRecommendedLiveData_.postValue(ApiState.Success(response.body))
                    }
                    else -> {
                        // Every response other than Success, whatever its failure type, becomes an
                        // Error carrying response.errorData.
                        mutableRecommendedLiveData_.postValue(
                            ApiState.Error(
                                response.errorData
                            )
                        )
                    }
                }
            }
        }
    }

}
