/*
 * Loads a feedback question for the compete feature and submits the user's good or bad answer
 * against the current goal. The init collector keeps currentGoalUid in step with the common
 * repository. A successful fetch stores the question model that a later submit needs. Fetch
 * results go out through feedbackState and submit results through feedbackSubmitState. Both calls
 * run on the IO dispatcher and publish with postValue.
 */
package com.quadator.compete.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.data.models.response.CompeteSubmitFeedbackPostRequest
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.models.CompeteFeedbackChoice
import com.quadator.compete.ui.models.CompeteFeedbackOptionUIItem
import com.quadator.compete.ui.models.CompeteFeedbackUIModel
import com.quadator.compete.ui.states.feedback.CompeteFeedbackEvents
import com.quadator.compete.ui.states.feedback.CompeteFeedbackStates
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompeteFeedbackViewModel(
    private val competeFeatureEvents: CompeteFeatureEvents,
    private val competeRepository: CompeteRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * Stays null until currentGoalFlow emits, and becomes null again if it emits null; while null,
     * submitFeedback returns without posting anything.
     */
    var currentGoalUid: String? = null
    /**
     * Set only by a successful fetch; submitFeedback reads the question uid and the good/bad
     * choice ids from it, so a submit before any successful fetch silently does nothing.
     */
    var competeFeedbackUIData: CompeteFeedbackUIModel? = null

    init {
        // Keep the uid of the current goal up to date for feedback submissions
        viewModelScope.launch {
            // The collection lives as long as viewModelScope, so the uid follows every later goal
            // change, not just the first value.
            commonRepository.currentGoalFlow.collect {
                currentGoalUid = it?.uid
            }
        }
    }

    /**
     * Receives either the fetched feedback model or the fetch error.
     */
    private val _feedbackState = MutableLiveData<CompeteFeedbackStates>()
    val feedbackState: LiveData<CompeteFeedbackStates> get() = _feedbackState

    /**
     * Receives the raw network response wrapped as success or error after each submit that gets
     * past its early returns.
     */
    private val _feedbackSubmitState =
        MutableLiveData<ApiState<NetworkResponse<*, *>>>()
    val feedbackSubmitState: LiveData<ApiState<NetworkResponse<*, *>>> get() = _feedbackSubmitState

    /**
     * Single entry point for UI events, which are forwarded unchanged to the matching fetch or
     * submit call.
     */
    fun processFeedbackEvents(event: CompeteFeedbackEvents) {
        when (event) {
            is CompeteFeedbackEvents.FetchCompeteFeedbackData -> {
                fetchCompeteFeedbackData()
            }
            is CompeteFeedbackEvents.SubmitFeedback -> {
                submitFeedback(
                    choiceType = event.choiceType,
                    extraFeedback = event.extraFeedback,
                    selectedNegFeedbackItemList = event.selectedNegFeedbackItemList
                )
            }
        }
    }

    /**
     * The choice id comes from the stored model's good or bad choice, and any other choice,
     * including null, sends a null id. Selected options are sent only for BAD; for example, BAD
     * with two selected items sends the bad choice id and those two items, while GOOD sends the
     * good id and an empty list.
     */
    fun submitFeedback(
        choiceType: CompeteFeedbackChoice?,
        extraFeedback: String?,
        selectedNegFeedbackItemList: List<CompeteFeedbackOptionUIItem>?
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Both early returns end the job without touching feedbackSubmitState, so observers get no
        // signal in these cases.
        val currentGoalUid = currentGoalUid ?: return@launch
        val feedbackQuestionUid = competeFeedbackUIData?.uid ?: return@launch
        val feedbackPostRequest: CompeteSubmitFeedbackPostRequest = CompeteSubmitFeedbackPostRequest.from(
            goalUid = currentGoalUid,
            choiceId = when (choiceType) {
                CompeteFeedbackChoice.GOOD -> competeFeedbackUIData?.goodChoiceData?.id.sanitized()
                CompeteFeedbackChoice.BAD -> competeFeedbackUIData?.badChoiceData?.id.sanitized()
                else -> null
            },
            options = when (choiceType) {
                CompeteFeedbackChoice.BAD -> selectedNegFeedbackItemList
                else -> listOf()
            },
            others = extraFeedback
        )
        // Every response that is not Success, whatever its kind, is posted as ApiState.Error
        // carrying its errorData.
        when (val result =
            competeRepository.submitFeedback(feedbackQuestionUid, feedbackPostRequest)) {
            is NetworkResponse.Success -> {
                _feedbackSubmitState.postValue(ApiState.Success(result))
            }
            else -> {
                _feedbackSubmitState.postValue(ApiState.Error(result.errorData))
            }
        }
    }

    fun fetchCompeteFeedbackData(): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val result =
            competeRepository.getFeedbackData()) {
            is NetworkResponse.Success -> {
                // Stored before posting so that a submit triggered by the observer already sees
                // the question uid.
                this@CompeteFeedbackViewModel.competeFeedbackUIData = CompeteFeedbackUIModel.from(result.body)
                _feedbackState.postValue(CompeteFeedbackStates.UpdateFeedbackData(feedbackData = this@CompeteFeedbackViewModel.competeFeedbackUIData))
            }
            else -> {
                _feedbackState.postValue(CompeteFeedbackStates.HandleAPIError(errorData = result.errorData))
            }
        }
    }
}
