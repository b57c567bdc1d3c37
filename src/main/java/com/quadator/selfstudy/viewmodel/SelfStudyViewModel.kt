/*
 * Runs the self-study screen: it tracks the current goal and the cached private user, fetches the
 * screen's cards, and opens the screens that the menu and cards lead to. Each card fetch is handed
 * to push under a string key. The setCollect handler in the first init block matches the same key
 * and posts the result to that card's LiveData; menu results go through handleMenuNetworkState
 * instead. makeInitialCalls starts one fetch per card, either directly or after constant info
 * arrives. The second init block collects the goal flow and the menu, user and tooltip sync flows
 * for the view model's lifetime. Most fetch and check methods read currentGoal.value and
 * privateUser at call time, so they return null, false or a FREE default until both are set.
 */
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
import com.quadator.consumption.baseRepos.getMinPriceForGoal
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
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import android.content.Context
import android.text.TextUtils
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import kotlinx.coroutines.Job
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.planner.api.data.local.toPlannerItem
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import androidx.core.os.bundleOf
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.FEED_TYPE
import com.quadator.selfstudy.R
import com.quadator.selfstudy.api.model.MenuInfo
import com.quadator.selfstudy.api.model.MenuListItem
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import android.content.Intent
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.compete.api.CompeteBannerResponse
import com.quadator.compete.api.utils.CompeteUtils
import java.util.Date
import com.quadator.home.api.data.ReferralDetail
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import kotlinx.coroutines.flow.Flow

