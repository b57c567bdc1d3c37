/*
 * Backs the test series screens: it loads the goal, user and educator config at creation, fetches
 * tab content through the repository in parallel, maps the responses into LiveData for the UI,
 * handles enrollment and analytics, and routes navigation. The goal and private user are stored
 * both here and on the shared mapper, and each arrives asynchronously from init.
 * getUserSavedLanguage waits for a goal, stores the language, and then loads either attempts or
 * series data. Those loaders read the language back from userSelectedLanguage, so the language
 * must be set first or code 0 is sent. Enrollment results go out through isEnrollmentDone until
 * resetEnrollmentData clears them.
 */
package com.quadator.testfeature.viewmodel

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTestsResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.search.navigation.SearchNavigation
import com.quadator.testfeature.R
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.testfeature.api.TestSeriesApi
import com.quadator.testfeature.repo.TestSeriesRepo
import com.quadator.testfeature.test_report.TestReportActivity
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesGtpHomeData
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestFeatureEvents
import com.quadator.testfeature.util.TestNetworkToUiModelMapper
import com.quadator.testfeature.util.TestTabs
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

class TestSeriesViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val repository: TestSeriesRepo,
    private val mapper: TestNetworkToUiModelMapper,
    private val navigationHelper: NavigationInterface,
    private val testFeatureEvents: TestFeatureEvents,
    private val testSeriesApi: TestSeriesApi,
    private val searchNavigation: SearchNavigation,
    private val testFeatureNavigation: TestFeatureNavigation,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) :
    ViewModel() {

    /**
     * Stays null until the goal flow emits a non-null goal. Callers that run before then send an
     * empty goal uid.
     */
    var currentGoal: CurrentGoal? = null
    var privateUser: PrivateUser? = null
    var tabType: TestTabs? = null
    /**
     * When true, makeApiCalls skips the language and past-test requests.
     */
    var isD7Flow: Boolean = false
    /**
     * Recomputed each time a non-null goal arrives, using a fresh private user lookup.
     */
    var isOfflineCentreLearner = false
        private set

    val testData = MutableLiveData<TestSeriesBaseUiModel>()
    val gtpTestHomeData = MutableLiveData<TestSeriesGtpHomeData>()
    private val selectedLanguage = MutableStateFlow<LanguageUiModel?>(null)

    private val loading = MutableStateFlow(false)

    /**
     * Holds a TestSeriesUiDataHolder whose first component is the LanguageUiModel;
     * getUserSelectedLanguage reads it from there.
     */
    val userSelectedLanguage = MutableLiveData<TestSeriesBaseUiModel?>(null)
    /**
     * 1 means enrolled, 0 means unenrolled and 2 means the request failed. Null is the reset
     * state.
     */
    private val isEnrollmentDone = MutableLiveData<Int?>()
    /**
     * Nothing here changes offset, so every paged call asks for the first 5 items.
     */
    var limit = 5
        private set
    private var offset = 0

    init {
        viewModelScope.launch {
            // Null emissions are skipped, so the last goal stays in place on this class and on the
            // mapper.
            commonRepository.currentGoalFlow.collect {
                it?.apply {
                    currentGoal = it
                    mapper.currentGoal = it
                    isOfflineCentreLearner =
                        offlineCentreSubscriptionApi.isOfflineCentreLearner(userRepository.getPrivateUser(), it.uid)
                }
            }
        }

        // Runs on its own coroutine, so privateUser and mapper.privateUser can still be null while
        // the first requests go out.
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            mapper.privateUser = privateUser
        }

        // If toMap returns null, the mapper keeps whatever educator config it already had.
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getEducatorLevelConfig().toMap()?.let { map ->
                mapper.educatorLevelConfig = map
            }
        }
    }

    fun getGtpTestHomeData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The two requests differ only in their type string and run at the same time on IO.
            // awaitAll keeps their order, so resp[0] is attempt-now and resp[1] is coming-soon.
            val resp = listOf(
                async { repository.getGtpTestHomeData(currentGoal?.uid ?: "", "attempt_now") },
                async { repository.getGtpTestHomeData(currentGoal?.uid ?: "", "coming_soon") }
            ).awaitAll()

            val attemptNow = resp[0]
            val comingSoon = resp[1]

            var result = TestSeriesGtpHomeData()
            // Each response gives only its own list. A failed call leaves that field at the
            // TestSeriesGtpHomeData default, so a partial result is still posted.
            if (attemptNow is NetworkResponse.Success<*>) {
                result = result.copy(attemptNowTests = (attemptNow.body as GtpTestsResponse).attemptNowList)
            }
            if (comingSoon is NetworkResponse.Success<*>) {
                result = result.copy(comingSoonTests = (comingSoon.body as GtpTestsResponse).comingSoonList)
            }
            // postValue is needed because this coroutine runs on the IO dispatcher.
            gtpTestHomeData.postValue(result)
        }

    }

    fun makeApiCalls() {
        viewModelScope.launch {
            // With no goal or language yet, this sends an empty uid and language code 0.
            val goalUid = currentGoal?.uid ?: ""
            val languageCode = getUserSelectedLanguage()?.code ?: 0
            // Responses reach the mapper in list order along with the previous testData value. The
            // first six calls always run; banner is added unless the user is an offline-centre
            // learner, then languages and past tests unless in the D7 flow. For example, a regular
            // learner outside D7 sends nine requests, and an offline-centre learner in D7 sends
            // six.
            val apiCalls = mutableListOf<Deferred<NetworkResponse<Any, ErrorResponse>>>(
                async { repository.getOngoingTestData(goalUid, languageCode, limit, offset) },
                async { repository.getUpComingTestData(goalUid, languageCode, limit, offset) },
                async { repository.getHomeTestSeriesData(goalUid, languageCode, limit, offset) },
                async { repository.getBestTestData(goalUid, languageCode, limit, offset) },
                async { repository.getPreviousYearTestData(goalUid, languageCode, limit, offset) },
                async { repository.getTestEducatorData(goalUid, languageCode) }
            )
            if (!isOfflineCentreLearner) {
                apiCalls.add(
                    async {
                        repository.getBannerData(goalUid)
                    })
            }
            if (!isD7Flow) {
                apiCalls.add(async { repository.fetchTestLanguages(goalUid) })
                // Past tests always use a page of 5 at offset 0, whatever limit and offset hold.
                apiCalls.add(async { repository.getPastTestData(goalUid, languageCode, 5, 0) })
            }
            // viewModelScope runs on the main dispatcher, so setting the value directly is
            // allowed.
            testData.value = mapper.mapToUiModels(
                apiCalls.awaitAll(),
                testData.value)
        }
    }

    fun getUserSavedLanguage() = viewModelScope.launch {
        // Waits for the first goal if none has arrived yet. Once the language is mapped, the My
        // Test tab loads attempts and other tabs load the series calls.
        val goal = currentGoal ?: commonRepository.currentGoalFlow.filterNotNull().first()
        val response = testSeriesApi.getUserSavedLanguage(goal.uid ?: "")
        // Only this single response is mapped, with no previous value passed in.
        userSelectedLanguage.value = mapper.mapToUiModels(listOf(response))
        if(tabType == TestTabs.MY_TEST){
            fetchMyTestAttempts()
        }else{
            makeApiCalls()
        }
    }

    fun fetchMyTestAttempts() =
        viewModelScope.launch {
            // The single request is wrapped in a list so the same mapper path as makeApiCalls
            // applies, with the old testData passed in.
            testData.value = mapper.mapToUiModels(
                listOf(
                    async {
                        repository.getMyTestAttemptsData(
                            currentGoal?.uid ?: "", getUserSelectedLanguage()?.code ?: 0, limit, offset
                        )
                    }
                ).awaitAll(),
                testData.value
            )
        }


    fun enrollForTestSeries(testSeriesId: String?, enroll: Boolean, context: Context?, testClickData: TestClickData?) =
        viewModelScope.launch {
            // Observers get the result code; enrollToTestSeries may also update testData and
            // navigate before this assignment.
            isEnrollmentDone.value = enrollToTestSeries(testSeriesId, enroll, context, testClickData)
        }

    /**
     * Saves (enroll true) or removes (false) the series for the user; returns 1 = enrolled, 0 = unenrolled,
     * 2 = request failed, or the current value when there is no series id. On success the card in testData is
     * updated, and the combined CTAs go on to the attempt screen.
     */
    private suspend fun enrollToTestSeries(
        testSeriesId: String?,
        enroll: Boolean,
        context: Context?,
        clickData: TestClickData?
    ): Int? {
        // With no series id there is no request, and the current value is set again unchanged.
        if (testSeriesId == null) return isEnrollmentDone.value
        val res = repository.enrollToTestSeries(testSeriesId, hashMapOf("enroll" to enroll))
        // On failure there is no event, no card update and no navigation.
        if (res !is NetworkResponse.Success<*>) return 2
        val data = TestFeatureEventData("Test - Test Enrolled")
        data.testTab = tabType?.typeId
        if (context != null && clickData != null) {
            data.testComponentId = clickData.componentId
            // If clickData has no CTA type, the ENROLL CTA text is used for the event.
            data.testCtaButtonTitle = TestUtils.getCtaData(context, clickData.ctaType ?: TestCtaType.ENROLL).text
        }
        sendTestEvent(data)
        // Only a TestSeriesUiDataHolder can be updated. If the mapper returns null, testData is
        // left as it was.
        mapper.updateTestCardEnrollment(testData.value as? TestSeriesUiDataHolder, testSeriesId)?.let {
            testData.value = it
        }
        val ctaType = clickData?.ctaType
        val testId = clickData?.testId
        // Only the combined enroll-and-attempt or enroll-and-join CTAs go on to the attempt
        // screen, and only with a context and test id.
        if ((ctaType == TestCtaType.ENROLL_AND_ATTEMPT || ctaType == TestCtaType.ENROLL_AND_JOIN) && context != null && testId != null) {
            goToTestAttemptScreen(context, testId, clickData.componentId)
        }
        // Reports what was requested rather than reading it from the response body.
        return if (enroll) 1 else 0
    }

    /**
     * The origin is sanitized and passed in the bundle under the coming-from key taken from
     * resources.
     */
    fun goToTestAttemptScreen(context: Context, testId: String, comingFrom: String? = null) {
        navigationHelper.testSeriesNavigation.goToTestDetailScreen(
            context,
            testId,
            bundleOf(context.getString(R.string.test_feature_key_coming_from) to comingFrom.sanitized() )
        )
    }

    fun goToGTPTestIntroScreen(context: Context, testId: String, comingFrom: String?) {
        navigationHelper.reactNativeNavigation.goToTestIntroScreenGTP(
            context, testId, comingFrom.sanitized(),true
        )
    }

    fun goToTestResultScreen(context: Context, testId: String, sessionUid: String) {
        TestReportActivity.start(context, testId, sessionUid)
    }

    fun goToTestEvaluationScreen(
        context: Context,
        isTest: Boolean,
        testName: String,
        quizId: String
    ) {
        // Only quizId is forwarded, as testId, with a fixed source and an empty course slug.
        navigationHelper.reactNativeNavigation.gotoTestEvaluationScreen(
            context = context,
            source = "feature_test_v2",
            testId = quizId,
            courseSlug = "",
        )
    }

    /**
     * Opens the detail screen with an empty test id and the D7 flag set. It does nothing when
     * there is no goal or the goal uid is null.
     */
    fun goToD7AttemptScreen(context: Context, comingFrom: String?) {
        currentGoal?.let {
            if (it.uid != null) {
                navigationHelper.testSeriesNavigation.goToTestDetailScreen(
                    context,
                    "",
                    bundleOf(
                        context.getString(R.string.test_feature_key_coming_from) to comingFrom.sanitized(),
                        context.getString(R.string.test_feature_key_is_d7_flow) to true
                    )
                )
            }
        }
    }

    fun goToTestSeriesScreen(context: Context, testSeriesId: String) {
        testFeatureNavigation.openTestSeriesDetail(context, testSeriesId)
    }

    /**
     * Does nothing when there is no goal uid.
     */
    fun goToPaymentScreen(context: Context) {
        currentGoal?.let {
            it.uid?.let { goalId ->
                navigationHelper.reactNativeNavigation.goToPlanSelectionScreen(
                    context,
                    goalId,
                    false
                )
            }
        }
    }

    /**
     * Does nothing when there is no goal uid; the banner key is fixed as "combat".
     */
    fun goToCombatScreen(context: Context) {
        currentGoal?.let {
            it.uid?.let { goalId ->
                navigationHelper.reactNativeNavigation.goToCombatBannerDetailsScreen(
                    context,
                    "combat",
                    goalId
                )
            }
        }
    }

    fun gotoSearchScreen(context: Context) {
        // Falls back to an empty goal uid when no goal is loaded.
        searchNavigation.goToSearchHomeScreen(context, currentGoal?.uid ?: "")
    }

    /**
     * Replaces the selection with a single holder built locally, then reloads the current tab the
     * same way getUserSavedLanguage does.
     */
    fun setUserSelectedLanguage(languageId: Int, name: String) {
        userSelectedLanguage.value = TestSeriesUiDataHolder(
            mutableListOf(LanguageUiModel(languageId, name, false))
        )
        if(tabType == TestTabs.MY_TEST){
            fetchMyTestAttempts()
        }else{
            makeApiCalls()
        }
    }

    /**
     * Returns null when the value is not a holder, is empty, or its first component is not a
     * LanguageUiModel.
     */
    fun getUserSelectedLanguage(): LanguageUiModel? =
        (userSelectedLanguage.value as? TestSeriesUiDataHolder)?.components?.firstOrNull() as? LanguageUiModel

    fun sendTestEvent(data: TestFeatureEventData?) {
        // Stamps goal id, goal name and language onto the event before sending. A null event is
        // still passed to sendEvent.
        data?.let { it.goalId = currentGoal?.uid }
        data?.let { it.goalName = currentGoal?.name }
        data?.let { it.language = getUserSelectedLanguage()?.name }
        testFeatureEvents.sendEvent(data)
    }

    fun resetEnrollmentData() {
        // Returns the state to null, as it was before any enrollment.
        isEnrollmentDone.value = null
    }

    fun isEnrollmentDone(): MutableLiveData<Int?> {
        return isEnrollmentDone
    }
}
