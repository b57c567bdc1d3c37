package com.quadator.presubscription.viewModel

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
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the screen state for the pre-subscription flow as LiveData and flows, fed by the injected
 * repositories and use cases.
 */
class PreSubscriptionViewModel(
    private val repository: PreSubscriptionRepository,
    internal val bookClassRepository: BookClassRepository,
    internal val commonRepository: CommonRepository,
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
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val selfStudyOpenGetUseCase: SelfStudyOpenGetUseCase,
    private val selfStudyInfoGetUseCase: SelfStudyInfoGetUseCase,
    private val preSubEvents: PreSubscriptionEvents,
    private val appPerformanceTraces: AppPerformanceTraceInterface<Long>,
    private val isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
    private val educatorProfileNavigation: EducatorProfileNavigation,
    private val referralDetailUseCase: ReferralDetailUseCase,
    private val ttuBsVisibilityUseCase: TtuBsVisibilityUseCase,
    private val dailyActivityUseCase: DailyActivityUseCase,
    internal val profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
    private val discoveryNavigation: DiscoveryNavigation,
    private val commonPaymentsApi: PaymentsApi,
    private val goalPricingApi: GoalPricingApi,
    internal val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : ViewModel() {

    private val currentGoal = MutableLiveData<CurrentGoal?>()
    private val currentGoalUid = MutableLiveData<String?>()

    val isLoading = MutableLiveData<Boolean?>()
    val privateUserData = MutableLiveData<PrivateUser?>()
    val accessControl = MutableLiveData<AccessControl?>()

    private val openTtuLmpBs = MutableLiveData<Boolean?>()
    private val showPlanSelectionScreen = MutableLiveData<Boolean?>()

    // Each error travels with the callback to run for it, so an observer can act on that specific
    // failure.
    private val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>?>()
    // Stays "Control" until an experiment result replaces it.
    private var freeTrialExpVersion = "Control"
    private var shouldShowFreeTrialCard = MutableLiveData<Unit?>()
    private val redirectUserToHome = MutableLiveData<Unit?>()
    // The starting fill of 50 matches keepCent and defaultFillPercent, so all three begin in
    // agreement.
    private val featureTasterFillPercentHelperLive = MutableLiveData(FeatureTasterFillPercentHelper(50, false, false))

    private val showActivationAnimation = MutableLiveData<Boolean?>()
    private val showPartialActivationAnimation = MutableLiveData<Boolean?>()
    private var keepCent = 50
    private val hideFeatureProgressBar = MutableLiveData<Boolean?>()

    private val ttuStatusData = MutableLiveData<TtuStatus?>()
    private val ttuQuestionsData = MutableLiveData<List<TtuQuestion>>()
    private val feedbackFormData = MutableLiveData<PlusSubscriptionFeedbackModel?>()

    private val lmpData = MutableLiveData<LmpData?>()

    private val platformBatchHeaderData = MutableLiveData<PlatformBatchHeaderDataModel?>()
    private val isSpecialClassPropertyCTAExperiment = MutableLiveData<Boolean?>()
    private val isCourseFeedRevampExperiment = MutableLiveData<Boolean?>()
    private var isSearchBarExperiment = MutableLiveData<Boolean?>()

    private var defaultFillPercent = 50
    private var featureStatus: MutableMap<String, Any?> = mutableMapOf()

    private var multiGoalFollowNudgeData = MutableLiveData<Any?>(null)
    private var multiGoalFollowEnabled = MutableLiveData(false)
    // Stays "Control" until a variant is read, and followedGoalIds starts empty.
    private var multiGoalExpVariant: String = "Control"
    private var followedGoalIds: Set<String> = emptySet()

    private val _shouldSetupGsStickyBanner by lazy { MutableLiveData<Boolean>() }
    // Both names refer to the same LiveData instance, so a value set through either one is seen by
    // observers of both.
    val shouldSetupGsStickyBanner by lazy { _shouldSetupGsStickyBanner }

    private val _trendingClassProminenceExpEnabled = MutableLiveData<Boolean?>(false)

    private var preSubscriptionFeedLiveData = MutableLiveData<Any?>(null)
    // Uses the default MutableSharedFlow settings of no replay and no buffer. An emit with no
    // active collector is dropped, so collectors must subscribe before the feed signals that it
    // has loaded.
    private val _isFeedLoaded = MutableSharedFlow<Unit?>()

    var showAskDoubtsNudge = MutableLiveData<Boolean?>(false)

    var _openHouseSessionLiveCount = MutableLiveData(emptyMap<String, Int>())

    // Starts as true, so the onboarding is treated as done until told otherwise.
    private var isOpenHouseOnboardingDone = true

    var lowestPriceString = ""

    // Starts as an empty set rather than null, so observers get "no enrolments" before any load.
    private val _enrolledCourseIds = MutableLiveData<Set<String>?>(emptySet())

    private val _onCourseEnrolled = MutableLiveData<Any?>()

    private val _pendingPaymentStatus: MutableLiveData<PendingMethodStatus?> =
        MutableLiveData(null)
    val pendingPaymentStatus by lazy { _pendingPaymentStatus }

    // Starts as false, so no further page is requested until a load reports one.
    private val _hasNextPage = MutableLiveData<Boolean?>(false)

    private var instantDSTCtaExpVariation= MutableLiveData("Control")

    init {
        // Keeps the current goal in sync with the shared goal flow for the lifetime of the view model
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is what allows the direct writes
            // to LiveData.value below. When built on the main thread, collection starts inline, so
            // a value the flow delivers without suspending is already stored before the later init
            // steps run.
            commonRepository.currentGoalFlow.collect {
                currentGoal.value = it
                // Only a non-null uid overwrites this. When the goal becomes null or has no uid,
                // currentGoalUid keeps the last known uid while currentGoal is cleared.
                it?.uid?.let { uid ->
                    currentGoalUid.value = uid
                }
            }
        }

        addTtuFlowObservers()
        fetchPrivateUser()

        viewModelScope.launch(Dispatchers.IO){
            // Reads the goal once, when the coroutine starts, and passes a null uid if no goal has
            // arrived yet. Later goal changes do not re-run this.
            initSearchBarExperiment(getCurrentGoal().value?.uid)
        }
        fetchReferralDetailData()
    }

    // This is initialised after the init block runs, because Kotlin runs property initialisers and
    // init blocks in source order. Code called synchronously from init would see 0 here, and any
    // value it wrote would be reset to 1. The same ordering applies to the lazy delegate below.
    private var currentPageNumberLoaded = 1

    private val _educatorLevelsConfig by lazy { MutableLiveData<Map<Int, LevelData>>() }
    val educatorLevelsConfig by lazy { _educatorLevelsConfig }
}
