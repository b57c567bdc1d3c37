/*
 * Holds the state behind a test report screen: callers set quizUid, the sessionUid flow's value
 * and subjectUids, then call fetch methods that each write Loading, Success or Error into a
 * private MutableStateFlow exposed read-only. All fetches run in viewModelScope on the IO
 * dispatcher, so they end when the ViewModel is cleared and may finish in any order. fetchDetails
 * also caches the header body in headerDataValue and slug, which the analytics senders read
 * together with privateUser and the goal kept by the filtered goal flow. Further helpers keep a
 * feedback-shown flag, open practice or test detail screens and look for recommended practice
 * chapters in subject results.
 */
package com.quadator.testfeature.test_report

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestUserAttemptsNetworkModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orZero
import com.quadator.practice.api.PracticeNavigation
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.testfeature.R
import com.quadator.testfeature.repo.TestFeatureRepository
import com.quadator.testfeature.repo.TestSeriesRepo
import com.quadator.testfeature.test_report.data.remote.NextOrMissedTestResponse
import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse
import com.quadator.testfeature.test_report.data.remote.TestPerformanceResponse
import com.quadator.testfeature.util.TestFeatureEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn

class TestReportViewModel(
    internal val repository: TestFeatureRepository,
    private val testRepo: TestSeriesRepo,
    internal val commonRepository: CommonRepository,
    private val appSharedPreference: AppSharedPreference,
    private val testFeatureEvents: TestFeatureEvents,
    private val practiceNavigation: PracticeNavigation,
    private val navigationHelper: NavigationInterface,
    internal val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : ViewModel() {
    var slug = ""
    var subjectUids: List<String>? = null
    /**
     * The flow reference cannot be swapped from outside, but its value is writable by any holder;
     * checkFirstAttempt, fetchOverAllPerformance and fetchSubjectData do nothing while the value
     * is null.
     */
    var sessionUid: MutableStateFlow<String?> = MutableStateFlow(null)
        private set
    var showTestPending = false
    var quizUid: String? = null
    /**
     * Written only by checkFirstAttempt, so it stays false until that runs with both a session uid
     * and attempt data.
     */
    var isFirstSession = false
        private set
    var evaluationAvailable = false
    /**
     * Recomputed in the goal filter on every goal emission, including goals that the filter then
     * drops.
     */
    var isOfflineCentreLearner = false
        private set
    /**
     * Written only on a successful header fetch, so a later failure leaves the earlier body in
     * place; events sent before any success carry null for every header field.
     */
    var headerDataValue: TestDetailsNetworkModel? = null
    /**
     * Adding Dispatchers.IO to viewModelScope moves the network and preference work off the main
     * thread while keeping cancellation tied to the ViewModel.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO
    private val _headerData =
        MutableStateFlow<ApiState<TestDetailsNetworkModel>>(ApiState.Loading)
    val headerData = _headerData.asStateFlow()
    private val _attemptData =
        MutableStateFlow<ApiState<TestUserAttemptsNetworkModel>>(ApiState.Loading)
    val attemptData = _attemptData.asStateFlow()
    private val _overallPerformanceData =
        MutableStateFlow<ApiState<TestPerformanceResponse>>(ApiState.Loading)
    val overAllPerformanceData = _overallPerformanceData.asStateFlow()
    private val _nextOrMissedTestData =
        MutableStateFlow<ApiState<NextOrMissedTestResponse>>(ApiState.Loading)
    val nextOrMissedTestData = _nextOrMissedTestData.asStateFlow()
    private val _subjectData =
        MutableStateFlow<ApiState<List<SubjectWisePerformanceResponse>>>(ApiState.Loading)
    val subjectData = _subjectData.asStateFlow()
    internal var privateUser: PrivateUser? = null

    // Refreshes the user and offline-centre status on each goal, passing on only goals with a uid
    private val currentGoalFlow = commonRepository.currentGoalFlow
        .filter {
            privateUser = commonRepository.getCurrentUserDetails()
            isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(
                privateUser,
                it?.uid
            )
            // Goals with a null or empty uid are dropped, so with eager stateIn the value is null
            // until a goal with a uid arrives and then always the latest such goal.
            !it?.uid.isNullOrEmpty()
        }
        .stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    /**
     * Sets isFirstSession to whether the current session is the last entry of previous_sessions:
     * for [a, b, c] the reversed list is [c, b, a], so session c gives index 0 and true, a gives 2
     * and false, and an absent uid gives -1 and false. A null previous_sessions gives false; a
     * null session or null data leaves the flag unchanged.
     */
    fun checkFirstAttempt(data: TestUserAttemptsNetworkModel?) {
        sessionUid.value?.let { id ->
            data?.let { _ ->
                isFirstSession = data.previous_sessions?.let {
                    val reversedList = it.reversed()
                    reversedList.indexOfFirst {
                        it.uid == id
                    } == 0
                } ?: false
            }
        }
    }

    /**
     * No-op while quizUid is null. On success slug and headerDataValue are written before Success
     * is published, so a collector reacting to Success already sees them; a null slug becomes an
     * empty string.
     */
    fun fetchDetails() = viewModelIOScope.launch {
        quizUid?.let {
            _headerData.value = ApiState.Loading
            _headerData.value = when (val response = testRepo.fetchTestDetails(it, "test-analysis")) {
                is NetworkResponse.Success -> {
                    slug = response.body.slug.orEmpty()
                    headerDataValue = response.body
                    ApiState.Success(response.body)
                }

                else -> ApiState.Error(response.errorData)
            }
        }
    }

    /**
     * Keyed on quizUid like fetchDetails; any non-success response becomes Error with its
     * errorData.
     */
    fun fetchAttempt() = viewModelIOScope.launch {
        quizUid?.let {
            _attemptData.value = ApiState.Loading
            _attemptData.value = when (val response = testRepo.fetchUserQuizAttempts(it)) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
        }
    }

    /**
     * Keyed on the session uid rather than the quiz uid, so it does nothing until the session flow
     * holds a value.
     */
    fun fetchOverAllPerformance() = viewModelIOScope.launch {
        sessionUid.value?.let {
            _overallPerformanceData.value = ApiState.Loading
            _overallPerformanceData.value = when (val response = repository.fetchOverAllPerformance(it)) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
        }
    }
    /**
     * Unlike the other fetches it emits no Loading first, so during a refetch the flow keeps its
     * previous result.
     */
    fun fetchNextOrMissedTest() = viewModelIOScope.launch {
        quizUid?.let {
            _nextOrMissedTestData.value = when (val response = repository.fetchNextOrMissedTest(uid = it)) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
        }
    }

    fun fetchSubjectData() = viewModelIOScope.launch {
        // Both lists must be present, which also means the results below are never empty, so the
        // first() calls in the failure branches always find a failed response.
        if (subjectUids.isNullOrEmpty() || sessionUid.value.isNullOrEmpty()) return@launch
        _subjectData.value = ApiState.Loading
        // One request per subject runs concurrently, and awaitAll returns the responses in
        // subjectUids order, so the success list lines up with the subjects.
        val result = subjectUids.orEmpty().map {
            async { repository.fetchSubjectWisePerformance(sessionUid.value.orEmpty(), it) }
        }.awaitAll()
        when {
            result.all { it is NetworkResponse.Success } -> {
                val success = result.map { (it as NetworkResponse.Success).body }
                _subjectData.value = ApiState.Success(success)
                return@launch
            }

            // Partial success publishes the successful bodies first and 300 ms later replaces them
            // with the first failure's error; for subjects [x, y, z] with y failing, Success holds
            // the x and z bodies, then Error carries y's errorData.
            result.filterIsInstance<NetworkResponse.Success<*>>().isNotEmpty() -> {
                val success = result.filter { it is NetworkResponse.Success }
                    .map { (it as NetworkResponse.Success).body }
                _subjectData.value = ApiState.Success(success)
                delay(300)
                val networkError = result.first { it !is NetworkResponse.Success<*> }
                _subjectData.value =
                    ApiState.Error(networkError.errorData)
                return@launch
            }

            else -> {
                // No response succeeded, so the first response supplies the error.
                val networkError = result.first { it !is NetworkResponse.Success<*> }
                _subjectData.value = ApiState.Error(networkError.errorData)
                return@launch
            }
        }
    }

    /**
     * Defaults to false when the key has never been written; setTestFeedbackShown writes the same
     * key.
     */
    fun isTestFeedbackShown() =
        appSharedPreference.getBoolean("test_feedback_shown", false)

    fun setTestFeedbackShown() {
        appSharedPreference.setBoolean("test_feedback_shown", true)
    }

    /**
     * The isRetry argument is sent as isPracticeRecommendationAvailable, and this is the only
     * event that carries evaluationAvailable.
     */
    fun sendTestReportViewedEvent(isRetry: Boolean) {
        val data = headerDataValue
        // Checked against the goal held by the filtered goal flow; false while privateUser is
        // null, that is before the flow has processed any goal.
        val isSubscriptionActive =
            privateUser?.isSubscriptionActive(currentGoalFlow.value?.uid) ?: false
        testFeatureEvents.onTestReportViewed(
            goalId = data?.goal_uid,
            goalName = data?.goal_name,
            testSeriesUid = data?.uid,
            title = data?.title,
            startDate = data?.collection?.programme?.starts_at,
            endDate = data?.collection?.programme?.ends_at,
            educatorUid = data?.collection?.programme?.author?.uid,
            educatorUsername = data?.collection?.programme?.author?.username,
            language = data?.available_language?.firstOrNull()?.display_name,
            isEnrolled = data?.collection?.programme?.is_enrolled,
            isSellable = data?.isSellable,
            evaluationAvailable = evaluationAvailable,
            isSubscriptionActive = isSubscriptionActive,
            isPracticeRecommendationAvailable = isRetry
        )
    }

    /**
     * Sends the same header fields and subscription flag as the report-viewed event, without
     * evaluationAvailable or the practice flag.
     */
    fun sendTestSolutionViewedEvent() {
        val data = headerDataValue
        val isSubscriptionActive =
            privateUser?.isSubscriptionActive(currentGoalFlow.value?.uid) ?: false
        testFeatureEvents.onTestSolutionViewed(
            goalId = data?.goal_uid,
            goalName = data?.goal_name,
            testSeriesUid = data?.uid,
            title = data?.title,
            startDate = data?.collection?.programme?.starts_at,
            endDate = data?.collection?.programme?.ends_at,
            educatorUid = data?.collection?.programme?.author?.uid,
            educatorUsername = data?.collection?.programme?.author?.username,
            language = data?.available_language?.firstOrNull()?.display_name,
            isEnrolled = data?.collection?.programme?.is_enrolled,
            isSellable = data?.isSellable,
            isSubscriptionActive = isSubscriptionActive
        )
    }

    /**
     * Same fields as the solution-viewed event, sent through the filter-used callback.
     */
    fun sendTestFilterUsedEvent() {
        val data = headerDataValue
        val isSubscriptionActive =
            privateUser?.isSubscriptionActive(currentGoalFlow.value?.uid) ?: false
        testFeatureEvents.onTestReportFilterUsed(
            goalId = data?.goal_uid,
            goalName = data?.goal_name,
            testSeriesUid = data?.uid,
            title = data?.title,
            startDate = data?.collection?.programme?.starts_at,
            endDate = data?.collection?.programme?.ends_at,
            educatorUid = data?.collection?.programme?.author?.uid,
            educatorUsername = data?.collection?.programme?.author?.username,
            language = data?.available_language?.firstOrNull()?.display_name,
            isEnrolled = data?.collection?.programme?.is_enrolled,
            isSellable = data?.isSellable,
            isSubscriptionActive = isSubscriptionActive
        )
    }

    /**
     * Same fields again, sent through the report-exited callback.
     */
    fun sendTestReportExitEvent() {
        val data = headerDataValue
        val isSubscriptionActive =
            privateUser?.isSubscriptionActive(currentGoalFlow.value?.uid) ?: false
        testFeatureEvents.onTestReportExited(
            goalId = data?.goal_uid,
            goalName = data?.goal_name,
            testSeriesUid = data?.uid,
            title = data?.title,
            startDate = data?.collection?.programme?.starts_at,
            endDate = data?.collection?.programme?.ends_at,
            educatorUid = data?.collection?.programme?.author?.uid,
            educatorUsername = data?.collection?.programme?.author?.username,
            language = data?.available_language?.firstOrNull()?.display_name,
            isEnrolled = data?.collection?.programme?.is_enrolled,
            isSellable = data?.isSellable,
            isSubscriptionActive = isSubscriptionActive
        )
    }

    /**
     * Delegates directly to the practice navigation with the caller's request, with no state
     * change here.
     */
    fun openPractice(context: Context, request: PracticeSessionRequest) {
        practiceNavigation.startPracticeSessionFlow(context, request)
    }

    /**
     * The extras bundle maps the coming-from key, read from a string resource, to the fixed value
     * "TEST REPORT ANALYSIS" for the detail screen.
     */
    fun goToTestSeriesScreen(context: Context, testSeriesId: String) {
        navigationHelper.testSeriesNavigation.goToTestDetailScreen(
            context,
            testSeriesId,
            bundleOf(context.getString(R.string.test_feature_key_coming_from) to "TEST REPORT ANALYSIS")
        )
    }

    /**
     * Returns true at the first subject whose first "recommended_practices" block lists at least
     * one chapter; a null or empty list, or blocks with null chapters, give false, since orZero
     * turns a null size into 0. For subjects with 0 and 2 chapters the result is true on the
     * second.
     */
    fun checkForPracticeBlock(list: List<SubjectWisePerformanceResponse?>?): Boolean {
        list?.forEach {
            val blocks = it?.blocks?.find { block -> block?.blockType == "recommended_practices" }
            if (blocks?.blockData?.chapters?.size.orZero() > 0) return true
        }
        return false
    }
}
