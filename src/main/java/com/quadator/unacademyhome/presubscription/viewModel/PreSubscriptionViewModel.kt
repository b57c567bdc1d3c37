/*
 * Backs a pre-subscription home screen by loading data from injected repositories into LiveData
 * fields that the screen observes. On creation it starts collecting the current goal into
 * currentGoal and currentGoalUid, starts collecting the TTU flows, and loads the private user.
 * Most fetches read currentGoal.value when they run and quietly do nothing if no goal uid is set
 * yet. initClass starts the booked-class, paged feed, user, access-control and TTU/LMP loads, and
 * the feed paging position is kept in nextOffset between calls. On the free-trial path,
 * setupFreeTrialExperiment decides whether to show the card, and unlockFreeTrial followed by
 * refreshUserAndRedirect ends in redirectUserToHome; failures are posted to errorData together
 * with a retry lambda.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.cashStatusModel.CashStatusData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.LiveMentorshipHome
import com.quadator.consumption.entitiesModule.pipStatusModule.PipStatusData
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.bookClass.BookClassRepository
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource
import com.quadator.unacademyhome.feedback.FeedbackRepo
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents
import com.quadator.unacademyhome.presubscription.repository.PaymentRepository
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PreSubscriptionViewModel @Inject constructor(
    val repository: PreSubscriptionRepository,
    private val bookClassRepository: BookClassRepository,
    private val paymentRepository: PaymentRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository,
    private val feedbackRepository: FeedbackRepo,
    private val ttuCommonRepo: TtuCommonRepo,
    private val feedbackLocalSource: FeedbackModelLocalSource,
    private val freeTrialEvents: FreeTrialEvents,
    private val freeTrialRepository: FreeTrialRepository,
    private val miscHelper: MiscHelperInterface,
    private val moshi: Moshi,
) : ViewModel() {

    val currentGoal = MutableLiveData<CurrentGoal>()
    val currentGoalUid = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val cashStatusData = MutableLiveData<CashStatusData>()
    val pipStatusData = MutableLiveData<PipStatusData>()
    val privateUserData = MutableLiveData<PrivateUser>()
    val accessControl = MutableLiveData<AccessControl>()
    val openTtuLmpBs = MutableLiveData<Boolean>()
    val showPlanSelectionScreen = MutableLiveData<Boolean>()
    /**
     * Each error is paired with a lambda that the observer can call to retry; the free-trial paths
     * post a default ErrorData with such a retry.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    val isCarouselExperiment = MutableLiveData<Boolean>()
    /**
     * isTrialExpCalled turns true only after the free_trial experiment call has returned, and
     * freeTrialExpVersion starts as "Control", so the card stays hidden until the experiment
     * returns some other value.
     */
    var isTrialExpCalled = false
    var isCarouselExpCalled = false
    var freeTrialExpVersion: String? = "Control"

    /**
     * Unit is used as a bare signal, and only this class can replace the LiveData instance.
     */
    var shouldShowFreeTrialCard = MutableLiveData<Unit>()
        private set
    /**
     * Blocks a second unlock while one is in flight; it is cleared only on failure, so a
     * successful unlock cannot be started again.
     */
    private var isFreeTrialUnlocking = false
    val redirectUserToHome = MutableLiveData<Unit>()

    val ttuStatusData = MutableLiveData<TtuStatus>()
    val ttuQuestionsData = MutableLiveData<List<TtuQuestion>>()
    val feedbackFormData = MutableLiveData<PlusSubscriptionFeedbackModel>()
    val lmpData = MutableLiveData<LmpData>()

    /**
     * Offset of the next feed page, where -1 means the last page was shorter than the limit.
     */
    private var nextOffset = 0
    /**
     * Assigned on each feed response and read only right after assignment, so it is never read
     * before being set.
     */
    private lateinit var preSubscriptionFeed: List<Result>

    val _liveInteractionLatestSession: MutableLiveData<ApiState<LiveMentorshipHome>> by lazy {
        MutableLiveData<ApiState<LiveMentorshipHome>>()
    }

    val liveInteractionLatestSession: LiveData<ApiState<LiveMentorshipHome>> by lazy {
        _liveInteractionLatestSession
    }

    companion object {
        const val PRE_SUB_FEED_LIMIT = 10
    }

    init {
        viewModelScope.launch {
            commonRepository.getCurrentGoalFlow().collect { goal ->
                currentGoal.value = goal
                currentGoalUid.value = goal?.uid
            }
        }
        addTtuFlowObservers()
        fetchPrivateUser()
    }

    fun setupFreeTrialExperiment() {
        val freeTrialExpJob = currentGoal.value?.let { goal ->
            privateUserData.value?.let { userData ->
                if (goal.isK12Goal().orFalse() && userData.plusSubscriptions.isNullOrEmpty()) {
                    viewModelScope.launch(Dispatchers.IO) {
                        // Without a goal uid this branch returns before both the experiment and
                        // the session fetch, so neither one runs.
                        val goalUid = goal.uid ?: return@launch
                        freeTrialExpVersion = experimentRepository.setupExperiment(
                            "free_trial",
                            userData,
                            goalUid,
                            true,
                        )
                        isTrialExpCalled = true
                        if (freeTrialExpVersion != "Control") {
                            shouldShowFreeTrialCard.postValue(Unit)
                        }
                        // The session fetch waits until the experiment has finished, so both
                        // complete on the same IO coroutine.
                        fetchLiveInteractionLatestSession()
                    }
                } else {
                    fetchLiveInteractionLatestSession()
                }
            }
        }
        freeTrialExpJob ?: fetchLiveInteractionLatestSession()
    }

    /**
     * collect never returns while its flow is active, so the first two flows get child coroutines
     * and the last one suspends the parent. Calling this again after init adds a second set of
     * collectors.
     */
    fun addTtuFlowObservers() {
        viewModelScope.launch(Dispatchers.IO) {
            launch { ttuCommonRepo.ttuStatusFlow.collect { ttuStatusData.postValue(it) } }
            launch { ttuCommonRepo.ttuQuestionsFlow.collect { ttuQuestionsData.postValue(it) } }
            ttuCommonRepo.lmpDataFlow.collect { lmpData.postValue(it) }
        }
    }

    /**
     * Posts empty defaults rather than null, so observers still receive objects of the expected
     * type.
     */
    fun resetTtuLmpData() {
        ttuStatusData.postValue(TtuStatus())
        ttuQuestionsData.postValue(emptyList())
        lmpData.postValue(LmpData(false, 0L, null))
    }

    fun sendTtuLmpData(data: TtuLmpData?) {
        // The data is serialized to JSON on IO, the coroutine waits 500 ms, and the JSON is then
        // handed to miscHelper.
        viewModelScope.launch(Dispatchers.IO) {
            val json =
                moshi.adapter(TtuLmpData::class.java).toJson(data)
            delay(500)
            miscHelper.sendRnEventForTtuLmpData(json)
        }
    }

    fun fetchTtuLmpData() {
        viewModelScope.launch(Dispatchers.IO) {
            // No goal uid means no request; the results arrive through the flows collected in
            // addTtuFlowObservers, not from a return value.
            currentGoal.value?.uid?.let {
                ttuCommonRepo.fetchTtuLmpData(goalUid = it, isPreSubFlow = true)
            }
        }
    }

    fun fetchAccessControlDataRefresh(shouldRefresh: Boolean, goalUid: String) = viewModelScope.launch {
        accessControl.value = commonRepository.fetchAccessControlData(goalUid, shouldRefresh)
    }

    /**
     * By default the user comes from getPrivateUser, and fetchFromNetwork switches to
     * fetchUserFromRemote; either result, null included, is written to privateUserData.
     */
    fun fetchPrivateUser(fromNetwork: Boolean = false) = viewModelScope.launch {
        val user = if (fromNetwork) {
            userRepository.fetchUserFromRemote()
        } else {
            userRepository.getPrivateUser()
        }
        privateUserData.value = user
    }

    fun fetchPreSubscriptionHomeFeed(onFeedResponse: (List<Result>) -> Unit) {
        viewModelScope.launch {
            // Without a goal uid the coroutine returns before isLoading is cleared or the callback
            // runs.
            val goalUid = currentGoal.value?.uid ?: return@launch
            val feed = repository.fetchPreSubscriptionFeed(goalUid, nextOffset, PRE_SUB_FEED_LIMIT)
            preSubscriptionFeed = feed
            // -1 marks that there are no more pages to load
            nextOffset = if (feed.size < PRE_SUB_FEED_LIMIT) -1 else nextOffset + PRE_SUB_FEED_LIMIT
            isLoading.value = false
            onFeedResponse(preSubscriptionFeed)
        }
    }

    fun fetchCashPaymentStatus() = viewModelScope.launch {
        // With no goal uid the response is null, which is not Success, so the error branch logs.
        val response = currentGoal.value?.uid?.let { paymentRepository.fetchCashPaymentStatus(it) }
        if (response is NetworkResponse.Success) {
            cashStatusData.value = response.body
        } else {
            Log.e("presub/ViewModel", "Error in fetching cash status data")
        }
    }

    fun fetchPIPStatus() = viewModelScope.launch {
        // A null goal uid also leads to the error log here.
        val response = currentGoal.value?.uid?.let { paymentRepository.fetchPIPStatus(it, "1") }
        if (response is NetworkResponse.Success) {
            response.body.let { pipStatusData.value = it }
        } else {
            Log.e("presub/ViewModel", "Error in fetching PIP status data")
        }
    }

    fun canScrollPreSubFeedMore(): Boolean {
        return nextOffset != -1
    }

    /**
     * Non-success responses are ignored, so the callback runs only when a booking was returned.
     */
    fun fetchBookedClass(onClassBooked: (BookedClassData) -> Unit) = viewModelScope.launch {
        val goalUid = currentGoal.value?.uid ?: return@launch
        val response = bookClassRepository.fetchBookedClass(goalUid)
        if (response is NetworkResponse.Success) {
            onClassBooked(response.body)
        }
    }

    // Opens the TTU/LMP sheet after delayMillis, then again every repeatMillis when it is positive
    fun startCoroutineTimer(
        delayMillis: Long,
        repeatMillis: Long,
    ) = viewModelScope.launch {
        delay(delayMillis)
        if (repeatMillis > 0) {
            while (true) {
                openTtuLmpBs.value = true
                delay(repeatMillis)
            }
        }
        openTtuLmpBs.value = true
    }

    /**
     * Setting false lets the next true be seen as a new request by the observer.
     */
    fun resetOpenTtuLmpBs() {
        openTtuLmpBs.value = false
    }

    fun setShowPlanSelectionScreen() {
        showPlanSelectionScreen.value = true
    }

    fun resetShowPlanSelectionScreen() {
        showPlanSelectionScreen.value = false
    }

    fun initClass(
        onFeedResponse: (List<Result>) -> Unit,
        onClassBooked: (BookedClassData) -> Unit,
    ) {
        // isLoading is set before the goal check, so with a null or empty uid it stays true
        // because no feed fetch clears it.
        isLoading.value = true
        if (currentGoal.value?.uid.isNullOrEmpty().not()) {
            // The booked class is fetched only when the goal reports the feature; the other loads
            // run for any non-empty uid.
            if (currentGoal.value?.isBookClassFeatureAvailable().orFalse()) {
                fetchBookedClass(onClassBooked)
            }
            fetchPreSubscriptionHomeFeed(onFeedResponse)
            fetchPrivateUser()
            currentGoal.value?.uid?.let { fetchAccessControlDataRefresh(false, it) }
            fetchTtuLmpData()
        }
    }

    fun setupCarouselExperiment() {
        viewModelScope.launch(Dispatchers.IO) {
            // LiveData values are read once at launch, so a user or goal that arrives later is not
            // seen.
            val userData = privateUserData.value
            val goalId = currentGoal.value?.uid
            if (userData == null || goalId == null) {
                isCarouselExperiment.postValue(false)
                return@launch
            }
            val result = experimentRepository.setupExperiment(
                "special_class_property",
                userData,
                goalId,
                true,
            )
            // Only the exact result "Test1" turns the carousel on; every other result, null
            // included, posts false.
            if (result == "Test1") {
                isCarouselExperiment.postValue(true)
            } else {
                isCarouselExperiment.postValue(false)
            }
        }
    }

    /**
     * A missing goal uid posts nothing; otherwise exactly one Success or Error state is posted.
     */
    fun fetchLiveInteractionLatestSession() = viewModelScope.launch(Dispatchers.IO) {
        val goalUid = currentGoal.value?.uid ?: return@launch
        val networkResponse = repository.fetchLiveInteractionLatestSessionV2(goalUid)
        if (networkResponse is NetworkResponse.Success) {
            _liveInteractionLatestSession.postValue(ApiState.Success(networkResponse.body))
        } else {
            _liveInteractionLatestSession.postValue(ApiState.Error(networkResponse.errorData))
        }
    }

    fun unlockFreeTrial() {
        // currentGoalUid is used here instead of currentGoal, and the early returns happen before
        // any state changes.
        val goalUid = currentGoalUid.value ?: return
        if (isFreeTrialUnlocking) return
        // setValue runs on the calling thread before the IO launch, so callers must be on the main
        // thread.
        isLoading.value = true
        isFreeTrialUnlocking = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = freeTrialRepository.unlockFreeTrial(goalUid)
            if (response is NetworkResponse.Success) {
                refreshUserAndRedirect(goalUid)
            } else {
                // Clearing the flag before posting the retry lets the retry lambda pass the
                // in-flight guard.
                isFreeTrialUnlocking = false
                isLoading.postValue(false)
                errorData.postValue(
                    Pair(NetworkResponse.ErrorData()) { unlockFreeTrial() },
                )
            }
        }
    }

    /**
     * Runs in the caller's coroutine context and re-reads the user from the remote source to
     * confirm that the subscription now exists.
     */
    suspend fun refreshUserAndRedirect(goalUid: String) {
        val user = userRepository.fetchUserFromRemote()
        // A null user or a user with no plus subscriptions posts a retry that repeats this check,
        // and isLoading stays true while it waits.
        if (user?.plusSubscriptions.isNullOrEmpty()) {
            errorData.postValue(
                Pair(NetworkResponse.ErrorData()) {
                    viewModelScope.launch(Dispatchers.IO) { refreshUserAndRedirect(goalUid) }
                },
            )
            return
        }
        // The purchase or unlock is reported and the default goal is set before loading ends and
        // the redirect is posted.
        miscHelper.onUserBoughtSubscriptionOrUnlockedFreeTrial(true)
        commonRepository.setDefaultGoalId(goalUid)
        isLoading.postValue(false)
        redirectUserToHome.postValue(Unit)
    }

    fun checkForFreeTrialFeedback() {
        viewModelScope.launch(Dispatchers.IO) {
            val goalUid = currentGoalUid.value ?: return@launch
            // Only K12 goals continue; a null goal counts as not K12.
            if (!currentGoal.value?.isK12Goal().orFalse()) return@launch

            val isFreeTrial = privateUserData.value?.isFreeTrial(goalUid).orFalse()
            if (!isFreeTrial) return@launch
            val sub = privateUserData.value?.getSubscriptionData(goalUid)
            // The local source decides from the subscription data whether the sheet is due, so the
            // form is not fetched otherwise.
            if (
                !feedbackLocalSource.shouldShowFeedbackSheet(
                    sub,
                    "free_trial",
                )
            ) {
                return@launch
            }

            val formData =
                feedbackRepository.fetchFreeTrialFeedbackForm(goalUid, "free_trial")
            // A null form posts nothing, so the sheet simply does not appear.
            formData?.let { feedbackFormData.postValue(it) }
        }
    }
}
