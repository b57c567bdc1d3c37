package com.quadator.selfstudy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.browse.api.BrowseNavigation
import com.quadator.checkout.api.CheckoutApi
import com.quadator.compete.api.CompeteApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.api.CrashCourseApi
import com.quadator.crashcourse.api.CrashCourseNavigation
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.FeatureActivationNavigation
import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipGetUseCase
import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipSetUseCase
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.home.api.ShowHomeOnBoardingOverlayUseCase
import com.quadator.home.api.unlock.IsFreePlanUnlockedUseCase
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.notes.api.NotesNavigation
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.planner.api.DoubtNotificationDotUseCase
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.PlannerApi
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.search.navigation.SearchNavigation
import com.quadator.selfstudy.SelfStudyRepository
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.SelfStudyInfoSetUseCase
import com.quadator.selfstudy.api.SelfStudyOpenSetUseCase
import com.quadator.selfstudy.data.DismissSelfStudyTooltipDataSource
import com.quadator.selfstudy.data.SyncSelfStudyInfoDataSource
import com.quadator.selfstudy.data.SyncSelfStudyUserDataSource
import com.quadator.selfstudy.ui.SelfStudyBrowseData
import com.quadator.selfstudy.ui.SelfStudyCompeteCardData
import com.quadator.selfstudy.ui.SelfStudyRenewalAndReferralData
import com.quadator.selfstudy.ui.SelfStudySubscriptionCardFreeData
import com.quadator.selfstudy.ui.SelfStudySubscriptionFreeTrialData
import com.quadator.setup.api.AddressNavigation
import com.quadator.setup.api.IsAddressDeeplinkUseCase
import com.quadator.setup.api.SetupApi
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.testfeature.api.TestSeriesApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class SelfStudyViewModel(
    private val repository: SelfStudyRepository,
    private val navigationHelper: NavigationInterface,
    private val livementorshipNavigation: LivementorshipNavigation,
    private val specialClassNavigation: SpecialClassNavigation,
    private val openHouseNavigationInterface: OpenHouseNavigationInterface,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val plannerItemDaoHelperInterface: GenericPlannerItemDaoHelperApi,
    private val appSharedPreference: AppSharedPreference,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val moshi: Moshi,
    private val paymentsApi: CheckoutApi,
    private val crashCourseApi: CrashCourseApi,
    private val crashCourseNavigation: CrashCourseNavigation,
    private val addressNavigation: AddressNavigation,
    private val featureActivationApi: FeatureActivationApi,
    private val featureActivationNavigation: FeatureActivationNavigation,
    private val searchNavigation: SearchNavigation,
    private val testSeriesApi: TestSeriesApi,
    private val browseNavigation: BrowseNavigation,
    private val getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
    private val preSubTextHelper: PreSubTextHelper,
    private val featureActivationD7ToolTipSetUseCase: FeatureActivationD7ToolTipSetUseCase,
    private val featureActivationD7ToolTipGetUseCase: FeatureActivationD7ToolTipGetUseCase,
    private val plannerApi: PlannerApi,
    private val competeApi: CompeteApi,
    private val doubtNotificationDotUseCase: DoubtNotificationDotUseCase,
    private val selfStudyOpenSetUseCase: SelfStudyOpenSetUseCase,
    private val selfStudyInfoGetUseCase: SelfStudyInfoGetUseCase,
    private val selfStudyInfoSetUseCase: SelfStudyInfoSetUseCase,
    private val syncSelfStudyInfoDataSource: SyncSelfStudyInfoDataSource,
    private val syncSelfStudyUserDataSource: SyncSelfStudyUserDataSource,
    private val showHomeOnBoardingOverlayUseCase: ShowHomeOnBoardingOverlayUseCase,
    private val dismissSelfStudyTooltipDataSource: DismissSelfStudyTooltipDataSource,
    private val syllabusNavigation: SyllabusNavigation,
    private val aadNavigationInterFace: AadNavigationInterface,
    private val isFreePlanUnlockedUseCase: IsFreePlanUnlockedUseCase,
    private val notesNavigation: NotesNavigation,
    private val experimentRepository: ExperimentRepository,
    private val setupApi: SetupApi,
    private val isAddressDeeplinkUseCase: IsAddressDeeplinkUseCase,
    private val referralDetailUseCase: ReferralDetailUseCase,
    private val practiceNavigation: PracticeNavigation,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : BaseViewModel() {

    val subscriptionType = MutableLiveData<SubscriptionType>()
    private val showError = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    // Starts as false, so observers see a value before any payment state arrives.
    var isPendingPayment = MutableLiveData(false)
    // Resolved on first access, which the goal collector below triggers.
    private val currentGoal by lazy { getCurrentGoalMutable() }

    private var privateUserLiveData = MutableLiveData<PrivateUser>()
    private var subscriptionCardData = MutableLiveData<Pair<SelfStudySubscriptionCardFreeData, SelfStudySubscriptionFreeTrialData>?>()
    private var browseCardData = MutableLiveData<SelfStudyBrowseData>()
    private var competeCardData = MutableLiveData<SelfStudyCompeteCardData>()
    private var recordedContentData = MutableLiveData<RecordedContentEntity?>()

    private val renewalAndReferralCardLD = MutableLiveData<SelfStudyRenewalAndReferralData?>()
    private val addressOnboardingStepsLiveData = MutableLiveData<Set<String>?>()
    private val loadingLD = MutableLiveData<Boolean>()
    private val dismissToolTipLiveData = MutableLiveData<Boolean>()

    val searchBarHints = MutableLiveData<List<String>>()

    private val currentGoalMutable by lazy { MutableLiveData<CurrentGoal>() }
    private val _featureActivationD7FlowLiveData = MutableLiveData<FeatureActivationD7Response?>()
    // Read-only view of the D7 data; only this ViewModel posts to it.
    val featureActivationD7FlowLiveData: LiveData<FeatureActivationD7Response?> = _featureActivationD7FlowLiveData
    private val testFreeNotificationDotData = MutableLiveData<NotificationDotData.TabData>()

    // Keys are matched exactly, spaces included, and any other key is ignored. A cast that fails
    // posts null, which clears what observers last saw instead of keeping it.
    init {
        // Routes each keyed result to its LiveData; values of an unexpected type are posted as null
        setCollect { data, savedState ->
            when (data) {
                "recorded_content_card" -> getRecordedContentData().postValue(savedState as? RecordedContentEntity)
                "subscription_data" -> getSubscriptionCardData().postValue(savedState as? Pair<SelfStudySubscriptionCardFreeData, SelfStudySubscriptionFreeTrialData>)
                "browse data" -> getBrowseCardData().postValue(savedState as? SelfStudyBrowseData)
                "compete data" -> getCompeteCardData().postValue(savedState as? SelfStudyCompeteCardData)
                "loading" -> getLoadingLD().postValue(savedState as? Boolean)
                "referral and renewal card" -> getRenewalAndReferralCardLD().postValue(savedState as? SelfStudyRenewalAndReferralData)
                "menu info" -> {
                    // A savedState that is not a NetworkResponse reaches handleMenuNetworkState as
                    // null.
                    handleMenuNetworkState(savedState as? NetworkResponse)
                }

                "feature activation d7 data" -> {
                    // A value of any other type becomes null and is posted, clearing the D7 data.
                    val result = savedState as? FeatureActivationD7Response
                    _featureActivationD7FlowLiveData.postValue(result)
                }
            }
        }
    }

    // Init blocks and property initializers run in declaration order, so the LiveData fields exist
    // and setCollect is registered before these collectors start.
    init {

        viewModelScope.launch {
            // Every goal is handled with collect, but postValue delivers only the last value
            // posted before the main thread runs, so quick successive goals may reach observers as
            // one update.
            commonRepository.getCurrentGoalFlow().collect { currentGoal ->
                if (currentGoal == null) {
                    // A null emission clears the goal only while the held goal has no goals; a
                    // goal that already has goals is kept rather than being replaced by null.
                    if (this@SelfStudyViewModel.currentGoal.value?.goals.isNullOrEmpty()) {
                        this@SelfStudyViewModel.currentGoal.postValue(currentGoal)
                    }
                } else {
                    this@SelfStudyViewModel.currentGoal.postValue(currentGoal)
                }
            }
        }

        viewModelScope.launch {
            // collectLatest cancels a run still suspended when the next sync signal arrives, so
            // only the newest signal's reload finishes.
            syncSelfStudyInfoDataSource.shouldSyncMenuInfo.collectLatest {
                getSubscriptionCardData()
                getCompeteCardData()
                getBrowseCardData()
                getRenewalAndReferralCardLD()
                getFreePlanUnlockedDotData()
                getFreeSubNotificationDotData()
                getTestFreeNotificationDotData()
                getFeatureActivationData()
            }
        }
        viewModelScope.launch {
            // User-level reloads have their own signal, so a menu-info sync does not refetch the
            // user, and the other way round.
            syncSelfStudyUserDataSource.shouldSyncMenuUser.collectLatest {
                getPrivateUser()
                getRecordedContent()
                getStudyToolsCardData()
            }
        }
        viewModelScope.launch {
            dismissSelfStudyTooltipDataSource.dismissFlow.collectLatest {
                // Uses value rather than postValue, so this must run on the main thread.
                // viewModelScope's default main dispatcher provides that; moving this launch to
                // another dispatcher would throw.
                dismissToolTipLiveData.value = it
            }
        }
        // Runs on the IO dispatcher. Every constant-info emission updates the landing page,
        // failures included, which pass isSuccess = false rather than being skipped.
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getConstantInfo().collectLatest {
                CheckUtils.updateLandingPageAfterSetupOrAddressUpdate(
                    isSuccess = it is MoshiUtils.Result.Success,
                    commonRepository = commonRepository,
                    navigationInterface = navigationHelper,
                )
            }
        }
    }
}
