/*
 * Backs a test details screen: it resolves the current goal, loads one test's details (regular, D7
 * or scholarship), and exposes the results and the user's choices through LiveData for the UI to
 * observe. Network calls run in viewModelScope on the IO dispatcher and publish through postValue;
 * the mapper turns raw responses into UI models and shares the goal, user and educator config set
 * here. Most getters and CTA checks read testDetailsData.value, so they give defaults until a
 * fetch has posted a TestDetailsUiModel. setGoal must produce a goal before the D7, scholarship,
 * language and payment paths do anything, since each returns early without a goal uid.
 */
package com.quadator.testfeature.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.testseriesmodel.ScholarshipTestCreateNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TSCheckUserAccessStoreResponse
import com.quadator.consumption.entitiesModule.testseriesmodel.TSUserStoreCheckType
import com.quadator.consumption.entitiesModule.testseriesmodel.TestDetailsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.TestUserAttemptsNetworkModel
import com.quadator.consumption.entitiesModule.testseriesmodel.getRequestMap
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.testfeature.R
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.testfeature.api.TestSeriesApi
import com.quadator.testfeature.repo.TestSeriesRepo
import com.quadator.testfeature.test_report.TestReportActivity
import com.quadator.testfeature.ui.models.LanguageUiModel
import com.quadator.testfeature.ui.models.QuizDetailsUiModel
import com.quadator.testfeature.ui.models.TestAttemptsUiModel
import com.quadator.testfeature.ui.models.TestDetailsUiModel
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.SubjectiveTestState
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestFeatureEvents
import com.quadator.testfeature.util.TestNetworkToUiModelMapper
import com.quadator.testfeature.util.TestTypes
import com.quadator.testfeature.util.TestUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.quadator.testfeature.util.TestCtaType
import kotlinx.coroutines.flow.FlowCollector

/**
 * View model for one test detail screen; dependencies are injected, and callers set quizId,
 * isD7Flow, isScholarShipTest and comingFromSection before calling fetchData.
 */
class TestDetailsViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val repository: TestSeriesRepo,
    private val mapper: TestNetworkToUiModelMapper,
    private val navigationHelper: NavigationInterface,
    private val testFeatureEvents: TestFeatureEvents,
    private val testFeatureNavigation: TestFeatureNavigation,
    private val testSeriesApi: TestSeriesApi,
    private val topologyRepository: TopologyRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
    private val isAiMentorEnabled: IsAIMentorEnabled
) : ViewModel() {
    /**
     * Holds the goal resolved by setGoalBody so observers see it; goToSolution and
     * sendNextTestDetailViewEvent read its uid for the subscription check.
     */
    val currentGoalLiveData = MutableLiveData<CurrentGoal?>()
    /**
     * Filled by the first init coroutine, so it stays null until that call returns; free user and
     * offline learner checks read null before then.
     */
    var privateUser: PrivateUser? = null
    /**
     * Last mapped details that were not a resumed session; shouldCallUAMForFreeUser reads it, and
     * checkStoreAccess republishes it with the store access flag.
     */
    var testDetailsLocalData: TestSeriesBaseUiModel? = null
    /**
     * When true, fetchData, getMetaString and getTestEligibilityType take the D7 path ahead of
     * every other case.
     */
    var isD7Flow = false
    /**
     * Scholarship mode; it only picks the scholarship creation path while quizId is null, empty or
     * "NA".
     */
    var isScholarShipTest = false

    /**
     * Returns the language only when userSelectedLanguage holds a TestSeriesUiDataHolder whose
     * first component is a LanguageUiModel, otherwise null.
     */
    fun currentLanguage(): LanguageUiModel? {
        // Callers that need a code fall back to 1 when this is null, as in getMetaString and
        // createScholarshipTest.
        return (userSelectedLanguage.value as? TestSeriesUiDataHolder)?.components?.firstOrNull() as? LanguageUiModel
    }

    /**
     * Main published details; most checks below cast its current value to TestDetailsUiModel and
     * fall back to defaults when that cast fails.
     */
    val testDetailsData = MutableLiveData<TestSeriesBaseUiModel?>(null)
    /**
     * Null until the first fetchTestDetails run, then true when the user has an active session for
     * this quiz, false otherwise.
     */
    val testResumed: MutableLiveData<Boolean?> = MutableLiveData(null)
    val userSelectedLanguage: MutableLiveData<TestSeriesBaseUiModel?> = MutableLiveData(null)
    /**
     * Observers get the enrollment result code posted by enrollForTestSeriesBody.
     */
    val isEnrollmentDone = MutableLiveData<Int>()
    /**
     * Set only when the attempts request succeeds for a whitelisted objective test; it keeps its
     * previous value otherwise.
     */
    var userAttemptData: TestUserAttemptsNetworkModel? = null
    /**
     * Plain mirror of the bookmark flag; setBookMarkState updates only this field, while the
     * bookmark calls update it and then post it to bookMarkState.
     */
    var _bookMarkState = false
    val bookMarkState: MutableLiveData<Boolean?> = MutableLiveData(null)
    var quizId: String? = null
    /**
     * Raw details body, set on the main thread so goToSolution and sendNextTestDetailViewEvent can
     * read its value directly.
     */
    val testDetailApisResponse = MutableLiveData<TestDetailsNetworkModel>()
    /**
     * Both store flags are only ever set to true, in checkStoreAccess, so once a store check
     * passes they stay true for this instance.
     */
    var isFromStore = false
    /**
     * Without this flag, isFromStore set elsewhere makes shouldHideCta hide the CTA and
     * getUserInfoText return an empty string.
     */
    private var isTestUserAccessible = false
    var comingFromSection: String? = null
    val isFreeUserLiveData = MutableLiveData<Boolean>()
    /**
     * A value of "NA" is sent as an empty string by createScholarshipTest.
     */
    var classPreference: String? = null
    var currentGoal: CurrentGoal? = null

    init {
        // Asks the repository for the private user twice, once for the mapper and once for this
        // class's field.
        viewModelScope.launch {
            mapper.privateUser = userRepository.getPrivateUser()
            privateUser = userRepository.getPrivateUser()
        }
        // Runs separately from the user load, so the educator level config may reach the mapper
        // before or after the user does.
        viewModelScope.launch(Dispatchers.IO) {
            // The mapper's config is left unchanged when toMap yields null.
            commonRepository.getEducatorLevelConfig().toMap()?.let {
                mapper.educatorLevelConfig = it
            }
        }
    }

    // Loads the goal for the given uid (or the user's current goal) and refreshes the goal dependent state
    fun setGoal(goalUid: String? = null): Job = viewModelScope.launch(Dispatchers.IO) {
        // Returns the Job so callers can wait on or cancel it; with no uid the job stays active
        // for as long as the goal flow is collected.
        setGoalBody(goalUid)
    }

    /**
     * With no current goal the use case is asked about an empty uid.
     */
    fun isAIMentorEnabled(): Boolean {
        return isAiMentorEnabled.invoke(currentGoal?.uid.orEmpty())
    }

    /**
     * Picks one loader in a fixed order: D7 first, then scholarship creation data only while no
     * real quiz id exists, otherwise the regular details; for example isScholarShipTest true with
     * quizId "abc" loads regular details.
     */
    fun fetchData() {
        when {
            isD7Flow -> fetchD7TestDetails()
            // `or` is the non-short-circuit Boolean or, so both checks run; either an empty id or
            // the literal "NA" counts as no quiz yet.
            isScholarShipTest && (quizId.isNullOrEmpty() or (quizId == "NA")) -> fetchScholarshipTestDetails()
            else -> fetchTestDetails()

        }
    }

    fun fetchD7TestDetails() = viewModelScope.launch(Dispatchers.IO) {
        // Leaves without posting when no goal is set, so setGoal has to finish first.
        val result = repository.getD7TestData(currentGoal?.uid ?: return@launch)
        // Failed responses are dropped, so testDetailsData keeps its previous value.
        if (result is NetworkResponse.Success<*>)
            testDetailsData.postValue(
                mapper.mapToUiModels(
                    listOf(result),
                    isTestDetail = true,
                    isTestDetailD7 = true
                )
            )
    }

    fun fetchScholarshipTestDetails() = viewModelScope.launch(Dispatchers.IO) {
        // Same early return as the D7 path when no goal is known.
        val result = repository.getScholarshipTestData(currentGoal?.uid ?: return@launch)
        if (result is NetworkResponse.Success<*>) {
            testDetailsData.postValue(
                mapper.mapToUiModels(
                    listOf(result),
                    isTestDetail = true,
                    isTestDetailSuccess = true
                )
            )
        }
    }

    @Suppress("INACCESSIBLE_TYPE")
    fun checkStoreAccess(testUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null uid is sent as an empty string.
            val response = repository.checkUserAccess(
                queryMap = TSUserStoreCheckType.QUIZ_JOIN.getRequestMap(
                    testUid.orEmpty()
                )
            )
            if (response is NetworkResponse.Success<*>) {
                // Assumes a successful body is a TSCheckUserAccessStoreResponse; the cast throws
                // otherwise.
                val actionAllowed = (response.body as TSCheckUserAccessStoreResponse).actionAllowed
                if (actionAllowed?.quizJoin.isTrue()) {
                    isFromStore = true
                    isTestUserAccessible = true
                }
            }
            // Posted whether or not the check succeeded; on failure the flags keep their old
            // values and the details are still shown.
            testDetailsData.postValue(addTestUserAccessibilityFromStore(testDetailsLocalData))
        }
    }

    /**
     * True only when a goal uid is given, the user's subscription for it is FREE and the quiz is
     * Plus or Iconic; for example a free user opening a Plus test gets true.
     */
    fun shouldCallUAMForFreeUser(currentGoal: String?): Boolean {
        currentGoal ?: return false
        val quizModel =
            (testDetailsLocalData as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel

        val isIconic = quizModel?.isIconic.isTrue()
        val isPlus = quizModel?.isPlus.isTrue()
        // A null privateUser gives a null subscription type, which is not FREE, so the result is
        // false.
        val isFreeUser = (privateUser?.getSubscriptionType(currentGoal) == SubscriptionType.FREE)

        if (isFreeUser && (isPlus || isIconic)) {
            return true
        }
        return false
    }

    @Suppress("INACCESSIBLE_TYPE")
    fun fetchTestDetails() = viewModelScope.launch(Dispatchers.IO) {
        val data = mutableListOf<NetworkResponse.Success<*>>()
        // No quiz id means nothing is fetched or posted.
        val quizUid = quizId ?: return@launch
        // Shadows the goal field and holds only the goal uid from the response, used for the free
        // user check below.
        var currentGoal: String? = null
        val res = repository.fetchTestDetails(quizUid)
        if (res is NetworkResponse.Success<*>) {
            val body = res.body as TestDetailsNetworkModel
            // Switches to the main thread because setValue must run there, and so the value is in
            // place before sendNextTestDetailViewEvent reads it.
            withContext(Dispatchers.Main) { testDetailApisResponse.value = body }
            val quizType = body.quiz_type
            val isWhiteListed = body.is_whitelisted
            currentGoal = body.goal_uid
            // Subjective tests and tests not whitelisted (false or null) use the details response
            // alone.
            if (TestUtils.isSubjectiveTest(quizType) || isWhiteListed != true) {
                data.addAll(mutableListOf(res))
            } else {
                val attemptRes = repository.fetchUserQuizAttempts(quizUid)
                // If the attempts call fails, neither response is added, so the mapper receives an
                // empty list.
                if (attemptRes is NetworkResponse.Success<*>) {
                    userAttemptData = attemptRes.body as TestUserAttemptsNetworkModel
                    data.addAll(mutableListOf(res, attemptRes))
                }
            }
            sendNextTestDetailViewEvent()
        }

        // The cast to the mapper's element type is unchecked.
        val updatedTestDetailsData = mapper.mapToUiModels(data as List<NetworkResponse<Any, ErrorResponse>>, isTestDetail = true)
        setBookMarkState(updatedTestDetailsData)
        // A resumed session posts only true to testResumed and leaves testDetailsLocalData and
        // testDetailsData unchanged.
        if (isTestResumed(updatedTestDetailsData)) {
            testResumed.postValue(true)
        } else {
            // Stored before the free user check, because shouldCallUAMForFreeUser and
            // checkStoreAccess read this field.
            testDetailsLocalData = updatedTestDetailsData
            testResumed.postValue(false)
            if (shouldCallUAMForFreeUser(currentGoal)) {
                //call uam for removing CTA
                checkStoreAccess(quizUid)
            } else {
                testDetailsData.postValue(addTestUserAccessibilityFromStore(updatedTestDetailsData))
            }
        }

    }

    /**
     * Returns null for anything other than a TestDetailsUiModel; otherwise a copy carrying the
     * store access flag, this view model's user and the current goal uid.
     */
    fun addTestUserAccessibilityFromStore(data: TestSeriesBaseUiModel?): TestSeriesBaseUiModel? {
        return (data as? TestDetailsUiModel)?.copy(isFromStoreAndTestUserAccessible = isFromStoreAndAccessible())
            ?.apply {
                // apply sets these on the copy, so the model passed in is not changed here.
                privateUser = this@TestDetailsViewModel.privateUser
                goalId = this@TestDetailsViewModel.currentGoal?.uid
            }
    }

    fun setBookMarkState(updatedTestDetailsData: TestSeriesBaseUiModel?) {
        // Defaults to false when the model or quiz details are of another type or the flag is
        // null.
        _bookMarkState =
            ((updatedTestDetailsData as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel)?.isBookmarked
                ?: false
    }

    fun isTestResumed(updatedTestDetailsData: TestSeriesBaseUiModel?): Boolean {
        val quizAttemptUiModel =
            (updatedTestDetailsData as? TestDetailsUiModel)?.quizAttemptData as? TestAttemptsUiModel
        // True when the attempts model has a non-empty active session; false when attempt data is
        // missing, for example for subjective tests.
        return !quizAttemptUiModel?.userActiveSession.isNullOrEmpty()
    }

    fun getUserSavedLanguage() = viewModelScope.launch(Dispatchers.IO) {
        // With no goal the saved language is requested with an empty uid; the mapped result
        // replaces any language the user picked.
        userSelectedLanguage.postValue(
            mapper.mapToUiModels(
                listOf(
                    testSeriesApi.getUserSavedLanguage(
                        currentGoal?.uid ?: ""
                    )
                )
            )
        )
    }

    fun goToTestSeriesScreen(context: Context, testSeriesId: String) {
        testFeatureNavigation.openTestSeriesDetail(context, testSeriesId)
    }

    fun goToPlusCourseLandingScreen(
        context: Context,
        testSeriesId: String,
    ) {
        // Passes the literal "slug" as slug and the test series id as courseSlug.
        navigationHelper.reactNativeNavigation.goToPlusTestSeriesScreen(
            context = context,
            slug = "slug",
            courseSlug = testSeriesId,
        )
    }

    fun goToTestDetailScreen(context: Context, testId: String) {
        navigationHelper.testSeriesNavigation.goToTestDetailScreen(context, testId)
    }

    fun goToTestResultScreen(context: Context, testId: String, sessionUid: String) {
        // Starts the report activity directly instead of going through navigationHelper.
        TestReportActivity.start(context, testId, sessionUid)
    }

    fun goToTestEvaluationScreen(context: Context, sessionId: String, quizId: String) {
        navigationHelper.reactNativeNavigation.gotoTestEvaluationScreen(
            context = context,
            source = "feature_test_detail_v2",
            attemptId = sessionId,
            testId = quizId,
            courseSlug = ""
        )
    }


    fun goToTestRedirectionScreen(
        context: Context,
        uid: String,
        metaString: String? = null,
        isLaunchAnimationAllowed: Boolean = true,
        goalId: String? = null,
    ) {
        // The start event is sent before either branch, so the scholarship path sends it again
        // when createScholarshipTest calls back in.
        sendTestEvent(TestFeatureEventData(eventName = "Test - Test Started"))
        if (isScholarShipTest && (quizId.isNullOrEmpty() or (quizId == "NA")))
            // Creates the test first; on success createScholarshipTest sets quizId and calls this
            // method again, which then takes the navigation branch.
            createScholarshipTest(context)
        else
            navigationHelper.reactNativeNavigation.goToTestRedirectionScreen(
                context = context,
                testId = uid,
                courseSlug = metaString
                    ?: getMetaString(),
                scholarshipLaunch = isScholarShipTest
            )
    }

    /**
     * Gives the D7 label in D7 flow, otherwise the selected language code as text, or "1" when no
     * language is selected; for example code 2 yields "2".
     */
    fun getMetaString(): String =
        if (isD7Flow) "Feature Activation - D7" else (currentLanguage()?.code
            ?: 1).toString()

    fun goToPaymentScreen(context: Context) {
        // Does nothing without a goal; the goal uid is passed as the analytics source.
        val uid = currentGoal?.uid ?: return
        navigationHelper.reactNativeNavigation.goToPlanSelectionScreen(
            context = context,
            analyticsSource = uid,
            addBackStack = false,
        )
    }

    fun goToEducatorProfile(context: Context, educatorUid: String?) {
        // A null educator uid means no navigation.
        educatorUid?.let {
            navigationHelper.reactNativeNavigation.goToPlusEducatorProfile(
                context = context,
                educatorId = it,
                isFromHome = false,
            )
        }
    }

    fun setUserSelectedLanguage(code: Int, name: String) {
        // Uses value, not postValue, so it must be called on the main thread; the single
        // LanguageUiModel is what currentLanguage reads back.
        userSelectedLanguage.value = TestSeriesUiDataHolder(
            mutableListOf(
                LanguageUiModel(
                    code = code,
                    name = name,
                    isDefault = false
                )
            )
        )
    }


    /**
     * A null event skips the enrichment and is handed to sendEvent unchanged.
     */
    fun sendTestEvent(event: TestFeatureEventData?) {
        event?.apply {
            addBaseTestData(this)
            // The section the screen was opened from overrides testComponentId only when it is
            // non-empty.
            if (!this@TestDetailsViewModel.comingFromSection.isNullOrEmpty())
                testComponentId = this@TestDetailsViewModel.comingFromSection
        }
        testFeatureEvents.sendEvent(event)
    }

    /**
     * Adds goal data always, and quiz data only when testDetailsData holds a TestDetailsUiModel
     * whose quizDetails is a QuizDetailsUiModel.
     */
    fun addBaseTestData(event: TestFeatureEventData) {
        event.apply {
            event.goalId = this@TestDetailsViewModel.currentGoal?.uid
            event.goalName = this@TestDetailsViewModel.currentGoal?.name
            (testDetailsData.value as? TestDetailsUiModel)?.quizDetails?.let { testSeriesQuizItem ->
                if (testSeriesQuizItem is QuizDetailsUiModel) {
                    quizId = this@TestDetailsViewModel.quizId
                    testSeriesId = testSeriesQuizItem.testSeriesId
                    testSeriesTitle = testSeriesQuizItem.testSeriesName
                    isLive = testSeriesQuizItem.isLive.toString()
                    testType = testSeriesQuizItem.quizType?.let {
                        // A quiz type of 3 maps to subjective and any other non-null type to
                        // objective; a null type leaves testType null.
                        if (it == 3) TestTypes.SUBJECTIVE.typeId
                        else TestTypes.OBJECTIVE.typeId
                    }
                    isEnrolled = testSeriesQuizItem.isEnrolled.toString()
                    isReattempt =
                        ((testDetailsData.value as? TestDetailsUiModel)?.quizAttemptData as? TestAttemptsUiModel)?.hasAttemptedTest.toString()
                    testEligibilityType = getTestEligibilityType(testSeriesQuizItem)
                    // A null sellable flag is reported as false.
                    isSellable = testSeriesQuizItem.isSellableTestSeries ?: false
                }
            }
        }

    }

    /**
     * Later checks override earlier ones: D7 beats scholarship, which beats Iconic, Plus or Free;
     * for example an Iconic scholarship test is reported as "Scholarship Test".
     */
    fun getTestEligibilityType(testSeriesQuizItem: QuizDetailsUiModel): String {
        var testEligibilityType =
            when {
                testSeriesQuizItem.isIconic == true -> "Iconic Test"
                testSeriesQuizItem.isPlus == true -> "Plus Test"
                else -> "Free Test"
            }

        if (isScholarShipTest)
            testEligibilityType = "Scholarship Test"
        if (isD7Flow)
            testEligibilityType = "Feature Activation - D7"

        return testEligibilityType
    }


    /**
     * Runs enrollForTestSeriesBody on the IO dispatcher and returns its Job.
     */
    fun enrollForTestSeries(quizUid: String?, showTestFreeSnackBar: Boolean, context: Context?, testClickData: TestClickData?) =
        viewModelScope.launch(Dispatchers.IO) {
            enrollForTestSeriesBody(quizUid, showTestFreeSnackBar, context, testClickData)
        }


    fun addToBookmark() = viewModelScope.launch(Dispatchers.IO) {
        // Skipped when quizId is null; the state is changed only after the server confirms.
        quizId?.apply {
            val bookmarkResponse = repository.addBookmark(2, this)
            if (bookmarkResponse is NetworkResponse.Success<*>) {
                // The save event is sent before the new state is posted.
                sendSaveEvent(true)
                _bookMarkState = true
                bookMarkState.postValue(_bookMarkState)
            }
        }
    }

    fun removeFromBookmark() = viewModelScope.launch(Dispatchers.IO) {
        quizId?.apply {
            // Mirrors addToBookmark, with the same content type argument, and clears the flag only
            // on success.
            val bookmarkResponse = repository.removeBookmark(2, this)
            if (bookmarkResponse is NetworkResponse.Success<*>) {
                sendSaveEvent(false)
                _bookMarkState = false
                bookMarkState.postValue(_bookMarkState)
            }
        }
    }

    /**
     * Only additions are reported; a removal sends no event.
     */
    fun sendSaveEvent(isAdded: Boolean) {
        if (isAdded) {
            val event = TestFeatureEventData(eventName = "Save - Save Content")
            event.apply {
                goalName = this@TestDetailsViewModel.currentGoal?.name
                goalId = this@TestDetailsViewModel.currentGoal?.uid
                saveContentType = "Test"
                saveContentUid = this@TestDetailsViewModel.quizId
                // Uses the heading of the currently published details, or an empty title when none
                // is loaded.
                saveContentTitle =
                    ((testDetailsData.value as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel)?.heading
                        ?: ""
                testFeatureEvents.sendEvent(event)
            }
        }
    }

    /**
     * Creates a scholarship test for the current goal and opens it; a server error with one
     * specific code sends the user to the pricing screen with a referral code.
     */
    fun createScholarshipTest(context: Context, isLaunchAnimationAllowed: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing happens without a goal.
            val goalId = currentGoal?.uid ?: return@launch
            // Normalizes "NA" once, so later calls also send an empty preference.
            if(classPreference == "NA")
                classPreference = ""

            val res = repository.createScholarshipTest(
                hashMapOf(
                    "language_code" to (currentLanguage()?.code
                        ?: 1).toString(),
                    "class_preference_uid" to (classPreference ?: ""),
                    "goal_uid" to goalId
                )
            )
            if (res is NetworkResponse.Success<*>) {
                // Assumes the success body is a ScholarshipTestCreateNetworkModel; storing quizId
                // here is what makes the recursive goToTestRedirectionScreen call navigate instead
                // of creating again.
                quizId = (res.body as ScholarshipTestCreateNetworkModel).quiz_uid
                quizId?.let {
                    // Runs inside this IO coroutine, so the navigation call happens off the main
                    // thread.
                    goToTestRedirectionScreen(context, it, getMetaString(), isLaunchAnimationAllowed, goalId)
                }
            }else if (res is NetworkResponse.ServerError<*>){
                val errorResponse = res.body
                if(errorResponse is ErrorResponse){
                    // Any other error code, or an error body that is not an ErrorResponse, is
                    // ignored.
                    when(errorResponse.errorCode){
                        "E31993" -> {
                            goToSubscriptionPricingScreenWithReferral(context, goalId, "SCTEST10", true)
                        }
                    }
                }
            }
        }

    fun goToSubscriptionPricingScreenWithReferral(context: Context, goalUid: String, referralCode: String, isLaunchAnimationAllowed: Boolean){
        // The plan id is always empty, and the launch animation flag is forwarded as isFromLocked.
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreenWithReferral(
            context = context,
            analyticsSource = goalUid,
            planId = "",
            referralCode = referralCode,
            isFromLocked = isLaunchAnimationAllowed
        )
    }

    @Suppress("INACCESSIBLE_TYPE")
    fun getTestAvailableLanguages(): List<SelectionItem> {
        val data = (testDetailsData.value as? TestDetailsUiModel)?.quizDetails
                as? QuizDetailsUiModel
            ?: return emptyList()
        val languages = mutableListOf<SelectionItem>()

        data.availableLanguages?.forEach {
            languages.add(SelectionItem.Small(it.code.toString(), it.name))
        }

        return languages
    }

    /**
     * True unless the selected language is among the quiz's available languages, so the sheet is
     * shown for scholarship tests, missing data, or an unsupported or unselected language; for
     * example available codes 1 and 2 with code 2 selected gives false.
     */
    fun showLanguageBottomSheet(): Boolean {
        if(isScholarShipTest)
            return true

        val data = (testDetailsData.value as? TestDetailsUiModel)?.quizDetails
                as? QuizDetailsUiModel ?: return true
        val availableLanguages = data.availableLanguages ?: return true

        return availableLanguages.find { it.code == currentLanguage()?.code } == null
    }

    /**
     * Both flags must be set; checkStoreAccess sets them together.
     */
    fun isFromStoreAndAccessible() = this.isFromStore && this.isTestUserAccessible

    /**
     * Checks run in order: blocked store access, cancelled test, then subjective rules (upcoming
     * or evaluation in progress), then a live objective test already attempted, then any upcoming
     * test.
     */
    fun shouldHideCta(): Boolean {
        if (isFromStore && !isTestUserAccessible) return true
        val quizDetailsUiModel = (testDetailsData.value as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel
        val quizAttemptData = (testDetailsData.value as? TestDetailsUiModel)?.quizAttemptData as? TestAttemptsUiModel
        if (this.isTestCanceled()) return true
        if (TestUtils.isSubjectiveTest(quizDetailsUiModel?.quizType)) {
            if (TestUtils.getIsTestUpcoming(quizDetailsUiModel?.startTime)) return true
            return this.getSubjectiveTestState() == SubjectiveTestState.EVALUATION_PROGRESS
        } else if (quizDetailsUiModel?.isLive ?: false && quizAttemptData?.hasAttemptedTest == true) {
            return true
        }
        if (TestUtils.getIsTestUpcoming(quizDetailsUiModel?.startTime)) return true
        return false
    }

    /**
     * False when no details are loaded or the cancelled flag is null.
     */
    fun isTestCanceled(): Boolean {
        return (testDetailsData.value as? TestDetailsUiModel)?.quizDetails?.let { testSeriesBaseUiModel ->
            testSeriesBaseUiModel as? QuizDetailsUiModel
        }?.isTestCancelled
            ?: false
    }

    /**
     * Follows the same order as shouldHideCta and returns the matching message, or an empty string
     * when none applies.
     */
    fun getUserInfoText(context: Context): String {
        if (isFromStore && !isTestUserAccessible) return ""
        val quizDetailsUiModel = (testDetailsData.value as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel
        val quizAttemptData = (testDetailsData.value as? TestDetailsUiModel)?.quizAttemptData as? TestAttemptsUiModel
        if (isTestCanceled())
            return context.getString(R.string.test_feature_canceled_msg)
        return if (TestUtils.isSubjectiveTest(quizDetailsUiModel?.quizType)) {
            if (isSubjectiveTestExpired())
                context.getString(R.string.test_feature_subjective_expired_msg)
            else if (TestUtils.getIsTestUpcoming(quizDetailsUiModel?.startTime)) {
                quizDetailsUiModel?.let {
                    // The return inside let exits the whole method with an empty string when the
                    // start time is null.
                    val date = DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(it.startTime ?: return ""))
                    context.getString(R.string.test_feature_join_test_on, date)
                } ?: ""
            } else {
                when (getSubjectiveTestState()) {
                    SubjectiveTestState.EVALUATION_PROGRESS -> context.getString(R.string.test_feature_subjective_evaluation_progress_msg)
                    SubjectiveTestState.ANSWER_UPLOAD_PENDING -> context.getString(R.string.test_feature_upload_within)
                    else -> ""
                }
            }
        } else if (quizDetailsUiModel?.isLive == true && quizAttemptData?.hasAttemptedTest == true) {
            context.getString(R.string.test_feature_objective_test_live)
        } else if (TestUtils.getIsTestUpcoming(quizDetailsUiModel?.startTime)) {
            quizDetailsUiModel?.let {
                // Same start date formatting as the subjective branch, for objective tests that
                // have not started.
                val date = DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(it.startTime ?: return ""))
                context.getString(R.string.test_feature_join_test_on, date)
            } ?: ""
        } else ""
    }

    /**
     * Derives the state from the latest session's evaluation and upload states and the quiz's
     * expiry; each input is null when no details or session are loaded.
     */
    fun getSubjectiveTestState(): SubjectiveTestState {
        val quizDetails = (testDetailsData.value as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel
        val quizAttemptData = (testDetailsData.value as? TestDetailsUiModel)?.quizAttemptData as? TestAttemptsUiModel
        return TestUtils.getSubjectiveTestState(
            answerStatus = quizAttemptData?.latestSession?.evaluationState,
            answerUploadStatus = quizAttemptData?.latestSession?.uploadState,
            isExpired = quizDetails?.isExpired,
            score = quizAttemptData?.latestSession?.uploadTimeRemaining,
        )
    }

    fun isSubjectiveTestExpired(): Boolean {
        return ((testDetailsData.value as? TestDetailsUiModel)?.quizDetails as? QuizDetailsUiModel)?.isExpired
            ?: false
    }

    fun gotoSubjectiveTestUploadScreen(context: Context) {
        val quizAttemptData = (testDetailsData.value as? TestDetailsUiModel)?.quizAttemptData as? TestAttemptsUiModel
        // The latest session's uid is what the upload screen receives as testId; without a session
        // nothing happens.
        val sessionUid = quizAttemptData?.latestSession?.uid ?: return
        navigationHelper.reactNativeNavigation.goToSubjectiveTestUploadScreen(
            context = context,
            testId = sessionUid,
            isFromHome = false,
        )
    }

    fun goToSubjectiveModelSolution(context: Context, modelSolutionUrl: String?) {
        // No navigation when the solution url is null.
        modelSolutionUrl ?: return
        navigationHelper.reactNativeNavigation.goToSubjectiveModelSolution(
            context = context,
            subjectiveTestId = modelSolutionUrl,
            isFromHome = false,
            isSolutionViewed = true,
            isEvaluationViewed = true,
        )
    }

    /**
     * Computed on each read from the current goal and private user; with either missing, a null
     * subscription type goes to SubscriptionType.isFreeUser.
     */
    val isFreeUserForCurrentGoal: Boolean
        get() {
            val goalId = currentGoal?.uid
            val subscriptionType = goalId?.let { privateUser?.getSubscriptionType(it) }
            return SubscriptionType.isFreeUser(subscriptionType)
        }

    /**
     * Logs the solution view from the raw response captured by fetchTestDetails, then opens the
     * solution screen; all fields are null before that response arrives.
     */
    @Suppress("INACCESSIBLE_TYPE")
    fun goToSolution(context: Context, lpss: String) {
        val goalUid = testDetailApisResponse.value?.goal_uid
        val goalName = testDetailApisResponse.value?.goal_name
        val quizUid = testDetailApisResponse.value?.uid
        val quizName = testDetailApisResponse.value?.title
        val testSeriesStartDate = testDetailApisResponse.value?.collection?.programme?.starts_at
        val testSeriesEndDate = testDetailApisResponse.value?.collection?.programme?.ends_at
        val testSeriesEducatorUid = testDetailApisResponse.value?.collection?.programme?.author?.uid
        val testSeriesEducatorName = testDetailApisResponse.value?.collection?.programme?.author?.username
        val defaultLanguage = testDetailApisResponse.value?.available_language?.firstOrNull()?.display_name
        val isEnrolled = testDetailApisResponse.value?.collection?.programme?.is_enrolled
        val isSellable = testDetailApisResponse.value?.isSellable

        // Subscription status is checked against the goal in currentGoalLiveData and is false
        // without a user.
        testFeatureEvents.onTestSolutionViewed(goalUid, goalName, quizUid, quizName, testSeriesStartDate, testSeriesEndDate, testSeriesEducatorUid, testSeriesEducatorName, defaultLanguage, isEnrolled, isSellable, lpss, privateUser?.isSubscriptionActive(currentGoalLiveData.value?.uid) ?: false)

        navigationHelper.reactNativeNavigation.gotoTestSolutionScreen(
            context = context,
            attemptId = quizId ?: "",
            courseSlug = testDetailApisResponse.value?.slug ?: "",
        )
    }

    /**
     * Sends the next test viewed event only for the exact section value "TEST REPORT ANALYSIS",
     * using the same response fields as goToSolution.
     */
    fun sendNextTestDetailViewEvent() {
        if (comingFromSection == "TEST REPORT ANALYSIS") {
            val goalUid = testDetailApisResponse.value?.goal_uid
            val goalName = testDetailApisResponse.value?.goal_name
            val quizUid = testDetailApisResponse.value?.uid
            val quizName = testDetailApisResponse.value?.title
            val testSeriesStartDate = testDetailApisResponse.value?.collection?.programme?.starts_at
            val testSeriesEndDate = testDetailApisResponse.value?.collection?.programme?.ends_at
            val testSeriesEducatorUid = testDetailApisResponse.value?.collection?.programme?.author?.uid
            val testSeriesEducatorName = testDetailApisResponse.value?.collection?.programme?.author?.username
            val defaultLanguage = testDetailApisResponse.value?.available_language?.firstOrNull()?.display_name
            val isEnrolled = testDetailApisResponse.value?.collection?.programme?.is_enrolled
            val isSellable = testDetailApisResponse.value?.isSellable
            testFeatureEvents.onNextTestDetailViewed(goalUid, goalName, quizUid, quizName, testSeriesStartDate, testSeriesEndDate, testSeriesEducatorUid, testSeriesEducatorName, defaultLanguage, isEnrolled, isSellable, "learner test report", privateUser?.isSubscriptionActive(currentGoalLiveData.value?.uid) ?: false)
        }
    }

    /**
     * Written only by initOfflineLearnerFlag; callers outside can read but not set it.
     */
    var isOfflineCentreLearner = false
        private set

    @Suppress("INACCESSIBLE_TYPE")
    suspend fun initOfflineLearnerFlag(goal: CurrentGoal?) {
        isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(
            privateUser = privateUser,
            goalUid = goal?.uid,
        )
    }

    /**
     * An empty uid follows the shared current goal flow; a given uid loads that goal's topology
     * once. Either way currentGoal and the mapper's goal are set before the offline and free user
     * checks, which read them.
     */
    private suspend fun setGoalBody(goalUid: String?) {
        if (goalUid.isNullOrEmpty()) {
            // collect suspends and runs emit for each goal the flow sends, keeping setGoal's Job
            // active while the flow emits.
            commonRepository.currentGoalFlow.collect(object : FlowCollector<CurrentGoal?> {
                override suspend fun emit(value: CurrentGoal?) {
                    currentGoal = value
                    mapper.currentGoal = value
                    currentGoalLiveData.postValue(value)
                    initOfflineLearnerFlag(currentGoal)
                    isFreeUserLiveData.postValue(isFreeUserForCurrentGoal)
                }
            })
        } else {
            // A failed topology request leaves the goal and every dependent flag unchanged.
            when (val apiResponse = topologyRepository.fetchTopologyDetail(goalUid)) {
                is NetworkResponse.Success -> {
                    currentGoal =
                        CurrentGoal.mapTopologyToCurrentGoal(apiResponse.body)
                    mapper.currentGoal = currentGoal
                    initOfflineLearnerFlag(currentGoal)
                    currentGoalLiveData.postValue(currentGoal)
                    isFreeUserLiveData.postValue(isFreeUserForCurrentGoal)
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the enroll flag for the given id and reports the outcome through isEnrollmentDone; a
     * null id returns without posting anything.
     */
    private suspend fun enrollForTestSeriesBody(
        testSeriesId: String?,
        enrolled: Boolean,
        context: Context?,
        clickData: TestClickData?
    ) {
        if (testSeriesId == null) {
            return
        }
        val requestMap = HashMap<String, Any>()
        requestMap["enroll"] = enrolled

        val response = repository.enrollToTestSeries(testSeriesId, requestMap)
        // Posts 1 after enrolling, 0 after unenrolling, 2 when the request fails
        if (response is NetworkResponse.Success) {
            val testDetailsModel = TestFeatureEventData("Test - Test Enrolled")
            if (context != null && clickData != null) {
                testDetailsModel.testCtaButtonTitle =
                    TestUtils.getCtaData(context, clickData.ctaType ?: TestCtaType.ENROLL).text
            }
            sendTestEvent(testDetailsModel)
            val uiModel =
                mapper.updateTestCardEnrollment(testDetailsData.value as? TestDetailsUiModel, null)
            uiModel?.let {
                testDetailsData.postValue(it)
            }
            isEnrollmentDone.postValue(if (enrolled) 1 else 0)
        } else {
            isEnrollmentDone.postValue(2)
        }
    }
}
