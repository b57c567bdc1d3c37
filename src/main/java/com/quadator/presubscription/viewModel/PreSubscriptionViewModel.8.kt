package com.quadator.presubscription.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.checkout.api.CheckoutApi
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodStatus
import com.quadator.consumption.baseRepos.ExperimentInitParams
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.performance.AppPerformanceTraceInterface
import com.quadator.presubscription.bookClass.BookClassHelper
import com.quadator.presubscription.events.FreeTrialEvents
import com.quadator.presubscription.repository.PreSubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreSubscriptionViewModel @Inject constructor(
    private val repository: PreSubscriptionRepository,
    private val freeTrialEvents: FreeTrialEvents,
    private val paymentsApi: CheckoutApi,
    private val freeTrialRepository: FreeTrialRepository,
    private val appPerformanceTraces: AppPerformanceTraceInterface<Long>
) : ViewModel() {
    private var isExperimentTraceRecorded: Boolean = false
    private var dailyScholarshipTestExpVariation: String? = null
    private var showSyllabusCardsExpVariation: String? = null
    private var liveClassRecommendationExpVariant: String? = null

    // LiveData
    val currentGoal = MutableLiveData<CurrentGoal>()
    val currentGoalUid = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val openTtuLmpBs = MutableLiveData<Boolean>()
    var freeTrialExpVersion: String? = null
    val showPlanSelectionScreen = MutableLiveData<Boolean>()
    val _trendingClassProminenceExpEnabled = MutableLiveData<Boolean>()

    companion object {
        private const val EXPERIMENT_INIT_PERFORMANCE_TRACE = "Presub feed experiment init"
        const val NO_DATA = -1
        const val EXP_CONTROL = "Control"
        const val EXP_VARIATION_ONE = "Test1"
        const val DAILY_SCHOLARSHIP_TEST_EXP = "Daily_scholarship_test"
        const val SHOW_SYLLABUS_SUBJECTS_EXP = "syllabus_subjects_on_home"
        const val LIVE_CLASS_RECOMMENDATION_EXP = "live_class_carousel_recommendations_2.0"
        const val TRENDING_CLASS_PROMINENCE_EXP = "recorded_classes_prominence_home_page"
    }

    // progress
    private var isFreeTrialUnlocking = false
    private var nextOffset = 0
    var isPendingPaymentInitiallyCalled = false

    // used to maintain and update the payment status view for pre-sub
    private val _pendingPaymentStatus = MutableLiveData<PendingMethodStatus>()

    // tracing performance of experiment init call
    fun startExperimentInitTracing() {
        // The trace starts only once per ViewModel instance, so later calls do not restart it and
        // the first measurement is kept.
        if (!isExperimentTraceRecorded) {
            isExperimentTraceRecorded = true
            appPerformanceTraces.startTrace(EXPERIMENT_INIT_PERFORMANCE_TRACE)
        }
    }

    fun stopExperimentInitTracing() {
        appPerformanceTraces.stopTrace(EXPERIMENT_INIT_PERFORMANCE_TRACE)
    }

    /**
     * Drops the trace when the ViewModel is cleared, whether or not stopExperimentInitTracing was
     * reached.
     */
    override fun onCleared() {
        appPerformanceTraces.removeTrace(EXPERIMENT_INIT_PERFORMANCE_TRACE)
        super.onCleared()
    }

    // used for filtering out the experiments that should be initialised with the relevant variation
    fun fetchExperimentsToInitialise(): List<ExperimentInitParams> {
        // With a null or empty goal uid, only the syllabus experiment can be added, and it is
        // added with a null goal uid.
        val list = mutableListOf<ExperimentInitParams>()
        val goalUid = currentGoal.value?.uid

        if (!goalUid.isNullOrEmpty() && goalUid == "VLEMN")
            list.add(ExperimentInitParams(DAILY_SCHOLARSHIP_TEST_EXP, goalUid, true))

        if (currentGoal.value?.isSyllabusV1Enabled() == true) {
            list.add(ExperimentInitParams(SHOW_SYLLABUS_SUBJECTS_EXP, goalUid, true))
        }

        if (!goalUid.isNullOrEmpty() && LIVE_CLASS_RECOMMENDATION_GOAL_IDS.contains(goalUid))
            list.add(ExperimentInitParams(LIVE_CLASS_RECOMMENDATION_EXP, goalUid, isUserPrivate = true))

        if (!goalUid.isNullOrEmpty()) {
            list.add(ExperimentInitParams(TRENDING_CLASS_PROMINENCE_EXP, goalUid, true))
        }

        return list
    }

    /**
     * Any experiment missing from the map falls back to Control. Trending prominence is enabled
     * only when its variation is exactly "Test1", so a map without that key posts false. postValue
     * lets this be called off the main thread.
     */
    fun postExperimentInit(experimentToVarMap: Map<String, String>) {
        dailyScholarshipTestExpVariation =
            experimentToVarMap.getOrDefault(DAILY_SCHOLARSHIP_TEST_EXP, EXP_CONTROL)
        showSyllabusCardsExpVariation = experimentToVarMap.getOrDefault(SHOW_SYLLABUS_SUBJECTS_EXP, EXP_CONTROL)
        liveClassRecommendationExpVariant =
            experimentToVarMap.getOrDefault(LIVE_CLASS_RECOMMENDATION_EXP, EXP_CONTROL)
        _trendingClassProminenceExpEnabled.postValue(experimentToVarMap.getOrDefault(TRENDING_CLASS_PROMINENCE_EXP, EXP_CONTROL) == EXP_VARIATION_ONE)
    }

    /**
     * Runs on IO, so results go out through postValue. The flag records that a first fetch
     * happened, and initClass refetches only after that.
     */
    fun fetchPendingPaymentStatus(goalUid: String) = viewModelScope.launch(Dispatchers.IO) {
        val data = paymentsApi.fetchPendingPaymentStatusData(goalUid, true)
        if (!isPendingPaymentInitiallyCalled) {
            isPendingPaymentInitiallyCalled = true
        }
        _pendingPaymentStatus.postValue(PendingMethodStatus(data))
    }

    /**
     * NO_DATA (-1) as the offset marks that no further feed pages exist.
     */
    fun canScrollPreSubFeedMore(): Boolean = nextOffset != NO_DATA

    fun fetchBookedClass(onClassBooked: (BookedClassData) -> Unit) = viewModelScope.launch {
        // The network call runs on IO. The state assignment and the callback run back in
        // viewModelScope's default context. 20 is used as the book feature state when access
        // control has no value.
        val bookedClassDataNetworkResponse = withContext(Dispatchers.IO) { fetchBookedClassResponse() }
        if (bookedClassDataNetworkResponse is NetworkResponse.Success) {
            bookedClassDataNetworkResponse.body.bookClassState =
                BookClassHelper.getBookClassState(bookedClassDataNetworkResponse.body, accessControl.value?.bookFeatureState ?: 20)
            onClassBooked(bookedClassDataNetworkResponse.body)
        }
    }

    fun startCoroutineTimer(delayMillis: Long, repeatMillis: Long) = viewModelScope.launch {
        startCoroutineTimerBody(delayMillis, repeatMillis)
    }

    fun resetOpenTtuLmpBs() {
        openTtuLmpBs.postValue(false)
    }

    fun setShowPlanSelectionScreen() {
        showPlanSelectionScreen.postValue(true)
    }

    fun resetShowPlanSelectionScreen() {
        showPlanSelectionScreen.postValue(false)
    }

    fun initClass(
        onFeedResponse: (List<Result>) -> Unit,
        onClassBooked: (BookedClassData) -> Unit,
        isPullToRefresh: Boolean
    ) {
        // isLoading is set with value rather than postValue, so this must run on the main thread.
        isLoading.value = true
        val goalId = currentGoal.value?.uid
        if (!goalId.isNullOrEmpty()) {
            if (currentGoal.value?.isBookClassFeatureAvailable().orFalse()) {
                fetchBookedClass(onClassBooked)
            }
            // On pull to refresh, the running poll and feed jobs are cleared before the feed is
            // fetched again.
            if (isPullToRefresh) {
                clearInstantDstPollJob()
                clearFetchPreSubFetchJob()
            }
            fetchPreSubscriptionHomeFeed(onFeedResponse, isPullToRefresh)

            fetchPrivateUser()
            currentGoal.value?.let {
                val goalUid = it.uid
                if (goalUid != null) {
                    fetchAccessControlDataRefresh(true, goalUid)
                    // Pending payment status is refreshed only if it was already fetched once.
                    if (isPendingPaymentInitiallyCalled)
                        fetchPendingPaymentStatus(goalUid)
                }
            }
            fetchTtuLmpData()
        }
    }

    fun unlockFreeTrial() {
        val courseId = currentGoalUid.value ?: return

        // Ignores repeat taps while an unlock is in flight. The flag is set on the caller's thread
        // before the coroutine starts, so a second call made right after is already blocked.
        if (isFreeTrialUnlocking)
            return

        isLoading.value = true
        isFreeTrialUnlocking = true

        viewModelScope.launch(Dispatchers.IO) {
            val networkResponse = freeTrialRepository.unlockFreeTrial(courseId, freeTrialExpVersion)
            if (networkResponse is NetworkResponse.Success) {
                refreshUserAndRedirect(courseId)
                freeTrialEvents.freeTrialStarted(currentGoal.value, false, true, networkResponse.body.userSubscription)
            } else {
                freeTrialEvents.freeTrialStarted(currentGoal.value, false, false, null)
                // The error is posted together with this function's reference, so an observer can
                // retry the unlock.
                errorData.postValue(networkResponse.errorData to ::unlockFreeTrial)
            }

            // Reset after both success and failure, so the user can try again.
            isFreeTrialUnlocking = false
        }
    }

    fun unlockFreeTrialV2() {
        // Reads the course id from currentGoal's uid, while unlockFreeTrial reads currentGoalUid.
        val courseId = currentGoal.value?.uid ?: return

        if (isFreeTrialUnlocking)
            return

        isLoading.value = true
        isFreeTrialUnlocking = true

        viewModelScope.launch(Dispatchers.IO) {
            val networkResponse =
                freeTrialRepository.unlockFreeTrialV2(
                    courseId = courseId,
                    cardType = "Freetrial",
                )
            if (networkResponse is NetworkResponse.Success) {
                freeTrialEvents.freeTrialActivated(
                    entrySource = "Free trial card",
                    currentGoal = currentGoal.value
                )
                refreshUserAndRedirect(courseId)
            } else {
                errorData.postValue(networkResponse.errorData to ::unlockFreeTrialV2)
            }

            isFreeTrialUnlocking = false
        }
    }

}
