/*
 * Loads a feedback form and, for recurring sessions, the next scheduled session; submits feedback;
 * and exposes the results as LiveData. initData must run first. It stores the args, posts educator
 * info, starts the session lookup or posts Success(null), and fetches the form whose uid
 * submitFeedback later reads. Submission posts Loading, then success or error, into
 * feedbackSubmitStatus, and a MediatorLiveData merges that with upcomingSessionData into one state
 * for the screen. Form and submit failures reach errorLiveData with a retry lambda, and analytics
 * events reuse the map given to initData.
 */
package com.quadator.livementorship.feedback

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.args.RCFeedbackArgs
import com.quadator.livementorship.api.data.remote.feedback.FeedbackState
import com.quadator.livementorship.api.data.remote.feedback.RCFeedbackForm
import com.quadator.livementorship.api.data.remote.feedback.RCFeedbackSubmitRequest
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.SessionStateParamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

val SESSION_TYPE_FREE_SESSION = 4
/**
 * initData checks only SESSION_TYPE_RECCURING: a sessionType of 3 triggers the upcoming-session
 * lookup.
 */
val SESSION_TYPE_RECCURING = 3

class RCFeedbackViewModel @Inject constructor(
    private val rcFeedbackRepository: RCFeedbackRepository,
    private val rcFeedbackEvents: LMEvents
) : ViewModel() {

    /**
     * Set only by handleFeedbackSubmitted; combineLatestData emits Success only after this is
     * non-null.
     */
    private var feedbackState: FeedbackState? = null
    var goalId: String? = null
        private set
    var objectUId: String? = null
        private set
    var sessionType: Int? = null
        private set

    /**
     * Replaced by a copy of initData's map and passed to every analytics event.
     */
    private var eventsData: MutableMap<String, Any> = mutableMapOf()

    val feedbackFormData = MutableLiveData<RCFeedbackForm>()
    val educatorInfo = MutableLiveData<Pair<String?, String?>>()
    /**
     * Invoking the paired lambda repeats the call that failed.
     */
    val errorLiveData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    private val feedbackSubmitStatus = MutableLiveData<ApiState<Boolean>>()
    private val upcomingSessionData = MutableLiveData<ApiState<Session?>>()

    // Re-combines the submit status and the upcoming session whenever either source changes
    val feedbackResponseAndUpcomingSession =
        MediatorLiveData<ApiState<FeedbackResponseAndUpcomingSession>>().also { data ->
            data.addSource(feedbackSubmitStatus) {
                // A null result leaves the mediator's current value in place, so an emission waits
                // until both sources hold enough data.
                combineLatestData(
                    feedbackSubmitStatus,
                    upcomingSessionData
                )?.let { data.value = it }
            }

            data.addSource(upcomingSessionData) {
                combineLatestData(
                    feedbackSubmitStatus,
                    upcomingSessionData
                )?.let { data.value = it }
            }
        }

    // Returns null while there is nothing new to emit
    fun combineLatestData(
        data: MutableLiveData<ApiState<Boolean>>,
        upcomingSessionLiveData: MutableLiveData<ApiState<Session?>>
    ): ApiState<FeedbackResponseAndUpcomingSession>? {
        // Either value is null until its source has been posted.
        val feedbackSubmitStatus = data.value
        val upcomingSessionData = upcomingSessionLiveData.value


        // Branch order matters: Loading wins whatever the session state, and submit Error wins
        // once loading ends. Trace: submit is Success but no session has been posted yet, so no
        // branch returns and the result is null. When the session later posts Success(s), the
        // session source fires and emits Success(feedbackState, s).
        when {
            feedbackSubmitStatus is ApiState.Loading -> {
                return ApiState.Loading
            }
            (feedbackSubmitStatus is ApiState.Success) && (upcomingSessionData is ApiState.Success) -> {
                if (this.feedbackState != null) {
                    return ApiState.Success(
                        FeedbackResponseAndUpcomingSession(
                            feedbackState = this.feedbackState!!,
                            upcomingSession = (upcomingSessionData as ApiState.Success).data
                        )
                    )
                }
            }
            feedbackSubmitStatus is ApiState.Error -> {
                return ApiState.Error(feedbackSubmitStatus.error)
            }
        }

        return null
    }

    fun initData(args: RCFeedbackArgs?, eventsMap: HashMap<String, Any>?) {
        goalId = args?.goalId
        // With no goalId, no session is looked up and upcomingSessionData is set to Success(null).
        goalId?.let {
            sessionType = args?.sessionType

            if (args?.sessionType == SESSION_TYPE_RECCURING) {
                fetchUpcomingSession(it)
            } else {
                // Non-recurring types skip the lookup but still post Success(null), so the
                // combination can complete.
                upcomingSessionData.postValue(ApiState.Success(null))
            }
        } ?: upcomingSessionData.postValue(ApiState.Success(null))
        educatorInfo.postValue(Pair(args?.educatorDisplayName, args?.educatorAvatar))
        // A null eventsMap keeps the previous map.
        eventsData = eventsMap?.toMutableMap() ?: eventsData

        objectUId = args?.objectUid
        // With no objectUid, no form is fetched.
        objectUId?.let {
            fetchFeedbackForm(it)
        }
    }

    fun fetchUpcomingSession(goalUid: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                rcFeedbackRepository.fetchUpcomingSession(
                    goalUid,
                    SessionStateParamType.SCHEDULED.value
                )

            // Takes the first scheduled session. A failed response or an empty list posts
            // Success(null), so a lookup failure never holds back the combined state.
            val data = (result as? NetworkResponse.Success)?.body?.results?.firstOrNull()
            upcomingSessionData.postValue(ApiState.Success(data))
        }

    fun fetchFeedbackForm(objectUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = rcFeedbackRepository.fetchFeedbackForm(objectUid)

            when (result) {
                is NetworkResponse.Success -> feedbackFormData.postValue(result.body)
                else -> showError(result.errorData) {
                    // The retry lambda re-runs the fetch with the same uid.
                    fetchFeedbackForm(objectUid)
                }
            }
        }
    }

    fun submitFeedback(feedbackState: FeedbackState, rcFeedbackSubmitRequest: RCFeedbackSubmitRequest) {
        // Sent before the network call, so it fires on every attempt, including retries and
        // failures.
        sendFeedbackSubmittedEvent(feedbackState, rcFeedbackSubmitRequest)
        viewModelScope.launch(Dispatchers.IO) {
            feedbackSubmitStatus.postValue(ApiState.Loading)
            // With no form loaded, the coroutine ends here without calling the repository.
            val objectUid = feedbackFormData.value?.uid ?: return@launch

            val feedbackResult = rcFeedbackRepository.submitFeedback(objectUid, rcFeedbackSubmitRequest)
            when (feedbackResult) {
                is NetworkResponse.Success -> {
                    handleFeedbackSubmitted(feedbackState)
                }

                else -> showError(feedbackResult.errorData) {
                    // On failure the status stays Loading until the retry action is invoked. It
                    // then posts Error, and submitFeedback immediately posts Loading again.
                    feedbackSubmitStatus.postValue(ApiState.Error(feedbackResult.errorData))
                    submitFeedback(feedbackState, rcFeedbackSubmitRequest)
                }
            }
        }
    }

    fun handleFeedbackSubmitted(state: FeedbackState) {
        // Assigned before posting, so combineLatestData reads a non-null state when Success
        // arrives.
        feedbackState = state
        feedbackSubmitStatus.postValue(ApiState.Success(true))
    }

    fun showError(error: NetworkResponse.ErrorData, errorAction: () -> Unit) {
        // Uses postValue because callers run on Dispatchers.IO.
        errorLiveData.postValue(Pair(error, errorAction))
    }

    fun sendFeedbackClickedEvent(feedbackState: FeedbackState) {
        rcFeedbackEvents.sendFeedbackClickedEvent(eventsData, feedbackState)
    }

    fun sendFeedbackSubmittedEvent(
        feedbackState: FeedbackState,
        rcFeedbackSubmitRequest: RCFeedbackSubmitRequest
    ) {
        val others = rcFeedbackSubmitRequest.others
        // Option names are joined with joinToString's default ", " separator, so [A, B] gives "A,
        // B". Null options give null.
        val options = rcFeedbackSubmitRequest.options?.map { it.name }?.joinToString()

        rcFeedbackEvents.sendFeedbackSubmittedEvent(eventsData, feedbackState, others, options)
    }
}
