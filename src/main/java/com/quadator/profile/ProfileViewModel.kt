/*
 * Runs the profile screen: it loads the user, current goal and subscriptions, fetches each profile
 * section (activity, streaks, milestones, leaderboards, contest rating, credits, settings) and
 * exposes the results as LiveData and StateFlow. Each section loader is handed to push under a
 * string key, and the collector registered with setCollect in init posts each delivered value to
 * the LiveData chosen by that same key. The shared fields privateUser, currentGoal, goalUid,
 * purchasedItems and isOfflineCentreLearner decide which sections load and which action list is
 * shown. makeInitialCallInternal drives the first load. The remaining methods cache the lowest
 * upgrade price and the referral message in shared preferences, navigate to other screens and log
 * analytics events.
 */
package com.quadator.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.quadator.compete.api.CompeteApi
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.ui.models.ProfileCompeteRatingUIModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeType
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.enrolment.api.EnrollmentsNavigation
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.PlannerApi
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.platformbatches.api.PlatformBatchesNavigation
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.achievements.data.remote.MilestoneResponse
import com.quadator.profile.analytics.ProfileEvents
import com.quadator.profile.api.CreditsNavigationInterface
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.data.local.DailyStreakUI
import com.quadator.profile.data.local.ProfileItems
import com.quadator.profile.data.remote.CombatUpcomingDetails
import com.quadator.profile.data.remote.CreditTxn
import com.quadator.profile.data.remote.ProfileLeaderBoard
import com.quadator.profile.data.remote.UserStats
import com.quadator.saved.api.SavedNavigation
import com.quadator.settings.api.EditProfileNavigation
import com.quadator.settings.api.SettingsApi
import com.quadator.settings.api.SettingsNavigation
import com.quadator.settings.api.data.SettingsItemInterface
import com.quadator.setup.api.glo.SubscriptionForUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.quadator.profile.helper.mapToSettingsGoal
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.Pair
import com.quadator.consumption.baseRepos.helper.UpgradeLowestPrice
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.squareup.moshi.JsonAdapter
import com.quadator.consumption.entitiesModule.batchGroupSubscription.SubscriptionDetails
import com.quadator.profile.achievements.data.remote.getMileStoneCount
import kotlinx.coroutines.flow.firstOrNull
import com.quadator.compete.api.data.models.request.CompeteLeaderboardRequest
import com.quadator.consumption.entitiesModule.contestModel.ContestCMSResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import android.content.Context
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.core.util.DateHelper
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.profile.api.data.remote.PercentageCompleted
import com.quadator.profile.api.data.remote.StreakDailyTaskResponse
import com.quadator.profile.api.data.remote.StreakHistoryResponse
import com.quadator.profile.data.local.DailyStreakModified
import javax.inject.Inject
import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.asLiveData
import com.quadator.consumption.entitiesModule.userModel.hasActiveSubscription
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.referral.api.data.ReferralShareMsg
import com.quadator.settings.api.data.SettingsCurrentGoal
import com.quadator.home.api.data.ReferralDetail
import java.util.concurrent.TimeUnit
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import com.quadator.consumption.basestylemodule.extensions.triggerImpressionViewedEvent

/**
 * Several dependencies are public vals, so the helper objects that this class builds with
 * this@ProfileViewModel can reach them.
 */
class ProfileViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    val experimentRepository: ExperimentRepository,
    private val plannerItemDaoHelperInterface: GenericPlannerItemDaoHelperApi,
    private val themeHandler: ThemeInterface,
    private val appSharedPreference: AppSharedPreference,
    private val moshi: Moshi,
    val settingsApi: SettingsApi,
    private val settingsNavigation: SettingsNavigation,
    private val editProfileNavigation: EditProfileNavigation,
    private val getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
    private val plannerApi: PlannerApi,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val profileNavigation: ProfileNavigation,
    val profileApi: ProfileApi,
    private val creditsNavigationInterface: CreditsNavigationInterface,
    private val savedNavigation: SavedNavigation,
    private val enrollmentsNavigation: EnrollmentsNavigation,
    private val platformBatchesNavigation: PlatformBatchesNavigation,
    private val referralDetailUseCase: ReferralDetailUseCase,
    val competeApi: CompeteApi,
    private val profileEvent: ProfileEvents,
    val dailyActivityUseCase: DailyActivityUseCase,
    private val profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
    val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : BaseViewModel() {

    /**
     * When true, the activity, streak, milestone, leaderboard, compete leaderboard and contest
     * graph fetches all return empty results, and the setCollect collector does not post the
     * activity-block flag.
     */
    var isOfflineCentreLearner = false

    /**
     * Reading this before its first assignment throws UninitializedPropertyAccessException.
     * fetchUserSubscriptionStatus and fetchUserStreakInternal assign it from currentGoal, using an
     * empty string when there is no goal.
     */
    lateinit var goalUid: String

    /**
     * Labels currently counted as on screen; onVisibilityChanged passes this set to
     * triggerImpressionViewedEvent, so each label is logged once while it stays visible.
     */
    private val impressionVisibilitySet = mutableSetOf<String?>()

    /**
     * Each MutableLiveData below is filled by the setCollect branch for one push key, and always
     * with postValue, so values can be posted from the IO dispatcher.
     */
    val profileActionsLiveData = MutableLiveData<List<ProfileItems>>()

    val profileActivityLiveData = MutableLiveData<ProfileDailyActivityResponse>()
    val profileMilestoneLiveData = MutableLiveData<MilestoneResponse>()
    val profileProfileLeaderBoard = MutableLiveData<List<ProfileLeaderBoard>>()
    val profileCreditLiveData = MutableLiveData<Int>()
    val profileCreditHistory = MutableLiveData<List<CreditTxn>>()
    val profileShowActivityBlock = MutableLiveData<Boolean>()
    val profileCompeteLeaderBoardData = MutableLiveData<CompeteLeaderBoardData>()
    val profileRatingLiveData = MutableLiveData<ProfileCompeteRatingUIModel>()
    val profileRecentCombat = MutableLiveData<Pair<CombatUpcomingDetails, String>>()
    val profileStreakLiveData = MutableLiveData<Pair<DailyStreakUI, Boolean>>()
    val profileUserStats = MutableLiveData<UserStats>()
    val bottomSpaceLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val renewalCardLiveData = MutableLiveData<GenericPlannerItem>()
    val isCreditsExperimentEnabled = MutableLiveData<Boolean>()

    private val _settingsItemsLiveData = MutableLiveData<List<SettingsItemInterface>>()
    val settingsItemsLiveData: LiveData<List<SettingsItemInterface>> = _settingsItemsLiveData

    val versionNameLiveData = MutableLiveData<String>()

    /**
     * Seeded once from themeHandler when the view model is built. updateThemeStateFlow re-reads
     * it, and openThemeBottomSheet calls that method when the sheet is dismissed.
     */
    private val _selectedThemeStateFlow: MutableStateFlow<ThemeType> = MutableStateFlow(themeHandler.getSelectedDarkModeType())
    val selectedThemeStateFlow: StateFlow<ThemeType> = _selectedThemeStateFlow

    val _currentSubscriptionLiveData = MutableLiveData<SubscriptionForUI>()
    val currentSubscriptionLiveData: LiveData<SubscriptionForUI> = _currentSubscriptionLiveData

    val _currentGoalLiveData = MutableLiveData<CurrentGoal>()
    val currentGoalLiveData: LiveData<CurrentGoal> = _currentGoalLiveData

    private val _isPaidUserLiveData = MutableLiveData<Boolean>()
    val isPaidUserLiveData: LiveData<Boolean> = _isPaidUserLiveData

    private val _isPaidUserWithPlatformLiveData = MutableLiveData<Boolean>()
    val isPaidUserWithPlatformLiveData: LiveData<Boolean> = _isPaidUserWithPlatformLiveData

    private val _singularReferralLinkStatus = MutableLiveData<Boolean>()
    val singularReferralLinkStatus: LiveData<Boolean> = _singularReferralLinkStatus

    private val _isCreditsDisabledOnPlatform = MutableLiveData<Boolean>()
    val isCreditsDisabledOnPlatform: LiveData<Boolean> = _isCreditsDisabledOnPlatform

    /**
     * Goal uids loaded from the constants info in init. While this is still null, isCompeteGoal
     * returns false.
     */
    private var competeGoals: List<String>? = null


    /**
     * Local purchase items loaded in init. Until they arrive, hasActiveSubscription returns false.
     */
    private var purchasedItems: List<UserSubscriptionItemEntity>? = null


    /**
     * Replaced by fetchUserSubscriptionStatus and read by almost every fetch to gate sections by
     * goal type.
     */
    var currentGoal: CurrentGoal? = null

    /**
     * Overwritten on every getActions call; an empty list or null leaves My Purchases out of the
     * action list.
     */
    var storeMyPurchaseData: List<StoreMyPurchaseData>? = null
    /**
     * Set either from the day-old cache or from the network by fetchReferralShareMessage.
     */
    private var referralShareMessage: String? = null
    /**
     * Loaded in init and replaced by updateUserData. When it is null, the subscription checks fall
     * back to "not subscribed".
     */
    var privateUser: PrivateUser? = null



    var isCoreLearner = false

    var isCreditAwarenessExpEnabled = false

    /**
     * These string values are the same as the literal keys used in setCollect and in the push
     * calls, so a key must be changed in both places together.
     */
    companion object {
        private const val KEY_REFERRAL_SHARED_MSG = "referral_shared_message"
        private const val ACTION = "action"
        private const val ACTIVITY = "activity"
        private const val STATS = "stats"
        private const val LEADERBOARD = "leaderboard"
        private const val COMPETE_LEADERBOARD = "compete leaderboard"
        private const val CONTEST_RATING = "contest rating"
        private const val CREDIT = "credit"
        private const val MILESTONE = "milestones"
        private const val BOTTOM_SPACE = "bottom_space"
        private const val LOADING = "loading"
        private const val SETTINGS_2 = "settings"
        private const val VERSION_NAME = "version_name"
        private const val RENEWAL_CARD = "subs_card"
        private const val REFERRAL_SHARED_MESSAGE = "referral_shared_message"
        private const val STREAK = "streak"

        val CREDITS_AWARENESS_EXP_GOAL_IDS = listOf(
            "PESHE", "RTPSX", "TMUVD", "YOTUH", "KSCGY", "SDDOC", "VLEMN", "XNDUS"
        )
    }

    /**
     * Every list below is built lazily on first read, so the help-or-FAQ choice from
     * shouldShowHelpAndSupport is fixed at that moment and does not change after later user or
     * goal updates.
     */
    private val profileActionSubscriptionList: List<ProfileItems> by lazy {
        listOf(
            ProfileItems.ENROLLMENTS,
            ProfileItems.HISTORY,
            ProfileItems.SAVED,
            ProfileItems.DOWNLOAD,
            ProfileItems.UPDATES,
            ProfileItems.FOLLOWING,
            if (shouldShowHelpAndSupport()) ProfileItems.HELP_AND_SUPPORT else ProfileItems.FAQS,
            ProfileItems.SETTINGS
        )
    }
    private val gtpProfileActionList: List<ProfileItems> by lazy {
        listOf(
            ProfileItems.SAVED,
            ProfileItems.DOWNLOAD,
            if (shouldShowHelpAndSupport()) ProfileItems.HELP_AND_SUPPORT else ProfileItems.FAQS,
            ProfileItems.SETTINGS
        )
    }
    /**
     * The free GTP, batch group free and plain free lists come from separate builders rather than
     * from listOf here.
     */
    private val gtpFreeProfileActionList: List<ProfileItems> by lazy {
        GtpFreeProfileActionList()
    }
    private val batchGroupSubscriptionList: List<ProfileItems> by lazy {
        listOf(
            ProfileItems.ENROLLMENTS,
            ProfileItems.HISTORY,
            ProfileItems.SAVED,
            ProfileItems.DOWNLOAD,
            ProfileItems.UPDATES,
            if (shouldShowHelpAndSupport()) ProfileItems.HELP_AND_SUPPORT else ProfileItems.FAQS
        )
    }
    private val batchGroupFreeList: List<ProfileItems> by lazy {
        BatchGroupFreeList()
    }

    private val profileActionFreeList: List<ProfileItems> by lazy {
        ProfileActionFreeList()
    }

    /**
     * The first coroutine loads privateUser before it starts collecting the current goal flow, so
     * the collector can rely on a user that has already been fetched.
     */
    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            commonRepository.currentGoalFlow.collect(CurrentGoalCollector(this@ProfileViewModel))
        }
        // Each branch casts the value with as? (or as for two keys) and posts it to its LiveData.
        // A key that matches no branch, such as "subs_card" typed differently, is silently
        // ignored.
        setCollect { key, value ->
            when (key) {
                "leaderboard" -> profileProfileLeaderBoard.postValue(value as? List<ProfileLeaderBoard>)
                "bottom_space" -> bottomSpaceLiveData.postValue(value as? Boolean?)

                "activity" -> {
                    // The first part of the pair is the activity itself; the second part is
                    // whether the activity block should be shown.
                    val pair = value as? Pair<ProfileDailyActivityResponse, Boolean>
                    profileActivityLiveData.postValue(pair?.first)
                    // Offline centre learners never get this flag posted, so the block keeps its
                    // last value for them.
                    if (!isOfflineCentreLearner) {
                        profileShowActivityBlock.postValue(pair?.second)
                    }
                }

                "action" -> profileActionsLiveData.postValue(value as? List<ProfileItems>)
                "credit" -> {
                    // The first part is the credit transactions; the second part is the credit
                    // balance that fetchCreditHistory read from privateUser.
                    val pair = value as? Pair<List<CreditTxn>, Int>
                    profileCreditHistory.postValue(pair?.first)
                    profileCreditLiveData.postValue(pair?.second)
                }

                "streak" -> profileStreakLiveData.postValue(value as? Pair<DailyStreakUI, Boolean>)
                "version_name" -> versionNameLiveData.postValue(value as String?)
                "contest rating" -> {
                    // The first part is the rating model; the second part is the recent combat
                    // paired with its level colour, as returned by fetchContestGraphData.
                    val pair = value as? Pair<ProfileCompeteRatingUIModel, Pair<CombatUpcomingDetails, String>>
                    profileRecentCombat.postValue(pair?.second)
                    profileRatingLiveData.postValue(pair?.first)
                }

                "stats" -> profileUserStats.postValue(value as UserStats?)
                "loading" -> loadingLiveData.postValue(value as? Boolean)
                "subs_card" -> (renewalCardLiveData as MutableLiveData).postValue(value as? GenericPlannerItem)
                "compete leaderboard" -> profileCompeteLeaderBoardData.postValue(value as? CompeteLeaderBoardData)
                "milestones" -> {
                    // Only the milestone response is posted; the second part of the pair is
                    // dropped.
                    val pair = value as? Pair<MilestoneResponse, Boolean>
                    profileMilestoneLiveData.postValue(pair?.first)
                }
                "settings" -> _settingsItemsLiveData.postValue(value as? List<SettingsItemInterface>)
            }
        }
        // purchasedItems is loaded before the credits experiment and the paid flags are computed,
        // because hasActiveSubscription reads it.
        viewModelScope.launch {
            purchasedItems = userRepository.fetchUserPurchaseItemsLocal()
            currentGoal?.uid?.let { initCreditsExperiment(it) }
            // let is called without a safe call, so when privateUser is null, a null subscription
            // type reaches isPaidUser.
            privateUser?.getSubscriptionType(
                goalUid
            ).let {
                // .value is used here instead of postValue because viewModelScope.launch with no
                // dispatcher runs on the main dispatcher.
                _isPaidUserLiveData.value = SubscriptionType.isPaidUser(it)
            }
            _isPaidUserWithPlatformLiveData.value = privateUser?.isUserSubscriptionToAnyGoal()
        }
        // Runs separately on IO. Until it finishes, competeGoals is null and every compete check
        // returns false.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getConstantInfo().let { constantsInfo ->
                competeGoals = constantsInfo?.competeGoals
            }
        }
    }

    fun updateThemeStateFlow() {
        _selectedThemeStateFlow.update { themeHandler.getSelectedDarkModeType() }
    }

    /**
     * Delegates to InitCreditsExperiment, which receives this view model.
     */
    suspend fun initCreditsExperiment(uid: String?) {
        InitCreditsExperiment(uid, this).invoke()
    }

    /**
     * A null handle returns false without calling the repository.
     */
    fun shouldRedirectToIcons(userHandle: String?): Boolean {
        if (userHandle == null) return false
        return commonRepository.shouldRedirectToIcons(userHandle)
    }

    /**
     * Only platform goals fetch settings; for any other goal, this returns null, which the
     * "settings" branch posts as an empty value.
     */
    suspend fun fetchSettings() = if (currentGoal?.isPlatformGoal == true) {
        settingsApi.fetchSettingsItems(currentGoal?.mapToSettingsGoal())
    } else null

    // Pushes every profile section, then waits for goal, subscription and referral data
    // before loading the subscription items.
    fun makeInitialCallInternal(isSwipeRefresh: Boolean = false): Job = viewModelScope.launch(Dispatchers.IO) {
        val jobList = mutableListOf<Deferred<Unit>>()
        // Clears the earlier requests first, so a swipe refresh starts its pushes from scratch.
        resetRequests()
        // The three async jobs run alongside the pushes below, and only these three are awaited at
        // the end.
        jobList.add(async { makeInitialCurrentSubsCall() })
        jobList.add(async { makeInitialUserGoalsCall() })
        // "loading" is pushed twice, before and after all the section pushes, so the loading flag
        // brackets the other sections.
        push("loading") {
            InitialLoadingStarted()()
        }
        push("contest rating") {
            InitialContestGraphData(this@ProfileViewModel)()
        }
        push("compete leaderboard") {
            InitialCompeteLeaderBoard(this@ProfileViewModel)()
        }
        push("subs_card") {
            InitialGenericCards(this@ProfileViewModel)()
        }
        push("action") {
            makeInitialActionsCall()
        }
        // isSwipeRefresh is passed only to the referral call; every other section uses the same
        // path on first load and on refresh.
        jobList.add(async { makeInitialReferralInfoCall(isSwipeRefresh) })
        // The activity, streak and milestone loads go through their public wrappers with
        // shouldRefresh true. The activity push is skipped when goalUid is still empty.
        fetchUserActivity(true)
        fetchUserStreaks(true)
        push("stats") {
            makeInitialUserStatsCall()
        }
        fetchMilestone(true)
        push("leaderboard") {
            makeInitialLeaderBoardCall()
        }
        push("credit") {
            makeInitialCreditHistoryCall()
        }

        push("settings") {
            makeInitialSettingsCall()
        }
        push("version_name") {
            InitialVersionName(this@ProfileViewModel)()
        }
        push("loading") {
            InitialLoadingFinished()()
        }
        push("bottom_space") {
            InitialNotPlatformGoal(this@ProfileViewModel)()
        }
        // Subscription items are collected only after the current subscription, user goals and
        // referral jobs finish. The returned Job stays active for as long as that collection runs.
        jobList.awaitAll()
        getProfileSubscriptionItems()
    }

    //store lowest subscription plan info per goal in shared preferences
    fun storeLowestPriceInfo(
        price: Int,
        currency: String,
        unit: String,
        goalUid: String?,
        dataMap: MutableMap<String?, UpgradeLowestPriceData>?
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Same adapter type that lowestPriceHandler uses to read the "upgrade_min_price"
        // preference, so the stored JSON round-trips.
        val adapter: JsonAdapter<MutableMap<String?, UpgradeLowestPriceData>> =
            moshi.adapter(UpgradeLowestPrice.type)

        // The caller's map is changed in place and then written back whole. A null map writes
        // nothing. For example, a map holding goal g1, plus this call for goal g2, stores both g1
        // and g2.
        dataMap?.let { it ->
            val newLowestPrice = UpgradeLowestPriceData(price, currency, unit)
            it[goalUid] = newLowestPrice
            val data = adapter.toJson(it)
            appSharedPreference.setString("upgrade_min_price", data)
        }
    }

    /**
     * Pushed with false, unlike the initial load, and both leaderboards use the current goalUid.
     */
    fun fetchProfileLeaderBoard() {
        push("leaderboard", false) {
            fetchProfileLeaderBoardInternal(goalUid)
        }
        push("compete leaderboard", false) {
            fetchCompeteLeaderBoardInternal(goalUid)
        }
    }

    /**
     * Returns the first plus subscription whose subscription value uid equals the given goal uid,
     * or null when there is no user, no list or no match.
     */
    fun findCurrentGoalSubscriptionData(currentGoalUid: String?): PlusSubscription? {
        if (privateUser == null) return null
        val plusSubscriptions = privateUser?.plusSubscriptions ?: return null
        return plusSubscriptions.find { subscription ->
            subscription.subscription?.value?.uid == currentGoalUid
        }
    }

    /**
     * A subscription with exactly zero time remaining counts as invalid.
     */
    fun isCurrentSubscriptionValid(plusSubscription: PlusSubscription?): Boolean {
        return plusSubscription != null && plusSubscription.timeRemaining > 0
    }

    /**
     * Refreshes currentGoal and goalUid from the repository before any check, so goalUid becomes
     * an empty string when there is no goal.
     */
    suspend fun fetchUserSubscriptionStatus(isUpgrade: Boolean) {
        commonRepository.getCurrentGoal().let { goal ->
            currentGoal = goal
            goalUid = currentGoal?.uid ?: ""
        }

        //If no current Goal or Goal is K12 (or not known to be non-K12)
        if (currentGoal == null) return
        // Continues only when isK12Goal is exactly false; both null and true return early.
        if (currentGoal?.isK12Goal != false) return
        val currentGoalUid = currentGoal?.uid ?: return

        //Otherwise, fetch the subscription status and handle the lowest price
        profileRepository.getUserSubscriptionStatus(currentGoalUid)
            .let { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        // isUpgrade becomes shouldCheckForExistingLowestPrice. Non-success
                        // responses are ignored.
                        lowestPriceHandler(response.body, currentGoalUid, isUpgrade)
                    }
                    else -> {
                        // NO-OP
                    }
                }
            }
    }

    /**
     * Passes true, so a lowest price already stored for the goal is kept and not overwritten.
     */
    fun fetchAndSetLowestPrice() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchUserSubscriptionStatus(true)
        }
    }



    /**
     * Reads the stored map of lowest prices by goal, and for lite users stores the lowest price of
     * the first "Topology" subscription profile whose status list holds the value 2.
     */
    fun lowestPriceHandler(
        subscriptionDetails: SubscriptionDetails?,
        goalUid: String,
        shouldCheckForExistingLowestPrice: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val lowestPriceInfoStr = appSharedPreference.getString("upgrade_min_price", null)
            val jsonAdapter = moshi.adapter<MutableMap<String?, UpgradeLowestPriceData>>(UpgradeLowestPrice.type)
            var lowestPrice: MutableMap<String?, UpgradeLowestPriceData>?
            if (lowestPriceInfoStr != null) {
                // If the stored JSON parses to null, lowestPrice stays null, and
                // storeLowestPriceInfo then writes nothing.
                lowestPrice = jsonAdapter.fromJson(lowestPriceInfoStr)
            } else {
                lowestPrice = mutableMapOf()
            }

            // For example, with the check on and goal g1 already in the stored map, nothing is
            // fetched or written.
            if (shouldCheckForExistingLowestPrice && lowestPrice?.get(goalUid) != null) return@launch


            val privateUser = this@ProfileViewModel.privateUser
            val subscriptionType = privateUser?.getSubscriptionType(goalUid)
            // Only users whose subscription type for this goal is LITE get a price stored; every
            // other type, including null, returns.
            if (subscriptionType != SubscriptionType.LITE) {
                return@launch
            }
            // The label match ignores case. Only the first matching detail, and only its first
            // profile, are examined.
            val minimumPriceObj =
                subscriptionDetails?.userSubscriptionDetails?.firstOrNull {
                    it.contentTypeLabel.equals("Topology", true)
                }?.subscriptionProfile?.firstOrNull()

            // A subscription status value of 2 marks the profile whose lowest price is stored
            if (minimumPriceObj?.subscriptionStatus
                    ?.firstOrNull { it.value == 2 } != null
            ) {
                val minimumPrice = minimumPriceObj.objectDetails?.lowestPrice?.lowestPrice
                val minimumPriceUnit = minimumPriceObj.objectDetails?.lowestPrice?.unit ?: ""
                val currency = minimumPriceObj.objectDetails?.lowestPrice?.currency ?: ""
                // The price is stored only when the amount is present and both the currency and
                // the unit are non-empty strings.
                if (minimumPrice != null && currency.isNotEmpty() && minimumPriceUnit.isNotEmpty()) {
                    storeLowestPriceInfo(minimumPrice, currency, minimumPriceUnit, goalUid, lowestPrice)
                }
            }
        }
    }


    /**
     * Loads the store purchases for the current goal and returns the profile actions for the
     * goal and the user's subscription, with My Purchases first when there are any purchases
     */

    suspend fun getActions(): List<ProfileItems> {
        return withContext(Dispatchers.IO) {
            val privateUser = this@ProfileViewModel.privateUser
            // The paid check uses the field goalUid, so it must already be set.
            val userType = privateUser?.getSubscriptionType(goalUid)
            val isPaidUser = SubscriptionType.isPaidUser(userType)
            val data = fetchStoreMyPurchaseData(goalUid)
            storeMyPurchaseData = data
            // GTP goals take priority over platform goals. Platform goals check purchased items
            // through hasActiveSubscription, while all other goals use the subscription type.
            val data1 = when {
                currentGoal?.isGtpGoal == true -> {
                    if (isPaidUser) {
                        gtpProfileActionList
                    } else {
                        gtpFreeProfileActionList
                    }

                }
                currentGoal?.isPlatformGoal == true -> {
                    if (hasActiveSubscription()) {
                        batchGroupSubscriptionList
                    } else {
                        batchGroupFreeList
                    }
                }
                else -> {
                    if (!isPaidUser) {
                        profileActionFreeList
                    } else {
                        profileActionSubscriptionList
                    }
                }
            }

            // When there are purchases, a new list is built with My Purchases first, so the shared
            // lazy list is never modified.
            val list = if (!storeMyPurchaseData.isNullOrEmpty())
                mutableListOf<ProfileItems>(ProfileItems.MY_PURCHASES).apply { addAll(data1) }
            else data1
        list
        }
    }

    /**
     * Posts with postValue, so it may be called from any dispatcher.
     */
    suspend fun fetchCurrentSubscriptionInfoInternal() {

        val currentSubscription = profileApi.fetchCurrentSubscriptionInfo(currentGoal,privateUser)
        _currentSubscriptionLiveData.postValue(currentSubscription)
    }

    /**
     * With an empty goalUid, nothing is pushed and the activity block keeps its current value.
     */
    fun fetchUserActivity(shouldRefresh: Boolean = false) {
        if (goalUid.isNotEmpty()) {
            push(
                "activity",
                shouldRefresh
            ) { fetchUserActivityInternal(goalUid) }
        }
    }
    fun fetchUserStreaks(shouldRefresh: Boolean = false) {
        push(
            "streak",
            shouldRefresh
        ) { fetchUserStreakInternal() }
    }

    /**
     * Returns (null, false) for users who are not plus users on this goal and for offline centre
     * learners. Otherwise it runs the use case and reads the first cached activity, paired with
     * true.
     */
    suspend fun fetchUserActivityInternal(goalUid: String): Pair<ProfileDailyActivityResponse?, Boolean> =
        withContext(Dispatchers.IO) {
            if (!SubscriptionType.isPlusUser(this@ProfileViewModel.privateUser?.getSubscriptionType(goalUid)) || isOfflineCentreLearner)
                return@withContext Pair(first = null, second = false)

            dailyActivityUseCase.invoke(goalUid)
            Pair(first = dailyActivityUseCase.get().firstOrNull(), second = true)
        }

    /**
     * Returns null for offline centre learners, when there is no user or username, or when the
     * request fails. Otherwise it returns the response with its milestone count.
     */
    suspend fun fetchMilestoneDataInternal(): Pair<MilestoneResponse, Int>? =
        withContext(Dispatchers.IO) {
            if (isOfflineCentreLearner) {
                return@withContext null
            }
            val privateUser = this@ProfileViewModel.privateUser ?: return@withContext null
            privateUser.username?.let { userName ->
                val response = profileRepository.fetchMilestones(userName)
                if (response is NetworkResponse.Success) {
                    val body = response.body
                    return@withContext Pair(body, body.getMileStoneCount())
                }
            }
            return@withContext null
        }


    /**
     * status is passed to push as its second argument, the same position the other wrappers call
     * shouldRefresh.
     */
    fun fetchMilestone(status: Boolean) {
        push("milestones", status) {
            fetchMilestoneDataInternal()
        }
    }

    /**
     * The platform-disabled flag is posted before the history request, so it updates even when the
     * history request fails.
     */
    suspend fun fetchCreditHistory(): Pair<List<CreditTxn>?, Int>? = withContext(Dispatchers.IO) {
        val value = profileRepository.isCreditsEnabledOnPlatform()
        _isCreditsDisabledOnPlatform.postValue(!value)

        // The balance comes from the cached privateUser, not from the history response; a missing
        // value becomes 0.
        val credits = this@ProfileViewModel.privateUser?.credits ?: 0
        val response = profileRepository.fetchCreditHistory(3)
        if (response is NetworkResponse.Success) {
            val value = response.body.results
            return@withContext Pair(first = value, second = credits)
        }

        // On failure, null reaches the "credit" branch, which posts null for both the history and
        // the balance.
        return@withContext null
    }

    /**
     * Posts 0 when the user or their credits are null.
     */
    fun getCredits(privateUser: PrivateUser?) {
        profileCreditLiveData.postValue(privateUser?.credits ?: 0)
    }

    /**
     * Returns null on any non-success response.
     */
    suspend fun fetchUserStats(): UserStats? = withContext(Dispatchers.IO) {
        val response = profileRepository.getUserStats()
        if (response is NetworkResponse.Success)
            return@withContext response.body
        return@withContext null
    }

    suspend fun fetchProfileLeaderBoardInternal(goalUid: String): ArrayList<ProfileLeaderBoard>? =
        withContext(Dispatchers.IO) {
            if (isOfflineCentreLearner) {
                return@withContext null
            }
            val timePeriod = 30
            val visibility = 0
            val orderRules = 4

            val leaderBoardResponse = profileRepository.fetchProfileLeaderBoard(orderRules, goalUid, timePeriod, visibility)
            val myRankResponse = profileRepository.fetchMyRank(goalUid)

            // Both requests must succeed. If either fails, the whole leaderboard is null, even if
            // the other one returned data.
            if (leaderBoardResponse is NetworkResponse.Success && myRankResponse is NetworkResponse.Success) {
                val fetchedList = leaderBoardResponse.body.results
                val myRank = myRankResponse.body
                val list = ArrayList<ProfileLeaderBoard>()
                fetchedList?.let {
                    list.addAll(it)
                }
                // The user is matched by uid. If results is null, the list ends up holding only
                // the user's own entry, when myRank has one.
                val myItem = fetchedList?.firstOrNull { it.user?.uid == myRank.user?.uid }
                // The current user is not in the fetched page: append their own 30-day entry as "You"
                if (myItem == null) {
                    myRank.leaderboard?.days30?.let {
                        list.add(it.copy(user = myRank.user?.copy(firstName = "You", lastName = "")))
                    }
                }
                return@withContext list
            } else
                return@withContext null
        }

    /**
     * find returns the matching uid string, so this is true only when the current goal uid is in
     * competeGoals and is non-empty. For example, competeGoals ["A", "B"] with uid "B" gives true.
     * A null list or a null goal gives false.
     */
    fun isCompeteGoal() =
        !competeGoals?.find { it == currentGoal?.uid }.isNullOrEmpty()

    suspend fun fetchCompeteLeaderBoardInternal(
        goalUid: String,
        stateCode: String? = null,
        examPreferenceId: Int? = null,
        isInit: Boolean = false,
    ): CompeteLeaderBoardData? = withContext(Dispatchers.IO) {

        if (isOfflineCentreLearner) {
            return@withContext null
        }
        // The compete leaderboard loads only when the goal has the contest feature or is a compete
        // goal.
        if (currentGoal?.isContestFeatureEnabled != true && !isCompeteGoal()) {
            return@withContext null
        }

        // A failed filter request is not fatal; filters becomes null, and so do the initial state
        // and exam.
        val filtersResult = competeApi.fetchLeaderBoardFilters(goalUid)
        val filters = if (filtersResult is NetworkResponse.Success) filtersResult.body else null

        // On init, the user's saved preferences replace the stateCode and examPreferenceId
        // arguments.
        val state = if (isInit) filters?.userPreference?.stateCode else stateCode

        val exam = if (isInit) filters?.userPreference?.preSelectedExamPrefId else examPreferenceId

        val leaderboardResult = competeApi.fetchLeaderBoard(
            CompeteLeaderboardRequest(
                goalUid,
                0,
                5,
                state,
                exam
            )
        )
        // A failed leaderboard request returns null for the whole section.
        val leaderboardResponse = if (leaderboardResult is NetworkResponse.Success) {
            leaderboardResult.body
        } else {
            return@withContext null
        }

        val leaderboards =
            leaderboardResponse.leaderboardData?.leaderboard?.toMutableList() ?: mutableListOf()

        val myRank = leaderboardResponse.myRank

        // The learner is matched by the uid of privateUser.
        val isCurrentLearnerExist = leaderboards.any { it.userUid == privateUser?.uid }

        // Put the learner's own rank at the end of the top five when they are not on it
        if (!isCurrentLearnerExist && leaderboards.isNotEmpty() && myRank != null) {
            // For example, with five entries and the learner missing, the fifth entry is dropped
            // and myRank is added, leaving five. With three entries, myRank is added as the
            // fourth. An empty list gets nothing added.
            if (leaderboards.size >= 5) leaderboards.removeLast()
            leaderboards.add(myRank)
        }

        // The selected state and exam are looked up in the filter lists; when nothing matches or
        // the filters failed, they are null.
        val stateData = filters?.filters?.states?.firstOrNull { it.code == state }
        val examData = filters?.filters?.exams?.firstOrNull { it.id == exam }

        CompeteLeaderBoardData(
            leaderboards,
            filters,
            stateData,
            examData,
        )
    }

    /**
     * Returns (rating model, (combat, colour)). Either part is null when its data is missing, and
     * both are null when the section is gated off or the level request fails.
     */
    suspend fun fetchContestGraphData(
        goalUid: String
    ): Pair<ProfileCompeteRatingUIModel?, Pair<CombatUpcomingDetails, String?>?> =
        withContext(Dispatchers.IO) {
            val isCompeteGoal = isCompeteGoal()
            if ((currentGoal?.isContestFeatureEnabled != true && !isCompeteGoal)
                || isOfflineCentreLearner
            ) {
                return@withContext null to null
            }

            // The rating, level and combat requests run in parallel. Compete goals use the compete
            // rating and other goals use the contest rating.
            val (ratingResult, levelResult, combatResult) = awaitAll(
                if (isCompeteGoal) {
                    async { ProfileViewModelCompeteRating(this@ProfileViewModel, goalUid)(this) }
                } else {
                    async { ProfileViewModelContestRating(this@ProfileViewModel, goalUid)(this) }
                },
                async { ProfileViewModelLevelData(this@ProfileViewModel, goalUid)(this) },
                async { ProfileViewModelRecentCombat(this@ProfileViewModel, goalUid)(this) },
            )
            // awaitAll returns untyped results, so each one is cast back to its NetworkResponse
            // type here.
            val ratingData = ratingResult as NetworkResponse<*, *>
            val levelResponse = levelResult as NetworkResponse<ContestCMSResponse, ErrorResponse>
            val combatResponse = combatResult as NetworkResponse<CombatUpcomingDetails, ErrorResponse>

            // Levels are required for both outputs, so a failed level request discards the rating
            // and the combat results too.
            if (levelResponse !is NetworkResponse.Success) {
                return@withContext null to null
            }
            val levels = levelResponse.body.levels.orEmpty().filterNotNull()
            // The rating model is built only when both the rating and the combat requests succeed.
            val ratingUIData = if (ratingData is NetworkResponse.Success && combatResponse is NetworkResponse.Success) {
                ProfileCompeteRatingUIModel.from(ratingData.body as Any, levels, privateUser)
            } else {
                null
            }
            val combatData = if (combatResponse is NetworkResponse.Success) {
                val combat = combatResponse.body
                // Takes the colour of the first level, in list order, whose threshold is at least
                // the rating; nulls count as 0. For example, thresholds 1000, 1500, 2000 with
                // rating 1200 give the colour of the 1500 level.
                val stateColor = levels.firstOrNull { (it.thresholdValue ?: 0) >= (combat.rating ?: 0) }?.color
                // A combat with a null or empty uid is dropped, leaving the combat part null.
                combat.takeIf { it.uid.isNullOrEmpty().not() }?.let { it to stateColor }
            } else {
                null
            }
            ratingUIData to combatData
        }

    suspend fun fetchUserGoals() {
        profileGoalFlowUseCase.fetchUserGoals(currentGoal, privateUser)
    }

    /**
     * Collects with SubscriptionItemsCollector, which receives this view model; the call suspends
     * for as long as the flow is collected.
     */
    suspend fun getProfileSubscriptionItems() {
        profileGoalFlowUseCase.profileSubscriptionItemsFlow.collect(SubscriptionItemsCollector(this))
    }

    /**
     * Returns the first renewal-card planner item for the goal, or null when there is none.
     */
    suspend fun getGenericCards(goalId: String): GenericPlannerItem? {
        return withContext(Dispatchers.IO) {
            plannerItemDaoHelperInterface.getPlannerItemWithType(
                goalId,
                PlannerCardTypes.RENEWAL_CARD.type
            )?.firstOrNull()
        }
    }

    /**
     * Returns (streak UI, isValidSubscription). The UI part is null for offline centre learners,
     * when there is no cached daily activity, or when the streak history request fails.
     */
    suspend fun fetchUserStreakInternal(): Pair<DailyStreakUI?, Boolean> {
        return withContext(Dispatchers.IO) {
            if (isOfflineCentreLearner) return@withContext Pair(null, false)
            // Resets goalUid from currentGoal, so the subscription lookup below and the two
            // helpers use the current goal.
            goalUid = currentGoal?.uid.orEmpty()
            val currentGoalSubscriptionData = findCurrentGoalSubscriptionData(goalUid)
            val isValidSubscription =
                isCurrentSubscriptionValid(currentGoalSubscriptionData)

            // The streak history and the daily activity load in parallel. Only the history result
            // is read from the returned list; the activity is read afterwards from the use case
            // cache.
            val response = async { ProfileViewModelStreakHistory(this@ProfileViewModel)(this) }
            val dailyActivityResult = async { ProfileViewModelDailyActivityData(this@ProfileViewModel)(this) }

            val result = awaitAll(response, dailyActivityResult)

            val streakHistoryResponse =
                (result.getOrNull(0) as? NetworkResponse<*, *>)

            val dailyActivity = dailyActivityUseCase.get().firstOrNull()

            if (dailyActivity != null) {
                if (streakHistoryResponse is NetworkResponse.Success) {
                    var longestStreakFromHistory = 0
                    val dailyActivity = dailyActivityUseCase.get().firstOrNull()
                    // Positive watch minutes are multiplied by 60; zero, negative or null minutes
                    // become 0.
                    val streakDailyTaskResponse = StreakDailyTaskResponse(dailyActivity?.date,
                        if (dailyActivity?.watchMinutes.isPositive()) dailyActivity?.watchMinutes?.times(60) else 0,
                        StreakDailyTaskResponse.Threshold(dailyActivity?.questionsAttemptThreshold,dailyActivity?.watchMinsThreshold)
                    )
                    val completedDailyTasks = (streakHistoryResponse.body as StreakHistoryResponse).dailyTasks
                    // Today's history entry is replaced with the live completion flag and
                    // percentages from the daily activity, matched by a non-empty date.
                    val dailyTasks = completedDailyTasks?.map { dailyTask ->
                        if (dailyTask?.date.isNullOrEmpty().not() && dailyTask?.date == dailyActivity?.date) {
                            dailyTask?.copy(isCompleted = dailyActivity?.isCompleted, percentageCompleted = PercentageCompleted(dailyActivity?.percentageCompleted?.question,dailyActivity?.percentageCompleted?.watchmins))
                        } else {
                            dailyTask
                        }
                    }
                    val dailyStreakModifiedList = calculateStreaks(dailyTasks?.filterNotNull(), this@ProfileViewModel)

                    // calculateStreaks must return at least 28 entries, or subList throws. Entries
                    // 0 to 6, 7 to 13, 14 to 20 and 21 to 27 form the four weeks.
                    val streakWeek1 = dailyStreakModifiedList.subList(0, 7)
                    val streakWeek2 = dailyStreakModifiedList.subList(7, 14)
                    val streakWeek3 = dailyStreakModifiedList.subList(14, 21)
                    val streakWeek4 = dailyStreakModifiedList.subList(21, 28)
                    val dateTheEState = streakDailyTaskResponse.date
                    var todaysDateInt =  DateHelper.getDateForStreak(dateTheEState)?.day ?: 0

                    val lastDate1 = streakWeek3[6].date
                    val lastDate2 = streakWeek2[6].date
                    val lastDate3 = streakWeek1[6].date

                    val startDate1 = streakWeek3[0].date
                    val startDate2 = streakWeek2[0].date
                    val startDate3 = streakWeek1[0].date
                    // The labels come from the first and last dates of weeks 1, 2 and 3 in that
                    // order, and the fourth week is labelled "This week". A null range becomes an
                    // empty string.
                    val streakMonthList = listOf(
                        DateHelper.getMonthRangeTextForStreak(startDate3, lastDate3) ?: "",
                        DateHelper.getMonthRangeTextForStreak(startDate2, lastDate2) ?: "",
                        DateHelper.getMonthRangeTextForStreak(startDate1, lastDate1) ?: "",
                        "This week")

                    var currentStreak = dailyActivity?.currentStreak ?: 0
                    val maxStreak = streakDailyTaskResponse.duration ?: 0
                    val threshold = streakDailyTaskResponse.threshold?.watchmins ?: 0

                    longestStreakFromHistory = dailyActivity?.longestStreak ?: 0
                    val questionThreshold = streakDailyTaskResponse.threshold?.questions ?: 0

                    val dailyStreakUi = DailyStreakUI(
                        streakWeek1, streakWeek2, streakWeek3, streakWeek4,
                        streakMonthList, currentStreak, maxStreak,
                        threshold,todaysDateInt,longestStreakFromHistory,questionThreshold
                    )

                    // The second part is the subscription validity computed above, returned
                    // whether or not the streak data loaded.
                    Pair(dailyStreakUi, isValidSubscription)
                }else{
                    Pair(null, isValidSubscription)
                }
            }
            else{
                Pair(null, isValidSubscription)
            }
        }
    }


    /**
     * Platform goals go to the batch enrollments screen. Users with an offline batch subscription
     * or a plus subscription go to enrollments. Everyone else goes to the pre-subscription
     * enrollments screen.
     */
    fun navigateToEnrollmentScreen(context: Context, navigation: NavigationInterface) {
        val goalName = currentGoal?.name.orEmpty()
        val currentGoalSubscription = privateUser?.getSubscriptionType(goalUid)
        val currentGoalOfflineSubscription =
            privateUser?.getUserOfflineSubscriptionWithBatch(goalUid)
                ?.isNotEmpty() ?: false

        if (currentGoal?.isPlatformGoal == true) {
            platformBatchesNavigation.goToEnrollmentsBGScreen(context, goalUid, goalName)
        } else if (currentGoalOfflineSubscription || SubscriptionType.isPlusUser(currentGoalSubscription)) {
            enrollmentsNavigation.goToEnrollmentsScreen(context, goalUid, goalName)
        } else {
            enrollmentsNavigation.goToPreSubEnrollmentsScreen(context, goalUid, goalName)
        }
    }

    fun navigateToSavedScreen(context: Context) {
        savedNavigation.goToSavedScreen(context)
    }


    /**
     * Uses the same check that picks help and support or FAQs in the action lists.
     */
    fun navigateToHelpAndSupport(context: Context, navigation: NavigationInterface) {
        if (shouldShowHelpAndSupport()) {
            navigation.reactNativeNavigation.goToFaqScreeen(context)
        } else {
            navigation.reactNativeNavigation.goToPlusSubscribeLearnMore(context)
        }
    }

    /**
     * Does nothing when there is no privateUser. Users in the "Test1" variant of the experiment
     * open the native educators screen; everyone else opens the follows screen.
     */
    fun navigateToMyEducatorScreen(context: Context, navigation: NavigationInterface) {
        privateUser?.let { privateUser ->
            viewModelScope.launch(Dispatchers.IO) {
                val isTestVariant =
                    experimentRepository.setupExperiment("metab_educator_revamp", privateUser, goalUid, false) == "Test1"
                if (isTestVariant) {
                    profileNavigation.gotoMyEducatorsActivity(context, goalUid)
                } else {
                    navigation.reactNativeNavigation.gotToFollowScreen(
                        context,
                        privateUser.username.orEmpty(),
                        "follows"
                    )
                }
            }
        }
    }

    fun showLogoutConfirmationBottomSheet(activity: Activity, childFragmentManager: FragmentManager) {
        settingsNavigation.showLogoutConfirmationBottomSheet(activity, childFragmentManager, currentGoal?.mapToSettingsGoal())
    }

    /**
     * True only when the user is not LITE on the current goal, isFreeTrial returns exactly false
     * and isSubscribedUser holds. With no user, isFreeTrial gives null, so this returns false.
     */
    fun shouldShowHelpAndSupport(): Boolean {
        val isSubscriptionTypeLite =
            privateUser?.getSubscriptionType(currentGoal?.uid) == SubscriptionType.LITE

        val isFreeTrialSubscriptionType =
            privateUser?.isFreeTrial(currentGoal?.uid) == false

        return (!isSubscriptionTypeLite && isFreeTrialSubscriptionType && isSubscribedUser())
    }

    /**
     * Either source is enough: an active subscription on privateUser, or an active purchased item.
     */
    fun isSubscribedUser(): Boolean {
        return (privateUser?.isSubscriptionActive(currentGoal?.uid) == true) || hasActiveSubscription()
    }

    fun hasActiveSubscription(): Boolean {
        return purchasedItems?.let { it.hasActiveSubscription(currentGoal?.uid) } ?: false
    }

    /**
     * Does nothing unless isCreditAwarenessExpEnabled is true. The user and credit history
     * refreshes run together, and the credits refresh starts only after both finish.
     */
    fun refreshData() {
        if (isCreditAwarenessExpEnabled) {
            viewModelScope.launch(Dispatchers.IO) {
                val deferredList1 = listOf(
                    async { refreshDataUpdateUserCall() },
                    async { refreshDataCreditHistoryCall() },
                )
                deferredList1.awaitAll()
                val deferredListFinal = listOf(
                    async { refreshDataCredits(this@ProfileViewModel) },
                )
                deferredListFinal.awaitAll()
            }
        }
    }

    /**
     * Only privateUser is replaced; the lazy action lists and the paid LiveData keep their earlier
     * values.
     */
    suspend fun updateUserData() {
        privateUser = userRepository.fetchUserFromRemote()
    }

    /**
     * Pushes a clear result for twelve keys. "loading" and "subs_card" are not cleared here.
     */
    fun clearLiveData() {
        push("contest rating", false) {
            clearContestRatingBlock()
        }
        push("compete leaderboard", false) {
            clearCompeteLeaderboardBlock()
        }
        push("action", false) {
            clearActionBlock()
        }
        push("activity", false) {
            clearActivityBlock()
        }
        push("streak", false) {
            clearStreakBlock()
        }
        push("stats", false) {
            clearStatsBlock()
        }
        push("milestones", false) {
            clearMilestonesBlock()
        }
        push("leaderboard", false) {
            clearLeaderboardBlock()
        }
        push("credit", false) {
            clearCreditBlock()
        }
        push("settings", false) {
            clearSettingsBlock()
        }
        push("version_name", false) {
            clearVersionNameBlock()
        }
        push("bottom_space", false) {
            clearBottomSpaceBlock()
        }
    }


    fun sendEventOnProfileViewed(goal: SettingsCurrentGoal?) {
        settingsApi.sendEventOnProfileViewed(goal)
    }

    fun goToEditProfileScreen(context: Context) {
        editProfileNavigation.goToEditProfileScreen(context)
    }

    fun openThemeBottomSheet(context: Context, childFragmentManager: FragmentManager) {
        settingsNavigation.openThemeBottomSheet(
            context = context,
            supportFragmentManager = childFragmentManager,
            goal = currentGoal?.mapToSettingsGoal(),
            onThemeBSDismiss = {
                updateThemeStateFlow()
            }
        )
    }

    /**
     * asLiveData builds a new LiveData on every read, so observers should read this once and keep
     * the result.
     */
    val featureBroadcastData: LiveData<FeatureAwarenessData?> get() {
        return getFeatureBroadcastUseCase.featureBroadcastData.asLiveData()
    }

    /**
     * Launched on viewModelScope's default dispatcher with the current goal uid, which may be
     * null.
     */
    fun postFeatureBroadcastPositiveClick(value: Int, uid: String) =
        viewModelScope.launch { plannerApi.postFeatureBroadcastPositiveClick(value, uid, currentGoal?.uid) }

    fun showGoalBottomSheet(childFragmentManager: FragmentManager) {
        profileNavigation.showGoalSelectionBottomSheet(childFragmentManager)
    }

    fun goToCreditsHomeScreen(context: Context) {
        creditsNavigationInterface.goToCreditsHomeScreen(context)
    }

    fun gotoAchievementsActivity(context: Context) {
        profileNavigation.gotoAchievementsActivity(context)
    }

    fun gotoWeeklySummaryActivity(context: Context) {
        profileNavigation.gotoWeeklySummaryActivity(context)
    }

    /**
     * Returns the JSON that setReferralShareMessageData stored, or null.
     */
    fun getReferralShareMessageData(): String? {
        return appSharedPreference.getStringSynchronized(KEY_REFERRAL_SHARED_MSG, null)
    }

    fun setReferralShareMessageData(msg: ReferralShareMsg?) {
        appSharedPreference.setStringSynchronized(KEY_REFERRAL_SHARED_MSG, moshi.adapter(ReferralShareMsg::class.java).toJson(msg))
    }

    /**
     * Posts true only when the description equals "true" exactly, with case counted. Any other
     * value or a failed request posts false.
     */
    fun fetchSingularReferralLinkStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = profileRepository.fetchSingularReferralStatus()) {
                is NetworkResponse.Success -> {
                    if (response.body.description?.equals("true") == true) {
                        _singularReferralLinkStatus.postValue(true)
                    } else {
                        _singularReferralLinkStatus.postValue(false)
                    }
                }
                else -> _singularReferralLinkStatus.postValue(false)
            }
        }
    }
    /**
     * Returns whatever fetchReferralShareMessage has set so far; after a network fetch starts,
     * this may still be null or the older value until the fetch completes.
     */
    fun getReferralShareMessage(): String? = referralShareMessage

    private fun setReferralShareMessage(message: String?) {
        referralShareMessage = message
    }

    fun fetchReferralShareMessage() {
        val text = getReferralShareMessageData()

        val adapter: JsonAdapter<ReferralShareMsg> = moshi.adapter(ReferralShareMsg::class.java)

        // Reuse the cached share message while it is less than a day old
        if (text != null && (System.currentTimeMillis() - adapter.fromJson(text)
                ?.timeStamp!!) < TimeUnit.HOURS.toMillis(24)
        ) {
            referralShareMessage = adapter.fromJson(text)?.shareMsg
            return
        }
        // On success, the message and the current time are saved, so the next call within 24 hours
        // uses the cache. A failure leaves the old message in place.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = profileRepository.fetchReferralShareMessage()) {
                is NetworkResponse.Success -> {
                    setReferralShareMessage(response.body.description)
                    val referralShareMsg = ReferralShareMsg(
                        response.body.description,
                        System.currentTimeMillis()
                    )
                    setReferralShareMessageData(referralShareMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns null on any non-success response.
     */
    suspend fun fetchStoreMyPurchaseData(goalUid: String): List<StoreMyPurchaseData>? {
        return withContext(Dispatchers.IO) {
            when (val response = profileRepository.fetchStoreMyPurchase(goalUid)) {
                is NetworkResponse.Success -> {
                    response.body }
                else -> null
            }
        }
    }

    /**
     * Like featureBroadcastData, each read creates a new LiveData.
     */
    val referralDetailLiveData: LiveData<ReferralDetail?>
        get() = referralDetailUseCase.referralDetailFlow.asLiveData()

    suspend fun fetchReferralDetailData(isForcedRefresh: Boolean) {
        referralDetailUseCase.fetchReferralData(isForcedRefresh)
    }

    fun refreshReferralData(isForcedRefresh: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            fetchReferralDetailData(isForcedRefresh)
        }

    /**
     * Resolves the new filter from the arguments and the current selection, then re-pushes the
     * compete leaderboard.
     */
    fun updateCompeteLeaderBoardData(stateCode: String? = null, examPrefId: Int? = null) {
        val oldLeaderBoardData = profileCompeteLeaderBoardData.value
        // "All" clears the state filter and null keeps the previous state. For example, with Ohio
        // selected, passing null stays on Ohio and passing "All" drops the filter.
        val resolvedStateCode = when (stateCode) {
            "All" -> null
            null -> oldLeaderBoardData?.selectedState?.code
            else -> stateCode
        }
        // -100 clears the exam filter and null keeps the previously selected exam.
        val resolvedExamPrefId = when (examPrefId) {
            -100 -> null
            null -> oldLeaderBoardData?.selectedExamPref?.id
            else -> examPrefId
        }
        viewModelScope.launch {
            push("compete leaderboard") {
                fetchCompeteLeaderBoardData(resolvedStateCode, resolvedExamPrefId)
            }
        }
    }

    /**
     * Logs a click only for the seven labels below; any other viewName logs nothing. The position
     * goes to referrerType, sectionID to period and creditType to situationType.
     */
    fun <T> onClicked(
        viewName: T,
        position: Int?,
        sectionID: Int?,
        creditType: Int? = null
    ) {
        // viewName is generic, so each branch is chosen by equality with the string label.
        when (viewName) {
            "Referral card" -> {
                // Only the referral card is logged with the target type "card". Every other label
                // is a "button", and its source is the label without its last " - " part.
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Referral card".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "card",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Referral card".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    goal = currentGoal
                )
            }
            "Daily Task - View summary" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Daily Task".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Daily Task".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    goal = currentGoal
                )
            }
            "Compete - Rating Progress - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Compete - Rating Progress".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Compete - Rating Progress".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    goal = currentGoal
                )
            }
            "Achievments - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Achievments".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Achievments".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    goal = currentGoal
                )
            }
            "Compete - Leaderboard - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Compete - Leaderboard".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Compete - Leaderboard".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    goal = currentGoal
                )
            }
            "Watchtime - Leaderboard - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Watchtime - Leaderboard".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Watchtime - Leaderboard".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    goal = currentGoal
                )
            }
            "Credits - See all" -> {
                profileEvent.trackComponentClicked(
                    ImpressionTrackingData(
                        sourceName = "Credits".sanitized(),
                        targetName = viewName.toString().sanitized(),
                        targetType = "button",
                        situationType = creditType.sanitized(),
                        period = sectionID.sanitized(),
                        referrerPage = "Credits".sanitized(),
                        referrerType = position.sanitized()
                    ),
                    goal = currentGoal
                )
            }
        }
    }


    /**
     * Logs a viewed impression for the labels that onClicked logs, once per label while it stays on
     * screen (state 5 logs it, 6 lets it log again). The section is the label up to its first " - "
     * and a label with a " - " part is a button, the rest are cards; position and section id are
     * sent as in onClicked. Any other item logs nothing.
     */
    fun <T> onVisibilityChanged(viewName: T, visibilityState: Int, position: Int?, sectionID: Int?) {
        // A viewName that is not a String returns without logging.
        val label = viewName as? String ?: return
        impressionVisibilitySet.triggerImpressionViewedEvent(label, visibilityState) {
            // For example, "Compete - Leaderboard - See all" gives the section "Compete" and the
            // type button. "Referral card" has no " - ", so its section equals the label and it is
            // logged as a card.
            val section = label.substringBefore(" - ")
            profileEvent.trackComponentViewed(
                ImpressionTrackingData(
                    entityType = if (section == label) "card" else "button",
                    entityUid = label.sanitized(),
                    cardType = section.sanitized(),
                    pageNo = position.sanitized(),
                    carouselNo = sectionID,
                    lpss = section.sanitized()
                ),
                currentGoal
            )
        }
    }

    // The stored value lists the uids of users who finished onboarding
    fun hasOnBoardingCompleted(): Boolean {
        // The default value passed is an empty string, so a missing preference behaves like an
        // empty list and matches nothing.
        var hasOnBoardingCompleted = false
        val uidList = appSharedPreference.getString(
            "onboarded_user",
            ""
        )
        // With no user loaded, uid is empty and the check below is skipped.
        val uid = privateUser?.uid.orEmpty()
        // getString may return null, and no user may be loaded; in either case the result stays
        // false.
        if (uidList != null && uid.isNotEmpty()) {
            // The uid must appear as a whole entry, not as part of a longer uid.
            if (Regex("(?<![\\w-])" + Regex.escape(uid) + "(?![\\w-])").containsMatchIn(uidList)){
                hasOnBoardingCompleted = true
            }
        }
        return hasOnBoardingCompleted
    }

    /**
     * Shown only after onboarding has completed. The flag defaults to true until
     * saveProfileStreakTooltipAlreadyShown sets it to false.
     */
    internal fun shouldShowProfileStreakTooltip(): Boolean {
        return hasOnBoardingCompleted() &&
                appSharedPreference.getBoolean(
                "profile_streak_tooltip", true
            )
    }

    internal fun saveProfileStreakTooltipAlreadyShown() {
        appSharedPreference.setBoolean("profile_streak_tooltip", false)
    }

    /**
     * Null emissions from the use case are dropped, so collectors receive only real switch values.
     */
    fun openActivityInProfileTab(): Flow<Boolean> {
        return profileStreakSwitchUseCase.get().filterNotNull()
    }
}
