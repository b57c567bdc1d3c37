package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.viewModelScope
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtToEducatorRequest
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each request posts Loading and then either Success with the response body or Error with its
 * errorData to its own LiveData, so observers of one request never see another's state.
 */
open class AadViewModel(
    val aadRepository: AadRepository,
    private val dispatchers: UnDispatcherProvider
) : BaseViewModel() {

    private var goalUid: String = ""
    private var isFastDoubtsEnabled: Boolean = false

    // Text of the feedback choice that marks a solution as correct
    private val CORRECT_SOLUTION_FEEDBACK: String
    private var solutionUid: String? = null

    /**
     * This APi is in use for fetching Doubt Solution,
     * from Goal and DoubtUid it is fetching data
     */
    fun fetchDoubtSolution(doubtUid: String) = viewModelScope.launch(dispatchers.io()) {
        // postValue rather than setValue because this runs on an IO thread; Loading is posted
        // before the call so the screen can show progress.
        _doubtSolutionLiveData.postValue(ApiState.Loading)
        val response =
            aadRepository.fetchDoubtSolution(true, getGoalUid(), doubtUid, isFastDoubtsEnabled())
        if (response is NetworkResponse.Success) {
            _doubtSolutionLiveData.postValue(
                ApiState.Success(response.body)
            )
        } else {
            _doubtSolutionLiveData.postValue(
                ApiState.Error<String>(
                    response.errorData
                )
            )
        }
    }

    /**
     * This APi is in use for fetching Feedback Choices
     */
    fun fetchDoubtFeedbackChoices() = viewModelScope.launch(Dispatchers.IO) {
        _doubtFeedbackOptionsLiveData.postValue(ApiState.Loading)
        val response = aadRepository.fetchDoubtFeedbackChoices(getGoalUid())
        if (response is NetworkResponse.Success) {
            _doubtFeedbackOptionsLiveData.postValue(
                ApiState.Success(response.body)
            )
        } else {
            _doubtFeedbackOptionsLiveData.postValue(
                ApiState.Error<String>(
                    response.errorData
                )
            )
        }
    }

    /**
     * This APi is in use for Submit the Feedback
     */
    fun submitDoubtFeedback(submitModel: DoubtFeedbackSubmitModel) =
        viewModelScope.launch(Dispatchers.IO) {
            _doubtFeedbackSubmitLiveData.postValue(ApiState.Loading)
            val response = aadRepository.submitDoubtFeedback(submitModel)
            if (response is NetworkResponse.Success) {
                _doubtFeedbackSubmitLiveData.postValue(ApiState.Success(response.body))
            } else {
                _doubtFeedbackSubmitLiveData.postValue(ApiState.Error(response.errorData))
            }
        }

    /**
     * This APi is in use for Submit the Doubt to Educator
     */
    fun submitDoubtToEducator(submitDoubtToEducatorRequest: SubmitDoubtToEducatorRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            _doubtSubmitToEducatorLiveData.postValue(ApiState.Loading)
            val response = aadRepository.submitDoubtToEducator(submitDoubtToEducatorRequest)
            if (response is NetworkResponse.Success) {
                _doubtSubmitToEducatorLiveData.postValue(ApiState.Success(response.body))
            } else {
                _doubtSubmitToEducatorLiveData.postValue(ApiState.Error(response.errorData))
            }
        }

    /**
     * Get the Doubt Solution model, which has been fetched  from the fetchDoubtSolution api
     */
    fun getSolution(): DoubtSolution {
        // Call only after fetchDoubtSolution has posted Success. While the value is null, Loading
        // or Error, this cast throws. postValue applies later on the main thread, so the value may
        // still be Loading right after a post.
        return (_doubtSolutionLiveData.value as ApiState.Success<DoubtSolution>).data
    }

    /**
     * Fetches the feedback choices and submits the one matching
     * CORRECT_SOLUTION_FEEDBACK for the given doubt
     */
    fun submitPositiveFeedback(doubtUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response: NetworkResponse<*, String?> =
                aadRepository.fetchDoubtFeedbackChoices(getGoalUid())
            // A failed choices fetch posts nothing and submits no feedback.
            if (response is NetworkResponse.Success) {
                var feedbackUid: String? = null
                val feedbackChoices =
                    (response.body as DoubtFeedbackOptions).choices
                if (feedbackChoices != null) {
                    for (choice in feedbackChoices) {
                        // The match ignores case and the first matching choice wins. If no choice
                        // matches, or choices is null, feedbackUid stays null and is still
                        // submitted.
                        if (choice.text.equals(CORRECT_SOLUTION_FEEDBACK, ignoreCase = true)) {
                            feedbackUid = choice.uid
                            break
                        }
                    }
                }
                // This starts its own coroutine, so its progress and result arrive through
                // _doubtFeedbackSubmitLiveData, not here.
                submitDoubtFeedback(
                    DoubtFeedbackSubmitModel(
                        feedbackUid, null, null, doubtUid, getGoalUid(), solutionUid = getSolutionUid()
                    )
                )
            }
        }
    }

    /**
     * Posts Loading, then the feedback list or its error, to _classFeedbackListLiveData.
     */
    fun fetchClassFeedbackList(classUid: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _classFeedbackListLiveData.postValue(ApiState.Loading)
            val response = aadRepository.fetchClassFeedbackList(classUid, type)
            if (response is NetworkResponse.Success) {
                _classFeedbackListLiveData.postValue(ApiState.Success(response.body))
            } else {
                _classFeedbackListLiveData.postValue(
                    ApiState.Error<String>(
                        response.errorData
                    )
                )
            }
        }
    }
}
