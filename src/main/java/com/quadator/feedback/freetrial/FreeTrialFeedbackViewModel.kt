/*
 * Loads a free-trial feedback form for the default goal, submits the user's answers against that
 * form, and reports successful submissions as analytics events. The fetch stores the form's uid,
 * which the submit sends back, so getFeedbackDetails should finish before submitFeedback is
 * called. Both network calls run on the IO dispatcher, post their results to LiveData and toggle
 * loading around the call. The goal mirrored from the repository flow and the cached private user
 * feed the event payload.
 */
package com.quadator.feedback.freetrial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackSubmitresponse
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackSubmitresponseSuccess
import com.quadator.feedback.events.FreeTrialEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class FreeTrialFeedbackViewModel @Inject constructor(
    private val feedbackRepo: FeedbackRemoteDataSource,
    private val commonRepo: CommonRepository,
    private val userRepository: UserRepository,
    private val freeTrialEvents: FreeTrialEvents
) : ViewModel() {

    /**
     * Filled in asynchronously by fetchPrivateUser and null until that finishes; a null result
     * from the repository leaves any earlier value in place.
     */
    var privateUser: PrivateUser? = null

    val currentGoalLiveData: LiveData<CurrentGoal> by lazy {
        _currentGoal
    }
    val _currentGoal by lazy {
        MutableLiveData<CurrentGoal>()
    }
    private var formUid: String? = null
    /**
     * Read anew on each access; a missing default goal id becomes the empty string, which is then
     * used for both the form fetch and the subscription lookup.
     */
    val currentGoal: String
        get() = commonRepo.getDefaultGoalId().orEmpty()

    init {
        // Mirror the current goal flow into the live data
        viewModelScope.launch {
            commonRepo.currentGoalFlow.collect {
                // postValue allows emissions off the main thread; values posted in quick
                // succession may be merged so that only the latest reaches observers.
                _currentGoal.postValue(it)
            }
        }
        fetchPrivateUser()
    }

    fun fetchPrivateUser() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getPrivateUser()?.let {
                privateUser = it
            }
        }
    }

    /**
     * Null while privateUser has not loaded yet.
     */
    val currentUserSubscription: PlusSubscription?
        get() = privateUser?.getSubscriptionData(currentGoal)

    val freeTrialFeedbackModel by lazy {
        MutableLiveData<PlusSubscriptionFeedbackModel>()
    }
    val loading = MutableLiveData<Boolean>()
    fun getFeedbackDetails(feedbackType: String) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                feedbackRepo.fetchFreeTrialFeedbackForm(currentGoal, feedbackType)

            // On a null response, formUid and the form LiveData keep their previous values, but
            // loading is still cleared.
            response?.let {
                formUid = it.uid
                freeTrialFeedbackModel.postValue(it)
            }
            loading.postValue(false)
        }
    }

    val freeTrialFeedbackSubmit = MutableLiveData<PlusSubscriptionFeedbackSubmitresponse>()
    fun submitFeedback(
        plusSubscriptionFeedbackSubmitModel: PlusSubscriptionFeedbackSubmitModel,
        ratingGiven: Int,
        feedbackType: String
    ) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // formUid is still null here if no form fetch has succeeded.
            val response =
                feedbackRepo.respondFreeTrialFeedback(plusSubscriptionFeedbackSubmitModel,
                    formUid,
                    feedbackType)

            // Only the success subtype triggers the analytics event; loading and the response are
            // posted in every case.
            if (response is PlusSubscriptionFeedbackSubmitresponseSuccess)
                sendFeedbackSubmittedEvent(
                    eventType = feedbackType,
                    plusSubscriptionFeedbackSubmitModel,
                    ratingGiven
                )
            loading.postValue(false)
            freeTrialFeedbackSubmit.postValue(response)
        }
    }

    fun sendFeedbackSubmittedEvent(
        eventType: String,
        plusSubscriptionFeedbackSubmitModel: PlusSubscriptionFeedbackSubmitModel,
        selectedRating: Int,
    ) {
        val questionKvList = HashMap<String, Any?>()
        plusSubscriptionFeedbackSubmitModel.options?.forEach {
            // For example, an option named "Video Quality" becomes the key "review_video_quality".
            // Names that map to the same key overwrite each other.
            questionKvList["review_" + it.name.toString().lowercase().replace(" ",
                "_")] = it.value.orZero()
        }
        // Any type other than "free_trial" takes the second branch, which sends no subscription
        // data. The goal value may be null if the flow has not emitted yet.
        if (eventType == "free_trial") {
            freeTrialEvents.freeTrialFeedbackSUbmitted(currentGoalLiveData.value,
                currentUserSubscription, questionKvList, selectedRating)
        } else {
            freeTrialEvents.freeTrialLMPFeedbackSubmitted(currentGoalLiveData.value,
                questionKvList, selectedRating)
        }
    }
}
