/*
 * Fetches Pyq topic lists and topic details from the practice repository on IO coroutines and
 * publishes each result through a read-only StateFlow for observers. Each fetch overwrites its
 * flow with the success body, or with null on any other response, so a failed load looks the same
 * to observers as one not yet started.
 */
package com.quadator.practice.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.data.models.response.PyqTopicDetailResponse
import com.quadator.practice.data.models.response.PyqTopicResponse
import com.quadator.practice.data.repository.PracticeFeatureRepository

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

class PyqBsViewModel @Inject constructor(
    private val practiceRepository: PracticeFeatureRepository,
    private val commonRepository: CommonRepository,
) : ViewModel() {

    /**
     * Adding the IO dispatcher keeps network calls off the main thread, while jobs are still
     * cancelled when the ViewModel is cleared.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO

    /**
     * Written from the IO scope inside the goal filter below, so it stays null until the first
     * goal emission reloads it.
     */
    var privateUser: PrivateUser? = null

    // Reloads the current user on every goal emission and only passes on goals that have a uid
    private val currentGoalFlow = commonRepository.currentGoalFlow.filter {
        privateUser = commonRepository.getCurrentUserDetails()
        it?.uid.isNullOrEmpty().not()
    }.stateIn(
        scope = viewModelIOScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    private val _pyqTopicData = MutableStateFlow<List<PyqTopicResponse>?>(null)
    val pyqTopicData: StateFlow<List<PyqTopicResponse>?> = _pyqTopicData.asStateFlow()

    private val _pyqTopicDetails =
        MutableStateFlow<List<PyqTopicDetailResponse>?>(null)
    val pyqTopicDetail: StateFlow<List<PyqTopicDetailResponse>?> = _pyqTopicDetails.asStateFlow()


    /**
     * Each call launches a new job without cancelling earlier ones, so with overlapping calls the
     * last response to finish sets the value.
     */
    fun fetchPyqTopic(topicUid: String) = viewModelIOScope.launch {
        val response = practiceRepository.fetchPyqTopicData(topicUid)
        if (response is NetworkResponse.Success) {
            _pyqTopicData.value = response.body
        } else {
            _pyqTopicData.value = null
        }
    }

    /**
     * Year bounds are passed to the repository unchanged, and null is allowed for either bound.
     */
    fun fetchPyqTopicDetails(
        topicUid: String,
        examUid: String,
        startYear: Int?,
        endYear: Int?
    ) = viewModelIOScope.launch {
        val response =
            practiceRepository.fetchPyqTopicDetails(topicUid, examUid, startYear, endYear)
        if (response is NetworkResponse.Success) {
            _pyqTopicDetails.value = response.body
        } else {
            _pyqTopicDetails.value = null
        }
    }
}