/**
 * Every dependency arrives through constructor injection. The fetch methods share the mutable
 * state held below: privateUser, the goal LiveData and the experiment variations. userRepository,
 * sharedPreferenceSingleton, selfStudyInfoSetUseCase, dismissSelfStudyTooltipDataSource and
 * offlineCentreSubscriptionApi are public and readable from outside.
 */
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

    // Each private key string matches a literal used with push and in the setCollect branches.
    // RECORDED_CONTENT and RECORDED_CONTENT_CARD hold the same value, so fetchRecordedContents
    // reaches the "recorded_content_card" branch.
    companion object {
        private const val BROWSE_DATA = "browse data"
        private const val COMPETE_BANNER_DATA = "compete data"
        private const val FEATURE_ACTIVATION_D7_DATA = "feature activation d7 data"
        /**
         * Preference keys for getLiteOnBoarding and setLiteOnBoarded; each key stores its own
         * once-only flag.
         */
        const val LITE_PRACTICE_ON_BOARDING_PREF_KEY = "lite_practice_onboarding_pref"
        const val LITE_TEST_ON_BOARDING_PREF_KEY = "lite_test_onboarding_pref"
        private const val LOADING = "loading"
        private const val MENU_INFO = "menu info"
        private const val RECORDED_CONTENT_CARD = "recorded_content_card"
        private const val REFERRAL_AND_RENEWAL_CARD = "referral and renewal card"
        private const val SUBSCRIPTION_DATA = "subscription_data"
        const val RECORDED_CONTENT = "recorded_content_card"

        // Goals on which the D7 free users experiment is enabled
        private val D7_FREE_USERS_AB_ENABLED_GOAL_IDS = listOf("TMUVD", "YOTUH", "KSCGY", "VLEMN", "QJEJG")

        // Goals on which the search bar improvements experiment is enabled
        private val SEARCH_BAR_IMPROVEMENTS_AB_ENABLED_GOAL_IDS = listOf(
            "TMUVD", "YOTUH", "KSCGY", "VLEMN", "RTPSX", "LVECA", "TEWDQ", "GNFFE", "XNDUS", "RXRWJ", "DANNJ"
        )
    }

    // Set by initD7Experiment and null until it finishes. Only the value "Test1", combined with a
    // free user, makes fetchFeatureActivationD7FlowInternal send 1 instead of 0.
    private var d7FreeUserExperimentVariation: String? = null
    // Set by initSearchBarImprovementExperiment for listed goals only, and returned as-is by its
    // getter, so the getter gives null before the experiment resolves.
    private var searchBarImprovementExperimentVariation: String? = null
    // First language from fetchTestSeriesUserSavedLanguage. While it is non-null,
    // getTestV2NotificationDot shows no dot. Its code and name go into the test-home navigation
    // bundles and are null when none was loaded.
    private var testV2UserSavedLanguage: LanguageItem? = null
    // When true, fetchFeatureActivationD7Flow returns before pushing any request.
    var isOfflineCentreLearner = false
    // Passed to the browse screen as batchEnrolmentEnabled.
    var isBatchEnrolmentEnabled = false

    internal val subscriptionType = MutableLiveData<SubscriptionType>()
    // Pairs the error data with a no-argument callback in a single value.
    val showError = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    // Written by checkPendingPayment only when the collected state differs from the current value,
    // and set back to false by resetPendingPayment.
    var isPendingPayment = MutableLiveData<Boolean>()

    // Alias for currentGoalMutable. Its value is read directly by most methods below, so it stays
    // null until the goal collector posts a goal.
    internal val currentGoal by lazy { currentGoalMutable }
    private var privateUserLiveData = MutableLiveData<PrivateUser>()
    private var subscriptionCardData =
        MutableLiveData<Pair<SelfStudySubscriptionCardFreeData, SelfStudySubscriptionFreeTrialData>>()
    private var browseCardData = MutableLiveData<SelfStudyBrowseData>()
    private var competeCardData = MutableLiveData<SelfStudyCompeteCardData>()
    // Cached user, set by getPrivateUser and fetchUser. The subscription checks read it without
    // refetching, and a null user makes them fall back to FREE or false.
    internal var privateUser: PrivateUser? = null
    private var recordedContentData: MutableLiveData<RecordedContentEntity> =
        MutableLiveData<RecordedContentEntity>()
    private val renewalAndReferralCardLD: MutableLiveData<SelfStudyRenewalAndReferralData> =
        MutableLiveData<SelfStudyRenewalAndReferralData>()
    private val addressOnboardingStepsLiveData: MutableLiveData<Set<String>> = MutableLiveData()
    // Starts true, so the screen begins in the loading state before makeInitialCalls pushes its
    // first loading update.
    private val loadingLD = MutableLiveData(true)
    // Mirrors dismissSelfStudyTooltipDataSource.dismissFlow through the collector in the second
    // init block.
    internal val dismissToolTipLiveData = MutableLiveData(false)
    // Starts as an empty list; fetchSearchBarHints replaces it only after a successful response.
    private val searchBarHints = MutableLiveData(listOf<String>())
    // Built on first access by CurrentGoalMutableFactory, through either this property or
    // currentGoal.
    internal val currentGoalMutable by lazy(CurrentGoalMutableFactory)
    // Posted from the "feature activation d7 data" branch of setCollect; null covers both a failed
    // fetch and a missing goal.
    private val _featureActivationD7FlowLiveData = MutableLiveData<FeatureActivationD7Response?>()
    val featureActivationD7FlowLiveData: LiveData<FeatureActivationD7Response?> = _featureActivationD7FlowLiveData
    // Written only by getTestV2NotificationDot, and only when the user is not paid and no saved
    // language is known.
    private val testFreeNotificationDotData = MutableLiveData<NotificationDotData.TabData>()

    fun getCurrentGoal(): LiveData<CurrentGoal> = currentGoal
    fun getSubscriptionType(): LiveData<SubscriptionType> = subscriptionType
    fun getPrivateUserLiveData(): LiveData<PrivateUser> = privateUserLiveData
    // These getters return the MutableLiveData itself; the setCollect handler uses them to post
    // each card's result.
    fun getSubscriptionCardData() = subscriptionCardData
    fun getBrowseCardData() = browseCardData
    fun getCompeteCardData() = competeCardData
    fun getRecordedContentData() = recordedContentData
    fun getRenewalAndReferralCardLD() = renewalAndReferralCardLD
    fun getAddressOnboardingStepsLiveData(): LiveData<Set<String>> = addressOnboardingStepsLiveData
    fun getLoadingLD() = loadingLD
    fun getDismissToolTipLiveData(): LiveData<Boolean> = dismissToolTipLiveData
    fun getSearchBarHints(): LiveData<List<String>> = searchBarHints
    fun getTestFreeNotificationDotData(): LiveData<NotificationDotData.TabData> = testFreeNotificationDotData
    // Plain getter for the experiment variation, with no LiveData, so callers read it once after
    // the experiment has run.
    fun getSearchBarImprovementExperimentVariation() = searchBarImprovementExperimentVariation

    // Starts as false, so observers see a value before any payment state arrives.
    // Resolved on first access, which the goal collector below triggers.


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
                    // Menu results are not posted directly; a value that is not a NetworkResponse
                    // reaches the handler as null.
                    handleMenuNetworkState(savedState as? NetworkResponse<MenuInfo, ErrorResponse>)
                }

                "feature activation d7 data" -> {
                    // The safe cast yields null both for a null fetch result and for any other
                    // type, and that null is posted.
                    val result = savedState as? FeatureActivationD7Response
                    _featureActivationD7FlowLiveData.postValue(result)
                }
            }
        }
    }

    // Runs after the first init block, so the setCollect handler is in place before these
    // collectors start. Each collector lives until viewModelScope is cancelled.
    init {

        viewModelScope.launch {
            // Every goal emission is handed to CurrentGoalCollector together with this view model.
            commonRepository.currentGoalFlow.collect(CurrentGoalCollector(this@SelfStudyViewModel))
        }

        viewModelScope.launch {
            // collectLatest cancels an unfinished refresh when a newer sync signal arrives, so
            // only the latest signal runs to completion.
            syncSelfStudyInfoDataSource.shouldSyncMenuInfo.collectLatest(MenuInfoRefresher(this@SelfStudyViewModel)::invoke)
        }
        viewModelScope.launch {
            // As with the menu sync, a newer user sync signal cancels the previous unfinished
            // fetch.
            syncSelfStudyUserDataSource.shouldSyncMenuUser.collectLatest(UserFetchTrigger(this@SelfStudyViewModel)::invoke)
        }
        viewModelScope.launch {
            dismissSelfStudyTooltipDataSource.dismissFlow.collectLatest {
                // Assigns the value directly, which works because viewModelScope launches on the
                // main dispatcher by default.
                dismissToolTipLiveData.value = it
            }
        }
    }


// Runs on the IO dispatcher and returns the Job, so callers can wait for it or cancel it. A null
// subscription list is passed on as empty.
fun checkUserSubscription(
    goalUid: String?,
    subscriptions: List<UserSubscriptionItemEntity>?,
    forceRefresh: Boolean
): Job = viewModelScope.launch(Dispatchers.IO) {
    // The updater is invoked with the launched coroutine's scope, so it can only work inside this
    // Job.
    UserSubscriptionUpdater(goalUid, this@SelfStudyViewModel, subscriptions.orEmpty(), forceRefresh)(this)
}

// Loads the private user from the repository and keeps it in [privateUser].
suspend fun getPrivateUser(): PrivateUser? {
    privateUser = userRepository.getPrivateUser()
    return privateUser
}

