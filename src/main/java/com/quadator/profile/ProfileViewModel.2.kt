package com.quadator.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProfileViewModel constructor(
    internal val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val experimentRepository: ExperimentRepository,
    private val plannerItemDaoHelperInterface: GenericPlannerItemDaoHelperApi,
    private val themeHandler: ThemeInterface,
    private val appSharedPreference: AppSharedPreference,
    private val moshi: Moshi,
    private val settingsApi: SettingsApi,
    private val settingsNavigation: SettingsNavigation,
    private val editProfileNavigation: EditProfileNavigation,
    private val getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
    private val plannerApi: PlannerApi,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val profileNavigation: ProfileNavigation,
    private val profileApi: ProfileApi,
    private val creditsNavigationInterface: CreditsNavigationInterface,
    private val savedNavigation: SavedNavigation,
    private val enrollmentsNavigation: EnrollmentsNavigation,
    private val platformBatchesNavigation: PlatformBatchesNavigation,
    private val referralDetailUseCase: ReferralDetailUseCase,
    private val competeApi: CompeteApi,
    private val profileEvent: ProfileEvents,
    private val dailyActivityUseCase: DailyActivityUseCase,
    private val profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
    internal val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : BaseViewModel() {
    var privateUser: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    private var purchasedItems: List<UserSubscriptionItemEntity>? = null
    private var competeGoals: List<String>? = null
    var goalUid: String = ""
    var isOfflineCentreLearner: Boolean = false

    private val impressionVisibilitySet: MutableSet<String> = mutableSetOf()

    val profileActionsLiveData: LiveData<List<ProfileItems>> = MutableLiveData()
    // Lazy, so shouldShowHelpAndSupport is read once, on first access. A later change does not
    // swap FAQS and HELP_AND_SUPPORT in this list.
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
    // Also lazy. The help/FAQ choice is fixed when this list is first read.
    private val gtpProfileActionList: List<ProfileItems> by lazy {
        listOf(
            ProfileItems.SAVED,
            ProfileItems.DOWNLOAD,
            if (shouldShowHelpAndSupport()) ProfileItems.HELP_AND_SUPPORT else ProfileItems.FAQS,
            ProfileItems.SETTINGS
        )
    }
    private val gtpFreeProfileActionList: List<ProfileItems> by lazy {
        createGtpFreeProfileActionList()
    }
    // Unlike the subscription list, this one has no FOLLOWING or SETTINGS entry.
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
        createBatchGroupFreeList()
    }

    private val profileActionFreeList: List<ProfileItems> by lazy {
        createProfileActionFreeList()
    }
    val profileActivityLiveData: MutableLiveData<ProfileDailyActivityResponse> =
        MutableLiveData()
    val profileMilestoneLiveData: LiveData<MilestoneResponse> =
        MutableLiveData()
    val profileProfileLeaderBoard: LiveData<List<ProfileLeaderBoard>> =
        MutableLiveData()
    val profileCreditLiveData: LiveData<Int> = MutableLiveData()
    val profileCreditHistory: MutableLiveData<List<CreditTxn>> = MutableLiveData()
    val profileShowActivityBlock: LiveData<Boolean> = MutableLiveData()
    val profileCompeteLeaderBoardData: LiveData<CompeteLeaderBoardData> =
        MutableLiveData()
    val profileRatingLiveData: LiveData<ProfileCompeteRatingUIModel> =
        MutableLiveData()
    val profileRecentCombat: MutableLiveData<Pair<CombatUpcomingDetails, String>> =
        MutableLiveData()
    val profileStreakLiveData: LiveData<Pair<DailyStreakUI, Boolean>>
    val profileUserStats: MutableLiveData<UserStats> = MutableLiveData()
    // Created with an explicit null value, so observers are called with null as soon as they
    // attach. The plain MutableLiveData() fields call nothing until a value is set.
    val bottomSpaceLiveData: LiveData<Boolean> = MutableLiveData(null)
    val loadingLiveData: LiveData<Boolean> = MutableLiveData()
    val renewalCardLiveData: LiveData<GenericPlannerItem> = MutableLiveData()
    // Starts false until initCreditsExperiment runs for a goal.
    private val isCreditsExperimentEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _settingsItemsLiveData: MutableLiveData<List<SettingsItemInterface>> =
        MutableLiveData()
    private val settingsItemsLiveData: LiveData<List<SettingsItemInterface>> =
        _settingsItemsLiveData

    val versionNameLiveData: MutableLiveData<String> = MutableLiveData()
    private val selectedThemeStateFlow: StateFlow<ThemeType>
    private val _selectedThemeStateFlow: MutableStateFlow<ThemeType>
    private val _currentGoalLiveData: MutableLiveData<CurrentGoal>
    internal val currentGoalLiveData: LiveData<CurrentGoal>

    internal val _currentSubscriptionLiveData = MutableLiveData<SubscriptionForUI?>()
    private val currentSubscriptionLiveData: LiveData<SubscriptionForUI?> = _currentSubscriptionLiveData

    private val _isPaidUserLiveData: MutableLiveData<Boolean>
    private val isPaidUserLiveData: LiveData<Boolean>

    private val _isPaidUserWithPlatformLiveData: MutableLiveData<Boolean>
    internal val isPaidUserWithPlatformLiveData: LiveData<Boolean>

    private val _singularReferralLinkStatus: MutableLiveData<String>
    internal val singularReferralLinkStatus: LiveData<String>

    // Starts true, so credits count as disabled until something sets this to false.
    private val _isCreditsDisabledOnPlatform = MutableLiveData(true)
    internal val isCreditsDisabledOnPlatform = _isCreditsDisabledOnPlatform

    private var storeMyPurchaseData: List<UserSubscriptionItemEntity> = emptyList()
    internal var referralShareMessage: String = ""

    // These backing fields are assigned before the coroutines below are launched. The goal
    // collector can start immediately and post to _currentGoalLiveData.
    init {
        _currentGoalLiveData = MutableLiveData<CurrentGoal>()
        currentGoalLiveData = _currentGoalLiveData
        _isPaidUserLiveData = MutableLiveData<Boolean>()
        isPaidUserLiveData = _isPaidUserLiveData
        _isPaidUserWithPlatformLiveData = MutableLiveData<Boolean>()
        isPaidUserWithPlatformLiveData = _isPaidUserWithPlatformLiveData
        _singularReferralLinkStatus = MutableLiveData<String>()
        singularReferralLinkStatus = _singularReferralLinkStatus
        // SYSTEM_DEF is the theme reported until another one is selected.
        _selectedThemeStateFlow = MutableStateFlow(ThemeType.SYSTEM_DEF)
        selectedThemeStateFlow = _selectedThemeStateFlow.asStateFlow()
        profileStreakLiveData = MutableLiveData<Pair<DailyStreakUI, Boolean>>()
        viewModelScope.launch {
            // Loaded before collecting so the null-goal branch has a user to pass. Collection
            // suspends this coroutine for as long as the flow runs, so nothing should follow it
            // here.
            privateUser = userRepository.getPrivateUser()
            commonRepository.currentGoalFlow.collect { goal ->
                val previousGoalUid = currentGoal?.uid
                currentGoal = goal
                goal?.also {
                    goalUid = it.uid
                    _currentGoalLiveData.postValue(it)
                    plannerApi.setGoalUid(it.uid)
                    plannerApi.initDisabledPlanApis()
                    plannerApi.updateInMemPlanStatus()
                    readRenewalCardFromLocal()
                    initCreditsExperiment(it.uid)
                    if (it.uid != previousGoalUid) {
                        setHasGoalChanged()
                        createOrFetchGoalProfileActionList(it.studyPlanUid)
                            .let { items ->
                                (profileActionsLiveData as MutableLiveData).value = items.map {
                                    it
                                }
                            }
                    }
                    // return@collect ends handling of this emission only; collection continues, so
                    // a later public goal still reaches currentGoalPublicItems.
                    if (!it.isPublic) return@collect
                    currentGoalPublicItems(it)
                } ?: kotlin.run {
                    setHasGoalChanged()
                    privateUser?.let {
                        profileNavigation.checkMyGoalAndNavigate(it, false)
                    }
                }
            }
        }
        // Each key feeds one LiveData, and unknown keys are ignored. With as?, a value of the
        // wrong type is posted as null rather than thrown.
        setCollect { key, value ->
            when (key) {
                "leaderboard" -> (profileProfileLeaderBoard as MutableLiveData).postValue(value as? List<ProfileLeaderBoard>)
                "bottom_space" -> (bottomSpaceLiveData as MutableLiveData).postValue(value as? Boolean?)

                "activity" -> {
                    // Only the Pair type is checked at runtime. Its element types are erased, so a
                    // wrongly typed first or second fails later, at the observer.
                    val pair = value as? Pair<ProfileDailyActivityResponse, Boolean>
                    profileActivityLiveData.postValue(pair?.first)
                    // Offline-centre learners still receive activity data, but the
                    // block-visibility flag is never posted for them.
                    if (!isOfflineCentreLearner) {
                        (profileShowActivityBlock as MutableLiveData).postValue(pair?.second)
                    }
                }

                "action" -> (profileActionsLiveData as MutableLiveData).postValue(value as? List<ProfileItems>)
                "credit" -> {
                    val pair = value as? Pair<List<CreditTxn>, Int>
                    profileCreditHistory.postValue(pair?.first)
                    (profileCreditLiveData as MutableLiveData).postValue(pair?.second)
                }

                "streak" -> (profileStreakLiveData as MutableLiveData).postValue(value as? Pair<DailyStreakUI, Boolean>)
                "version_name" -> versionNameLiveData.postValue(value as String?)
                "contest rating" -> {
                    val pair = value as? Pair<ProfileCompeteRatingUIModel, Pair<CombatUpcomingDetails, String>>
                    profileRecentCombat.postValue(pair?.second)
                    (profileRatingLiveData as MutableLiveData).postValue(pair?.first)
                }

                "stats" -> profileUserStats.postValue(value as UserStats?)
                "loading" -> (loadingLiveData as MutableLiveData).postValue(value as? Boolean)
                "subs_card" -> (renewalCardLiveData as MutableLiveData).postValue(value as? GenericPlannerItem)
                "compete leaderboard" -> (profileCompeteLeaderBoardData as MutableLiveData).postValue(value as? CompeteLeaderBoardData)
                "milestones" -> {
                    // Only the milestone response is used. The Boolean half of the pair is
                    // dropped.
                    val pair = value as? Pair<MilestoneResponse, Boolean>
                    (profileMilestoneLiveData as MutableLiveData).postValue(pair?.first)
                }
                "settings" -> _settingsItemsLiveData.postValue(value as? List<SettingsItemInterface>)
            }
        }
        // Runs independently of the goal collector, so currentGoal may still be null and goalUid
        // may still hold its initial value. When the collector sets a goal later, it calls
        // initCreditsExperiment itself.
        viewModelScope.launch {
            purchasedItems = userRepository.fetchUserPurchaseItemsLocal()
            currentGoal?.uid?.let { initCreditsExperiment(it) }
            // The let is not null-safe. When privateUser is null, isPaidUser receives null.
            privateUser?.getSubscriptionType(
                goalUid
            ).let {
                // Direct value assignment requires the main thread, which viewModelScope's default
                // dispatcher provides.
                _isPaidUserLiveData.value = SubscriptionType.isPaidUser(it)
            }
            // Posts null when privateUser is not loaded yet.
            _isPaidUserWithPlatformLiveData.value = privateUser?.isUserSubscriptionToAnyGoal()
        }
        // Takes only the first emission of the constants flow. competeGoals stays null if that
        // emission is null.
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getConstantInfo().first().let { constantsInfo ->
                competeGoals = constantsInfo?.competeGoals
            }
        }
    }

}
