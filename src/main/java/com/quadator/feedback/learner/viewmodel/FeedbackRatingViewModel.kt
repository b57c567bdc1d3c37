/*
 * Backs a feedback rating screen: it loads feedback details for the learner's default goal,
 * submits a rating choice, then an optional detailed follow-up, and exposes each outcome through
 * LiveData. Every network call runs on Dispatchers.IO inside viewModelScope and reports back with
 * postValue, so observers receive results on the main thread and work is cancelled when the
 * ViewModel is cleared. Rating submissions publish ApiState Loading followed by Success or Error,
 * while details are published only on success. The detail submission needs feedBackLogId to be set
 * by the caller first.
 */
package com.quadator.feedback.learner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.FeedbackRatingResponse
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackResponseSuccess
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackSubmitresponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackRatingViewModel(
    private val feedbackRepo: FeedbackRemoteDataSource,
    private val commonRepo: CommonRepository,
    private val appSharedPreference: AppSharedPreference
) : ViewModel() {

    private var privateUser: PrivateUser? = null
    var shouldShowPlayStoreFeedback = false

    /**
     * Read-only view of _currentGoal; both are lazy, so their declaration order does not matter.
     */
    val currentGoal: LiveData<CurrentGoal> by lazy { _currentGoal }
    private val _currentGoal: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }

    private val plusSubscriptionFeedbackModelMutableLiveData by lazy { MutableLiveData<PlusSubscriptionFeedbackModel>() }
    val plusSubscriptionFeedbackModel: LiveData<PlusSubscriptionFeedbackModel> by lazy { plusSubscriptionFeedbackModelMutableLiveData }

    private val plusSubscriptionFeedbackSubmitMutableLiveData by lazy { MutableLiveData<PlusSubscriptionFeedbackSubmitresponse>() }
    val plusSubscriptionFeedbackSubmit: LiveData<PlusSubscriptionFeedbackSubmitresponse> by lazy { plusSubscriptionFeedbackSubmitMutableLiveData }

    /**
     * Kept apart so observers of the first rating and of the detail step each see only their own
     * request's state.
     */
    private val feedbackRatingResponseMutableLiveData = MutableLiveData<ApiState<FeedbackRatingResponse>>()
    private val feedbackRatingDetailResponseMutableLiveData = MutableLiveData<ApiState<FeedbackRatingResponse>>()

    val feedbackRatingResponse: LiveData<ApiState<FeedbackRatingResponse>> =
        feedbackRatingResponseMutableLiveData
    val feedbackRatingDetailResponse: LiveData<ApiState<FeedbackRatingResponse>> =
        feedbackRatingDetailResponseMutableLiveData

    /**
     * Must be set by the caller before submitFeedbackRatingDetail; while it is null, that call
     * does nothing.
     */
    var feedBackLogId: Int? = null

    init {
        // Mirrors every goal the repository emits into _currentGoal for as long as viewModelScope
        // lives.
        viewModelScope.launch {
            commonRepo.currentGoalFlow.collect {
                _currentGoal.postValue(it)
            }
        }
    }

    /**
     * Falls back to an empty string when no default goal id exists, and that empty value is then
     * sent as the goal in the details request.
     */
    fun getCurrentGoal() = commonRepo.getDefaultGoalId() ?: ""

    fun getFeedbackDetails(feedbackType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                feedbackRepo.getSubscriptionFeedbackDetails(feedbackType, getCurrentGoal())
            // Any other response is dropped, so observers keep their previous model and get no
            // error signal.
            if (response is PlusSubscriptionFeedbackResponseSuccess) {
                plusSubscriptionFeedbackModelMutableLiveData.postValue(response.plusSubscriptionFeedbackModel)
            }
        }
    }

    fun submitFeedbackRating(feedbackUid: String, objectUid: String?, choiceId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading and the result are posted close together and may coalesce, because postValue
            // delivers only the latest value still pending for the main thread.
            feedbackRatingResponseMutableLiveData.postValue(ApiState.Loading)
            // Only choiceId and objectUid are filled for this first rating; the first two
            // constructor arguments stay null.
            val plusSubscriptionFeedbackSubmitModel = PlusSubscriptionFeedbackSubmitModel(
                null,
                null,
                choiceId,
                objectUid
            )
            val result = feedbackRepo.submitFeedbackRating(
                feedbackUid,
                plusSubscriptionFeedbackSubmitModel
            )
            // Anything other than NetworkResponse.Success is reported as Error carrying
            // result.errorData.
            if (result is NetworkResponse.Success) {
                feedbackRatingResponseMutableLiveData.postValue(ApiState.Success(result.body))
            } else {
                feedbackRatingResponseMutableLiveData.postValue((ApiState.Error(result.errorData)))
            }
        }
    }

    fun submitFeedbackRatingDetail(plusSubscriptionFeedbackSubmitModel: PlusSubscriptionFeedbackSubmitModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Returns before Loading is posted, so with no log id observers of the detail response
            // receive nothing at all.
            feedBackLogId ?: return@launch
            feedbackRatingDetailResponseMutableLiveData.postValue(ApiState.Loading)
            val result =
                feedbackRepo.submitFeedbackRatingDetail(feedBackLogId!!, plusSubscriptionFeedbackSubmitModel)
            if (result is NetworkResponse.Success) {
                feedbackRatingDetailResponseMutableLiveData.postValue(ApiState.Success(result.body))
            } else {
                feedbackRatingDetailResponseMutableLiveData.postValue(
                    (ApiState.Error(
                        result.errorData
                    ))
                )
            }
        }
    }

    /**
     * Reads the stored flag under a fixed preference key; the result for a key never written
     * depends on AppSharedPreference.getBoolean.
     */
    fun hasRatedInPlayStore(): Boolean {
        return appSharedPreference.getBoolean("playstore_feedback_key")
    }
}
