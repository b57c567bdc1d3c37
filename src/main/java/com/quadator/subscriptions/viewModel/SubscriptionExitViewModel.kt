/*
 * Backs an exit-intent screen by loading its display properties, sending analytics for when it is
 * shown and submitted, and submitting the user's skip-or-feedback response. Loading starts at
 * construction: the repository's response body is parsed with Moshi into ExitIntentProps and
 * published through exitIntentProps. The outcome of a submission is reported through
 * feedbackSubmissionStatus. All repository and analytics work runs in viewModelScope on the IO
 * dispatcher, which is why results are published with postValue rather than setValue.
 */
package com.quadator.subscriptions.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.utils.toCmsData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.data.remote.exitIntent.ExitIntentData
import com.quadator.subscriptions.repositories.ExitIntentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionExitViewModel(private val userRepository: UserRepository,
                                private val exitIntentRepository: ExitIntentRepository,
                                private val moshi: Moshi,
                                private val subscriptionFlowEvents: SubscriptionFlowEvents
) : ViewModel() {



    /**
     * Starts at NA; resetFeedbackSubmissionStatus returns it to NA, so a later observer sees NA
     * instead of the previous outcome.
     */
    private val _feedbackSubmissionStatus = MutableLiveData<FeedbackSubmissionStatus>(FeedbackSubmissionStatus.NA)
    val feedbackSubmissionStatus: LiveData<FeedbackSubmissionStatus> by lazy {_feedbackSubmissionStatus}
    /**
     * Each flag is set before the coroutine launches, so repeat calls return early even while the
     * first event is still in flight; this class never clears either flag.
     */
    private var hasShownEventSend = false
    var hasSentSubmissionEvent = false
    companion object {
        /**
         * Response codes placed in ExitIntentData: a skip sends 1, anything else sends 2.
         */
        const val IS_SKIPPED = 1
        const val IS_SUBMITTED = 2
    }

    private val _exitIntentProps = MutableLiveData<ExitIntentProps>()
    val exitIntentProps: LiveData<ExitIntentProps> by lazy { _exitIntentProps   }

    /**
     * Props are requested once per ViewModel instance with no call needed from the UI.
     */
    init {
        fetchExitIntentProps()
    }

    fun sendBsShownEvent(goalUid: String?, goalName: String?, entityUid: String?, entityTitle: String?){
        if (hasShownEventSend) return
        hasShownEventSend = true
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getPrivateUser()
            subscriptionFlowEvents.sendOnExitIntentShown(user, goalUid, goalName,
                entityUid = entityUid, entityTitle = entityTitle)
        }
    }

    fun sendExitIntentSubmissionEvent(
        goalUid: String?,
        goalName: String?,
        optionsSelected: String?,
        feedback: String?,
        entityUid: String?,
        entityTitle: String?
    ){
        if (hasSentSubmissionEvent) return
        hasSentSubmissionEvent = true
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getPrivateUser()
            subscriptionFlowEvents.sendOnExitIntentSubmitted(
                user, goalUid, goalName, optionsSelected = optionsSelected,
                feedback = feedback, entityUid = entityUid,
                entityTitle = entityTitle
            )
        }
    }

    fun resetFeedbackSubmissionStatus(){
        _feedbackSubmissionStatus.postValue(FeedbackSubmissionStatus.NA)
    }



    fun fetchExitIntentProps() {
        viewModelScope.launch(Dispatchers.IO) {
            val networkResponse = exitIntentRepository.fetchExitIntentProps()
            // A failed response or a null parse result leaves exitIntentProps unchanged, so
            // observers receive nothing rather than an error.
            if(networkResponse is NetworkResponse.Success) {
                networkResponse.body.toCmsData(
                    moshi,
                    ExitIntentProps::class.java
                )?.let {
                    _exitIntentProps.postValue(it)
                }
            }
        }
    }

    /**
     * feedback defaults to an empty string so a skip can be submitted without text.
     */
    fun submitUserFeedback(isSkipped: Boolean, entityUid: String, feedback: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            val res = exitIntentRepository.submitExitIntentUserResponse(
                ExitIntentData(
                    entityUid,
                    if (isSkipped) IS_SKIPPED else IS_SUBMITTED, feedback
                )
            )
            // A skip reports SKIPPED whatever the network result was. Only a non-skip
            // distinguishes between outcomes: for example, isSkipped=false with a non-Success
            // response ends at ERROR.
            if(isSkipped){
                _feedbackSubmissionStatus.postValue(FeedbackSubmissionStatus.SKIPPED)
                return@launch
            }
            if(res is NetworkResponse.Success){
                _feedbackSubmissionStatus.postValue(FeedbackSubmissionStatus.SUBMITTED)
                return@launch
            }
            _feedbackSubmissionStatus.postValue(FeedbackSubmissionStatus.ERROR)
        }
    }
}
