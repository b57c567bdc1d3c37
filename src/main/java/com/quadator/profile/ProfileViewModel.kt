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

/**
 * Holds the profile screen's state and exposes it as LiveData and StateFlow; the many
 * collaborators are injected through the constructor, so none of them is built here.
 */
class ProfileViewModel(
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

    var isOfflineCentreLearner = false

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before any code reads it.
     */
    lateinit var goalUid: String

    /**
     * Being a set, adding a key that is already present has no effect, so each key is held once
     * however often it is added.
     */
    private val impressionVisibilitySet = mutableSetOf<String>()

    private val profileActionsLiveData = MutableLiveData<List<ProfileItems>>()

    /**
     * These lists are read-only and initialised to empty, so they stay empty for the life of this
     * instance; giving them content means changing the initializer, since nothing can add to them.
     */
    private val profileActionSubscriptionList: List<ProfileItems> by lazy { emptyList() }
    private val gtpProfileActionList: List<ProfileItems> by lazy { emptyList() }
    private val gtpFreeProfileActionList: List<ProfileItems> by lazy { emptyList() }
    private val batchGroupSubscriptionList: List<ProfileItems> by lazy { emptyList() }
    private val batchGroupFreeList: List<ProfileItems> by lazy { emptyList() }
    private val profileActionFreeList: List<ProfileItems> by lazy { emptyList() }

    private val profileActivityLiveData = MutableLiveData<ProfileDailyActivityResponse>()
    private val profileMilestoneLiveData = MutableLiveData<MilestoneResponse>()
    private val profileProfileLeaderBoard = MutableLiveData<List<ProfileLeaderBoard>>()
    private val profileCreditLiveData = MutableLiveData<Int>()
    private val profileCreditHistory = MutableLiveData<List<CreditTxn>>()
    private val profileShowActivityBlock = MutableLiveData<Boolean>()
    private val profileCompeteLeaderBoardData = MutableLiveData<CompeteLeaderBoardData>()
    private val profileRatingLiveData = MutableLiveData<ProfileCompeteRatingUIModel>()
    private val profileRecentCombat = MutableLiveData<Pair<CombatUpcomingDetails, String>>()
    private val profileStreakLiveData = MutableLiveData<Pair<DailyStreakUI, Boolean>>()
    private val profileUserStats = MutableLiveData<UserStats>()
    private val bottomSpaceLiveData = MutableLiveData<Boolean>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val renewalCardLiveData = MutableLiveData<GenericPlannerItem>()
    private val isCreditsExperimentEnabled = MutableLiveData<Boolean>()

    /**
     * Exposes the mutable holder through its read-only LiveData type over the same object, so
     * observers see updates without being able to post values.
     */
    private val _settingsItemsLiveData = MutableLiveData<List<SettingsItemInterface>>()
    val settingsItemsLiveData: LiveData<List<SettingsItemInterface>> = _settingsItemsLiveData

    private val versionNameLiveData = MutableLiveData<String>()

    /**
     * Seeded from the theme handler when the view model is built, so a collector receives the
     * current theme at once instead of waiting for the first change.
     */
    private val _selectedThemeStateFlow: MutableStateFlow<ThemeType> = MutableStateFlow(themeHandler.getCurrentTheme())
    val selectedThemeStateFlow: StateFlow<ThemeType> = _selectedThemeStateFlow

    /**
     * The mutable and read-only properties refer to the same instance, so a value set through
     * either is seen by every observer of the other.
     */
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
     * These start as null and stay null until assigned, so every reader has to handle the null
     * case.
     */
    private var competeGoals: List<String>? = null


    private var purchasedItems: List<UserSubscriptionItemEntity>? = null


    private var currentGoal: CurrentGoal? = null

    private var storeMyPurchaseData: List<StoreMyPurchaseData>? = null
    private var referralShareMessage: String? = null
    private var privateUser: PrivateUser? = null



    /**
     * Both flags default to false, so any check made before they are assigned takes the false
     * branch.
     */
    private var isCoreLearner = false

    private var isCreditAwarenessExpEnabled = false

    companion object {
        /**
         * MILESTONE holds the plural "milestones" and SETTINGS_2 holds "settings"; the names do
         * not always match the values, so compare by value.
         */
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

        /**
         * Exposed on the companion so it can be read without an instance; checking membership in a
         * List of Strings is an exact, case-sensitive comparison.
         */
        val CREDITS_AWARENESS_EXP_GOAL_IDS = listOf(
            "PESHE", "RTPSX", "TMUVD", "YOTUH", "KSCGY", "SDDOC", "VLEMN", "XNDUS"
        )
    }
}
