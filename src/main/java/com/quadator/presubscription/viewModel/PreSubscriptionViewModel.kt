/*
 * Backs the pre-subscription home screen. It loads a paged feed, assigns experiment variants, and
 * exposes results, flags and one-shot signals to the UI through LiveData and one SharedFlow. The
 * current goal is mirrored from the shared goal flow in init, and nearly every call keys off it;
 * many methods return early or post false when it or the private user is missing.
 * fetchPreSubscriptionHomeFeed sets up a bulk set of experiments on its first run, then fetches
 * pages by offset and appends them to, or replaces, the cached feed. From each page it derives
 * activation progress, banner data and DST polling. Work runs on viewModelScope, mostly on
 * Dispatchers.IO with postValue, while methods that assign .value directly (initClass,
 * enrollToCourse, the unlock calls) must be called on the main thread.
 */
package com.quadator.presubscription.viewModel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.askadoubt.api.AadApi
import com.quadator.checkout.api.CheckoutApi
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodStatus
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.bannerData.Data
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.preSubscriptionModel.OpenHouseLiveCount
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.performance.AppPerformanceTraceInterface
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.home.api.IsComingFromNormalFlowUseCase
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.presubscription.api.interfaces.GoalPricingApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase
import com.quadator.presubscription.bookClass.BookClassRepository
import com.quadator.presubscription.events.FreeTrialEvents
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.model.PlatformBatchHeaderDataModel
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.presubscription.repository.WelcomeRepository
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.SelfStudyOpenGetUseCase
import com.quadator.setup.api.SetupApi
import com.quadator.specialclass.api.SpecialClassApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlow
import com.quadator.presubscription.model.toPlatformBatchHeaderDataModel
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import android.net.Uri
import android.webkit.URLUtil
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionData
import com.quadator.consumption.baseRepos.ExperimentInitParams
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.presubscription.bookClass.BookClassHelper
import javax.inject.Inject
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Feature
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.openhouse.api.mapLessonData
import com.quadator.openhouse.api.mapUserData
import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.asLiveData
import com.quadator.home.api.data.ReferralDetail
import com.quadator.presubscription.R
import com.quadator.presubscription.helper.TextHelper
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import kotlinx.coroutines.flow.filterNotNull

@Suppress("PropertyName")
const val TAG = "presub/ViewModel"

const val FREE_TRIAL_CARD = "Free trial card"

private val GC_SUBSCRIPTION_BANNER = "gc_subscription_banner"

const val SWITCH_GOAL_NUDGE_SHOWN_PREF_KEY = "presub_switch_goal_nudge_show"

const val SCHOLAR_NEW = 0

const val SCHOLAR_RESUME = 1

const val SCHOLAR_ATTEMPTED = 2

const val SCHOLAR_REATTEMPT = 3

const val SCHOLAR_WIN = 4

const val MULTI_GOAL_SHOWN_COUNT_PREF_KEY = "presub_multi_goal_shown_count"

const val MULTI_GOAL_NUDGE_LAST_TIMESTAMP_PREF_KEY =
    "presub_multi_goal_nudge_last_timestamp"

const val LMP_VERTICAL_TYPE = 2

const val LMP_SALES_VERTICAL_TYPE = 1

const val MAX_MULTI_GOAL_VIEW_COUNT = 3

const val MULTI_GOAL_FOLLOW_NUDGE_DELAY = 60L

const val MULTI_GOAL_FOLLOW_NUDGE_INTERVAL_DELAY = 3L

const val DOUBT_ADOPTION_NUDGE_DELAY = 40L

const val DOUBT_ADOPTION_NUDGE_SHOWN_PREF_KEY = "doubt_adoption_nudge_shown"

val DOUBTS_AB_ENABLED_GOAL_IDS = listOf(
    "PESHE",
    "RTPSX",
    "TMUVD",
    "YOTUH",
    "KSCGY",
)

/**
 * Goal uids for which initSearchBarExperiment asks for a variant; any other goal gets false
 * without an experiment call.
 */
val SEARCH_BAR_HOME_EXPERIMENT_GOAL_IDS = listOf(
    "TMUVD",
    "KSCGY",
    "VLEMN",
    "YOTUH",
    "PESHE",
    "XNDUS",
    "RTPSX",
    "QJEJG",
    "TEWDQ"
)

/**
 * Only goals in this list enter the home page impression experiment in
 * initHomePageImpressionExperiment.
 */
val HOME_PAGE_VIEW_IMPRESSION_EXPERIMENT_GOAL_IDS = listOf(
    "TMUVD",
    "YOTUH",
    "KSCGY",
    "PESHE",
)

/**
 * Goals whose first feed load includes LIVE_CLASS_RECOMMENDATION_EXP in the bulk experiment setup.
 */