// Passes FREE when the goal, its uid, the user or the user's type is missing. For example, with no
// cached user, isFreeUser receives FREE.
fun isFreeUserForCurrentGoal(): Boolean {
    return SubscriptionType.isFreeUser(
        (currentGoal.value?.uid?.let { privateUser?.getSubscriptionType(it) }
            ?: SubscriptionType.FREE)
    )
}

// Uses the same FREE fallback, so a missing goal or user is checked as FREE against isPlusUser.
fun isPlusUserForCurrentGoal(): Boolean {
    return SubscriptionType.isPlusUser(
        (currentGoal.value?.uid?.let { privateUser?.getSubscriptionType(it) }
            ?: SubscriptionType.FREE)
    )
}

// Returns false outright when there is no goal uid. With a uid but no cached user, isLiteUser
// receives null rather than FREE.
fun isLiteUserForCurrentGoal(): Boolean {
    return currentGoal.value?.uid?.let {
        SubscriptionType.isLiteUser(privateUser?.getSubscriptionType(currentGoal.value?.uid))
    } ?: false
}

// Calls resetRequests first, then pushes every card fetch between two "loading" pushes that post
// true and then false. The test language is fetched only for goals with test V2 enabled.
fun makeInitialCalls(type: SubscriptionType?, context: Context) {
    resetRequests()
    // This block posts to loadingLD itself, while the card fetches return their data for
    // setCollect to route.
    push("loading") {
        loadingLD.postValue(true)
    }
    fetchReferralDetailData()
    // The true argument is passed on as push's second argument, and the same happens for the D7
    // flow on the next line.
    fetchRecordedContents(type, true)
    fetchFeatureActivationD7Flow(type, true)
    fetchSubscriptionCard(context)
    fetchCompeteData()
    fetchBrowseCard()
    fetchMenuInfo(true)
    fetchRenewalAndRenewalInfo()
    if (currentGoal.value?.isTestV2Enabled.sanitized()) {
        fetchTestSeriesUserSavedLanguage()
    }
    push("loading") {
        loadingLD.postValue(false)
    }
}

// Suspends while collecting constantInfo and reruns every initial call on each emission; it does
// not return until that flow completes.
suspend fun fetchConstant(type: SubscriptionType?, context: Context) {
    commonRepository.constantInfo.collectLatest {
        makeInitialCalls(type, context)
    }
}

// Returns early for paid users and when a saved language is already known. Otherwise it shows a
// dot on the Tests tab. It writes .value, so callers must be on the main thread, as
// fetchTestSeriesUserSavedLanguage is.
fun getTestV2NotificationDot() {
    val currentGoalUid = currentGoal.value?.uid
    if (SubscriptionType.isPaidUser(
            currentGoalUid?.let {
                privateUser?.getSubscriptionType(it)
            })
        || testV2UserSavedLanguage != null
    ) return
    testFreeNotificationDotData.value = NotificationDotData.TabData(
        feature = BrowseCardItemTypes.Tests.notificationIndex,
        showDot = true
    )
}

// Only a successful response is saved to preferences and posted; failures leave the earlier steps
// in place. toSet drops repeated step names.
fun fetchOnboardingStepsFromRemote(goalId: String) {
    viewModelScope.launch(Dispatchers.IO) {
        val response = setupApi.fetchAddressOnboardingStepsFromRemote(goalId)
        if (response is NetworkResponse.Success) {
            sharedPreferenceSingleton.saveOnboardingSteps(goalUid = goalId, onboardingSteps = response.body)
            addressOnboardingStepsLiveData.postValue(response.body.toSet())
        }
    }
}

