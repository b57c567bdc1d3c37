/*
 * Loads difficulty data for a set of concept uids under the user's current goal and exposes the
 * result as a loading, success or error state. The common repository's goal flow is collected
 * eagerly on the IO dispatcher into a state flow that starts at null, and fetchDifficulty reads
 * its latest value to build the request.
 */
package com.quadator.practice.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.data.models.request.SubjectPost
import com.quadator.practice.data.models.response.DifficultyResponse
import com.quadator.practice.data.repository.PracticeFeatureRepository
import com.quadator.practice.utils.doOnValidContent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class DifficultySelectionViewModel @Inject constructor(
    private val practiceRepository: PracticeFeatureRepository,
    private val commonRepository: CommonRepository,
) : ViewModel() {

    /**
     * Stays null until the first goal emission and is written from an IO thread.
     */
    var privateUser: PrivateUser? = null

    /**
     * Work launched here runs on IO and is cancelled when the ViewModel is cleared.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO

    // Refreshes the current user on every goal update and only lets goals with a uid through.
    private val currentGoalFlow: StateFlow<CurrentGoal?> = commonRepository.currentGoalFlow
        .filter {
            privateUser = commonRepository.getCurrentUserDetails()
            // A null goal or one with an empty uid is dropped, so the state flow keeps its
            // previous value, which is null at the start.
            !it?.uid.isNullOrEmpty()
        }
        .stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    /**
     * Starts as Loading, so observers see Loading before any fetch.
     */
    private val _filterData =
        MutableStateFlow<ApiState<DifficultyResponse>>(ApiState.Loading)
    val filterData = _filterData.asStateFlow()

    fun fetchDifficulty(conceptUids: String, language: Int) {
        // Uses only the current snapshot; if no goal with a uid has arrived yet, the value is
        // null.
        currentGoalFlow.value?.uid.doOnValidContent {
            viewModelIOScope.launch {
                // Resetting to Loading hides the result of any earlier fetch while this one runs.
                _filterData.value = ApiState.Loading
                val subjectPost = SubjectPost(
                    conceptUids,
                    it,
                    language
                )

                val response = practiceRepository.fetchDifficulty(subjectPost)

                // Any response that is not a Success becomes an Error carrying the response's
                // errorData.
                when (response) {
                    is NetworkResponse.Success -> {
                        _filterData.value = ApiState.Success(response.body)
                    }

                    else -> _filterData.value = ApiState.Error(response.errorData)
                }
            }
        }
    }
}