val LIVE_CLASS_RECOMMENDATION_GOAL_IDS = setOf(
    "TMUVD",
    "KSCGY",
    "YOTUH",
    "VLEMN",
    "RTPSX",
    "LVECA",
    "TEWDQ",
    "GNFFE",
    "ZIUBD",
    "DANNJ",
    "XNDUS",
)
@HiltViewModel
class PreSubscriptionViewModel @Inject constructor(
    val repository: PreSubscriptionRepository,
    internal val bookClassRepository: BookClassRepository,
    val commonRepository: CommonRepository,
    internal val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository,
    private val feedbackRepository: FeedbackRemoteDataSource,
    private val specialClassApi: SpecialClassApi,
    private val ttuCommonRepo: TtuCommonRepo,
    private val feedbackLocalSource: FeedbackLocalDataSource,
    private val freeTrialEvents: FreeTrialEvents,
    private val freeTrialRepository: FreeTrialRepository,
    private val miscHelper: MiscHelperInterface,
    private val moshi: Moshi,
    private val paymentsApi: CheckoutApi,
    private val appSharedPreference: AppSharedPreference,
    private val setupApi: SetupApi,
    private val cmsService: CmsService,
    private val aadApi: AadApi,
    private val navigationHelper: NavigationInterface,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val urlConstants: URLConstantsInterface,
    private val welcomeRepository: WelcomeRepository,
    private val feedbackNavigation: FeedbackNavigation,
    private val profileNavigation: ProfileNavigation,
    @get:VisibleForTesting
    val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val selfStudyOpenGetUseCase: SelfStudyOpenGetUseCase,
    private val selfStudyInfoGetUseCase: SelfStudyInfoGetUseCase,
    private val preSubEvents: PreSubscriptionEvents,
    private val appPerformanceTraces: AppPerformanceTraceInterface<Long>,
    private val isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
    private val educatorProfileNavigation: EducatorProfileNavigation,
    private val referralDetailUseCase: ReferralDetailUseCase,
    private val ttuBsVisibilityUseCase: TtuBsVisibilityUseCase,
    private val dailyActivityUseCase: DailyActivityUseCase,
    @get:VisibleForTesting
    val profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
    private val discoveryNavigation: DiscoveryNavigation,
    private val commonPaymentsApi: PaymentsApi,
    private val goalPricingApi: GoalPricingApi,
    @get:VisibleForTesting
    val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {

    companion object {
        /**
         * Same value as the limit literal passed to fetchPreSubscriptionFeed.
         */
        const val PRE_SUB_FEED_LIMIT = 5
        const val DEFAULT_OPEN_HOUSE_REFRESH_TIME = 120L
        const val SSC_NON_TECHNICAL_GOAL_UID = "VLEMN"
        const val DST_RETRY_COUNT = 10
        private const val EXPERIMENT_INIT_PERFORMANCE_TRACE = "Presub feed experiment init"
        /**
         * Sentinel stored in nextOffset when the feed reports no further page;
         * canScrollPreSubFeedMore compares against it.
         */
        const val NO_DATA = -1
        /**
         * postExperimentInit falls back to EXP_CONTROL for any experiment missing from the bulk
         * response, and only EXP_VARIATION_ONE turns trending prominence on.
         */
        const val EXP_CONTROL = "Control"
        const val EXP_VARIATION_ONE = "Test1"
        const val DAILY_SCHOLARSHIP_TEST_EXP = "Daily_scholarship_test"
        const val SHOW_SYLLABUS_SUBJECTS_EXP = "syllabus_subjects_on_home"
        const val LIVE_CLASS_RECOMMENDATION_EXP = "live_class_carousel_recommendations_2.0"
        const val TRENDING_CLASS_PROMINENCE_EXP = "recorded_classes_prominence_home_page"
    }
    // Set after the first bulk experiment setup in fetchPreSubscriptionHomeFeed, so later page
    // loads reuse the stored variants; nothing here resets it.
    var areExperimentsInitialised = false
    var bannerData: Data? = null
    var dailyScholarshipTestExpVariation: String? = null
    var eventRecievedFT = false
    var hasActivationShown = false
    var hasFollowedNewGoals = false
    var homePageImpressionExpVariation: String? = null
    // Polling job started by checkAndPollForDstResult; clearInstantDstPollJob cancels it and drops
    // the reference.
    private var instantDstJob: Job? = null
    var isAskADoubtNudgeShown = false
    var isCompletePayment = false
    var isCourseFeedRevampExpCalled = false
    private var isExperimentTraceRecorded = false
    // Guards unlockFreeTrial and unlockFreeTrialV2, so a second call while a request is running is
    // ignored; cleared when that request's coroutine ends.
    private var isFreeTrialUnlocking = false
    var isMultiGoalNudgeShown = false
    internal var isOfflineCentreLearner = false
    // Becomes true after the first fetchPendingPaymentStatus; initClass refreshes pending payment
    // status only once it is set.
    var isPendingPaymentInitiallyCalled = false
    var isPostFeatureTaster = false
    var isPreSubFeedLoading = false
    var isSpecialClassPropertyCTAExpCalled = false
    var isTrialExpCalled = false
    // Set when a feed arrives right after a feature taster; it decides whether a 100% bar plays
    // the activation animation or is hidden.
    var keepShowingProgressBar = false
    var lastOpenHouseLiveCountRefreshTime = 0L
    var liveClassRecommendationExpVariant: String? = null
    // Offset of the next feed page. It is 0 before the first load and NO_DATA when the feed has no
    // next page; otherwise it is the offset query parameter of the last next link.
    var nextOffset = 0
    // Non-null while open-house counts are refreshing; startRefreshingOpenHouseLearnerCount starts
    // nothing while it is set.
    private var openHouseRefreshJob: Job? = null
    // Latest feed coroutine; clearFetchPreSubFetchJob cancels it on pull-to-refresh.
    private var preSubFeedJob: Job? = null
    // All feed blocks loaded so far. Later pages append to it, and a swipe or first load replaces
    // it; null means nothing has loaded yet.
    var preSubscriptionFeed: List<Result>? = null
    // Completed-feature count from the previous feed, used to spot the change to exactly two.
    private var previousFeatureCount: Int? = null
    // Assigned only by setupGsStickerBanner; sendHomeScreenViewedEvent passes this field, so the
    // event carries null until the banner setup has run.
    var privateUser: PrivateUser? = null
    // True between start and stop of open-house refreshing; pause and resume act only while it is
    // set.
    private var refreshOpenHouseLiveCount = false
    var showSyllabusCardsExpVariation: String? = null
    var totalScrolledVertically = 0

    @get:VisibleForTesting
    val currentGoal = MutableLiveData<CurrentGoal?>()

    @get:VisibleForTesting
    val currentGoalUid = MutableLiveData<String?>()

    @get:VisibleForTesting
    val isLoading = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val privateUserData = MutableLiveData<PrivateUser>()
    val accessControl = MutableLiveData<AccessControl>()

    @get:VisibleForTesting
    val openTtuLmpBs = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val showPlanSelectionScreen = MutableLiveData<Boolean>()

    // Pairs the error with a callback that repeats the failed action.
    @get:VisibleForTesting
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData?, () -> Unit>>()
    // Variant stored by setupFreeTrialExperiment and sent with unlockFreeTrial.
    var freeTrialExpVersion: String? = null
    @get:VisibleForTesting
    var shouldShowFreeTrialCard = MutableLiveData<Unit>()

    @get:VisibleForTesting
    val redirectUserToHome = MutableLiveData<Unit>()
    val featureTasterFillPercentHelperLive = MutableLiveData<FeatureTasterFillPercentHelper>()

    @get:VisibleForTesting
    val showActivationAnimation = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val showPartialActivationAnimation = MutableLiveData<Boolean>()
    // Last computed fill percent, reused by resetFeatureTasterFillPercentHelper.
    private var keepCent = 0

    @get:VisibleForTesting
    val hideFeatureProgressBar = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val ttuStatusData = MutableLiveData<TtuStatus>()

    @get:VisibleForTesting
    val ttuQuestionsData = MutableLiveData<List<TtuQuestion>>()
    val feedbackFormData = MutableLiveData<PlusSubscriptionFeedbackModel>()
    val lmpData = MutableLiveData<LmpData>()
    val platformBatchHeaderData = MutableLiveData<PlatformBatchHeaderDataModel>()
    val isSpecialClassPropertyCTAExperiment = MutableLiveData<Boolean>()
    val isCourseFeedRevampExperiment = MutableLiveData<Boolean>()
    var isSearchBarExperiment = MutableLiveData<Boolean>()
    // 50 when the progress block has no usable counts; otherwise between 50 and 100.
    var defaultFillPercent = 0
    // Completion flags by feature name, filled by setFeaturesData and never cleared, so a name
    // missing from a later feed keeps its old value.
    private val featureStatus = mutableMapOf<String, Boolean>()

    @get:VisibleForTesting
    val multiGoalFollowNudgeData = MutableLiveData<MultiGoalFollowNudgeData>()

    @get:VisibleForTesting
    val multiGoalFollowEnabled = MutableLiveData<Boolean>()

    // Passed to showMultiGoalButtonVariant, which returns true only for "Test1".
    @get:VisibleForTesting
    var multiGoalExpVariant: String = MultiGoalFollowManager.Variant.TEST_1.value

    @get:VisibleForTesting
    var followedGoalIds: Set<String> = emptySet()

    // Created on first access; shouldSetupGsStickyBanner exposes the same object read-only.
    val _shouldSetupGsStickyBanner by lazy {
        MutableLiveData<Boolean>()
    }
    val shouldSetupGsStickyBanner: LiveData<Boolean> by lazy { _shouldSetupGsStickyBanner }

    // Whether the trending classes prominence experiment is enabled.
    val _trendingClassProminenceExpEnabled = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val preSubscriptionFeedLiveData = MutableLiveData<List<Result>?>()
    // Has no replay, so a collector that subscribes after an emission does not see it; emitted
    // after each finished feed attempt, success or failure.
    private val _isFeedLoaded = MutableSharedFlow<Boolean>()
    val showAskDoubtsNudge = MutableLiveData<Boolean>()
    @get:VisibleForTesting
    val _openHouseSessionLiveCount = MutableLiveData<Map<String, OpenHouseLiveCount>>()

    @get:VisibleForTesting
    var isOpenHouseOnboardingDone = false

    // Formatted price text for the sticky banner; keeps its old value when no price is found.
    @get:VisibleForTesting
    var lowestPriceString: String = ""

    @get:VisibleForTesting
    var _enrolledCourseIds = MutableLiveData<Set<String>>()

    @get:VisibleForTesting
    var _onCourseEnrolled = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val _pendingPaymentStatus = MutableLiveData<PendingMethodStatus?>()
    val pendingPaymentStatus: LiveData<PendingMethodStatus?> by lazy { _pendingPaymentStatus }

    @get:VisibleForTesting
    var _hasNextPage = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    var instantDSTCtaExpVariation = MutableLiveData<String?>()
    var currentPageNumberLoaded = 0

    val _educatorLevelsConfig by lazy(EducatorLevelsConfigFactory)
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsConfig }

    // Enrols K12 learners without a plus subscription into the free trial experiment.
    fun setupFreeTrialExperiment() {
        currentGoal.value?.let { currentGoal ->
            val privateUser = privateUserData.value
            // Needs the user already loaded, so nothing happens if this runs before
            // fetchPrivateUser has stored one.
            if (currentGoal.isK12Goal.orFalse() && privateUser != null && privateUser.plusSubscriptions.isNullOrEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    freeTrialExpVersion = currentGoal.uid?.let { uid ->
                        experimentRepository.setupExperiment(
                            "k12_free_trial_unlock",
                            privateUser,
                            uid,
                            false
                        )
                    }
                    // Only the "Test1" variant shows the card, but the version is stored either
                    // way and later sent with unlockFreeTrial.
                    if (freeTrialExpVersion == "Test1") {
                        shouldShowFreeTrialCard.postValue(Unit)
                        freeTrialEvents.freeTrialImpression(currentGoal, "Home Tab")
                    }
                }
            }
        }
    }

    init {
        // Keeps the current goal in sync with the shared goal flow for the lifetime of the view model
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoal.value = it
                it?.uid?.let { uid ->
                    currentGoalUid.value = uid
                }
            }
        }

        // A second collector on the same flow, so GoalCollector also receives each goal emission.
        viewModelScope.launch { commonRepository.currentGoalFlow.collect(GoalCollector(this@PreSubscriptionViewModel)) }
        addTtuFlowObservers()
        fetchPrivateUser()

        // Uses whatever goal currentGoal holds when this line runs; with none,
        // initSearchBarExperiment posts false.
        viewModelScope.launch(Dispatchers.IO){
            initSearchBarExperiment(currentGoal.value?.uid)
        }
        fetchReferralDetailData()
    }

    val trendingClassProminenceExpEnabled: LiveData<Boolean>
        get() = _trendingClassProminenceExpEnabled

    val isFeedLoaded: SharedFlow<Boolean>
        get() = _isFeedLoaded
    val openHouseSessionLiveCount: LiveData<Map<String, OpenHouseLiveCount>>
        get() = _openHouseSessionLiveCount

    val enrolledCourseIds: LiveData<Set<String>>
        get() = _enrolledCourseIds
    val onCourseEnrolled: LiveData<Boolean>
        get() = _onCourseEnrolled
    val hasNextPage: LiveData<Boolean>
        get() = _hasNextPage

    fun isComingFromNormalFlow(): Boolean {
        return isComingFromNormalFlowUseCase.invoke()
    }

    // Posts the DST_CTA variant, which may be null, only when a user and a goal uid both exist;
    // otherwise instantDSTCtaExpVariation keeps its value.
    suspend fun initInstantDSTCtaExperiment() {
        val goalUid = currentGoal.value?.uid
        val user = userRepository.getPrivateUser()
        if (user != null && !goalUid.isNullOrEmpty()) {
            val variation = experimentRepository.setupExperiment("DST_CTA", user, goalUid, true)
            instantDSTCtaExpVariation.postValue(variation)
        }
    }

    fun clearPreSubscriptionFeedLiveData() {
        preSubscriptionFeedLiveData.value = null
    }

    // The home-screen event fires only for goals in the impression list whose variant is "Test1".
    fun sendHomeScreenViewedEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            initHomePageImpressionExperiment()
            if (homePageImpressionExpVariation == "Test1") {
                preSubEvents.sendHomeScreenViewedEvent(currentGoal.value, privateUser)
            }
        }
    }

    suspend fun initHomePageImpressionExperiment() {
        val goalUid = currentGoal.value?.uid

        // At most one fetch per view model once a variant is stored; only a null or empty result
        // is fetched again on the next call.
        if (!homePageImpressionExpVariation.isNullOrEmpty()) return

        val privateUser = userRepository.getPrivateUser()

        if (privateUser == null || goalUid.isNullOrEmpty()) return
        if (HOME_PAGE_VIEW_IMPRESSION_EXPERIMENT_GOAL_IDS.contains(goalUid)) {
            homePageImpressionExpVariation = experimentRepository.setupExperiment(
                experimentName = "home_page_view_impressions",
                user = privateUser,
                checkForSubscriptionGoalUid = goalUid,
                fetchFromSharedPref = false
            )
        }
    }
    val isWebViewRedirectionEnabled: Boolean
        get() = commonPaymentsApi.isWebViewRedirectionEnabled()

    suspend fun initSearchBarExperiment(uid: String?) {
        val privateUser = userRepository.getPrivateUser()

        // The early return leaves variant unassigned, so the when below only runs for listed goals
        // that have a user.
        val variant: String? = if (privateUser == null || uid.isNullOrEmpty() || !SEARCH_BAR_HOME_EXPERIMENT_GOAL_IDS.contains(uid)) {
            isSearchBarExperiment.postValue(false)
            return
        } else {
            experimentRepository.setupExperiment(
                experimentName = "opening_search_on_home",
                user = privateUser,
                checkForSubscriptionGoalUid = uid,
                fetchFromSharedPref = false
            )
        }

        when (variant) {
            "Test1" -> isSearchBarExperiment.postValue(true)
            else -> isSearchBarExperiment.postValue(false)
        }

    }

    // Adds the id before the request so the UI updates at once; assigns .value, so call it on the
    // main thread. Blank ids and ids already in the set are ignored, so repeated taps send one
    // request.
    fun enrollToCourse(programId: String?) {
        val currentEnrolledIds = enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
        
        if (programId.isNullOrBlank() || currentEnrolledIds.contains(programId)) return
        
        currentEnrolledIds.add(programId)
        _enrolledCourseIds.value = currentEnrolledIds
        
        viewModelScope.launch(Dispatchers.IO) {
            val success = specialClassApi.enrollToProgramme(programId)
            if (success) {
                _onCourseEnrolled.postValue(true)
            } else {
                 // Enrollment failed: take the course back out of the enrolled set
                 withContext(Dispatchers.Main) {
                     // Built from the latest set, so ids added while the request ran are kept.
                     val newSet = _enrolledCourseIds.value?.toMutableSet() ?: mutableSetOf()
                     newSet.remove(programId)
                     _enrolledCourseIds.value = newSet
                 }
            }
        }
    }
    
    // Clears the one-shot success flag after the UI has reacted to it.
    fun onCourseEnrolledHandled() {
        _onCourseEnrolled.value = false
    }

    // A non-success response is ignored, leaving platformBatchHeaderData unchanged.
    fun fetchPlatformGoalValueProps() {
        viewModelScope.launch(Dispatchers.IO) {
            val platformGoalUid = currentGoalUid.value ?: return@launch
            val valueProps = repository.fetchPlatformBatchHeaderInfo(platformGoalUid)
            if (valueProps is NetworkResponse.Success) {
                platformBatchHeaderData.postValue(valueProps.body.toPlatformBatchHeaderDataModel())
            }
        }
    }

    // Posts false without an experiment call when the user or goal is missing; any variant other
    // than "Test1" also posts false.
    fun setupSpecialClassPropertyCTAExperiment(){
        viewModelScope.launch(Dispatchers.IO){
            val privateUser = privateUserData.value
            val goalUid = currentGoal.value?.uid
            if(privateUser == null || goalUid == null) {
                isSpecialClassPropertyCTAExperiment.postValue(false)
                return@launch
            }
            val experimentVariant = experimentRepository.setupExperiment(
                "Special_class_property_CTA",
                privateUser,
                goalUid,
                true
            )
            if(experimentVariant == "Test1") isSpecialClassPropertyCTAExperiment.postValue(true)
            else isSpecialClassPropertyCTAExperiment.postValue(false)
        }
    }

    // Same flow as setupSpecialClassPropertyCTAExperiment, for the Course_feed_reskin experiment.
    fun setupCourseFeedRevampExperiment() {
        viewModelScope.launch(Dispatchers.IO) {
            val privateUser = privateUserData.value
            val goalUid = currentGoal.value?.uid
            if(privateUser == null || goalUid == null) {
                isCourseFeedRevampExperiment.postValue(false)
                return@launch
            }
            val experimentVariant = experimentRepository.setupExperiment(
                "Course_feed_reskin",
                privateUser,
                goalUid,
                true
            )
            if(experimentVariant == "Test1") isCourseFeedRevampExperiment.postValue(true)
            else isCourseFeedRevampExperiment.postValue(false)
        }
    }
    // All of these are needed before the form is fetched: a goal uid, a K12 goal, an active free
    // trial on that goal, and approval from the local source. A null form posts nothing.
    fun checkForFreeTrialFeedback() {
        viewModelScope.launch(Dispatchers.IO) {
            val goalUid = currentGoalUid.value ?: return@launch
            if (currentGoal.value?.isK12Goal.orFalse().not()) return@launch
            if (privateUserData.value?.isFreeTrial(goalUid).orFalse().not()) return@launch
            val subData = privateUserData.value?.getSubscriptionData(goalUid)

            if (feedbackLocalSource.shouldShowFeedbackSheet(
                    subData,
                    "free_trial"
                )
            ) {
                feedbackRepository.fetchFreeTrialFeedbackForm(
                    goalUid,
                    "free_trial"
                )?.let {
                    feedbackFormData.postValue(it)
                }
            }
        }
    }

    fun addTtuFlowObservers() {
        viewModelScope.launch(Dispatchers.IO) {
            // collect suspends until viewModelScope is cancelled. Calling this again adds another
            // collector, so each emission is then handled once per call.
            ttuCommonRepo.ttuLmpStatusFlow.collect(TtuLmpDataCollector(this@PreSubscriptionViewModel))
        }
    }

    // Posts empty defaults rather than null, so observers always receive non-null values.
    fun resetTtuLmpData() {
        ttuStatusData.postValue(TtuStatus())
        ttuQuestionsData.postValue(emptyList())
        lmpData.postValue(LmpData(false, 0L, null))
    }

    // Serialises with Moshi, waits 500 ms, then hands the JSON string and this coroutine's scope
    // to miscHelper; cancelling viewModelScope during the wait drops the send.
    fun sendTtuLmpData(data: TtuLmpData) {
        viewModelScope.launch(Dispatchers.IO) {
            val jsonAdapter = moshi.adapter(TtuLmpData::class.java)
            val ttuLmpDataString = jsonAdapter.toJson(data)
            delay(500)
            miscHelper.sendRnEventForTtuLmpData(ttuLmpDataString, this)
        }
    }

    // Does nothing without a current goal uid.
    fun fetchTtuLmpData() {
        viewModelScope.launch(Dispatchers.IO) {
            currentGoal.value?.uid?.let {
                ttuCommonRepo.fetchTtuLmpData(it, true)
            }
        }
    }

    // The fetch runs on IO and the result is assigned on viewModelScope's main dispatcher; a null
    // response leaves accessControl unchanged.
    fun fetchAccessControlDataRefresh(
        shouldRefresh: Boolean,
        goalUid: String
    ): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            commonRepository.getAccessControlData(shouldRefresh, goalUid)
        }?.let { accessControlResponse ->
            accessControl.value = accessControlResponse
        }
    }

    // The user is stored before checkForFreeTrialFeedback runs because that check reads
    // privateUserData; a null user skips both.
    fun fetchPrivateUser(shouldFireInfo: Boolean = false): Job = viewModelScope.launch {
        userRepository.getPrivateUser()?.let { privateUser ->
            privateUserData.value = privateUser
            checkForFreeTrialFeedback()
        }
    }

    // Skipped while educatorLevelsConfig already holds a value; a null mapped config posts
    // nothing, so a later call tries again.
    fun getLevelConfig() {
        if (educatorLevelsConfig.value != null) return

        viewModelScope.launch(Dispatchers.IO) {
            val levelsData = commonRepository.getEducatorLevelConfig()
            val levelsConfigMap = levelsData.toMap()
            levelsConfigMap?.let { _educatorLevelsConfig.postValue(it) }
        }
    }

    // Cancels only an active job; a finished job stays referenced until the next fetch replaces
    // it.
    fun clearFetchPreSubFetchJob() {
        val job = preSubFeedJob
        if (job != null && job.isActive) {
            job.cancel()
            preSubFeedJob = null
        }
    }
    // Success returns the body. A 404, whether it comes as ServerError or UnknownError, also
    // cancels the DST poll. Any other failure returns null and leaves polling running.
    suspend fun fetchDailyScholarshipTestDetails(): Result? {
        val goalUid = currentGoal.value?.uid
        when (val response = repository.fetchDailyScholarshipTestDetails(goalUid)) {
            is NetworkResponse.Success -> {
                return response.body
            }
            is NetworkResponse.ServerError -> {
                if (response.code==404) {
                    clearInstantDstPollJob()
                }
            }
            is NetworkResponse.UnknownError -> {
                if (response.code==404) {
                    clearInstantDstPollJob()
                }
            }
            is NetworkResponse.NetworkError -> {}
        }
        return null
    }

    fun clearInstantDstPollJob() {
        if (instantDstJob?.isActive == true) {
            instantDstJob?.cancel()
            instantDstJob = null
        }
    }

    // Replaces the stored job reference with a new polling coroutine; an earlier one is cancelled
    // only through clearInstantDstPollJob.
    fun checkAndPollForDstResult(
        data: PreSubscriptionData) {
        instantDstJob = viewModelScope.launch(Dispatchers.IO) {
            pollDstResult(data)
        }
    }

    // Without a generic_banner block, bannerData keeps its old value. With one, bannerData is
    // cleared first, so a missing uid or a failed fetch leaves it null; on success the banner uid
    // is copied into the data.
    suspend fun checkAndLoadBannerData(data: PreSubscriptionData) {
        val bannerModel = data.results?.firstOrNull {
            it.type == "generic_banner"
        } ?: return
        bannerData = null
        val bannerUid = bannerModel.data?.firstOrNull()?.bannerUid
        if (bannerUid == null) return
        val response = repository.fetchBannerData(bannerUid)
        if (response is NetworkResponse.Success) {
            bannerData =
                response.body.bannerData?.copy(bannerUid = bannerUid)
        }
    }

    // Loads one feed page. isSwipe true replaces preSubscriptionFeed instead of appending, and
    // delayInMs waits after experiment setup and before the request.
    fun fetchPreSubscriptionHomeFeed(
        onFeedResponse: ((List<Result>) -> Unit),
        isSwipe: Boolean = false,
        delayInMs: Long? = null
    ) {
        // A first load or a swipe cancels DST polling; each successful page starts its own poll
        // below.
        if (preSubscriptionFeed == null || isSwipe) {
            clearInstantDstPollJob()
        }
        getLevelConfig()
        preSubFeedJob = viewModelScope.launch(Dispatchers.IO) {
            // fetchExperimentsToInitialise picks experiments for the current goal, one bulk call
            // assigns variants, and postExperimentInit stores them. Without a user the empty map
            // leaves every variant at Control.
            if (!areExperimentsInitialised) {
                startExperimentInitTracing()
                val experimentIdsToBudketsMap = fetchExperimentsToInitialise()
                val map = userRepository.getPrivateUser()?.let { user ->
                    val listResponses =
                        experimentRepository.setupBulkExperiment(
                            experiments = experimentIdsToBudketsMap,
                            privateUser = user
                        )
                    listResponses
                } ?: mapOf()
                postExperimentInit(map)
                areExperimentsInitialised = true
                stopExperimentInitTracing()
            }
            delayInMs?.let { delay(it) }
            isLoading.postValue(true)
            isPreSubFeedLoading = true
            // Each "Test1" variant turns on its matching request flag. With no goal uid the
            // response is null and is handled as a failure below.
            val preSubscriptionResponse =
                currentGoal.value?.uid?.let {
                    repository.fetchPreSubscriptionFeed(
                        goalUID = it,
                        limit = 5,
                        offset = nextOffset,
                        isDailyScholarshipTest = dailyScholarshipTestExpVariation == "Test1",
                        isAbSyllabusExp = showSyllabusCardsExpVariation == "Test1",
                        isLiveClassRecommendationEnabled = liveClassRecommendationExpVariant == "Test1"
                    )
                }
            isPreSubFeedLoading = false
            isLoading.postValue(false)
            // On failure isFeedLoaded still emits, so waiting collectors stop waiting. The retry
            // repeats the fetch with default arguments: append mode and no delay.
            if (preSubscriptionResponse !is NetworkResponse.Success) {
                _isFeedLoaded.emit(true)
                errorData.postValue(
                    Pair(
                        preSubscriptionResponse?.errorData,
                        { fetchPreSubscriptionHomeFeed(onFeedResponse) }
                    )
                )
                return@launch
            }
            val preSubscriptionData = preSubscriptionResponse.body
            val resultList = preSubscriptionData.results
            val dailyScholarShipTestResult =
                resultList?.firstOrNull {
                    it.type == "daily_scholarship_test"
                }
            val dailyScholarShipTestData = dailyScholarShipTestResult?.data?.firstOrNull()
            // Only state 3 in the first daily_scholarship_test block starts the DST_CTA
            // experiment.
            if (dailyScholarShipTestData?.state == 3) {
                initInstantDSTCtaExperiment()
            }
            // Polling runs in its own coroutine, while banner loading finishes before the feed is
            // published.
            checkAndPollForDstResult(preSubscriptionData)
            checkAndLoadBannerData(preSubscriptionData)
            // Example: a next link whose offset query parameter is 10 sets nextOffset to 10; a
            // link without a numeric offset sets -1; a null next sets -1. A non-null next that is
            // not a valid URL leaves nextOffset unchanged.
            if (preSubscriptionData.next == null) {
                this@PreSubscriptionViewModel.nextOffset = -1
            }
            if (URLUtil.isValidUrl(preSubscriptionData.next)) {
                val nextUri = Uri.parse(preSubscriptionData.next)
                val nextOffset  = nextUri.getQueryParameter("offset")?.toIntOrNull() ?: -1
                this@PreSubscriptionViewModel.nextOffset = nextOffset
            }
            // Progress state is derived from this page only, not from the accumulated feed.
            setDefaultFillPercent(resultList)
            // Example: with 5 blocks cached and a 5-block page, append mode gives 10 blocks, while
            // a swipe keeps just the 5 new ones.
            if (preSubscriptionFeed != null && !isSwipe) {
                val list: MutableList<Result> = preSubscriptionFeed?.toMutableList() ?: mutableListOf()
                list.addAll(resultList ?: emptyList())
                preSubscriptionFeed = list.toList()
            } else {
                preSubscriptionFeed = resultList ?: emptyList()
            }
            // hasNextPage is true only when something is loaded and nextOffset is not NO_DATA.
            _hasNextPage.postValue(!preSubscriptionFeed.isNullOrEmpty() && canScrollPreSubFeedMore())
            _isFeedLoaded.emit(true)
            // The callback receives the whole accumulated feed and runs on the IO dispatcher.
            preSubscriptionFeed?.let { onFeedResponse(it) }
        }
    }

    // tracing performance of experiment init call
    fun startExperimentInitTracing() {
        // Starts the trace only on the first call, so it covers a single experiment init per view
        // model.
        if (!isExperimentTraceRecorded) {
            isExperimentTraceRecorded = true
            appPerformanceTraces.startTrace(EXPERIMENT_INIT_PERFORMANCE_TRACE)
        }
    }

    fun stopExperimentInitTracing() {
        appPerformanceTraces.stopTrace(EXPERIMENT_INIT_PERFORMANCE_TRACE)
    }

    override fun onCleared() {
        appPerformanceTraces.removeTrace(EXPERIMENT_INIT_PERFORMANCE_TRACE)
        super.onCleared()
    }

    // used for filtering out the experiments that should be initialised with the relevant variation
    fun fetchExperimentsToInitialise(): List<ExperimentInitParams> {
        val list = mutableListOf<ExperimentInitParams>()
        val goalUid = currentGoal.value?.uid

        // Example: goal "VLEMN" without syllabus v1 yields three entries: daily scholarship, live
        // class recommendation and trending prominence. A goal outside every list yields only
        // trending prominence, and a null or empty uid yields at most the syllabus entry.
        if (!goalUid.isNullOrEmpty() && goalUid == "VLEMN")
            list.add(ExperimentInitParams(DAILY_SCHOLARSHIP_TEST_EXP, goalUid, true))

        if (currentGoal.value?.isSyllabusV1Enabled == true) {
            list.add(ExperimentInitParams(SHOW_SYLLABUS_SUBJECTS_EXP, goalUid, true))
        }

        if (!goalUid.isNullOrEmpty() && LIVE_CLASS_RECOMMENDATION_GOAL_IDS.contains(goalUid))
            list.add(ExperimentInitParams(LIVE_CLASS_RECOMMENDATION_EXP, goalUid, fetchFromSharedPref = true))

        if (!goalUid.isNullOrEmpty()) {
            list.add(ExperimentInitParams(TRENDING_CLASS_PROMINENCE_EXP, goalUid, true))
        }

        return list
    }

    // Missing experiments default to Control. Example: a map holding only trending prominence as
    // "Test1" posts true and leaves the other three stored variants at Control.
    fun postExperimentInit(experimentToVarMap: Map<String, String>) {
        dailyScholarshipTestExpVariation =
            experimentToVarMap.getOrDefault(DAILY_SCHOLARSHIP_TEST_EXP, EXP_CONTROL)
        showSyllabusCardsExpVariation = experimentToVarMap.getOrDefault(SHOW_SYLLABUS_SUBJECTS_EXP, EXP_CONTROL)
        liveClassRecommendationExpVariant =
            experimentToVarMap.getOrDefault(LIVE_CLASS_RECOMMENDATION_EXP, EXP_CONTROL)
        _trendingClassProminenceExpEnabled.postValue(experimentToVarMap.getOrDefault(TRENDING_CLASS_PROMINENCE_EXP, EXP_CONTROL) == EXP_VARIATION_ONE)
    }

    // Marks the first call so initClass starts refreshing this status, then wraps the result in
    // PendingMethodStatus for observers.
    fun fetchPendingPaymentStatus(goalUid: String) = viewModelScope.launch(Dispatchers.IO) {
        val data = paymentsApi.fetchPendingPaymentStatusData(goalUid, true)
        if (!isPendingPaymentInitiallyCalled) {
            isPendingPaymentInitiallyCalled = true
        }
        _pendingPaymentStatus.postValue(PendingMethodStatus(data))
    }

    fun canScrollPreSubFeedMore(): Boolean = nextOffset != NO_DATA

    // Fetches on IO, then sets the booking state on the main dispatcher before passing the changed
    // body to the callback. While accessControl is unset, 20 is used as the booking feature state,
    // and a failure calls nothing.
    fun fetchBookedClass(onClassBooked: (BookedClassData) -> Unit) = viewModelScope.launch {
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

    // Refreshes everything the home screen shows; assigns isLoading.value, so call it on the main
    // thread. Without a goal uid only the loading flag is set.
    fun initClass(
        onFeedResponse: (List<Result>) -> Unit,
        onClassBooked: (BookedClassData) -> Unit,
        isPullToRefresh: Boolean
    ) {
        isLoading.value = true
        val goalId = currentGoal.value?.uid
        if (!goalId.isNullOrEmpty()) {
            if (currentGoal.value?.isBookClassFeatureAvailable.orFalse()) {
                fetchBookedClass(onClassBooked)
            }
            // Pull-to-refresh cancels the DST poll and any in-flight page before starting over,
            // and passes isPullToRefresh as isSwipe so the feed is replaced.
            if (isPullToRefresh) {
                clearInstantDstPollJob()
                clearFetchPreSubFetchJob()
            }
            fetchPreSubscriptionHomeFeed(onFeedResponse, isPullToRefresh)

            fetchPrivateUser()
            currentGoal.value?.let {
                val goalUid = it.uid
                if (goalUid != null) {
                    // Access control is always force-refreshed; pending payment is refreshed only
                    // after the first explicit fetch.
                    fetchAccessControlDataRefresh(true, goalUid)
                    if (isPendingPaymentInitiallyCalled)
                        fetchPendingPaymentStatus(goalUid)
                }
            }
            fetchTtuLmpData()
        }
    }

    // Main thread only, because it assigns isLoading.value. Returns early without a goal uid or
    // while another unlock is running.
    fun unlockFreeTrial() {
        val courseId = currentGoalUid.value ?: return

        if (isFreeTrialUnlocking)
            return

        isLoading.value = true
        isFreeTrialUnlocking = true

        viewModelScope.launch(Dispatchers.IO) {
            // Sends the version from setupFreeTrialExperiment; on success the user is refreshed
            // before the started event fires.
            val networkResponse = freeTrialRepository.unlockFreeTrial(courseId, freeTrialExpVersion)
            if (networkResponse is NetworkResponse.Success) {
                refreshUserAndRedirect(courseId)
                freeTrialEvents.freeTrialStarted(currentGoal.value, false, true, networkResponse.body.userSubscription)
            } else {
                freeTrialEvents.freeTrialStarted(currentGoal.value, false, false, null)
                // The retry is this same function, so it passes through the same guard again.
                errorData.postValue(networkResponse.errorData to ::unlockFreeTrial)
            }

            isFreeTrialUnlocking = false
        }
    }

    // Like unlockFreeTrial, but keyed by currentGoal rather than currentGoalUid and sent with no
    // experiment version or referral code; the activation event fires before the user refresh.
    fun unlockFreeTrialV2() {
        val courseId = currentGoal.value?.uid ?: return

        if (isFreeTrialUnlocking)
            return

        isLoading.value = true
        isFreeTrialUnlocking = true

        viewModelScope.launch(Dispatchers.IO) {
            val networkResponse =
                freeTrialRepository.unlockFreeTrialV2(
                    goal = courseId,
                    referralCode = null,
                )
            if (networkResponse is NetworkResponse.Success) {
                freeTrialEvents.freeTrialActivated(
                    lpss = "Free trial card",
                    goal = currentGoal.value
                )
                refreshUserAndRedirect(courseId)
            } else {
                errorData.postValue(networkResponse.errorData to ::unlockFreeTrialV2)
            }

            isFreeTrialUnlocking = false
        }
    }

    // Redirects only once the remote user has a plus subscription. A null user or an empty list
    // posts a generic error whose retry relaunches this method for the same goal, leaving
    // isLoading as it was.
    suspend fun refreshUserAndRedirect(goalUid: String?) {
        val user = userRepository.fetchUserFromRemote()
        if (user?.plusSubscriptions.isNullOrEmpty()) {
            // Retry callback re-runs the refresh for the same goal
            errorData.postValue(
                Pair<NetworkResponse.ErrorData, () -> Unit>(NetworkResponse.ErrorData()) {
                    viewModelScope.launch(Dispatchers.IO) {
                        refreshUserAndRedirect(goalUid)
                    }
                }
            )
        } else {
            // Order: notify the helper, make this goal the default, clear loading, then signal the
            // redirect.
            miscHelper.onUserBoughtSubscriptionOrUnlockedFreeTrial(true)
            goalUid?.let { commonRepository.setDefaultGoalId(it) }
            isLoading.postValue(false)
            redirectUserToHome.postValue(Unit)
        }
    }

    // Re-posts the last fill percent with both animation flags off.
    fun resetFeatureTasterFillPercentHelper() {
        featureTasterFillPercentHelperLive.postValue(FeatureTasterFillPercentHelper(keepCent, false, false))
    }

    fun resetActivationAnimation() {
        showActivationAnimation.postValue(false)
    }

    fun resetPartialActivationAnimation() {
        showPartialActivationAnimation.postValue(false)
    }

    // Only activation_progress_bar blocks are used, and each one found overwrites the result of
    // the previous one.
    fun setDefaultFillPercent(feed: List<Result>?) {
        feed?.forEach {
            if (it.type == "activation_progress_bar") {
                val completedFeatures = it.extraBlockInfo?.features
                val totalFeatures = it.data?.size ?: 0
                var completedFeaturesCount: Int? = null
                completedFeatures?.let {
                    completedFeaturesCount = completedFeatures.count { feature -> feature.completedByUser == true}
                }
                setFeaturesData(completedFeatures)
                if (completedFeaturesCount != null && totalFeatures != 0) {
                    // Example: 1 of 3 features done gives (1/3*50).toInt() = 16, so 66%; all 3
                    // done gives 100%. Once counts exist, the value never falls below 50.
                    val percent = (
                            (completedFeaturesCount!!.toFloat() / totalFeatures.toFloat()) * 50
                            ).toInt()
                    val actualPercent = 50 + percent
                    keepCent = actualPercent
                    // Right after a feature taster, the block animates the fill once unless
                    // activation has already shown. Otherwise a 100% bar is hidden, or plays
                    // activation when keepShowingProgressBar is set.
                    if (isPostFeatureTaster) {
                        keepShowingProgressBar = true
                        isPostFeatureTaster = false
                        /**
                         * third parameter will be true if progress is already 100.
                         */
                        if (hasActivationShown.not()) {
                            featureTasterFillPercentHelperLive.postValue(
                                FeatureTasterFillPercentHelper(
                                fillPercent = actualPercent,
                                applyAnimation = true,
                                startFinalAnimation = actualPercent == 100
                            ))

                        }
                    } else if (actualPercent == 100 && keepShowingProgressBar.not()) {
                        hideFeatureProgressBar.postValue(true)
                    } else if (actualPercent == 100 && keepShowingProgressBar && !hasActivationShown) {
                        showActivationAnimation.postValue(true)
                    }

                    // Fires only on the change to exactly 2 completed features, never on the first
                    // feed, because previousFeatureCount starts null.
                    if (previousFeatureCount != null && previousFeatureCount != 2 && completedFeaturesCount == 2) {
                        showPartialActivationAnimation.postValue(true)
                    }
                    previousFeatureCount = completedFeaturesCount
                    defaultFillPercent = actualPercent
                } else {
                    isPostFeatureTaster = false
                    defaultFillPercent = 50
                }
            }
        }
    }

    // Entries named live_class are stored under special_class; entries without a name are skipped,
    // and a null completion counts as false.
    fun setFeaturesData(features: List<Feature>?) {

        if (features.isNullOrEmpty()) return

        features.forEach { feature ->
            if(feature.name.equals("live_class")) {
                featureStatus["special_class"] = feature.completedByUser ?: false
            } else {
                featureStatus[feature.name ?: return@forEach] = feature.completedByUser ?: false
            }
        }
    }

    // Unknown names report false.
    fun getFeatureStatus(featureName: String): Boolean {
        return featureStatus[featureName] ?: false
    }

    // A missing token, goal, user or access token string ends the coroutine silently; the
    // navigation call itself runs on Dispatchers.IO.
    fun checkAndStartOpenHouseSession(context: FragmentActivity, openHouseDetails: OpenHouse) = viewModelScope.launch(Dispatchers.IO) {
        val accessToken = sharedPreferenceSingleton.getAccessToken() ?: return@launch
        val goalData = currentGoal.value ?: return@launch
        val userDetails = userRepository.getPrivateUser() ?: return@launch
        val subscriptionsList = userRepository.fetchUserPurchaseItemsLocal()
        val lessonData = mapLessonData(goalData, openHouseDetails)
        val userModel =
            mapUserData(userDetails, goalData.uid.orEmpty(), subscriptionsList, getFreeSubscriptionType(goalData.isPlatformGoal), goalData.isPlatformGoal ?: false)
        navigationHelper.appNavigation.checkAndStartOpenHouseSession(
            context,
            accessToken.accessToken ?: return@launch,
            lessonData,
            userModel,
            urlConstants.baseApiUrl
        )
    }

    // A null isPlatformGoal is treated as a non-platform goal.
    fun getFreeSubscriptionType(isPlatformGoal: Boolean?): SubscriptionType {
        return if (isPlatformGoal == true) {
            SubscriptionType.PLATFORM_PRE_PURCHASE
        } else {
            SubscriptionType.FREE
        }
    }

    // Starts at most one refresh job, and only when the loaded feed has an open_house block. The
    // flag set here lets resumeRefreshingOpenHouseLearnerCount restart it after a pause.
    fun startRefreshingOpenHouseLearnerCount() {
        if(openHouseRefreshJob != null) return

        val openHouseBlock = preSubscriptionFeed?.find { it.type == "open_house" } ?: return

        refreshOpenHouseLiveCount = true

        openHouseRefreshJob = viewModelScope.launch(Dispatchers.IO) {
            refreshOpenHouseLearnerCount(openHouseBlock)
        }
    }

    // Needs nudge data already posted. Marks the pressed goal as followed while keeping earlier
    // follows, reposts the rows, pins the goal, then calls hideMultiGoalFollowNudgeForever. It
    // also sets hasFollowedNewGoals, which shouldShowSwitchGoalNudge requires.
    fun onFollowNewGoalPress(goalUid: String) {
        val suggestedGoalsData = multiGoalFollowNudgeData.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            hasFollowedNewGoals = true

            val updatedSuggestedGoals = suggestedGoalsData.suggestedGoals.map { suggestedGoal ->
                MultiGoalFollowNudgeRowData(
                    goalName = suggestedGoal.goalName,
                    goalIcon = suggestedGoal.goalIcon,
                    goalUid = suggestedGoal.goalUid,
                    isFollowed = suggestedGoal.isFollowed || (goalUid == suggestedGoal.goalUid)
                )
            }

            multiGoalFollowNudgeData.postValue(
                MultiGoalFollowNudgeData(
                    suggestedGoalsData.header,
                    suggestedGoalsData.subHeader,
                    updatedSuggestedGoals,
                    showMultiGoalButtonVariant(multiGoalExpVariant)
                )
            )

            setupApi.pinMultipleGoals(mapOf("uids" to listOf(goalUid)))
            hideMultiGoalFollowNudgeForever()
        }
    }

    fun navigateToFreeTrialFeedbackBs(
        childFragmentManager: FragmentManager,
        isForced: Boolean
    ) {
        feedbackNavigation.navigateToFreeTrialFeedbackBs(childFragmentManager, isForced)
    }

    fun isFreeTrialFeedbackBsVisible(childFragmentManager: FragmentManager): Boolean {
        return feedbackNavigation.isFreeTrialFeedbackBsVisible(childFragmentManager)
    }

    // Writes to the same keys as MULTI_GOAL_SHOWN_COUNT_PREF_KEY and
    // MULTI_GOAL_NUDGE_LAST_TIMESTAMP_PREF_KEY; the count grows by one per call.
    fun onMultiGoalNudgeShown() {
        isMultiGoalNudgeShown = true
        // Increment count of nudge shown
        val currentCount = appSharedPreference.getInt("presub_multi_goal_shown_count", 0)
        appSharedPreference.setInt("presub_multi_goal_shown_count", currentCount + 1)
        
        // Update last shown timestamp
        appSharedPreference.setLong("presub_multi_goal_nudge_last_timestamp", System.currentTimeMillis())
    }

    fun hideMultiGoalFollowNudgeForever() {
        // Stores 4 under the shown-count key, one more than MAX_MULTI_GOAL_VIEW_COUNT.
        appSharedPreference.setInt("presub_multi_goal_shown_count", 4)
    }

    // Posts true for a non-platform goal whose user has no active store subscription, even when no
    // price is found; every other case posts false. Also caches the user in privateUser.
    fun setupGsStickerBanner(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val privateUser = userRepository.getPrivateUser()
            val goalUid = currentGoal.value?.uid
            val currentGoal = currentGoal.value
            if (privateUser != null && goalUid != null && currentGoal?.isPlatformGoal != true) {
                this@PreSubscriptionViewModel.privateUser = privateUser
                val subscription = privateUser.getCurrentlyActiveStoreSubscription(goalUid)
                if (subscription != null && subscription.isNotEmpty()) {
                    _shouldSetupGsStickyBanner.postValue(false)
                    return@launch
                }
                // Cached pricing is read first; the network fetch, which also stores its result,
                // runs only on a cache miss.
                var priceData = goalPricingApi.getGoalPricingFromSharedPref(goalUid)
                if (priceData == null) {
                    priceData = goalPricingApi.fetchGoalPricingAndSetLocally(goalUid)
                }
                if (priceData != null) {
                    lowestPriceString = (
                        context.getString(
                            R.string.gs_banner_price_text,
                            TextHelper.getCurrencySymbol(priceData.currency) + TextHelper.commas(
                                priceData.price
                            )
                        )
                    )
                }
                _shouldSetupGsStickyBanner.postValue(true)
                return@launch
            }
            _shouldSetupGsStickyBanner.postValue(false)
        }
    }

    fun showMultiGoalButtonVariant(variant: String?): Boolean {
        return variant == "Test1"
    }

    // Returns true at most once per stored flag, under the same key as
    // SWITCH_GOAL_NUDGE_SHOWN_PREF_KEY, because the first true also sets the flag. It also needs a
    // goal follow during this view model's lifetime.
    fun shouldShowSwitchGoalNudge(): Boolean {
        if (!appSharedPreference.getBoolean(
                "presub_switch_goal_nudge_show",
                false
            ) && hasFollowedNewGoals
        ) {
            appSharedPreference.setBoolean(
                "presub_switch_goal_nudge_show",
                true
            )
            return true
        }
        return false
    }

    // Full stop: also clears the flag, so a later resume does nothing.
    fun stopRefreshingOpenHouseLearnerCount() {
        openHouseRefreshJob?.cancel()
        openHouseRefreshJob = null
        refreshOpenHouseLiveCount = false
    }

    // Keeps the flag, so resumeRefreshingOpenHouseLearnerCount can restart the job.
    fun pauseRefreshingOpenHouseLearnerCount() {
        if (refreshOpenHouseLiveCount) {
            openHouseRefreshJob?.cancel()
            openHouseRefreshJob = null
        }
    }

    fun resumeRefreshingOpenHouseLearnerCount() {
        if (refreshOpenHouseLiveCount) {
            startRefreshingOpenHouseLearnerCount()
        }
    }

    fun onDoubtsFeatureNudgeShown() {
        // Same key as DOUBT_ADOPTION_NUDGE_SHOWN_PREF_KEY.
        appSharedPreference.setBoolean("doubt_adoption_nudge_shown", true)
    }

    fun markOHOnboardingDone() {
        isOpenHouseOnboardingDone = true
    }

    // Relative path covering all subjects and class types; an empty string when no goal uid is
    // known.
    fun getDefaultTrialClassSeeAllUrl(): String {
        val goal = currentGoalUid.value
        return if (goal != null) {
            "v1/uplus/$goal/special_classes/?subject=all&class_type=all&fetch_enrolled_programmes_only=false"
        } else ""
    }

    fun showGoalBottomSheet(childFragmentManager: FragmentManager) {
        profileNavigation.showGoalSelectionBottomSheet(childFragmentManager)
    }

    fun resetProfileSubscriptionItemsFlow() {
        profileGoalFlowUseCase.updateProfileSubscriptionItemsFlow(null)
    }

    // Each read converts the flow again, so every access returns a new LiveData.
    val menuOpen: LiveData<Boolean>
        get() = selfStudyOpenGetUseCase.menuOpen.asLiveData()
    val menuInfo: LiveData<SelfStudyItemsData>
        get() = selfStudyInfoGetUseCase.menuInfo.asLiveData()

    fun getDoubtAbEnabledGoalIds(): List<String> = DOUBTS_AB_ENABLED_GOAL_IDS

    fun isOfflineCentreLearner(): Boolean {
        return this.isOfflineCentreLearner
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }

    // Nulls are filtered out, so observers see only loaded data; each call builds a new LiveData.
    fun getReferralDetailLiveData(): LiveData<ReferralDetail> {
        return referralDetailUseCase.referralDetailFlow.filterNotNull().asLiveData()
    }

    // Called once from init; calling it again refetches.
    fun fetchReferralDetailData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            referralDetailUseCase.fetchReferralData()
        }
    }

    fun setTtuBSVisibility(isVisible: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            ttuBsVisibilityUseCase.invoke(isVisible)
        }
    }

    // Nulls are filtered out, and each call builds a new LiveData from the flow.
    fun getDailyStreakLiveData(): LiveData<ProfileDailyActivityResponse> {
        return dailyActivityUseCase.get().filterNotNull().asLiveData()
    }

    // Opens the streak sheet, then records the view with the bucket's streakNewDefinition, which
    // may be null.
    fun handleProfileStreakNavigation(
        childFragmentManager: FragmentManager,
        data: ProfileDailyActivityResponse
    ) {
        discoveryNavigation.openStreakBottomSheet(childFragmentManager, data) {
            viewModelScope.launch(Dispatchers.IO) {
            }
        }
        preSubEvents.streakDailyGoalViewed(currentGoal.value, data.experimentBucket?.streakNewDefinition)
    }

}
