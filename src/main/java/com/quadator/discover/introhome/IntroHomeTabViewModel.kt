/*
 * Backs the intro home tab. It tracks the current goal from the common repository and loads CMS
 * content (contact details, achievement stories, greeting card, banner) and search hints into
 * state flows that the UI observes. It also turns clicks into navigation and analytics events.
 * currentGoalFlow is the hub: its filter refreshes privateUser, the init collector derives
 * isCoreLearner from it, and every fetch and event reads its uid. fetchInitialData and
 * fetchIntroHomeData start the fetches together, and each fetch writes only its own flow.
 */
package com.quadator.discover.introhome

import android.app.Activity
import android.content.Context
import javax.inject.Inject

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.batchescommon.utils.BatchesCommonUtility
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.achievementStories.AchievementStories
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.isTrue
import com.quadator.discover.data.local.IntroGreetingsUIData
import com.quadator.discover.data.local.mapToUIData
import com.quadator.discover.data.local.SingleBannerData
import com.quadator.discover.data.local.mapToBannerData
import com.quadator.discover.data.remote.ReferralCardResponse
import com.quadator.discover.helper.doOnValidContent
import com.quadator.discover.introhome.repository.IntroHomeRepository
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.referral.api.ReferralNavigation
import com.quadator.search.navigation.SearchNavigation
import com.quadator.selfstudy.api.SelfStudyEventsApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Dependencies are constructor-injected. The private MutableStateFlows are exposed read-only, so
 * only this class writes UI state.
 */
class IntroHomeTabViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val commonEvents: CommonEventsInterface,
    private val cmsService: CmsService,
    private val selfStudyEventsApi: SelfStudyEventsApi,
    private val searchNavigation: SearchNavigation,
    private val profileNavigation: ProfileNavigation,
    private val events: IntroHomeEvents,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val referralNavigation: ReferralNavigation,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
    private val introHomeRepository: IntroHomeRepository,
    private val navigationHelper: NavigationInterface,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val homeNavigationInterface: HomeNavigationInterface
) : ViewModel() {

    /**
     * Set only through setCoreLearner by the init collector. When true, isFreeUserForCurrentGoal
     * returns false even for a free learner.
     */
    private var isCoreLearner: Boolean = false
    /**
     * Written from the IO scope inside the currentGoalFlow filter, and read by eligibility checks
     * and event calls.
     */
    var privateUser: PrivateUser? = null

    /**
     * Shares viewModelScope's job, so work started here is cancelled when the ViewModel is
     * cleared, but it runs on the IO dispatcher.
     */
    val viewModelIOScope: CoroutineScope = viewModelScope + Dispatchers.IO

    // Refreshes the cached user on every goal and only passes on goals that have a uid
    val currentGoalFlow: StateFlow<CurrentGoal?> = commonRepository.currentGoalFlow.filter { currentGoal ->
        privateUser = commonRepository.getCurrentUserDetails()
        // A null goal or a blank uid is dropped, so value keeps the last valid goal, or the
        // initial null before one arrives. The user refresh above still runs for dropped goals.
        !currentGoal?.uid.isNullOrEmpty()
    }.stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    fun setCoreLearner(value: Boolean) {
        isCoreLearner = value
    }

    private val _ttuCmsDataFlow = MutableStateFlow<TTUResponse?>(null)
    val ttuCmsDataFlow = _ttuCmsDataFlow.asStateFlow()

    private val _achievementStoriesDataFlow = MutableStateFlow<AchievementStories?>(null)
    val achievementStoriesDataFlow = _achievementStoriesDataFlow.asStateFlow()

    private val _introGreetingsCardFlow = MutableStateFlow<IntroGreetingsUIData?>(null)
    val introGreetingsCardFlow = _introGreetingsCardFlow.asStateFlow()

    private val _introBannerFlow = MutableStateFlow<SingleBannerData?>(null)
    val introBannerFlow = _introBannerFlow.asStateFlow()

    private val _uiSearchbarHintsData = MutableStateFlow<List<String>?>(null)
    val uiSearchbarHintsData = _uiSearchbarHintsData.asStateFlow()

    /**
     * Collecting a StateFlow delivers its current value first, so the flag is computed once for
     * the initial null goal and then for each new distinct goal.
     */
    init {
        viewModelIOScope.launch {
            currentGoalFlow.collect { goal ->
                setCoreLearner(
                    offlineCentreSubscriptionApi.isOfflineCentreNonPlusLearner(privateUser, goal?.uid)
                )
            }
        }
    }

    /**
     * Suspends rather than launching, so callers such as fetchInitialData can run it inside their
     * own coroutine.
     */
    suspend fun fetchSearchBarHints() {
        // Non-free users are skipped and the flow stays null, which the UI can tell apart from an
        // empty list.
        if (!isFreeUserForCurrentGoal()) return
        val uid = currentGoalFlow.value?.uid ?: ""
        val response = introHomeRepository.fetchSearchBarHints(uid)
        // Both a missing hints list and a failed response publish an empty list, so after an
        // eligible fetch the flow is never null.
        if (response is NetworkResponse.Success) {
            val searchBarHints = response.body.searchHints
            _uiSearchbarHintsData.update { searchBarHints ?: emptyList() }
        } else {
            _uiSearchbarHintsData.update { emptyList() }
        }
    }

    fun fetchTtuCMSData() {
        viewModelIOScope.launch {
            // If no goal has arrived yet, the coroutine ends and the flow is left as it was.
            val uid = currentGoalFlow.value?.uid ?: return@launch
            val response = cmsService.fetchTTUCMSData(uid)
            if (response is NetworkResponse.Success) {
                _ttuCmsDataFlow.value = response.body
            } else {
                // A failed request clears the previous value instead of keeping stale content for
                // another goal.
                _ttuCmsDataFlow.value = null
            }
        }
    }

    fun fetchAchieversCardData() {
        viewModelIOScope.launch {
            val uid = currentGoalFlow.value?.uid ?: return@launch
            val response = cmsService.fetchAchievementStories(uid)
            if (response is NetworkResponse.Success) {
                _achievementStoriesDataFlow.value = response.body
            } else {
                _achievementStoriesDataFlow.value = null
            }
        }
    }

    fun fetchIntroCardCMSData() {
        // Unlike the TTU and achievers fetches, this one runs on viewModelScope's own dispatcher
        // rather than the IO scope. The banner fetch below does the same.
        viewModelScope.launch {
            val uid = currentGoalFlow.value?.uid ?: return@launch
            val response = cmsService.fetchIntroGreetingCardData(uid)
            if (response is NetworkResponse.Success) {
                // The response body is mapped to UI data before it is published.
                _introGreetingsCardFlow.value = response.body.mapToUIData()
            } else {
                _introGreetingsCardFlow.value = null
            }
        }
    }

    fun fetchIntroBannerCMSData() {
        viewModelScope.launch {
            val uid = currentGoalFlow.value?.uid ?: return@launch
            val response = cmsService.fetchIntroBannerData(uid)
            if (response is NetworkResponse.Success) {
                _introBannerFlow.value = response.body.mapToBannerData()
            } else {
                _introBannerFlow.value = null
            }
        }
    }

    /**
     * cmsData may be null. The chat then opens with the fixed fallback number, and the click is
     * still logged with the current goal and cached user.
     */
    fun handleOnTtuClick(context: Context, cmsData: TTUResponse?) {
        val currentUser = currentGoalFlow.value
        val phoneNumber = cmsData?.whatsappNumber ?: "910000000000"
        BatchesCommonUtility.openWhatsappChat(context, phoneNumber, "Can you help me with batch details?")
        commonEvents.ttuClicked(currentUser, null, privateUser)
    }

    fun inBoundNumberClicked() {
        // Logs an inbound-number click with no goal and a fixed number.
        commonEvents.ttuInboundNumberClicked(null, "+910000000001")
    }

    /**
     * The search-click event is sent only when a goal exists, but navigation always happens, with
     * an empty goal uid if there is none.
     */
    fun goToPlusSearchScreen(context: Context, entityType: String?) {
        currentGoalFlow.value?.let { selfStudyEventsApi.searchClicked(it, "Search") }
        val uid = currentGoalFlow.value?.uid ?: ""
        searchNavigation.goToSearchHomeScreen(
            context = context,
            goalUid = uid,
            lastPrimarySourceSection = entityType
        )
    }

    fun isFreeUserForCurrentGoal(): Boolean {
        // Requires the cached user to be a free learner for the current goal's uid. With no cached
        // user, the check on the null result decides.
        val isFreeUser = privateUser?.isFreeLearner(currentGoalFlow.value?.uid).isTrue()
        return isFreeUser && !isCoreLearner
    }

    fun showGoalBottomSheet(childFragmentManager: FragmentManager) {
        profileNavigation.showGoalSelectionBottomSheet(
            fragmentManager = childFragmentManager,
        ) { _, hasDismissed ->
            if (!hasDismissed)
                // The goal-selected event fires only when the sheet was not dismissed. It reads
                // the goal at callback time.
                events.onGoalSelectedEvent(currentGoalFlow.value, "Home")
        }
    }

    fun fetchInitialData() {
        // The block runs through doOnValidContent on the current goal's uid.
        currentGoalFlow.value?.uid.doOnValidContent {
            viewModelIOScope.launch {
                // Goal loading and search hints run concurrently in this coroutine. The four CMS
                // fetches each start their own coroutine and update their flows independently.
                awaitAll(
                    async { profileGoalFlowUseCase.fetchUserGoals(currentGoalFlow.value, privateUser) },
                    async { fetchSearchBarHints() },
                    async { fetchTtuCMSData() },
                    async { fetchIntroCardCMSData() },
                    async { fetchAchieversCardData() },
                    async { fetchIntroBannerCMSData() }
                )
            }
        }
    }

    /**
     * A lighter refresh that reloads only the four CMS sections, without user goals or search
     * hints.
     */
    fun fetchIntroHomeData() {
        currentGoalFlow.value?.uid.doOnValidContent {
            viewModelIOScope.launch {
                awaitAll(
                    async { fetchTtuCMSData() },
                    async { fetchIntroCardCMSData() },
                    async { fetchAchieversCardData() },
                    async { fetchIntroBannerCMSData() }
                )
            }
        }
    }

    fun animateReferAndEarn(): Boolean {
        // True while the app-open count is at most 2. For example, a count of 2 returns true and a
        // count of 3 returns false.
        return sharedPreferenceSingleton.getAppOpenCount() <= 2
    }

    fun goToReferralScreen(
        context: Context,
        cmsData: ReferralCardResponse?,
        lpss: String
    ) {
        // The referral event is logged before navigation, using the card's userType, which may be
        // null.
        events.referClicked(
            goal = currentGoalFlow.value,
            referralType = cmsData?.userType,
            lpss = lpss
        )
        referralNavigation.goToReferralScreen(context)
    }

    fun switchHomeTab(tab: String, context: Activity) {
        // Example: "centre" logs the offline-card event and passes "Offline Card" as the query
        // param. "online" logs the online-card event and passes "Online Card". Any other tab logs
        // nothing and passes an empty string.
        val source = when (tab) {
            "centre" -> {
                events.offlineCardClickedEvent(
                    goal = currentGoalFlow.value,
                    lpss = "Intro Tab"
                )
                "Offline Card"
            }

            "online" -> {
                events.onlineCardClickedEvent(
                    goal = currentGoalFlow.value,
                    lpss = "Intro Tab"
                )
                "Online Card"
            }

            else -> ""
        }

        // Tab switching keeps the current task, does not open home and does not reload; only the
        // initial tab and source vary.
        homeNavigationInterface.switchHomeTab(
            activity = context,
            clearTask = false,
            openHome = false,
            shouldReload = false,
            initialTab = tab,
            queryParam = source
        )
    }

    fun handleBannerClick(data: SingleBannerData, context: Context) {
        // Opens the banner's click URL through app navigation, tagging the source as "banner".
        navigationHelper.appNavigation.goToScreenWithURL(
            context,
            ScreenNavData(
                url = data.imgClickUrl,
                lpss = "banner",
            )
        )
    }
}
