/*
 * Backs the home screen: it keeps the learner's current goal, subscription type and bottom-tab
 * list, answers feature and experiment checks from them, and hands results to the screen through
 * LiveData posted from coroutines in viewModelScope. At construction it starts collecting the
 * repository's current-goal and constants flows, refreshes a special-class cache and schedules the
 * doubt reminder dot, so goal-dependent checks read false or null until those values arrive.
 * updateTabList turns the subscription type and the recorded, GTP, discovery, centre, community,
 * plus and store checks into an ordered tab list. Tab lookups, setSelectedTab and the store dot
 * all read that list, so it must be built first. Onboarding, tour-card, notification and location
 * state lives in two preference stores, several entries as per-user uid strings checked by
 * substring.
 */
package com.quadator.unacademyhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.community.api.CommunityApi
import com.quadator.community.api.data.CommunityPollingInfo
import com.quadator.community.api.data.UnreadPostsNotification
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.data.StoreToolTipData
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.OnBoardingToolTipType
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.discover.api.usecase.DiscoveryLoadingUseCase
import com.quadator.discover.api.usecase.DiscoveryStreakToolTipUseCase
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipSetUseCase
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.groups.model.GroupsDeeplink
import com.quadator.home.api.IsComingFromNormalFlowUseCase
import com.quadator.home.api.RefreshHomePageUseCase
import com.quadator.home.api.SelectedTabUseCase
import com.quadator.home.api.data.Mode
import com.quadator.home.api.data.NotificationPermissionData
import com.quadator.home.api.data.TabItemType
import com.quadator.home.api.data.UnlockFreePlanDataSource
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.consumption.entitiesModule.playPurchaseSyncModel.PendingPlayPurchase
import com.quadator.planner.api.DoubtNotificationDotUseCase
import com.quadator.planner.api.FreeLearnerRecommendationGenerator
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.api.PlannerGotoTodayUseCase
import com.quadator.planner.api.PlannerInfoUseCase
import com.quadator.planner.api.PlannerLoadingUseCase
import com.quadator.planner.api.ShowContinueWatchingNudgeAfterOnBoardingUseCase
import com.quadator.planner.api.StoreNotificationDotUseCase
import com.quadator.planner.api.data.local.ItemPopulationInfo
import com.quadator.planner.api.data.local.PlannerInfo
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.planner.api.data.remote.NotificationDotData
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.planner.api.database.ItemPopulationInfoDaoHelperApi
import com.quadator.planner.api.database.PlannerSyncInfoDaoHelperApi
import com.quadator.platformbatches.api.PlatformGoalLoadingUseCase
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.plus.api.usecase.IsPlusEnabled
import com.quadator.presubscription.api.data.PaidTrialResponse
import com.quadator.presubscription.api.interfaces.DoubtsAdoptionNudgeHelper
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface
import com.quadator.presubscription.api.interfaces.PreSubscriptionApi
import com.quadator.presubscription.api.offlineCentre.data.UpdateUserLocationRequest
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.selfstudy.api.DismissSelfStudyTooltipUseCase
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.SyncSelfStudyInfoUseCase
import com.quadator.selfstudy.api.SyncSelfStudyUserUseCase
import com.quadator.setup.api.SetupApi
import com.quadator.specialclass.util.LimitingSCGoalCacheUpdater
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.unacademyhome.checkForIconicOnboarding as fetchIconicOnboardingStatus
import com.quadator.unacademyhome.helper.getMinutesDiff
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository
import com.quadator.unacademyhome.repository.HomeRepository
import com.quadator.unacademyhome.usecase.ShowHomeOnBoardingOverlayDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Every collaborator comes in through the injected constructor. Properties marked internal stay
 * reachable from the rest of the module, while private ones are used only inside this class.
 */