// A null saved status counts as not pressed.
fun isDoItLaterPressed(goalId: String): Boolean =
    setupApi.getAddressSaveLaterStatus(goalId = goalId) ?: false

    // Runs on the IO dispatcher. Without cached constant info, it waits in fetchConstant, which
    // starts the initial calls on each constant emission; otherwise it starts them once right
    // away.
    fun fetchConstantIfRequiredAndInit(
        type: SubscriptionType?,
        context: Context
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        if (sharedPreferenceSingleton.getConstantInfo() == null) {
            fetchConstant(type, context)
        } else {
            makeInitialCalls(type, context)
        }
    }

    // Pushes every card key except "loading" with false and an empty block. Each block returns
    // Unit, which matches none of the casts in setCollect; for "menu info" the handler receives
    // null.
    fun resetLiveData() {
        push("recorded_content_card", false) {
        }
        push("feature activation d7 data", false) {
        }
        push("subscription_data", false) {
        }

        push("browse data", false) {
        }

        push("compete data", false) {
        }

        push("menu info", false) {
        }
        push("referral and renewal card", false) {
        }
    }

    // Queues the renewal and referral card under the key routed to renewalAndReferralCardLD.
    fun fetchRenewalAndRenewalInfo() {
        push("referral and renewal card") {
            fetchRenewalAndRenewalInfoInternal()
        }
    }

    // Runs on the IO dispatcher and combines three parts: the renewal planner item's details, the
    // plus check and the cached user's plus referral info. Each part can be null or false on its
    // own.
    suspend fun fetchRenewalAndRenewalInfoInternal(): SelfStudyRenewalAndReferralData {
        return withContext(Dispatchers.IO) {
            val renewalCard = getGenericRenewalCardData()
            // Null when the goal has no renewal card or when the stored item cannot be turned into
            // a planner item.
            val itemDetails = renewalCard?.toPlannerItem(moshi)?.itemDetails
            // Without a current goal the user is not treated as a plus user
            val isPlusUser = currentGoal.value?.uid?.let { goalUid ->
                SubscriptionType.isPlusUser(privateUser?.getSubscriptionType(goalUid))
            } ?: false
            SelfStudyRenewalAndReferralData(
                itemDetails,
                isPlusUser,
                privateUser?.referralInfo?.plusReferral
            )
        }
    }

    // Reads only the first menuInfo emission and writes it back with every OpenHouse item marked
    // as onboarded. Other items, and a null item list, stay as they are; a null emission writes
    // nothing.
    fun updateOpenhouseOnboardStatus() {
        viewModelScope.launch {
            selfStudyInfoGetUseCase.menuInfo
                .firstOrNull()
                ?.let {
                    selfStudyInfoSetUseCase.setMenuInfo(
                        it.copy(
                            menuItems = it.menuItems?.map {
                                if (it?.type == MenuListItemTypes.OpenHouse.type) {
                                    it.copy(isOnboardingDone = true)
                                } else it
                            }
                        )
                    )
                }
        }
    }

    // Starts two coroutines: a one-shot pending-payment check for the goal, and a collector of the
    // payments flow.
    fun checkPendingPayment(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            paymentsApi.checkAndUpdatePendingPayment(goalUid)
        }
        // Keeps the pending payment state in sync with the payments module
        viewModelScope.launch(Dispatchers.IO) {
            // A goal missing from the emitted map counts as not pending.
            paymentsApi.isPendingPaymentFlow.collect { pendingPaymentStatus ->
                pendingPaymentStatus.getOrDefault(goalUid, false).let { isPending ->
                    if (isPendingPayment.value != isPending) {
                        isPendingPayment.postValue(isPending)
                    }
                }
            }
        }
    }

    // Clears the flag, then refetches the subscription card with the hard-reset flag, so the card
    // ignores the payments flow's pending state.
    fun resetPendingPayment(context: Context) {
        isPendingPayment.postValue(false)
        fetchSubscriptionCard(context, true)
    }



    // Refreshes the cached user and publishes it. Assigning .value works because the launch runs
    // on the main dispatcher.
    fun fetchUser() {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            privateUserLiveData.value = privateUser
        }
    }

    // Sends an empty goal uid when there is no goal. Only a success updates the saved language,
    // keeping just the first entry, and then rechecks the Tests dot; a null language list clears
    // it.
    fun fetchTestSeriesUserSavedLanguage() {
        viewModelScope.launch {
            val result = testSeriesApi.getUserSavedLanguage(currentGoal.value?.uid ?: "")
            if (result is NetworkResponse.Success) {
                val userSavedLanguage = result.body
                testV2UserSavedLanguage = userSavedLanguage.languages?.firstOrNull()
                getTestV2NotificationDot()
            }
        }
    }

    // Moves the menu response to the Default dispatcher before applyMenuNetworkState processes it;
    // a null response is passed through as is.
    suspend fun handleMenuNetworkState(
        networkState: NetworkResponse<MenuInfo, ErrorResponse>?
    ) {
        withContext(Dispatchers.Default) {
            applyMenuNetworkState(networkState)
        }
    }

    // Returns null without a goal, which handleMenuNetworkState then receives. Plus users get the
    // post-subscription feed and everyone else the pre-subscription feed. For example, a FREE user
    // requests APP_PRE_SUBSCRIPTION_FEED.
    suspend fun fetchMenuInfoInternal():
            NetworkResponse<MenuInfo, ErrorResponse>? {
        return withContext(Dispatchers.IO) {
            val goalSubS = currentGoal.value ?: return@withContext null
            val plusUser =
                goalSubS.uid?.let {
                    val subType = privateUser?.getSubscriptionType(it)
                    SubscriptionType.isPlusUser(subType)
                } ?: false
            // Writes an all-null SelfStudyItemsData before the request is sent.
            resetValues()
            val feedType = if (plusUser) FEED_TYPE.POST_SUBSCRIPTION_FEED
            else FEED_TYPE.APP_PRE_SUBSCRIPTION_FEED
            repository.fetchMenuInfo(goalSubS.uid ?: "", feedType.type)
        }
    }

    // showLoader becomes push's second argument; makeInitialCalls passes true.
    fun fetchMenuInfo(showLoader: Boolean = true) {
        push("menu info", showLoader) { fetchMenuInfoInternal() }
    }

    // Runs the builder on the IO dispatcher with the current coroutine scope and drops null
    // entries from the list it returns.
    suspend fun createAppFeaturesList(
        foundationSections: List<MenuListItem>
    ): List<MenuListItem> {
        return withContext(Dispatchers.IO) {
            AppFeaturesListBuilder(
                foundationSections
            )(this).filterNotNull()
        }
    }

    // Every field of the stored menu info is set to null.
    fun resetValues() {
        selfStudyInfoSetUseCase.setMenuInfo(SelfStudyItemsData(null, null, null, null))
    }

    fun goToDoubtsScreen(context: Context, goalId: String, sendToSuSoori: Boolean, shouldGoToAllDoubts: Boolean, source: String?) {
        aadNavigationInterFace.gotoAad(context, goalId, sendToSuSoori, shouldGoToAllDoubts, source)
    }

    // Forwards the batch enrolment flag that the screen set on this view model.
    fun goToBrowseScreen(context: Context) {
        browseNavigation.goToBrowseScreen(context, batchEnrolmentEnabled = isBatchEnrolmentEnabled)
    }

    // With no test id, or for a notification test, the route depends on the goal. Goals without
    // test V2 go to the React Native screen. Test V2 goals send FREE users there too and everyone
    // else to test home. Otherwise test home opens with the screen type.
    fun goToTestsAndPracticeScreen(
        context: Context,
        testIdWithScreenType: String? = null,
        notificationTest: Boolean = false
    ) {
        val isEmpty = testIdWithScreenType.isNullOrEmpty()
        if (isEmpty || notificationTest) {
            if (currentGoal.value?.isTestV2Enabled == true) {
                // Only an exact FREE type takes the React Native path; any other type, including a
                // null user, opens test home with the saved language.
                if (privateUser?.getSubscriptionType(currentGoal.value?.uid) == SubscriptionType.FREE) {
                    navigationHelper.reactNativeNavigation.goToTestsAndPracticeScreen(
                        context,
                        notificationTest
                    )
                } else {
                    navigationHelper.testSeriesNavigation
                        .goToTestHomeScreen(
                            context,
                            bundleOf(
                                context.getString(R.string.test_feature_key_user_language_code) to testV2UserSavedLanguage?.language_code,
                                context.getString(R.string.test_feature_key_user_language_name) to testV2UserSavedLanguage?.name,
                                context.getString(R.string.test_feature_key_coming_from) to "Self Study"
                            )
                        )
                }
            } else
                navigationHelper.reactNativeNavigation.goToTestsAndPracticeScreen(context, notificationTest)
        } else {
            // A given test id that is not from a notification always reaches test home, whatever
            // the goal's test V2 flag or the user's subscription.
            navigationHelper.testSeriesNavigation
                .goToTestHomeScreen(
                    context,
                    bundleOf(
                        context.getString(R.string.test_feature_key_user_language_code) to testV2UserSavedLanguage?.language_code,
                        context.getString(R.string.test_feature_key_user_language_name) to testV2UserSavedLanguage?.name,
                        context.getString(R.string.test_feature_key_screen_type) to testIdWithScreenType,
                    )
                )
        }
    }

    fun gotToPracticeScreen(context: Context, goalId: String) {
        practiceNavigation.goToPracticeScreen(context, goalId)
    }

    // Makes the same call as goToSearchExperimentHomeScreen.
    fun goToPlusSearchScreen(context: Context, goalUid: String) {
        searchNavigation.goToSearchHomeScreen(
            context,
            goalUid
        )
    }

    fun goToSearchExperimentHomeScreen(context: Context, goalUid: String) {
        searchNavigation.goToSearchHomeScreen(context, goalUid)
    }

    fun goToSyllabusTopicGroupScreen(context: Context, goalUId: String?) {
        // A null syllabus flag takes the React Native route.
        if (currentGoal.value?.isSyllabusV1Enabled == true)
            syllabusNavigation.goToSyllabusScreen(
                context
            )
        else
            navigationHelper.reactNativeNavigation.goToSyllabusTopicGroupScreen(context)
    }


    // Notes open with full access for plus users, or when the recorded content marks notes as
    // enabled for lite users.
    fun goToNotesScreen(context: Context, goalUid: String, goalName: String, topic: String?){
        notesNavigation.goToNotesScreen(context, goalUid, goalName, isPlusUserForCurrentGoal() || recordedContentData.value?.notesEnabledForLite == true, topic)
    }

    fun goToCrashCourseScreen(context: Context, entityType: String, entityUid: String) {
        // An empty goal uid is sent when there is no current goal.
        val goalUid = currentGoal.value?.uid ?: ""
        crashCourseNavigation.gotoCrashCourseScreen(
            context,
            goalUid,
            entityType,
            entityUid
        )
    }

    // Returns null when there is no goal or uid. Otherwise it returns the first stored planner
    // item of the renewal card type, or null when there is none.
    suspend fun getGenericRenewalCardData() = withContext(Dispatchers.IO) {
        return@withContext currentGoal.value?.let { plannerItemDaoHelperInterface.getPlannerItemWithType(it.uid?:return@withContext null, PlannerCardTypes.RENEWAL_CARD.type)?.firstOrNull() }
    }

    // Same lookup as the renewal card, for the free trial card type.
    suspend fun getGenericFreeTrialCardData() = withContext(Dispatchers.IO) {
        return@withContext currentGoal.value?.let { plannerItemDaoHelperInterface.getPlannerItemWithType(it.uid?:return@withContext null, PlannerCardTypes.FREE_TRIAL_CARD.type)?.firstOrNull() }
    }

    fun goToCombatBanner(context: Context, goalId: String){
        navigationHelper.reactNativeNavigation
            .goToCombatBannerDetailsScreen(context, "combat",  goalId)
    }

    fun goToLegendsBanner(context: Context, uid: String) {
        navigationHelper.reactNativeNavigation
            .goToPlusCourseLandingScreen(context, "Legends", uid)
    }

    fun goToGenericBanner(context: Context, url: String) {
        // Wraps the URL with the source "banner" before handing it to app navigation.
        navigationHelper.appNavigation.goToScreenWithURL(context, ScreenNavData(url, "banner"))
    }

    fun openYoutubeVideoScreen(context: Context, videoUrl: String) {
        // The extras ask the player to start at once, stay in portrait and close when the video
        // ends.
        context.startActivity(Intent(context, YoutubePlayerActivity::class.java).apply {
            putExtra("video_url", videoUrl)
            putExtra("play_directly", true)
            putExtra("portrait_mode", true)
            putExtra("finish_on_end", true)
        })
    }

    fun gotoRenewSubscription(context: Context, slug: String, uid: String, code: String) {
        navigationHelper.reactNativeNavigation
            .goToSubscriptionPricingScreenWithCode(context, slug, uid, code)
    }

    fun goToTestSeriesScreen(context: Context, slug: String, uid: String) {
        navigationHelper.reactNativeNavigation
            .goToPlusCourseLandingScreen(context, slug, uid)
    }
    // Makes the same call as goToTestSeriesScreen.
    fun goToLessonScreen(context: Context, slug: String, uid: String) {
        navigationHelper.reactNativeNavigation
            .goToPlusCourseLandingScreen(context, slug, uid)
    }

    // slug defaults to null and is passed through unchanged.
    fun goToGetSubscriptionScreen(context: Context, goalUid: String, slug: String?  = null) {
        navigationHelper.reactNativeNavigation
            .goToSubscriptionPricingScreen(context, goalUid, slug)
    }

    fun goToFreeCourses(context: Context, goalUid: String) {
        navigationHelper.reactNativeNavigation
            .goToFreeCourses(context, goalUid)
    }

    fun goToOpenHouse(context: Context, goalUid: String, getTrialClassesSelected: Boolean,  source: String?) {
        openHouseNavigationInterface.goToOpenHouse(context, goalUid, getTrialClassesSelected, source)
    }

    fun goToLiveMentoringScreen(context: Context, goalId: String, byDefaultSelectTicket: Boolean) {
        livementorshipNavigation.gotoLm(context, goalId, byDefaultSelectTicket )
    }

    fun goToAddressScreen(context: Context, goalId: String, showForm: Boolean) {
        // showForm chooses between the address input form and the collection summary.
        if(showForm)
            addressNavigation.goToAddressFormInputScreen(context,goalId)
        else
         addressNavigation.gotoAddressCollectionSummaryScreen(context, goalId, )
    }

    fun goToFreeLiveClasses(context: Context, goalId: String){
              specialClassNavigation.goToSpecialClassScreen(context, goalId)
    }

    // Called with no argument, it marks the menu as open.
    fun setIsMenuOpen(isOpen: Boolean = true){
        selfStudyOpenSetUseCase.setMenuOpen(isOpen)
    }

    fun openFeatureActivationD7FlowActivity(context: Context, response: FeatureActivationD7Response){
        featureActivationNavigation.gotoFeatureActivationD7Activity(context, response, FeatureActivationConsumerType.SelfStudyScreen())
    }

    fun getFeatureActivationD7IsFirstTime(flowName:String?):Boolean{
        // The first-time state is keyed by flow name and the current goal uid; both may be null.
        return featureActivationApi.getFeatureActivationD7IsFirstTime(flowName, currentGoal.value?.uid)
    }

    fun setFeatureActivationD7FirstTimeFalse(flowName:String?){
        featureActivationApi.setFeatureActivationD7FirstTimeFalse(flowName, currentGoal.value?.uid)
    }

    // Pushes a request only for lite users on goals listed as crash course goals. The activity
    // flag is passed as push's second argument.
    fun fetchRecordedContents(goalSubscriptionType: SubscriptionType?, userGoalSubscriptionIsActive: Boolean) {
        if(SubscriptionType.isLiteUser(goalSubscriptionType) && isCrashCourseEnabled())
            push(RECORDED_CONTENT, userGoalSubscriptionIsActive) {
                fetchRecordedContentFlowInternal()
            }
    }

    // Offline centre learners get nothing. Plus users fetch with the free-user flag false, free
    // users with it true, and any type that is neither pushes nothing.
    fun fetchFeatureActivationD7Flow(
        subscriptionType: SubscriptionType?,
        isFetchFromServer: Boolean
    ){
        if (isOfflineCentreLearner)
            return
        if (SubscriptionType.isPlusUser(subscriptionType)) {
            push("feature activation d7 data", isFetchFromServer) {
                fetchFeatureActivationD7FlowInternal(false)
            }
        } else if (SubscriptionType.isFreeUser(subscriptionType)) {
            push("feature activation d7 data", isFetchFromServer) {
                fetchFeatureActivationD7FlowInternal(true)
            }
        }
    }

    // The hard-reset flag reaches fetchSubscriptionCardDataInternal unchanged; it defaults to
    // false.
    fun fetchSubscriptionCard(
        context: Context,
        isPendingPaymentHardReset: Boolean = false
    ) {
        push(
            "subscription_data"
        ) { fetchSubscriptionCardDataInternal(context, isPendingPaymentHardReset) }
    }

    fun fetchBrowseCard(){
        push("browse data"){ fetchBrowseCardInternal() }
    }

    // Runs on the IO dispatcher. isPlusUser comes from the plus check and the divider flag from
    // the paid check, both false without a goal. Trial details come from the stored free trial
    // card, and practice availability defaults to false.
    suspend fun fetchBrowseCardInternal(): SelfStudyBrowseData{
        return withContext(Dispatchers.IO){
           val isPlusExpire = getCurrentGoal().value?.uid?.let {
               SubscriptionType.isPlusUser(privateUser?.getSubscriptionType(it)) } ?: false
           val isPremiumExpire = getCurrentGoal().value?.uid?.let { SubscriptionType.isPaidUser(
               privateUser?.getSubscriptionType(it)) }
               ?: false
           val trialCardData = getGenericFreeTrialCardData()?.toPlannerItem(moshi)?.itemDetails
           SelfStudyBrowseData(
               isPlusUser = isPlusExpire,
               showDividerForPlusUser = isPremiumExpire,
               freeTrailData = trialCardData,
               isPracticeAvailable = getCurrentGoal().value?.isPracticeAvailable ?: false
           )
        }
    }

    fun fetchCompeteData(){
        push("compete data"){fetchCompeteCardInternal()}
    }

    // Returns null when there is no goal, when the goal is missing from the cached constant info's
    // compete goals, or when the banner request fails. A missing compete list counts as empty.
    suspend fun fetchCompeteCardInternal(): SelfStudyCompeteCardData?{
        return withContext(Dispatchers.IO){
            val currentGoalId = getCurrentGoal().value?.uid ?: return@withContext null
            val competeGoals = sharedPreferenceSingleton.getConstantInfo()?.competeGoals ?: listOf()
            if (!competeGoals.contains(currentGoalId))
                return@withContext null
            when(val response = competeApi.fetchCompeteBanner(currentGoalId, false)){
                is NetworkResponse.Success -> {
                    val body: CompeteBannerResponse = response.body
                    // The live title is shown only while the compete hour is running
                    val title = if (CompeteUtils.isCompeteHour(
                            CompeteUtils.getDateFromEpoch(body.startTime, 0, CompeteUtils.transformTo8PMDate(Date(), 0)),
                            CompeteUtils.getDateFromEpoch(body.endTime, 0, CompeteUtils.transformTo9PMDate(Date(), 0))
                        )
                    ) body.liveTitle else body.selfStudyTitle
                    // A null isSyllabusUnlocked becomes false. The avatar comes from the cached
                    // user, not from the banner response.
                    SelfStudyCompeteCardData(
                        title,
                        body.count,
                        body.image,
                        body.isSyllabusUnlocked ?: false,
                        privateUser?.avatar,
                        body.learnerRating,
                        body.secondaryCtaText)
                }
                else -> {
                    null
                }
            }
        }
    }

    // region -------------------------------- CLASS VARS and  CONSTANTS --------------------------------
    // endregion

    suspend fun fetchSubscriptionCardDataInternal(context: Context, isPendingPaymentHardReset:Boolean): Pair<SelfStudySubscriptionCardFreeData?, SelfStudySubscriptionFreeTrialData?> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher. The subscription type comes from a freshly loaded user, while
        // the free trial check reads the cached privateUser field.
        val goal = currentGoal.value
        val goalId = goal?.uid
        // This local shadows the privateUser field, so the property below is reached through
        // this@SelfStudyViewModel.
        val privateUser = userRepository.getPrivateUser()
        val subscription = privateUser?.getSubscriptionType(goalId)
        val isFreeTrial = this@SelfStudyViewModel.privateUser?.isFreeTrial(goalId) == true
        val selfStudySubscriptionCardFreeData =
            if (privateUser != null && subscription == SubscriptionType.FREE) {
                // The card counts as pending only when there is no hard reset and the payments
                // flow's current map holds true for this goal.
                val isPaymentPending = !isPendingPaymentHardReset && (paymentsApi.isPendingPaymentFlow.value?.getOrDefault(goalId, false) == true)
                // A pending payment shows the complete-payment string; otherwise getSubText must
                // return non-null, or the !! throws.
                val text = if(isPaymentPending) {context.getString(R.string.complete_payment)} else privateUser.getSubText(goalId)!!
                val minPrice = commonRepository.getMinPriceForGoal(goalId)
                // For example, the renew flag is true only when the text is exactly "Renew
                // subscription", the goal id is not empty, and the expired subscription for the
                // goal is of LITE type.
                val renewSub =
                    text == "Renew subscription" && !goalId.isNullOrEmpty() && privateUser.getExpiredSubscription(
                        goalId
                    )?.type == SubscriptionType.LITE.type
                val showLMPAwarenessChanges = goal?.showLMPAwarenessChanges ?: false
                // Builds the starts-from text from the goal's minimum price, using the currency
                // symbol and the comma-formatted amount.
                val startsFromText = context.getString(
                    R.string.starts_from_price_string,
                    preSubTextHelper.getCurrencySymbol(minPrice.currency),
                    preSubTextHelper.commas(minPrice.price)
                )
                SelfStudySubscriptionCardFreeData(
                    goal?.name,
                    text,
                    showLMPAwarenessChanges,
                    renewSub,
                    startsFromText
                )
            } else {
                null
            }

        // Users not on a free trial get a null second element, and the free trial card is not
        // read.
        if (!isFreeTrial) {
            return@withContext Pair(selfStudySubscriptionCardFreeData, null)
        }
        val plannerItem = getGenericFreeTrialCardData()
        val itemDetails = plannerItem?.toPlannerItem(moshi)?.itemDetails
        // The trial data is built even when the item details are null.
        val selfStudySubscriptionFreeTrialData = SelfStudySubscriptionFreeTrialData(itemDetails)
        Pair(selfStudySubscriptionCardFreeData, selfStudySubscriptionFreeTrialData)
    }

    // Runs on the IO dispatcher and returns null when there is no goal or the request fails. For
    // example, variation "Test1" with isFreeUser true sends 1; any other combination, including a
    // null variation, sends 0.
    suspend fun fetchFeatureActivationD7FlowInternal(isFreeUser:Boolean): FeatureActivationD7Response? =
        withContext(Dispatchers.IO) {
            val goal = currentGoal.value ?: return@withContext null
            val response = featureActivationApi.fetchFeatureActivationD7Flow(
                goal,
                FeatureActivationConsumerType.SelfStudyScreen(),
                if (d7FreeUserExperimentVariation == "Test1" && isFreeUser) 1 else 0
            )
            return@withContext if (response is NetworkResponse.Success) {
                response.body
            } else {
                null
            }
        }

    // Although suspend, it only launches an IO coroutine and returns its Job without waiting. The
    // variation is set only when a user is loaded and the goal id is in the search bar list.
    suspend fun initSearchBarImprovementExperiment(goalId: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getPrivateUser()?.let {
                if (!goalId.isNullOrEmpty() && SEARCH_BAR_IMPROVEMENTS_AB_ENABLED_GOAL_IDS.contains(goalId)) {
                    val variationName = experimentRepository.setupExperiment(
                        "search_bar_improvements",
                        it,
                        goalId,
                        true
                    )
                    searchBarImprovementExperimentVariation = variationName
                }
            }
        }

    // Launches on the IO dispatcher. The D7 variation is set only when a user is loaded and the
    // goal id is in the D7 list; otherwise it keeps its earlier value.
    fun initD7Experiment(goalId: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getPrivateUser()?.let {
                if (!goalId.isNullOrEmpty() && D7_FREE_USERS_AB_ENABLED_GOAL_IDS.contains(goalId)) {
                    val variationName =
                        experimentRepository.setupExperiment("D7_activation_free_learners", it, goalId, true)
                    d7FreeUserExperimentVariation = variationName
                }
            }
        }

    // Returns null when there is no goal, no goal uid, or no successful response; otherwise it
    // returns the response body.
    suspend fun fetchRecordedContentFlowInternal(): RecordedContentEntity? {
        return withContext(Dispatchers.IO) {
            val currentGoalValue =
                currentGoal.value ?: return@withContext null
            val goalUid =
                currentGoalValue.uid ?: return@withContext null

            val csResponse = crashCourseApi.fetchRecordedContentEntities(goalUid)

            if (csResponse is NetworkResponse.Success) {
                return@withContext csResponse.body
            }
            return@withContext null
        }
    }

    fun setLMWelcomeScreenStatusForNewUser(goalId: String) {
        commonRepository.setWelcomeScreenStatus(goalId)
    }

    // Only LITE users on goals with practice read the stored flag, which defaults to true;
    // everyone else gets false. Once setLiteOnBoarded writes false, later calls with that key also
    // return false.
    fun getLiteOnBoarding(key: String): Boolean {
        return if (privateUser?.getSubscriptionType(currentGoal.value?.uid) == SubscriptionType.LITE && currentGoal.value?.isPracticeAvailable == true)
            appSharedPreference.getBoolean(key, true)
        else {
            false
        }
    }

    fun setLiteOnBoarded(key: String) {
        appSharedPreference.setBoolean(key, false)
    }

    // Splits the stored list on commas with no trimming. For example, "A,B" matches goal "B", but
    // "A, B" yields " B" and does not.
    fun isCrashCourseEnabled(): Boolean {
        val goalUid = currentGoal.value?.uid ?: return false
        return sharedPreferenceSingleton.getCrashCourseGoals()?.split(",")?.contains(goalUid)
            ?: false
    }

    fun sendEventBatchViewed(recordedContentOffering: RecordedContentEntity.Offering) {
        // The current goal is sent even when it is null.
        crashCourseApi.sendEventBatchViewed(currentGoal.value, recordedContentOffering)
    }

    fun sendEventBatchClicked(offering: RecordedContentEntity.Offering) {
        crashCourseApi.sendEventBatchClicked(currentGoal.value, offering)
    }

    fun getFreePlanUnlockFlow(): Flow<Boolean> {
        return isFreePlanUnlockedUseCase.unlockStatus
    }

    // asLiveData builds a new LiveData on every call, so each caller observes its own wrapper of
    // the flow.
    fun getFeatureBroadcastData(): LiveData<FeatureAwarenessData?> = getFeatureBroadcastUseCase.featureBroadcastData.asLiveData()

    fun setFeatureActivationD7ToolTipScreen(screen: String?) {
        featureActivationD7ToolTipSetUseCase.setFeatureActivationD7ToolTip(screen)
    }

    fun getFeatureActivationD7ToolTipScreen(): String? {
        return featureActivationD7ToolTipGetUseCase.getFeatureActivationD7ToolTip()
    }

    // Launches on the main dispatcher and sends the current goal uid, which may be null.
    fun postFeatureBroadcastPositiveClick(value: Int, uid: String): Job = viewModelScope.launch {
        plannerApi.postFeatureBroadcastPositiveClick(value, uid, currentGoal.value?.uid)
    }

    fun getDoubtsNotificationDotData(): LiveData<NotificationDotData.TabData> = doubtNotificationDotUseCase.doubtsDotData.asLiveData()

    fun getMenuInfo(): LiveData<SelfStudyItemsData> = selfStudyInfoGetUseCase.menuInfo.asLiveData()

    // Called with no argument, it asks for the overlay to be shown.
    fun showHomeOverlay(show: Boolean = true): Job = viewModelScope.launch {
        showHomeOnBoardingOverlayUseCase.showOnBoardingOverlay(show)
    }

    fun isFromAddressDeepLink(): Boolean {
        return isAddressDeeplinkUseCase.invoke()
    }

    fun getReferralDetailLiveData(): LiveData<ReferralDetail?> = referralDetailUseCase.referralDetailFlow.asLiveData()

    // Runs the referral fetch on the IO dispatcher; results reach observers through
    // getReferralDetailLiveData, which wraps the use case's flow.
    fun fetchReferralDetailData(): Job = viewModelScope.launch(Dispatchers.IO) {
        referralDetailUseCase.fetchReferralData()
    }

    // Launches an IO coroutine and returns without waiting. A null goal id is sent as empty, and
    // only a success replaces the hints.
    suspend fun fetchSearchBarHints(goalId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val searchBarHintsData = repository.fetchSearchBarHints(goalId.orEmpty())
            if (searchBarHintsData is NetworkResponse.Success) {
                searchBarHints.postValue(
                    searchBarHintsData.body.searchHints
                )
            }
        }
    }

    // Without a goal or a user, the user counts as free.
    fun isPaidUser(goalUid: String?, user: PrivateUser?): Boolean {
        // For example, a null goal uid, or a uid with no user or type, checks FREE against
        // isPaidUser.
        val subscriptionType = if (goalUid != null) {
            user?.getSubscriptionType(goalUid) ?: SubscriptionType.FREE
        } else {
            SubscriptionType.FREE
        }
        return SubscriptionType.isPaidUser(subscriptionType)
    }
}
