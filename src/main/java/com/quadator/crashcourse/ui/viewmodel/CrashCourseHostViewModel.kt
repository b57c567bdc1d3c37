/*
 * Loads crash course content for the current goal and exposes the result and a loading flag to the
 * UI as LiveData. The init block mirrors the repository's current-goal flow into
 * currentGoalLiveData. fetchCrashCourseContent combines that goal's uid with the caller-set
 * entityType and batchUid to request the content. Callers must set batchUid, and a goal must have
 * arrived, before fetching; otherwise only an error state is posted.
 */
package com.quadator.crashcourse.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.data.remote.CrashCourseContent
import com.quadator.crashcourse.repository.CrashCourseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CrashCourseHostViewModel(
    private val commonRepository: CommonRepository,
    private val crashCourseRepository: CrashCourseRepository
) : ViewModel() {

    private val _currentGoalLiveData = MutableLiveData<CurrentGoal>()
    val currentGoalLiveData: LiveData<CurrentGoal> = _currentGoalLiveData

    private val _loadingLiveData = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _crashCourseContentLiveData = MutableLiveData<ApiState<CrashCourseContent>>()
    val crashCourseContentLiveData: LiveData<ApiState<CrashCourseContent>> =
        _crashCourseContentLiveData

    /**
     * Created on first access. This class never writes it, so any values come from observers
     * elsewhere.
     */
    val tabLoadingLiveData by lazy {
        MutableLiveData<Boolean>()
    }


    var entityType = ""
    var batchUid = ""

    init {
        viewModelScope.launch {
            // collectLatest keeps the goal current for the ViewModel's lifetime. Null emissions
            // are skipped, so the last non-null goal stays in place.
            commonRepository.getCurrentGoalFlow().collectLatest {
                if (it != null) {
                    _currentGoalLiveData.value = it
                }
            }
        }
    }

    /**
     * Returns the Job so callers can join or cancel the fetch. It runs on Dispatchers.IO, which is
     * why every update uses postValue.
     */
    fun fetchCrashCourseContent(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val goalUid = currentGoalLiveData.value?.uid
            // A goal uid that is null or "" fails here, as does an empty batchUid. Either case
            // posts an Error with empty ErrorData, makes no network call and leaves the loading
            // flag untouched.
            if (goalUid.isNullOrEmpty() || batchUid.isEmpty()) {
                _crashCourseContentLiveData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                return@launch
            }
            _loadingLiveData.postValue(true)
            val response = crashCourseRepository.getCrashCourseContent(
                entityType,
                batchUid, currentGoalLiveData.value!!.uid!!
            )
            if (response is NetworkResponse.Success) {
                _loadingLiveData.postValue(false)
                _crashCourseContentLiveData.postValue(ApiState.Success(response.body))
            } else {
                // Loading is cleared on this branch as well as on the success branch.
                _loadingLiveData.postValue(false)
                _crashCourseContentLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }
}
