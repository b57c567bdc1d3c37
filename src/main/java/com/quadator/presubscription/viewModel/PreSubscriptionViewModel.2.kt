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

class PreSubscriptionViewModel(
    private val repository: PreSubscriptionRepository,
    private val bookClassRepository: BookClassRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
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
        const val PRE_SUB_FEED_LIMIT = 5
        const val DEFAULT_OPEN_HOUSE_REFRESH_TIME = 120L
        const val SSC_NON_TECHNICAL_GOAL_UID = "VLEMN"
        const val DST_RETRY_COUNT = 10
    }

    private var areExperimentsInitialised = false
    private var bannerData: Data? = null
    private var dailyScholarshipTestExpVariation: String? = null
    private var eventRecievedFT = false
    private var hasActivationShown = false
    private var hasFollowedNewGoals = false
    private var homePageImpressionExpVariation: String? = null
    private var instantDstJob: Job? = null
    private var isAskADoubtNudgeShown = false
    private var isCompletePayment = false
    private var isCourseFeedRevampExpCalled = false
    private var isExperimentTraceRecorded = false
    private var isFreeTrialUnlocking = false
    private var isMultiGoalNudgeShown = false
    private var isOfflineCentreLearner = false
    private var isPendingPaymentInitiallyCalled = false
    private var isPostFeatureTaster = false
    private var isPreSubFeedLoading = false
    private var isSpecialClassPropertyCTAExpCalled = false
    private var isTrialExpCalled = false
    private var keepShowingProgressBar = false
    private var lastOpenHouseLiveCountRefreshTime = 0L
    private var liveClassRecommendationExpVariant: String? = null
    private var nextOffset = 0
    private var openHouseRefreshJob: Job? = null
    private var preSubFeedJob: Job? = null
    private var preSubscriptionFeed: List<Result>? = null
    private var previousFeatureCount: Int? = null
    private var privateUser: PrivateUser? = null
    private var refreshOpenHouseLiveCount = false
    private var showSyllabusCardsExpVariation: String? = null
    private var totalScrolledVertically = 0

    // The annotation is placed on the generated getter, marking this property as public only so
    // tests can read it.
    @get:VisibleForTesting
    val currentGoal = MutableLiveData<CurrentGoal?>()

    @get:VisibleForTesting
    val currentGoalUid = MutableLiveData<String?>()

    @get:VisibleForTesting
    val isLoading = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val privateUserData = MutableLiveData<PrivateUser>()
    private val accessControl = MutableLiveData<AccessControl>()

    @get:VisibleForTesting
    val openTtuLmpBs = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val showPlanSelectionScreen = MutableLiveData<Boolean>()

    // Each error travels with the action to run when the user retries.
    @get:VisibleForTesting
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    // Written from the IO dispatcher by setupFreeTrialExperiment, so a main-thread reader may see
    // null until the experiment call returns.
    var freeTrialExpVersion: String? = null
    // Unit makes this a bare signal. LiveData still hands the last value to any observer that
    // subscribes later, for example after a configuration change.
    @get:VisibleForTesting
    var shouldShowFreeTrialCard = MutableLiveData<Unit>()

    @get:VisibleForTesting
    val redirectUserToHome = MutableLiveData<Unit>()
    private val featureTasterFillPercentHelperLive = MutableLiveData<FeatureTasterFillPercentHelper>()

    @get:VisibleForTesting
    val showActivationAnimation = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val showPartialActivationAnimation = MutableLiveData<Boolean>()
    private var keepCent = 0

    @get:VisibleForTesting
    val hideFeatureProgressBar = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val ttuStatusData = MutableLiveData<TtuStatus>()

    @get:VisibleForTesting
    val ttuQuestionsData = MutableLiveData<List<TtuQuestion>>()
    private val feedbackFormData = MutableLiveData<PlusSubscriptionFeedbackModel>()
    private val lmpData = MutableLiveData<LmpData>()
    private val platformBatchHeaderData = MutableLiveData<PlatformBatchHeaderDataModel>()
    private val isSpecialClassPropertyCTAExperiment = MutableLiveData<Boolean>()
    private val isCourseFeedRevampExperiment = MutableLiveData<Boolean>()
    private var isSearchBarExperiment = MutableLiveData<Boolean>()
    private var defaultFillPercent = 0
    private val featureStatus = mutableMapOf<String, Boolean>()

    @get:VisibleForTesting
    val multiGoalFollowNudgeData = MutableLiveData<MultiGoalFollowNudgeData>()

    @get:VisibleForTesting
    val multiGoalFollowEnabled = MutableLiveData<Boolean>()

    // Holds TEST_1 until another variant is assigned.
    @get:VisibleForTesting
    var multiGoalExpVariant: String = MultiGoalFollowManager.Variant.TEST_1.value

    @get:VisibleForTesting
    var followedGoalIds: Set<String> = emptySet()

    private val _shouldSetupGsStickyBanner by lazy {
        MutableLiveData<Boolean>()
    }
    // Exposes the same instance as a read-only LiveData, so only this class can post to it. Both
    // are lazy, so the instance is created on first access through either property.
    val shouldSetupGsStickyBanner: LiveData<Boolean> by lazy { _shouldSetupGsStickyBanner }

    // Whether the trending classes prominence experiment is enabled.
    private val _trendingClassProminenceExpEnabled = MutableLiveData<Boolean?>()

    @get:VisibleForTesting
    val preSubscriptionFeedLiveData = MutableLiveData<List<Result>?>()
    // With no replay configured, a value emitted while nothing is collecting is dropped.
    private val _isFeedLoaded = MutableSharedFlow<Boolean>()
    private val showAskDoubtsNudge = MutableLiveData<Boolean>()
    // Both the map and each count may be null, so a key can be present with no count.
    @get:VisibleForTesting
    val _openHouseSessionLiveCount = MutableLiveData<Map<String, OpenHouseLiveCount?>?>()

    @get:VisibleForTesting
    var isOpenHouseOnboardingDone = false

    @get:VisibleForTesting
    var lowestPriceString: String = ""

    // Observers attach to the instance present when they subscribe. Assigning a new
    // MutableLiveData to this var leaves them watching the old one.
    @get:VisibleForTesting
    var _enrolledCourseIds = MutableLiveData<Set<String>>()

    @get:VisibleForTesting
    var _onCourseEnrolled = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    val _pendingPaymentStatus = MutableLiveData<PendingMethodStatus?>()
    // Same instance as _pendingPaymentStatus, typed read-only for observers.
    val pendingPaymentStatus: LiveData<PendingMethodStatus?> by lazy { _pendingPaymentStatus }

    @get:VisibleForTesting
    var _hasNextPage = MutableLiveData<Boolean>()

    @get:VisibleForTesting
    var instantDSTCtaExpVariation = MutableLiveData<String?>()
    private var currentPageNumberLoaded = 0

    private val _educatorLevelsConfig by lazy {
        MutableLiveData<Any?>()
    }
    val educatorLevelsConfig: LiveData<Any?> by lazy { _educatorLevelsConfig }

    // Enrols K12 learners without a plus subscription into the free trial experiment.
    fun setupFreeTrialExperiment() {
        // Does nothing until currentGoal holds a value, and then nothing unless privateUserData is
        // also loaded. Calling it before both load leaves the experiment unset.
        currentGoal.value?.let { currentGoal ->
            val privateUser = privateUserData.value
            // A null K12 flag counts as false. A null and an empty subscription list both count as
            // having no plus subscription.
            if (currentGoal.isK12Goal().orFalse() && privateUser != null && privateUser.plusSubscriptions.isNullOrEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    // A goal with a null uid skips the experiment call and leaves
                    // freeTrialExpVersion null, so no card is shown. Each call overwrites the
                    // variant stored by the previous one.
                    freeTrialExpVersion = currentGoal.uid?.let { uid ->
                        experimentRepository.setupExperiment(
                            "k12_free_trial_unlock",
                            privateUser,
                            uid,
                            false
                        )
                    }
                    // Only the exact variant string "Test1" shows the card and logs the
                    // impression. Any other variant, or null, does nothing.
                    if (freeTrialExpVersion == "Test1") {
                        // postValue is needed because this runs on the IO dispatcher, where
                        // setValue would throw. Several posts made before the main thread runs are
                        // merged into one delivery.
                        shouldShowFreeTrialCard.postValue(Unit)
                        freeTrialEvents.freeTrialImpression(currentGoal, "Home Tab")
                    }
                }
            }
        }
    }

}
