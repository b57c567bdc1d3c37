package com.quadator.selfstudy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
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
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageItem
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
import com.quadator.planner.api.data.remote.NotificationDotData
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
import javax.inject.Inject

class SelfStudyViewModel @Inject constructor(
    private val repository: SelfStudyRepository,
    private val navigationHelper: NavigationInterface,
    private val livementorshipNavigation: LivementorshipNavigation,
    private val specialClassNavigation: SpecialClassNavigation,
    private val openHouseNavigationInterface: OpenHouseNavigationInterface,
    val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val plannerItemDaoHelperInterface: GenericPlannerItemDaoHelperApi,
    private val appSharedPreference: AppSharedPreference,
    val sharedPreferenceSingleton: SharedPreferenceSingleton,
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
    val selfStudyInfoSetUseCase: SelfStudyInfoSetUseCase,
    private val syncSelfStudyInfoDataSource: SyncSelfStudyInfoDataSource,
    private val syncSelfStudyUserDataSource: SyncSelfStudyUserDataSource,
    private val showHomeOnBoardingOverlayUseCase: ShowHomeOnBoardingOverlayUseCase,
    val dismissSelfStudyTooltipDataSource: DismissSelfStudyTooltipDataSource,
    private val syllabusNavigation: SyllabusNavigation,
    private val aadNavigationInterFace: AadNavigationInterface,
    private val isFreePlanUnlockedUseCase: IsFreePlanUnlockedUseCase,
    private val notesNavigation: NotesNavigation,
    private val experimentRepository: ExperimentRepository,
    private val setupApi: SetupApi,
    private val isAddressDeeplinkUseCase: IsAddressDeeplinkUseCase,
    private val referralDetailUseCase: ReferralDetailUseCase,
    private val practiceNavigation: PracticeNavigation,
    val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : BaseViewModel() {

    // The first four goal IDs appear in both experiment lists below, so one goal can be in both
    // experiments at once. QJEJG is only in the D7 list. The other seven IDs are only in the
    // search bar list.
    companion object {
        private const val BROWSE_DATA = "browse data"
        private const val COMPETE_BANNER_DATA = "compete data"
        private const val FEATURE_ACTIVATION_D7_DATA = "feature activation d7 data"
        const val LITE_PRACTICE_ON_BOARDING_PREF_KEY = "lite_practice_onboarding_pref"
        const val LITE_TEST_ON_BOARDING_PREF_KEY = "lite_test_onboarding_pref"
        private const val LOADING = "loading"
        private const val MENU_INFO = "menu info"
        private const val RECORDED_CONTENT_CARD = "recorded_content_card"
        private const val REFERRAL_AND_RENEWAL_CARD = "referral and renewal card"
        private const val SUBSCRIPTION_DATA = "subscription_data"

        // Goals on which the D7 free users experiment is enabled
        private val D7_FREE_USERS_AB_ENABLED_GOAL_IDS = listOf("TMUVD", "YOTUH", "KSCGY", "VLEMN", "QJEJG")

        // Goals on which the search bar improvements experiment is enabled
        private val SEARCH_BAR_IMPROVEMENTS_AB_ENABLED_GOAL_IDS = listOf(
            "TMUVD", "YOTUH", "KSCGY", "VLEMN", "RTPSX", "LVECA", "TEWDQ", "GNFFE", "XNDUS", "RXRWJ", "DANNJ"
        )
    }

    // Both start as null and stay null until a variation value is assigned.
    private var d7FreeUserExperimentVariation: String? = null
    private var searchBarImprovementExperimentVariation: String? = null
    private var testV2UserSavedLanguage: LanguageItem? = null
    // Public and mutable, default false. Other classes can read or change these flags directly.
    var isOfflineCentreLearner = false
    var isBatchEnrolmentEnabled = false

    // Has no initial value, so reading it returns null until something is set.
    private val subscriptionType = MutableLiveData<SubscriptionType>()
    // Each error comes paired with a callback that the observer can invoke in response.
    val showError = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    // Declared as var, so assigning a new MutableLiveData leaves observers on the old instance.
    // They would no longer receive updates.
    var isPendingPayment = MutableLiveData<Boolean>()

    // The flow is not requested until first access. `by lazy` defaults to synchronized, so at most
    // one LiveData is created here.
    private val currentGoal by lazy {
        plannerApi.getCurrentGoalLive(isIgnoreDeleted = false).asLiveData()
    }
    // This is a var like the other card holders below. Replacing the instance instead of setting
    // its value loses existing observers.
    private var privateUserLiveData = MutableLiveData<PrivateUser>()
    private var subscriptionCardData =
        MutableLiveData<Pair<SelfStudySubscriptionCardFreeData, SelfStudySubscriptionFreeTrialData>>()
    private var browseCardData = MutableLiveData<SelfStudyBrowseData>()
    private var competeCardData = MutableLiveData<SelfStudyCompeteCardData>()
    // This is a plain nullable field next to privateUserLiveData. Reading it gives null until it
    // is assigned.
    private var privateUser: PrivateUser? = null
    private var recordedContentData: MutableLiveData<RecordedContentEntity> =
        MutableLiveData<RecordedContentEntity>()
    private val renewalAndReferralCardLD: MutableLiveData<SelfStudyRenewalAndReferralData> =
        MutableLiveData<SelfStudyRenewalAndReferralData>()
    private val addressOnboardingStepsLiveData: MutableLiveData<Set<String>> = MutableLiveData()
    // Starts as true, so an observer sees the loading state before any data arrives.
    private val loadingLD = MutableLiveData(true)
    private val dismissToolTipLiveData = MutableLiveData(false)
    // Starts with an empty list, so observers read no hints rather than null before any are set.
    private val searchBarHints = MutableLiveData(listOf<String>())
    // This builds a second LiveData from the same call as currentGoal. While both are active, the
    // flow is collected once for each of them, not shared.
    private val currentGoalMutable by lazy {
        plannerApi.getCurrentGoalLive(isIgnoreDeleted = false)
            .asLiveData()
    }
    // Only the view model can post through the mutable backing field. Observers get the read-only
    // LiveData below.
    private val _featureActivationD7FlowLiveData = MutableLiveData<FeatureActivationD7Response>()
    val featureActivationD7FlowLiveData: LiveData<FeatureActivationD7Response> = _featureActivationD7FlowLiveData
    private val testFreeNotificationDotData = MutableLiveData<NotificationDotData.TabData>()

}
