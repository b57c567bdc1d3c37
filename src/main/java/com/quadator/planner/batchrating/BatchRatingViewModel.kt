/*
 * Drives a batch rating screen. It loads the feedback options for a goal and the topic groups for
 * a batch, keeps each topic's rating in memory, and then posts all of them in one request. Each
 * network call runs on the IO dispatcher and reports Loading, Success or Error through a LiveData
 * pair with postValue. Submission waits on a successful options fetch. The current goal is
 * followed only to pass it to analytics events.
 */
package com.quadator.planner.batchrating

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.batchrating.BatchRatingFeedbackOptionResponse
import com.quadator.consumption.entitiesModule.batchrating.BatchRatingSubmitRequest
import com.quadator.consumption.entitiesModule.batchrating.BatchRatingTopicResponse
import com.quadator.consumption.entitiesModule.batchrating.FeedbackData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.R
import com.quadator.planner.batchrating.data.BatchRatingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BatchRatingViewModel(
    val application: Application,
    private val batchRepository: BatchRatingRepository,
    private val commonRepository: CommonRepository,
    private val batchRatingEvents: BatchRatingsEvents
) : ViewModel() {

    /**
     * batchUid and feedbackUid start empty and are set by fetchTopicGroups and
     * fetchFeedbackOptions; submitFeedback sends whatever they hold at that moment.
     */
    private var batchUid: String = ""
    private var feedbackUid: String = ""
    private var currentGoal: CurrentGoal? = null
    val feedbackOptions = mutableListOf<Choice>()
    /**
     * Holds at most one entry per topic uid, because rating a topic again replaces its entry in
     * place.
     */
    private val topicFeedbackList = mutableListOf<FeedbackData>()

    val feedbackOptionsLiveData_ by lazy { MutableLiveData<ApiState<BatchRatingFeedbackOptionResponse>>() }
    /**
     * The public property and the underscore property return the same MutableLiveData instance.
     */
    val feedbackOptionsLiveData by lazy { feedbackOptionsLiveData_ }
    var feedbackBSTitle = ""

    val topicGroupsLiveData_ by lazy { MutableLiveData<ApiState<BatchRatingTopicResponse>>() }
    val topicGroupsLiveData by lazy { topicGroupsLiveData_ }

    val feedbackSubmissionLiveData_ by lazy { MutableLiveData<ApiState<String>>() }
    val feedbackSubmissionLiveData by lazy { feedbackSubmissionLiveData_ }

    init {
        // Keep the latest non-null goal for analytics events
        viewModelScope.launch {
            commonRepository.getCurrentGoalFlow().collect {
                // Null emissions are skipped, so a goal seen earlier stays in place.
                if (it != null) {
                    currentGoal = it
                }
            }
        }
    }

    fun fetchFeedbackOptions(goalUid: String) = viewModelScope.launch(Dispatchers.IO) {
        feedbackOptionsLiveData_.postValue(ApiState.Loading)
        when (val data = batchRepository.fetchFeedbackOptions(goalUid)) {
            is NetworkResponse.Success -> {
                // The list is cleared before the new choices are added, so a refetch does not
                // stack up old options.
                feedbackOptions.clear()
                feedbackOptions.addAll(data.body.choices ?: emptyList())
                feedbackUid = data.body.uid ?: ""
                feedbackBSTitle = data.body.description ?: ""
                feedbackOptionsLiveData_.postValue(ApiState.Success(data.body))
            }
            else -> {
                feedbackOptionsLiveData_.postValue(ApiState.Error(data.errorData))
            }
        }
    }

    fun fetchTopicGroups(batchUid: String) = viewModelScope.launch(Dispatchers.IO) {
        // The batch uid is stored before the request, so it is used for submission even if this
        // fetch fails.
        this@BatchRatingViewModel.batchUid = batchUid
        topicGroupsLiveData_.postValue(ApiState.Loading)
        when (val data = batchRepository.fetchBatchRatingTopicGroups(batchUid)) {
            is NetworkResponse.Success -> {
                topicGroupsLiveData_.postValue(ApiState.Success(data.body))
            }
            else -> {
                topicGroupsLiveData_.postValue(ApiState.Error(data.errorData))
            }
        }
    }

    fun submitTopicRating(
        topicUid: String,
        choice: Choice,
        otherFeedback: String,
        selectedItems: Set<Int?>
    ) {
        // An option's value becomes 1 if its id is in selectedItems and 0 otherwise. For example,
        // ids 3, 5 and 7 with the selection {5} give the values 0, 1, 0. A null options list stays
        // null.
        val updatedChoice = choice.options?.map { option ->
            option.copy(value = if (selectedItems.contains(option.id)) 1 else 0)
        }

        val feedbackData = FeedbackData(otherFeedback, updatedChoice, choice.id, topicUid)
        val existingIndex = topicFeedbackList.indexOfFirst { it.topicUid == topicUid }
        // The rated event fires only the first time a topic is rated, not when its rating is
        // edited.
        if (existingIndex == -1) {
            topicFeedbackList.add(feedbackData)
            batchRatingEvents.sendBatchRatingSubmitted(currentGoal)
        } else {
            topicFeedbackList[existingIndex] = feedbackData
        }
    }

    fun submitFeedback(otherFeedback: String) = viewModelScope.launch(Dispatchers.IO) {
        // If options have not loaded successfully, this returns without posting anything, so the
        // submission LiveData keeps its previous state.
        if (feedbackOptionsLiveData.value !is ApiState.Success) {
            return@launch
        }

        // The analytics event is sent before the request, so it fires even when posting fails.
        batchRatingEvents.sendDetailedBatchRatingSubmitted(currentGoal)

        when (val data = batchRepository.postFeedbacks(
            feedbackUid, BatchRatingSubmitRequest(
                topicFeedbackList,
                otherFeedback,
                batchUid
            )
        )) {
            is NetworkResponse.Success -> {
                // On success, observers get the thanks text from the app's string resources.
                feedbackSubmissionLiveData_.postValue(ApiState.Success(application.getString(R.string.feedback_thanks)))
            }
            else -> {
                feedbackSubmissionLiveData_.postValue(ApiState.Error(data.errorData))
            }
        }
    }


}