class HomeViewModel @Inject constructor(
    internal val appSharedPreference: AppSharedPreference,
    internal val commonRepository: CommonRepository,
    internal val sharedPreferenceSingleton: SharedPreferenceSingleton,
    internal val userRepository: UserRepository,
    private val communityApi: CommunityApi,
    private val livementorshipApi: LivementorshipApi,
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperApi,
    private val plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperApi,
    private val itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperApi,
    internal val setupApi: SetupApi,
    private val experimentRepository: ExperimentRepository,
    private val featureActivationApi: FeatureActivationApi,
    private val getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
    private val featureActivationD7ToolTipSetUseCase: FeatureActivationD7ToolTipSetUseCase,
    private val doubtNotificationDotUseCase: DoubtNotificationDotUseCase,
    private val selfStudyInfoUseCase: SelfStudyInfoGetUseCase,
    private val syncSelfStudyInfoUseCase: SyncSelfStudyInfoUseCase,
    private val syncSelfStudyUserUseCase: SyncSelfStudyUserUseCase,
    private val dataSource: ShowHomeOnBoardingOverlayDataSource,
    private val specialClassConsumptionLimit: SpecialClassConsumptionLimit,
    private val dismissSelfStudyTooltipUseCase: DismissSelfStudyTooltipUseCase,
    private val refreshHomePageUseCase: RefreshHomePageUseCase,
    private val isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
    private val selectedTabUseCase: SelectedTabUseCase,
    private val plannerGotoTodayUseCase: PlannerGotoTodayUseCase,
    private val plannerInfoUseCase: PlannerInfoUseCase,
    private val plannerLoadingUseCase: PlannerLoadingUseCase,
    private val platformGoalLoadingUseCase: PlatformGoalLoadingUseCase,
    private val showContinueWatchingNudgeAfterOnBoardingUseCase: ShowContinueWatchingNudgeAfterOnBoardingUseCase,
    private val doubtsAdoptionNudgeHelper: DoubtsAdoptionNudgeHelper,
    private val limitingSCGoalCacheUpdater: LimitingSCGoalCacheUpdater,
    private val preSubscriptionApi: PreSubscriptionApi,
    internal val unlockFreePlanDataSource: UnlockFreePlanDataSource,
    private val homeRepository: HomeRepository,
    private val homeEvents: HomeEvents,
    private val isDiscoveryEnabled: IsDiscoveryEnabled,
    private val discoveryLoadingUseCase: DiscoveryLoadingUseCase,
    internal val isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase,
    internal val freeLearnerRecommendationGenerator: FreeLearnerRecommendationGenerator,
    private val dailyActivityUseCase: DailyActivityUseCase,
    private val ttuBsVisibilityUseCase: TtuBsVisibilityUseCase,
    private val profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
    private val discoveryStreakToolTipUseCase: DiscoveryStreakToolTipUseCase,
    private val storeNotificationDotUseCase: StoreNotificationDotUseCase,
    internal val paymentsApi: PaymentsApi,
    private val lmpFeedRepository: LmpFeedRepository,
    private val isPlusEnabled: IsPlusEnabled,
    private val isAiMentorEnabled: IsAIMentorEnabled,
    internal val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
    private val offlineCentreApi: OfflineCentreApi,
    private val locationDecodeUseCase: UnLocationDecodeUseCase,
    internal val preSubSharedPref: PreSubSharedPrefInterface,
) : ViewModel() {
    // The goal checks below (platform, GTP, recorded, AI doubt, doubt experiment, D7 experiment)
    // read currentGoal.value. They return false or null until a goal has been posted, and a
    // postValue lands on the main thread later than the call that made it.
    val currentGoal: MutableLiveData<CurrentGoal> = MutableLiveData()
    // Read by isCentreTabEnabled, the unread-posts polling loop, makeStoreDefaultTab and
    // handleNotificationPermissionUI. The discovery, plus, AI mentor and free-planner checks read
    // currentGoalUidLocal instead.
    var currentGoalUid: String? = null
    internal var currentGoalUidLocal: String? = null
    // Posted by checkUserSubscription. isDiscoveryEnabled, isPlusEnabled, isLiteLearner and the D7
    // flow read its value, so they see the previous type until the post lands.
    val subscriptionType: MutableLiveData<SubscriptionType> = MutableLiveData()
    var isFreeTrialExpired = false
    val userAvatar: MutableLiveData<String> = MutableLiveData()
    // First: a last planner item exists locally for the goal. Second: the stored sync info reports
    // a full sync.
    val plannerItemCount: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    // Set only by fetchPlannerSyncInfo. It is (true, 2) when a fetch starts, (false, 0) once the
    // sync is complete locally or the network call succeeds, and (true, 1) after a failed network
    // call.
    val plannerSyncInfo: MutableLiveData<Pair<Boolean, Int>> = MutableLiveData()
    // Holds the polling loop so that a new startPollingForCommunityUnreadPostsNotification call
    // can cancel the running one. Without it, two loops would poll side by side.
    private var communityUnreadPostsNotifTimerJob: Job? = null
    // A lateinit property. hasSkippedSetup and onboardingSkipped check
    // ::SKIP_SETUP_KEY.isInitialized, so they read false or do nothing instead of throwing before
    // it is assigned.
    internal lateinit var SKIP_SETUP_KEY: String
    // Assigned from outside this class. While it is null, the experiment setups and
    // initDefaultStoreTabExp skip their work. Subscription checks treat the learner as
    // unsubscribed, and uid-based preference reads and writes use an empty or null uid.
    var privateUser: PrivateUser? = null
    val migration = MutableLiveData<Boolean>()
    // Written only by setSelectedTab and by updateTabList, which resets it to the first tab of the
    // new list.
    var selectedTab: TabItemType? = null
        private set
    // Index of the bottom tab the learner last tapped.
    var lastClickedTab: Int = Constants.AppConfig.SCREEN_HOME
    val iconicOnboardingStatus = MutableLiveData<Int>()
    val unreadPostsNotification = MutableLiveData<UnreadPostsNotification>()
    val cmsCommunityPollingInfo = MutableLiveData<CommunityPollingInfo>()
    // Receives makeStoreDefaultTab's answer once initDefaultStoreTabExp has resolved the
    // experiment variation.
    val storeDefaultTabStatus: MutableLiveData<Boolean> = MutableLiveData()
    var isStoreOnboardingShown = false
    // Kept current by the collector started in checkOnboardingTooltipConfig. Every constants
    // emission overwrites it.
    var shouldShowOnBoardingTooltip = false
    // The polling loop fetches unread posts only while this is true. Ticks that pass while it is
    // false are skipped, not queued.
    var isActivityVisible = false
    var isFreeTrialExpiredShown = false
    var d7FreeUserExperimentVariation: String? = null
    var centreData: Bundle? = null
    var isCoreLearner = false
    var isCorePlusLearner = false
    // Goal uid whose paid-trial fetch last succeeded. fetchPaidTrialData returns early for that
    // same uid.
    var paidTrialShownForGoalUid: String? = null
        private set
    var isNotificationEnabled = false
    // Read through the isStoreTabVisible() function. Only when it is true does updateTabList
    // insert a STORE tab, and only then can makeStoreDefaultTab return true.
    internal var isStoreTabVisible = false

    // Captured once when the ViewModel is built. It does not follow later changes, unlike
    // getIsFirstTime, which reads preferences on every call.
    val isFirstTime: Boolean = commonRepository.isFirstTime
    private var selectedSlotUid: String = ""

    // Empty until updateTabList runs. Until then indexOfTabItem gives -1 and tabElementAt gives
    // null for every position.
    var tabList: List<TabItemType> = emptyList()
        private set

    // Stays "Control" until initDefaultStoreTabExp stores the variation returned by the experiment
    // repository.
    var defaultStoreTabExpVariation: String = "Control"
    // When its value is true, updateTabList gives the learner the same tab set as PLUS, ICONIC,
    // FREE_TRIAL and BUNDLE subscriptions.
    var isOfflineCentreLearner: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        private set
    val notificationPermissionDialogData = MutableLiveData<NotificationPermissionData>()
    val paidTrialResponse = MutableLiveData<PaidTrialResponse>()
    // Receives every paid-trial result, including errors. paidTrialResponse gets only the body of
    // a success. Outside code sees this one through the read-only paidTrialNetworkResponse.
    private val _paidTrialNetworkResponse = MutableLiveData<NetworkResponse<PaidTrialResponse, ErrorResponse>>()
    val paidTrialNetworkResponse: LiveData<NetworkResponse<PaidTrialResponse, ErrorResponse>>
        get() = _paidTrialNetworkResponse

    // Kotlin runs property initializers and init blocks in the order written. This block therefore
    // starts before educatorLevelConfigDataFetchCallCount is declared, and the second init block
    // runs after that counter is set to 0.
    init {
        // Runs on its own IO coroutine, so the goal collector below does not wait for the cache
        // refresh.
        viewModelScope.launch(Dispatchers.IO) { limitingSCGoalCacheUpdater.refreshCache() }
        viewModelScope.launch(Dispatchers.IO) {
            // Null goals are filtered out, so the collector only ever overwrites the uids with a new
            // goal's uid. currentGoal is updated through postValue, so currentGoal.value can lag
            // behind currentGoalUid for a moment.
            commonRepository.currentGoalFlow.filter { it != null }.collect(HomeViewModelGoalCollector<CurrentGoal>(this@HomeViewModel))
        }
        // isDoubtAdoptionExpEnabled returns false while currentGoal has no value. This call waits
        // DOUBT_EXP_INIT_DELAY (800 ms) before checking, instead of checking at once.
        initDoubtNotificationDotData(DOUBT_EXP_INIT_DELAY)
    }

    // Counts fetchEducatorLevelConfig runs. A null result triggers one more fetch only while the
    // count is below 2. The first run makes it 1 and may retry; the retry makes it 2 and stops.
    // Later external calls start at 2 or more and never retry.
    var educatorLevelConfigDataFetchCallCount = 0

    init {
        fetchEducatorLevelConfig()
        checkOnboardingTooltipConfig()
    }

    // The collection runs in viewModelScope for as long as the flow emits. A null constants value,
    // or a null flag, sets shouldShowOnBoardingTooltip to false through isTrue.
    fun checkOnboardingTooltipConfig() {
        viewModelScope.launch {
            commonRepository.constantInfo.collectLatest {
                shouldShowOnBoardingTooltip = it?.onboardingTooltipsEnabled.isTrue()
            }
        }
    }

    fun setPaidTrialshownForGoalUid(paidTrialShownForGoalUid: String?) {
        this.paidTrialShownForGoalUid = paidTrialShownForGoalUid
    }

    // A null or empty uid returns early, and so does the uid that already succeeded. Every result
    // is posted to _paidTrialNetworkResponse. Only a success records the uid and posts its body,
    // so a failed goal is fetched again on the next call. For example, "A" fails, then "A" fetches
    // again, succeeds, and later calls for "A" return early until setPaidTrialshownForGoalUid
    // changes the stored uid.
    fun fetchPaidTrialData(low: String?) {
        viewModelScope.launch {
            if (low.isNullOrEmpty() || paidTrialShownForGoalUid == low) return@launch
            val result = homeRepository.fetchPaidTrialData(low)
            _paidTrialNetworkResponse.postValue(result)
            if (result is NetworkResponse.Success) {
                paidTrialShownForGoalUid = low
                paidTrialResponse.postValue(result.body)
            }
        }
    }

    // Declared suspend, but it only launches an IO coroutine and returns its Job. With no
    // privateUser nothing is written. Otherwise isHomeAbInfo is replaced by a one-entry map keyed
    // by goalUid, or by "" when goalUid is null, so only the latest goal's variation is kept.
    suspend fun isPaidHomeExpEnabled(goalUid: String?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            privateUser?.let {
                commonRepository.isHomeAbInfo.value =
                    mapOf(goalUid.orEmpty() to experimentRepository.setupExperiment("Paid_Home_2.0", it, null, true))
            }
        }

    fun isPlatformGoal(): Boolean = currentGoal.value?.isPlatformGoal ?: false

    // True only when the constants list their GTP goals and that list contains the current goal's
    // uid. Missing constants or a missing list give false.
    fun isGtpGoal(): Boolean {
        val constantInfo: ConstantsInfo? = commonRepository.constantInfo.value
        val currentGoalInfo = currentGoal.value

        return (constantInfo?.gtpGoals?.contains(currentGoalInfo?.uid) ?: false)
    }

    fun isRecordedGoal(): Boolean = currentGoal.value?.isRecordedGoal ?: false

    fun isStoreTabVisible(): Boolean = isStoreTabVisible.isTrue()

    fun setComingFromNormalFlow(isComing: Boolean) {
        isComingFromNormalFlowUseCase.set(isComing)
    }

    fun isComingFromNormalFlow(): Boolean {
        return isComingFromNormalFlowUseCase.invoke()
    }

    // A position outside tabList maps to null. Choosing the STORE tab marks its notification dot
    // as seen before the use case is told about the selection.
    fun setSelectedTab(position: Int) {
        selectedTab = tabElementAt(position)
        checkAndSetStoreNotificationViewedData(selectedTab)
        selectedTabUseCase.invoke(tabElementAt(position))
    }

    fun setPlannerInfo(info: PlannerInfo?) {
        plannerInfoUseCase.invoke(info)
    }

    // storeNotificationDot is read from preferences, so only the first STORE selection on this
    // install writes true and posts null to clear the dot. Later selections find the flag set and
    // do nothing.
    fun checkAndSetStoreNotificationViewedData(type: TabItemType?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (type == TabItemType.STORE && !storeNotificationDot) {
                storeNotificationDot = true
                storeNotificationDotUseCase.postStoreNotificationDotData(null)
            }
        }
    }

    // Initialize Data
    fun initStoreNotificationDotData() {
        viewModelScope.launch(Dispatchers.IO) {
            val indexOfTabItem = indexOfTabItem(TabItemType.STORE)
            if (indexOfTabItem >= 0 && !storeNotificationDot) {
                storeNotificationDotUseCase.postStoreNotificationDotData(
                    NotificationDotData.TabData(
                        "#2D81F7",
                        indexOfTabItem,
                        true,
                        null,
                        null,
                        null,
                    ),
                )
            }
        }
    }

    // Initialize Data
    fun initDoubtNotificationDotData(delayMs: Long = 0L) {
        // After the delay, the dot is posted only if both the doubt experiment check and the
        // reminder window pass. The tab index is looked up at that moment and is -1 when the list
        // has no SELF_STUDY tab.
        viewModelScope.launch(Dispatchers.IO) {
            delay(delayMs)
            if (isDoubtAdoptionExpEnabled() && shouldRemindToAskADoubt()) {
                doubtNotificationDotUseCase.postDoubtsNotificationDotData(
                    NotificationDotData.TabData(
                        "#2D81F7",
                        indexOfTabItem(TabItemType.SELF_STUDY),
                        true,
                        null,
                        null,
                        null,
                    ),
                )
            }
        }
    }

    // An active subscription that is not LITE clears the consumption cache and stops. Otherwise
    // the cache is cleared only for a non-empty goal outside the enabled experiment goals. So a
    // free or LITE learner on an enabled goal, or with a null goal, keeps the cache.
    fun initLimitingSpecialClassConsumption(goalUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (privateUser?.isSubscriptionActive(goalUid).isTrue() &&
                privateUser?.getSubscriptionType(goalUid) != SubscriptionType.LITE
            ) {
                specialClassConsumptionLimit.clearClassConsumptionCache()
                return@launch
            }
            if (!goalUid.isNullOrEmpty() && goalUid !in specialClassConsumptionLimit.enabledGoalExperiments()) {
                specialClassConsumptionLimit.clearClassConsumptionCache()
            }
        }
    }

    fun isPlusStoreOnboardingShown(): Boolean {
        return commonRepository.isPlusStoreOnboardingShown
    }

    fun markPlusStoreOnboardingShown() {
        commonRepository.isPlusStoreOnboardingShown = true
    }

    // Stored in appSharedPreference under "plus_user_store_tooltip_count", starting from 0 when
    // absent. Each call adds one.
    fun updateTooltipVisibilityCount() {
        val count = appSharedPreference.getInt("plus_user_store_tooltip_count", 0)
        appSharedPreference.setInt("plus_user_store_tooltip_count", count + 1)
    }

    // True only when the current goal has a non-empty uid, that uid is in
    // preSubscriptionApi.doubtsAbEnabledGoalIds, a private user exists and the
    // "doubts_awareness_experiment" variation equals "Test1". With no user, the let gives null,
    // and null == true is false.
    suspend fun isDoubtAdoptionExpEnabled(): Boolean {
        val privateUser = this.privateUser
        val currentGoalId = currentGoal.value?.uid?.takeIf { it.isNotEmpty() }
        return if (currentGoalId != null && currentGoalId in preSubscriptionApi.doubtsAbEnabledGoalIds) {
            privateUser?.let {
                experimentRepository.setupExperiment(
                    "doubts_awareness_experiment",
                    it,
                    currentGoalId,
                    true,
                ).equals("Test1")
            } == true
        } else {
            false
        }
    }

    // A missing timestamp defaults to the current time, so the elapsed time is about 0 and falls
    // inside the window. The window is REMIND_ASK_A_DOUBT_DURATION days, that is 2 × 86,400,000 =
    // 172,800,000 ms. With the flag set and a stamp 1 day old this returns true; at 3 days old it
    // returns false.
    fun shouldRemindToAskADoubt(): Boolean {
        val shouldRemind = appSharedPreference.getBoolean(doubtsAdoptionNudgeHelper.remindAskADoubtString, false)
        val timeStamp = appSharedPreference.getLong(
            doubtsAdoptionNudgeHelper.remindAskADoubtTimeStamp,
            System.currentTimeMillis(),
        )
        return shouldRemind && System.currentTimeMillis() - timeStamp < TimeUnit.DAYS.toMillis(REMIND_ASK_A_DOUBT_DURATION)
    }

    // Clears the stored reminder flag, so shouldRemindToAskADoubt returns false afterwards.
    // Posting null clears the doubt dot.
    fun onDoubtSuccessfullySubmitted() {
        viewModelScope.launch(Dispatchers.IO) {
            appSharedPreference.setBoolean(doubtsAdoptionNudgeHelper.remindAskADoubtString, false)
            doubtNotificationDotUseCase.postDoubtsNotificationDotData(null)
        }
    }

    // Asks the repository for the educator level config with true as its argument. A null result
    // triggers one recursive retry, limited by educatorLevelConfigDataFetchCallCount, and a
    // non-null result ends the chain. The config itself is not kept in this class.
    fun fetchEducatorLevelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = commonRepository.getEducatorLevelConfig(true)
            educatorLevelConfigDataFetchCallCount++
            if (data == null && educatorLevelConfigDataFetchCallCount < 2) {
                fetchEducatorLevelConfig()
            }
        }
    }

    // The top-level checkForIconicOnboarding is imported as fetchIconicOnboardingStatus. The call
    // therefore reaches that function instead of recursing into this member. A null goal launches
    // a coroutine that does nothing.
    fun checkForIconicOnboarding(currentGoal: CurrentGoal?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            currentGoal?.let { fetchIconicOnboardingStatus(it) }
        }

    // Posts whatever the community API returns for the goal. The polling loop calls this, and each
    // call runs in its own IO coroutine.
    fun fetchUnreadPostsNotification(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            communityApi.fetchUnreadPostsNotification(goalUid).apply {
                unreadPostsNotification.postValue(this)
            }
        }
    }

    // A null polling info is dropped, so observers keep the previous value.
    fun fetchCmsCommunityPollingInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val communityPollingData = communityApi.fetchCmsCommunityPollingInfo()
            communityPollingData?.let {
                cmsCommunityPollingInfo.postValue(communityPollingData)
            }
        }
    }

    // Waits one second, then posts the groups deeplink on the default EventBus only for a learner
    // whose uid getIsFirstTime finds among onboarded users. For a first-time learner the intent is
    // dropped.
    fun postIntentForGroupsDeeplink(intent: Intent) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            if (!getIsFirstTime()) {
                EventBus.getDefault().post(GroupsDeeplink(intent))
            }
        }
    }

    // True when the stored "onboarded_user" string lacks the current uid. With no privateUser the
    // search string is "", which every string contains, so the result is false. A null stored
    // string also gives false, because null == false is false.
    fun getIsFirstTime(): Boolean {
        return appSharedPreference.getString("onboarded_user", "")?.contains(
            privateUser?.uid ?: "",
            false,
        ) == false
    }

    // False until SKIP_SETUP_KEY is assigned. After that it reads the flag that onboardingSkipped
    // writes.
    fun hasSkippedSetup(): Boolean {
        return ::SKIP_SETUP_KEY.isInitialized && sharedPreferenceSingleton.getBoolean(SKIP_SETUP_KEY)
    }

    // Appends the uid to "onboarded_user" whatever show is, so getIsFirstTime turns false for this
    // user. show only decides the continue-watching nudge, which receives !show.
    fun setIsFirstTime(show: Boolean): Job =
        viewModelScope.launch {
            appSharedPreference.appendString("onboarded_user", privateUser?.uid)
            showContinueWatchingNudgeAfterOnBoardingUseCase(!show)
        }

    fun getIsFirstLaunchCompleted(): Boolean {
        return appSharedPreference.getBoolean("is_first_launch_done")
    }

    fun setIsFirstLaunchDone(isFirstLaunch: Boolean): Job =
        viewModelScope.launch {
            appSharedPreference.setBoolean("is_first_launch_done", isFirstLaunch)
        }

    // Every mode marks the community tour card as shown. Only EXPLORE_COMMUNITY also turns on the
    // continue-watching nudge.
    fun markCommunityTourCardAsShown(mode: Mode): Job = viewModelScope.launch {
        sharedPreferenceSingleton.setIsCommunityTourCardShown(true)
        if (mode == Mode.EXPLORE_COMMUNITY) showContinueWatchingNudgeAfterOnBoardingUseCase(true)
    }

    // Writes both the global tour-card flag and the per-user uid list. shouldShowStoreOnboarding
    // checks both.
    fun markStoreTourCardAsShown() {
        sharedPreferenceSingleton.setIsStoreTourCardShown(true)
        appSharedPreference.appendString(
            "is_store_tour_card_shown",
            privateUser?.uid,
        )
    }

    // False when onboarding was already shown in this ViewModel or the global tour-card flag is
    // set. Otherwise it needs three things: the uid from
    // sharedPreferenceSingleton.getPrivateUser() is absent from "is_store_tour_card_shown", the
    // CMS tooltip data allows it (true when no data exists), and the type is FREE. A FREE learner
    // on a fresh install with no CMS data gets true.
    fun shouldShowStoreOnboarding(subscriptionType: SubscriptionType): Boolean {
        val isStoreTourCardShown = sharedPreferenceSingleton.getIsStoreTourCardShown()
        val isStoreTourCardShownString = appSharedPreference.getString("is_store_tour_card_shown", "")
        val isStoreToolTipShowAllowedInCMS = commonRepository.cmsStoreToolTipData?.show ?: true
        return if (isStoreOnboardingShown || isStoreTourCardShown) {
            false
        } else {
            val showStoreTourCard = isStoreTourCardShownString?.contains(
                sharedPreferenceSingleton.getPrivateUser()?.uid ?: "",
                false,
            ) == false
            showStoreTourCard && isStoreToolTipShowAllowedInCMS && subscriptionType is SubscriptionType.FREE
        }
    }

    fun getStoreToolTipData(): StoreToolTipData? {
        return commonRepository.cmsStoreToolTipData
    }

    // Sets only the global flag, not the per-user uid list. That is still enough to make
    // shouldShowStoreOnboarding return false.
    fun skippedStoreTourCard() {
        sharedPreferenceSingleton.setIsStoreTourCardShown(true)
    }

    // When the repository has no default goal id, nothing is set and the callback is never called.
    // Otherwise it receives the Boolean result from setDefaultGoalId.
    fun setDefaultGoalId(callback: (Boolean) -> Unit) {
        commonRepository.getDefaultGoalId()?.let {
            commonRepository.setDefaultGoalId(it) {
                callback(it)
            }
        }
    }

    fun isAIDoubtEnabled(): Boolean {
        return currentGoal.value?.isAIDoubtEnabled.isTrue()
    }

    // Normal Planner Functions
    fun fetchPlannerItemCount(goalId: String?) {
        // A null goal posts nothing. Otherwise it reads sync info and the last planner item from
        // the local database, and posts the pair described at plannerItemCount.
        viewModelScope.launch(Dispatchers.IO) {
            if (goalId == null) return@launch
            val syncInfo = plannerSyncInfoDaoHelper.getPlannerSyncInfo(goalId)
            val lastItem = genericPlannerItemDaoHelper.getLastItem(goalId)
            plannerItemCount.postValue(Pair(lastItem != null, syncInfo?.isFullSyncComplete.isTrue()))
        }
    }

    fun migrateSyncInfo(goalId: String?) {
        // Once the migrated flag is set, this only posts true and hands off to
        // fetchPlannerSyncInfo. A null goal returns without setting the flag, so a later call
        // tries again. An incomplete sync starts a sync fetch and marks the migration done without
        // touching the database. A complete sync rebuilds the population info described below.
        viewModelScope.launch(Dispatchers.IO) {
            if (sharedPreferenceSingleton.getIsSyncInfoMigrated()) {
                migration.postValue(true)
                return@launch fetchPlannerSyncInfo(goalId)
            }
            val goal = goalId ?: return@launch
            val listener = plannerSyncInfoDaoHelper.getPlannerSyncInfo(goal)
            val isFullSyncComplete = listener?.isFullSyncComplete.isTrue()
            val lastItem = genericPlannerItemDaoHelper.getLastItem(goal)
            if (!isFullSyncComplete) {
                fetchPlannerSyncInfo(goal)
                sharedPreferenceSingleton.setIsSyncInfoMigrated(true)
                migration.postValue(true)
                return@launch
            }
            // lastItem was read before clearGoalData runs below, so the start time of the goal's
            // last item survives the clear in this record. A goal with no items stores a null
            // time.
            val initialLoadInfo = ItemPopulationInfo(
                goal,
                lastItem?.startDate?.time,
                15,
                0,
                true,
                true,
                true,
                null,
                null,
                null,
            )
            // The clear runs in its own coroutine and is awaited, so the insert and the migrated
            // flag below are ordered after it.
            viewModelScope.launch(Dispatchers.IO) {
                genericPlannerItemDaoHelper.clearGoalData(goal)
            }.join()
            itemPopulationInfoDaoHelper.insertItemPopulationInfo(initialLoadInfo)
            sharedPreferenceSingleton.setIsSyncInfoMigrated(true)
            migration.postValue(true)
        }
    }

    // (true, 2) is posted before the null check, so with a null goal the value stays at (true, 2).
    // A full sync already recorded in the database posts (false, 0) without a network call.
    fun fetchPlannerSyncInfo(goalId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            plannerSyncInfo.postValue(Pair(true, 2))
            if (goalId == null) return@launch
            val plannerInfoFromDb = plannerSyncInfoDaoHelper.getPlannerSyncInfo(goalId)
            if (plannerInfoFromDb?.isFullSyncComplete == true) {
                plannerSyncInfo.postValue(Pair(false, 0))
                return@launch
            }

            val res = setupApi.fetchPlannerSyncInfo(goalId)
            if (res is NetworkResponse.Success) {
                plannerSyncInfo.postValue(Pair(false, 0))
            } else {
                plannerSyncInfo.postValue(Pair(true, 1))
            }
        }
    }

    // A learner counts as subscribed only when the list is non-empty and privateUser reports an
    // active subscription for the goal. In every other case, including a null privateUser or a
    // null type, the posted value is the default non-plus type. checkPurchaseStatus plays no part
    // in the result.
    fun checkUserSubscription(goalUid: String?, subscriptions: List<UserSubscriptionItemEntity>?, checkPurchaseStatus: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val isSubscribed = !subscriptions.isNullOrEmpty() && privateUser?.isSubscriptionActive(goalUid).isTrue()
            val type = if (isSubscribed) privateUser?.getSubscriptionType(goalUid) else null
            subscriptionType.postValue(type ?: getDefaultSubscriptionType(false))
        }
    }

    fun isPlusUser(subscriptionType: SubscriptionType): Boolean {
        return SubscriptionType.isPlusUser(subscriptionType)
    }

    fun getDefaultSubscriptionType(isPlusUser: Boolean): SubscriptionType? = SubscriptionType.getDefaultSubscriptionType(isPlusUser)

    // The loop sleeps first, so the first fetch comes one interval after the start. With 60000
    // that is 60 s, then every 60 s. Each tick reads the current goal uid and fetches only while
    // the activity is visible and the uid is non-empty. The loop ends when the job is replaced by
    // the next call or viewModelScope is cancelled.
    fun startPollingForCommunityUnreadPostsNotification(pollingInterval: Long) {
        communityUnreadPostsNotifTimerJob?.cancel()
        communityUnreadPostsNotifTimerJob =
            viewModelScope.launch(Dispatchers.IO) {
                while (true) {
                    delay(pollingInterval)
                    val goalUid = currentGoalUid
                    if (isActivityVisible && !goalUid.isNullOrEmpty()) {
                        fetchUnreadPostsNotification(goalUid)
                    }
                }
            }
    }

    // The refresh use case always receives the value. The app-open count is increased only when
    // value is false.
    fun setActivityRestarted(value: Boolean): Job =
        viewModelScope.launch {
            refreshHomePageUseCase.invoke(value)
            if (!value) {
                sharedPreferenceSingleton.increaseAppOpenCount()
            }
        }

    // asLiveData builds a new LiveData on every call. Observers should keep the instance they
    // receive instead of calling this again each time.
    fun getPlannerLoading(): LiveData<Boolean> {
        return plannerLoadingUseCase.get().asLiveData()
    }

    fun showPlannerLoading(show: Boolean): Job =
        viewModelScope.launch {
            plannerLoadingUseCase.invoke(show)
        }

    fun getPlatformGoalLoading(): LiveData<Boolean> {
        return platformGoalLoadingUseCase.get().asLiveData()
    }

    fun getDiscoveryLoading(): LiveData<Boolean> {
        return discoveryLoadingUseCase.get().asLiveData()
    }

    fun goToToday(): Job =
        viewModelScope.launch {
            plannerGotoTodayUseCase.invoke(true)
        }

    // Counters are kept per goal uid. Without a current goal, the increase is skipped and the read
    // below returns 0.
    fun increaseMentorAssignmentRedirectCount() {
        currentGoal.value?.uid?.let { sharedPreferenceSingleton.increaseMentorAssignmentRedirectCount(it) }
    }

    fun getMentorAssigmentRedirectionCount(): Int {
        return currentGoal.value?.uid?.let {
            sharedPreferenceSingleton.getMentorAssignmentRedirectCount(it)
        } ?: 0
    }

    fun getFeatureBroadcastData(): LiveData<FeatureAwarenessData?> =
        getFeatureBroadcastUseCase.featureBroadcastData.asLiveData()

    fun fetchFeatureBroadcastData(goalUid: String?): Job =
        viewModelScope.launch {
            getFeatureBroadcastUseCase.fetchFeatureBroadcastData(goalUid)
        }

    // A null uid gives false without asking the repository.
    fun shouldRedirectToIcons(goalUid: String?): Boolean {
        return if (goalUid == null) false else commonRepository.shouldRedirectToIcons(goalUid)
    }

    fun isComingFromDeeplink(): MutableLiveData<Boolean> {
        return commonRepository.isComingFromDeeplinkLiveData
    }

    fun updateFlagsOnLogout() {
        commonRepository.updateFlagsOnLogout()
    }

    // The branch order matters: recorded goal, then GTP goal, then the paid-like group (PLUS,
    // ICONIC, FREE_TRIAL, BUNDLE or an offline centre learner), then a per-type choice. Each
    // result is rebuilt from scratch, then a STORE tab may be inserted. selectedTab is reset to
    // the first tab, so a caller wanting another tab must call setSelectedTab afterwards.
    fun updateTabList(subscriptionType: SubscriptionType) {
        tabList = if (isRecordedGoal()) {
            arrayListOf(TabItemType.RECORDED_HOME, TabItemType.LESSONS, TabItemType.PROFILE).apply {
                // CENTRE and COMMUNITY are inserted at PROFILE's index, which keeps PROFILE last.
                // For [RECORDED_HOME, LESSONS, PROFILE], CENTRE goes in at 2, then COMMUNITY at 3,
                // giving [RECORDED_HOME, LESSONS, CENTRE, COMMUNITY, PROFILE].
                if (isCentreTabEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.CENTRE)
                if (isCommunityEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.COMMUNITY)
            }
        } else if (isGtpGoal()) {
            arrayListOf(TabItemType.GTP_HOME, TabItemType.LESSONS, TabItemType.PROFILE).apply {
                if (isCentreTabEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.CENTRE)
            }
        } else if (subscriptionType is SubscriptionType.PLUS ||
            isOfflineCentreLearner.value.isTrue() ||
            subscriptionType is SubscriptionType.ICONIC ||
            subscriptionType is SubscriptionType.FREE_TRIAL ||
            subscriptionType is SubscriptionType.BUNDLE
        ) {
            // The discovery check reads currentGoalUidLocal and the posted subscription type
            // value, not the subscriptionType argument. A type passed in before it is posted can
            // therefore pick a different branch here.
            if (isDiscoveryEnabled()) {
                arrayListOf(TabItemType.DISCOVERY_HOME, TabItemType.PLANNER, TabItemType.PROFILE).apply {
                    if (isCentreTabEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.CENTRE)
                    if (isCommunityEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.COMMUNITY)
                }
            } else {
                arrayListOf(TabItemType.PLANNER, TabItemType.SELF_STUDY, TabItemType.PROFILE).apply {
                    if (isCentreTabEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.CENTRE)
                    if (isCommunityEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.COMMUNITY)
                }
            }
        } else {
            when (subscriptionType) {
                is SubscriptionType.FREE -> {
                    // With discovery and the free planner both on, the centre check adds
                    // INTRO_HOME first and CENTRE before PROFILE, and plus puts PLUS at index 1.
                    // With all three: [INTRO_HOME, PLUS, DISCOVERY_HOME, PLANNER, CENTRE,
                    // PROFILE]. This branch adds no COMMUNITY tab.
                    if (isDiscoveryEnabled() &&
                        isPlannerEnabledForFreeLearnerUseCase(currentGoalUidLocal, subscriptionType.type, privateUser)
                    ) {
                        arrayListOf(TabItemType.DISCOVERY_HOME, TabItemType.PLANNER, TabItemType.PROFILE).apply {
                            if (isCentreTabEnabled()) {
                                this.add(0, TabItemType.INTRO_HOME)
                                this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.CENTRE)
                            }
                            if (isPlusEnabled() && this.size >= 2) {
                                this.add(1, TabItemType.PLUS)
                            }
                        }
                    } else {
                        when {
                            isDiscoveryEnabled() -> {
                                arrayListOf(TabItemType.DISCOVERY_HOME, TabItemType.PROFILE).apply {
                                    if (isCentreTabEnabled()) {
                                        this.add(0, TabItemType.INTRO_HOME)
                                        this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.CENTRE)
                                    }
                                    if (isPlusEnabled() && this.size >= 2) {
                                        this.add(1, TabItemType.PLUS)
                                    }
                                }
                            }
                            // Reached only when discovery is off and the centre tab is on. This
                            // fixed five-tab list becomes six when PLUS is inserted at index 1.
                            isCentreTabEnabled() -> {
                                arrayListOf(
                                    TabItemType.INTRO_HOME,
                                    TabItemType.FREE_HOME,
                                    TabItemType.SELF_STUDY,
                                    TabItemType.CENTRE,
                                    TabItemType.PROFILE,
                                ).apply {
                                    if (isPlusEnabled() && this.size >= 2) {
                                        this.add(1, TabItemType.PLUS)
                                    }
                                }
                            }
                            // Discovery and the centre tab are both off here. PLUS sits second in
                            // the fixed list, and COMMUNITY may go before PROFILE.
                            isPlusEnabled() -> {
                                arrayListOf(
                                    TabItemType.FREE_HOME,
                                    TabItemType.PLUS,
                                    TabItemType.SELF_STUDY,
                                    TabItemType.PROFILE,
                                ).apply {
                                    if (isCommunityEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.COMMUNITY)
                                }
                            }
                            else -> {
                                arrayListOf(TabItemType.FREE_HOME, TabItemType.SELF_STUDY, TabItemType.PROFILE).apply {
                                    if (isCommunityEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.COMMUNITY)
                                }
                            }
                        }
                    }
                }

                is SubscriptionType.LITE -> {
                    if (isDiscoveryEnabled() &&
                        isPlannerEnabledForFreeLearnerUseCase(currentGoalUidLocal, subscriptionType.type, privateUser)
                    ) {
                        arrayListOf(TabItemType.DISCOVERY_HOME, TabItemType.PLANNER, TabItemType.PROFILE).apply {
                            if (isCentreTabEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.CENTRE)
                            if (isCommunityEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.COMMUNITY)
                        }
                    } else {
                        // The first tab depends on discovery alone, DISCOVERY_HOME or LITE_HOME,
                        // because the free-planner check already failed.
                        arrayListOf(
                            if (isDiscoveryEnabled()) TabItemType.DISCOVERY_HOME else TabItemType.LITE_HOME,
                            TabItemType.PROFILE,
                        ).apply {
                            if (isCentreTabEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.CENTRE)
                            if (isCommunityEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.COMMUNITY)
                        }
                    }
                }

                is SubscriptionType.PLATFORM_PRE_PURCHASE -> {
                    // The platform lists are fixed read-only lists. No centre, community or plus
                    // tabs are added for either platform type.
                    listOf(TabItemType.FREE_HOME, TabItemType.PLATFORM_BROWSE, TabItemType.PROFILE)
                }

                is SubscriptionType.PLATFORM_POST_PURCHASE -> {
                    listOf(TabItemType.PLATFORM_HOME_PAID, TabItemType.PLATFORM_BROWSE, TabItemType.PROFILE)
                }

                else -> {
                    // Any other type falls back to the planner tab set, with the same centre and
                    // community insertions as the paid-like group.
                    arrayListOf(TabItemType.PLANNER, TabItemType.SELF_STUDY, TabItemType.PROFILE).apply {
                        if (isCentreTabEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.CENTRE)
                        if (isCommunityEnabled()) this.add(this.lastIndexOf(TabItemType.PROFILE), TabItemType.COMMUNITY)
                    }
                }
            }
        }
        if (isStoreTabVisible()) {
            // Store tab goes before the fourth tab, or before the last one in shorter lists
            val tempList = mutableListOf<TabItemType>()
            // Worked cases: [A, B, C, D, E] becomes [A, B, C, STORE, D, E]; [A, B, C] becomes [A,
            // B, STORE, C]; [A, B] becomes [A, STORE, B]; [A] becomes [STORE, A]. An empty list
            // stays empty, because the loop never runs.
            tabList.forEachIndexed { index, tab ->
                if (tabList.size >= 4 && index == 3) {
                    tempList.add(TabItemType.STORE)
                } else if (tabList.size == 3 && index == 2) {
                    tempList.add(TabItemType.STORE)
                } else if (tabList.size == 2 && index == 1) {
                    tempList.add(TabItemType.STORE)
                } else if (tabList.size == 1) {
                    tempList.add(TabItemType.STORE)
                }
                tempList.add(tab)
            }
            tabList = tempList.toList()
        }

        // Runs after the final list is set, so the store dot index reflects any STORE insertion
        // above.
        initStoreNotificationDotData()
        selectedTab = tabList.firstOrNull()
    }

    // Reads currentGoalUid, not currentGoalUidLocal. It is false when the constants or their
    // centre goal list are missing.
    fun isCentreTabEnabled(): Boolean {
        val constantInfo: ConstantsInfo? = commonRepository.constantInfo.value
        return constantInfo?.centreEnabledGoals?.contains(currentGoalUid).isTrue()
    }

    // Returns -1 when the item is not in the current list.
    fun indexOfTabItem(item: TabItemType) = tabList.indexOf(item)

    // Returns null for a position outside the list, including any position before updateTabList
    // first runs.
    fun tabElementAt(position: Int) = tabList.getOrNull(position)

    // The first matching case wins. A recorded goal gives its five tooltips even when discovery is
    // on. With discovery on, a LITE learner or an already onboarded user gets only DISCOVER_HOME,
    // and a first-time non-LITE user gets the six-step discovery tour.
    fun getToolTipList(): List<OnBoardingToolTipType> =
        when {
            isRecordedGoal() -> {
                listOf(
                    OnBoardingToolTipType.RECORDED_HOME,
                    OnBoardingToolTipType.LESSONS,
                    OnBoardingToolTipType.COMMUNITY,
                    OnBoardingToolTipType.ME,
                    OnBoardingToolTipType.GOAL_CHANGE,
                )
            }
            isPlatformGoal() -> {
                listOf(
                    OnBoardingToolTipType.UA_PLATFORM_PAID_HOME,
                    OnBoardingToolTipType.UA_PLATFORM_BROWSE,
                    OnBoardingToolTipType.ME,
                )
            }
            isDiscoveryEnabled() && (isLiteLearner() || !getIsFirstTime()) -> {
                listOf(OnBoardingToolTipType.DISCOVER_HOME)
            }
            isDiscoveryEnabled() -> {
                listOf(
                    OnBoardingToolTipType.DISCOVER_HOME,
                    OnBoardingToolTipType.DISCOVER_GOAL_CHANGE,
                    OnBoardingToolTipType.DISCOVER_PLANNER,
                    OnBoardingToolTipType.PLANNER_SCROLL,
                    OnBoardingToolTipType.COMMUNITY,
                    OnBoardingToolTipType.ME,
                )
            }
            else -> {
                listOf(
                    OnBoardingToolTipType.PLANNER,
                    OnBoardingToolTipType.PLANNER_SCROLL,
                    OnBoardingToolTipType.MENU,
                    OnBoardingToolTipType.COMMUNITY,
                    OnBoardingToolTipType.ME,
                    OnBoardingToolTipType.GOAL_CHANGE,
                )
            }
        }

    // Without a current goal, the session is stored under an empty goal key.
    fun saveLastRCSessionBSShown(sessionUid: String) {
        sharedPreferenceSingleton.setLastRCSessionShown(currentGoal.value?.uid ?: "", sessionUid)
    }

    // The variation is computed only for free learners and is null otherwise. It is stored in
    // d7FreeUserExperimentVariation and handed on as 1 when it equals "Test1", else 0.
    fun fetchAndOpenFeatureActivationD7FlowFromFeatureScreen(
        context: Context,
        featureScreenName: String,
    ): Job = viewModelScope.launch {
        d7FreeUserExperimentVariation =
            if (SubscriptionType.isFreeUser(subscriptionType.value)) initD7Experiment() else null
        featureActivationApi.fetchAndOpenFeatureActivationD7Flow(
            context,
            currentGoal.value,
            FeatureActivationConsumerType.FeatureScreen(featureScreenName),
            if (d7FreeUserExperimentVariation == "Test1") 1 else 0,
        )
    }

    // A null or empty uid reports the expiry as already shown. Callers then have nothing to show,
    // and setFreeTrialExpiryShown ignores such uids.
    fun isFreeTrialExpiryShownInCurrentSession(goalUid: String?): Boolean {
        return if (!goalUid.isNullOrEmpty()) {
            commonRepository.isFreeTrialExpiryShownInCurrentSession(goalUid)
        } else {
            true
        }
    }

    fun setFreeTrialExpiryShown(goalUid: String?) {
        if (!goalUid.isNullOrEmpty()) {
            commonRepository.setFreeTrialExpiryShown(goalUid)
        }
    }

    fun setFeatureActivationD7ToolTipScreen(screen: String?) {
        featureActivationD7ToolTipSetUseCase.setFeatureActivationD7ToolTip(screen)
    }

    fun getDoubtsNotificationDotsData() = doubtNotificationDotUseCase.doubtsDotData.asLiveData()

    fun getStoreNotificationDotData() = storeNotificationDotUseCase.storeDotData

    fun getMenuInfo() = selfStudyInfoUseCase.menuInfo.asLiveData()

    fun syncMenuInfo(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            syncSelfStudyInfoUseCase.syncMenuInfo(true)
        }

    fun syncMenuUser(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            syncSelfStudyUserUseCase.syncMenuUser(true)
        }

    fun getShowHomeOnBoardingOverlay() = dataSource.flowShowHomeOnBoarding.asLiveData()

    fun dismissSelfStudyTooltip() {
        dismissSelfStudyTooltipUseCase.dismissTooltip()
    }

    // Returns null without asking the experiment repository unless a private user exists and the
    // current goal uid is non-empty and in D7_FREE_USERS_AB_ENABLED_GOAL_IDS.
    suspend fun initD7Experiment(): String? {
        val currentGoalId = currentGoal.value?.uid
        return if (privateUser == null || currentGoalId == null || currentGoalId.isEmpty() ||
            currentGoalId !in D7_FREE_USERS_AB_ENABLED_GOAL_IDS
        ) {
            null
        } else {
            experimentRepository.setupExperiment(
                "D7_activation_free_learners",
                privateUser!!,
                currentGoalId,
                true,
            )
        }
    }

    fun isOfflineCentreLearnerEnabled(): Boolean = isOfflineCentreLearner.value.isTrue()

    // Computed again on every call from currentGoalUidLocal and the current subscription type
    // value. Nothing is cached.
    fun isDiscoveryEnabled(): Boolean {
        return isDiscoveryEnabled.invoke(currentGoalUidLocal, subscriptionType.value?.type)
    }

    // A substring check on "discovery_onboarded_user". With no privateUser the empty search string
    // matches, so the result is true. A null stored string gives false.
    fun isDiscoverOnBoarded() = appSharedPreference.getString("discovery_onboarded_user", "")
        ?.contains(privateUser?.uid ?: "", false) ?: false

    // Also marks general onboarding through setIsFirstTime(false), which appends the uid to
    // "onboarded_user" and turns on the continue-watching nudge.
    fun setDiscoveryOnboarded() {
        setIsFirstTime(false)
        appSharedPreference.appendString("discovery_onboarded_user", privateUser?.uid)
    }

    fun isLiteLearner(): Boolean {
        return SubscriptionType.isLiteUser(subscriptionType.value)
    }

    // Before SKIP_SETUP_KEY is assigned, the skip is not recorded.
    fun onboardingSkipped() {
        if (::SKIP_SETUP_KEY.isInitialized) {
            sharedPreferenceSingleton.setBoolean(SKIP_SETUP_KEY, true)
        }
    }

    // Has no backing field. Every read and write goes to sharedPreferenceSingleton, so the value
    // persists across ViewModel instances and defaults to false.
    var storeNotificationDot: Boolean
        set(value) = sharedPreferenceSingleton.setBoolean(HAS_SHOWN_STORE_NOTIFICATION_DOT, value)
        get() = sharedPreferenceSingleton.getBoolean(HAS_SHOWN_STORE_NOTIFICATION_DOT, false)

    // filterNotNull keeps nulls away from observers, so the LiveData holds no value until the
    // first non-null response.
    fun getDailyStreakDataFlow(): LiveData<ProfileDailyActivityResponse> =
        dailyActivityUseCase.get().filterNotNull().asLiveData()

    fun openActivityInProfileTab(): Flow<Boolean> = profileStreakSwitchUseCase.get().filterNotNull()

    fun logLearnerReferralCode(referralCode: String): Job = commonRepository.logUserReferralCode(referralCode)

    fun handleProfileStreakNavigation(): Job = viewModelScope.launch {
        profileStreakSwitchUseCase.invoke(true)
    }

    fun handleDiscoveryStreakToolTip(): Job = viewModelScope.launch {
        discoveryStreakToolTipUseCase.invoke(true)
    }

    // stateIn with SharingStarted.Lazily and false as the start value makes the LiveData begin at
    // false. Each call creates another shared flow in viewModelScope.
    fun getTtuBsVisibilityData(): LiveData<Boolean> =
        ttuBsVisibilityUseCase.get().stateIn(viewModelScope, SharingStarted.Lazily, false).asLiveData()

    // An empty goal returns before launching. With no privateUser nothing is posted and the
    // variation stays as it was. Otherwise the variation is stored before makeStoreDefaultTab
    // reads it.
    fun initDefaultStoreTabExp(goalUid: String?) {
        if (goalUid.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            privateUser?.let { user ->
                defaultStoreTabExpVariation = experimentRepository.setupExperiment(
                    "default_store_tab",
                    user,
                    goalUid,
                    true,
                )
                storeDefaultTabStatus.postValue(makeStoreDefaultTab())
            }
        }
    }

    // True only when the store tab is visible, the variation is "Test1" and the whitelist contains
    // currentGoalUid. A null uid is looked up as "". If the store tab is hidden, a whitelisted
    // goal in "Test1" still gives false.
    fun makeStoreDefaultTab(): Boolean {
        val whitelistedGoalUids = commonRepository.storeDefaultTabWhitelistedData?.goalUid
        if (isStoreTabVisible() && defaultStoreTabExpVariation == "Test1") {
            if (whitelistedGoalUids?.contains(currentGoalUid ?: "").isTrue()) {
                return true
            }
        }
        return false
    }

    // Builds one pending purchase holding one entry per id, all sharing the same token. For
    // example, ids ["a", "b"] give two entries. The work runs on Dispatchers.Default.
    fun syncPendingGooglePlayPurchases(purchaseToken: String, purchases: List<String>): Job =
        viewModelScope.launch(Dispatchers.Default) {
            paymentsApi.syncGooglePlayPendingPurchases(PendingPlayPurchase(purchases.map { PendingPlayPurchase.Purchase(purchaseToken, it) }))
        }

    fun shouldBlockHomeActivityNudges() = commonRepository.shouldBlockHomeActivityNudges

    fun getCentreURL() = commonRepository.centreURL

    // A null local goal uid is passed as an empty string.
    fun isPlusEnabled(): Boolean = isPlusEnabled.invoke(currentGoalUidLocal.orEmpty(), subscriptionType.value?.type)

    // Every call also stores the answer in "is_ai_mentor_enabled", so the preference holds the
    // result of the latest check.
    fun isAIMentorEnabled(): Boolean = isAiMentorEnabled.invoke(currentGoalUidLocal.orEmpty()).also {
        appSharedPreference.setBoolean("is_ai_mentor_enabled", it)
    }

    // Null when there is no private user.
    fun isFreeUserForCurrentGoal() = privateUser?.isFreeLearner(currentGoalUidLocal)

    fun isCommunityEnabled() = sharedPreferenceSingleton.getIsCommunityEnabled()

    fun isAskLocationPermissionEnabled() =
        sharedPreferenceSingleton.getIsAskLocationPermissionEnabled()

    fun getLocationPrecision() = sharedPreferenceSingleton.getLocationDecimalPrecision()

    fun isCentreLearner(): Boolean = isCoreLearner || isCorePlusLearner

    // catch {} swallows errors from the decode flow, so a failure ends the collection silently.
    // Each DecodeResult sends its own location update, and other result types are ignored.
    fun requestOneTimeUserLocationPostPermission(locationRequestListener: (IntentSenderRequest) -> Unit): Job =
        viewModelScope.launch {
            locationDecodeUseCase().catch { }.collectLatest { result ->
                if (result is UnLocationDecodeUseCase.Result.DecodeResult) {
                    updateUserLocation(result)
                }
            }
        }

    // After the user turned location on in the settings prompt: ask for the device location again.
    fun requestOneTimeUserLocationOnLocationSettings(locationRequestListener: (IntentSenderRequest) -> Unit): Job =
        requestOneTimeUserLocationPostPermission(locationRequestListener)

    // Location settings refused: fall back to the location saved earlier, if there is one.
    fun getDefaultLocation(locationRequestListener: (IntentSenderRequest) -> Unit): Job? =
        sharedPreferenceSingleton.getUserLocation()?.let {
            updateUserLocation(UnLocationDecodeUseCase.Result.DecodeResult(it.lat, it.long, it.city, it.state, it.country, it.pincode))
        }

    // A null result yields a job that does nothing. The request uses an empty uid when there is no
    // private user and maps postalCode to pincode.
    fun updateUserLocation(result: UnLocationDecodeUseCase.Result.DecodeResult?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            result?.let {
                offlineCentreApi.updateUserLocation(
                    UpdateUserLocationRequest(lat = it.lat, long = it.long, city = it.city, state = it.state, country = it.country, userUid = privateUser?.uid ?: "", pincode = it.postalCode)
                )
            }
        }

    // The interval defaults to 1 when the constants lack it. The result is false whenever
    // notifications are enabled. Otherwise it is true when no ask time was stored or the value
    // from getMinutesDiff has reached the interval. For example, with an interval of 60, an
    // earlier ask and a difference of 30, it returns false.
    fun shouldShowNotificationPermissionUI(): Boolean {
        val notificationPermissionInterval = commonRepository.constantInfo.value?.notificationPermissionInterval ?: 1
        val lastNotificationAskedForPermissionTime = appSharedPreference.getLong("last_notification_permision_asked_time", 0L)
        val diffInMinute = getMinutesDiff(
            lastNotificationAskedForPermissionTime,
            System.currentTimeMillis(),
        )
        return !((diffInMinute < notificationPermissionInterval || isNotificationEnabled) &&
            (isNotificationEnabled || lastNotificationAskedForPermissionTime != 0L))
    }

    // Only a successful response with a non-null body is posted. Errors and empty bodies leave the
    // dialog data unchanged.
    fun fetchNotificationPermissionData(goalId: String?) {
        viewModelScope.launch {
            if (goalId != null && goalId.isNotEmpty()) {
                val res = (homeRepository.fetchNotificationDialogData(goalId) as? NetworkResponse.Success)?.body

                if (res != null) {
                    notificationPermissionDialogData.postValue(res)
                }
            }
        }
    }

    fun saveLastNotificationPermissionShownTime() {
        appSharedPreference.setLong(
            "last_notification_permision_asked_time",
            System.currentTimeMillis(),
        )
    }

    // isNotificationEnabled starts false and changes only here. Without this call,
    // shouldShowNotificationPermissionUI treats notifications as disabled.
    fun checkIfNotificationPermissionGranted(context: Context) {
        isNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    // Waits HOME_NOTIFICATION_BOTTOM_SHEET_DELAY (10 s) before checking. The goal uid is read
    // after the wait, so a goal that changed meanwhile is the one fetched.
    fun handleNotificationPermissionUI() {
        viewModelScope.launch {
            delay(HOME_NOTIFICATION_BOTTOM_SHEET_DELAY)
            if (shouldShowNotificationPermissionUI()) {
                fetchNotificationPermissionData(currentGoalUid)
            }
        }
    }

    // Adds one to the stored deny count, which starts from 0 when absent.
    fun setNotificationDenyCount() {
        val denyCount = appSharedPreference.getInt("notification_permission_deny_count", 0)
        appSharedPreference.setInt("notification_permission_deny_count", denyCount + 1)
    }

    fun getNotificationDenyCount(): Int {
        return appSharedPreference.getInt("notification_permission_deny_count", 0)
    }

    fun setAskNotificationPermissionLaunched(isLaunched: Boolean) {
        appSharedPreference.setBoolean(
            IS_ASK_NOTIFICATION_PERMISSION_LAUNCHED,
            isLaunched,
        )
    }

    // Adds one to the stored location ask count, which starts from 0 when absent.
    fun setLocationPermissionCount() {
        val denyCount = appSharedPreference.getInt("location_permission_ask_count", 0)
        appSharedPreference.setInt("location_permission_ask_count", denyCount + 1)
    }

    fun getLocationPermissionCount(): Int {
        return appSharedPreference.getInt("location_permission_ask_count", 0)
    }

    fun isTTUDeeplinkOpen(): Boolean {
        return appSharedPreference.getBoolean("is_ttu_activity_open", false)
    }

    fun isCurrentGoalKSCGY() = currentGoalUid == "KSCGY"

    fun getUnaName(): String? {
        return commonRepository.constantInfo.value?.aiMentorName
    }

    // The string constants here are preference keys. Changing one leaves values already stored
    // under the old key unread.
    companion object {
        private const val DAY_IN_A_MONTH = 30L
        /**
         * Milliseconds, passed to delay() in the init block.
         */
        private const val DOUBT_EXP_INIT_DELAY = 800L
        private const val HAS_SHOWN_STORE_NOTIFICATION_DOT = "has_shown_store_notification_dot"
        const val HOME_NOTIFICATION_BOTTOM_SHEET_DELAY = 10000L
        const val IS_ASK_NOTIFICATION_PERMISSION_LAUNCHED = "is_ask_notification_permission_launched"
        const val MAX_HOME_TAB_LENGTH = 5
        private const val MILLIS_IN_1_DAY: Long = 1000 * 60 * 60 * 24
        /**
         * Counted in days through TimeUnit.DAYS in shouldRemindToAskADoubt.
         */
        private const val REMIND_ASK_A_DOUBT_DURATION = 2L
        private val D7_FREE_USERS_AB_ENABLED_GOAL_IDS = listOf("TMUVD", "YOTUH", "KSCGY", "VLEMN", "QJEJG")
    }
}
