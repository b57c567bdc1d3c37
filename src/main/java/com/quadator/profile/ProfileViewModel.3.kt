package com.quadator.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.ui.models.ProfileCompeteRatingUIModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeType
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.profile.achievements.data.remote.MilestoneResponse
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.data.local.DailyStreakUI
import com.quadator.profile.data.local.ProfileItems
import com.quadator.profile.data.remote.CombatUpcomingDetails
import com.quadator.profile.data.remote.CreditTxn
import com.quadator.profile.data.remote.ProfileLeaderBoard
import com.quadator.profile.data.remote.UserStats
import com.quadator.profile.helper.mapToSettingsGoal
import com.quadator.settings.api.SettingsApi
import com.quadator.settings.api.data.SettingsItemInterface
import com.quadator.setup.api.glo.SubscriptionForUI
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair

class ProfileViewModel(
    private val commonRepository: CommonRepository,
    private val themeHandler: ThemeInterface,
    private val settingsApi: SettingsApi
) : BaseViewModel() {

    var currentGoal: CurrentGoal? = null
    var goalUid: String = ""
        private set
    val profileActionsLiveData = MutableLiveData<List<ProfileItems>>()

    val profileActionSubscriptionList: List<ProfileItems> by lazy { emptyList<ProfileItems>() }
    val gtpProfileActionList: List<ProfileItems> by lazy { emptyList<ProfileItems>() }
    val gtpFreeProfileActionList: List<ProfileItems> by lazy { emptyList<ProfileItems>() }
    val batchGroupSubscriptionList: List<ProfileItems> by lazy { emptyList<ProfileItems>() }
    val batchGroupFreeList: List<ProfileItems> by lazy { emptyList<ProfileItems>() }
    val profileActionFreeList: List<ProfileItems> by lazy { emptyList<ProfileItems>() }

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
    var isCreditAwarenessExpEnabled: Boolean = false
    var isCoreLearner: Boolean = false


    val versionNameLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The theme is read once, when the ViewModel is built. A later change shows up only after
     * updateThemeStateFlow is called.
     */
    private val _selectedThemeStateFlow = MutableStateFlow(themeHandler.getSelectedDarkModeType())
    val selectedThemeStateFlow: StateFlow<ThemeType> = _selectedThemeStateFlow

    fun updateThemeStateFlow() {
        // StateFlow drops equal values, so re-reading an unchanged theme emits nothing to
        // collectors.
        _selectedThemeStateFlow.update { themeHandler.getSelectedDarkModeType() }
    }

    val currentSubscriptionLiveData: LiveData<SubscriptionForUI> = commonRepository.captureCurrentSubscription(viewModelScope)

    val currentGoalLiveData: LiveData<CurrentGoal> = commonRepository.captureCurrentGoal(viewModelScope)

    val isPaidUserLiveData: LiveData<Boolean> = commonRepository.isPaidUser(viewModelScope)
    val isPaidUserWithPlatformLiveData: LiveData<Boolean> = commonRepository.isPaidUserWithPlatform(viewModelScope)
    val singularReferralLinkStatus: LiveData<Boolean> = commonRepository.isReferralShareLinkEnabled()
    var referralShareMessage: String? = null

    var privateUser: PrivateUser? = null
    var storeMyPurchaseData: List<StoreMyPurchaseData>? = null
    val settingsItemsLiveData: LiveData<List<SettingsItemInterface>> = settingsApi.captureSettingsItems(this)

    val isCreditsDisabledOnPlatform: LiveData<Boolean> = commonRepository.isOnBoardingPropertyTrue(PlatformOnBoarding.NO_CREDIT_MODEL)

    suspend fun initCreditsExperiment(uid: String?) {
        withContext(Dispatchers.IO) {
            // A null or blank uid skips the fetch and posts nothing, so isCreditsExperimentEnabled
            // keeps its previous value (or stays unset). A null experiment or a null isEnabled()
            // result counts as false.
            uid?.takeIf { it.isNotBlank() }?.let { id ->
                val experiment = ConsumptionAppComponentFactory.getInstance().getFirebaseRemoteConfig().fetchExperiment(uid = id).let {
                    it?.isEnabled()
                } ?: false
                // postValue because this runs on Dispatchers.IO, and LiveData.setValue must be
                // called on the main thread.
                isCreditsExperimentEnabled.postValue(experiment)
            }
        }
    }

    fun shouldRedirectToIcons(userHandle: String?): Boolean {
        // A null handle returns false without asking the repository.
        if (userHandle == null) return false
        return commonRepository.shouldRedirectToIcons(userHandle)
    }

    /**
     * Returns null when there is no current goal or the goal is not a platform goal. Callers must
     * handle null as well as the fetched items.
     */
    suspend fun fetchSettings() = if (currentGoal?.isPlatformGoal() == true) {
        settingsApi.fetchSettingsItems(currentGoal?.mapToSettingsGoal())
    } else null

    // Pushes every profile section, then waits for goal, subscription and referral data
    // before loading the subscription items.
    fun makeInitialCallInternal(isSwipeRefresh: Boolean = false): Job = viewModelScope.launch(Dispatchers.IO) {
        // Only these three tasks are awaited before the subscription items load. The push calls in
        // between are not collected here.
        val jobList = mutableListOf<Deferred<Unit>>()
        // Runs before any async task starts, so it precedes every request of this refresh.
        resetRequests()
        jobList.add(async { currentSubs() })
        jobList.add(async { userGoals() })
        push("loading") {
            ProfileItems.Loading(true)
        }
        push("contest rating") {
            contestRating()
        }
        push("compete leaderboard") {
            competeLeaderboard()
        }
        push("subs_card") {
            subsCard()
        }
        push("action") {
            action()
        }
        // The swipe-refresh flag reaches only the referral request. The section fetches below
        // always receive true.
        jobList.add(async { referralInfo(isSwipeRefresh) })
        fetchUserActivity(true)
        fetchUserStreaks(true)
        push("stats") {
            stats()
        }
        fetchMilestone(true)
        push("leaderboard") {
            leaderboard()
        }
        push("credit") {
            credit()
        }

        push("settings") {
            settings()
        }
        push("version_name") {
            versionName()
        }
        push("loading") {
            ProfileItems.Loading(true)
        }
        push("bottom_space") {
            bottomSpace()
        }
        // Waits for goal, subscription and referral together. If one fails, awaitAll throws and
        // the launched job is cancelled, so getProfileSubscriptionItems never runs for that
        // refresh.
        jobList.awaitAll()
        getProfileSubscriptionItems()
    }
}
