/*
 * Backs a subscription home screen: it follows the current goal from a repository flow, loads the
 * home feed in offset-based pages and exposes goal, user, feed and educator-level state as
 * LiveData. On the first page it fetches menu features, mentorship sessions and live open-house
 * sessions at the same time and appends each to the feed sections of the matching type. The goal
 * is set asynchronously by the collector started in init, and every feed and language request
 * returns early while no goal is held. Network work runs on the IO dispatcher, so results reach
 * the LiveData through postValue.
 */
package com.quadator.recorded.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.authModel.AccessToken
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageItem
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.FEED_TYPE
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.recorded.data.FeedState
import com.quadator.recorded.data.remote.Feature
import com.quadator.recorded.data.remote.SubscriptionHomeResponse
import com.quadator.recorded.repository.RecordedRepository
import com.quadator.recorded.util.getErrorData
import com.quadator.recorded.util.getOffsetFromUrl
import com.quadator.testfeature.api.TestSeriesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Dependencies are constructor-injected; the view model keeps no state outside its own fields and
 * the LiveData it exposes.
 */
class RecordedHomeViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val recordedRepository: RecordedRepository,
    private val experimentRepository: ExperimentRepository,
    private val testSeriesApi: TestSeriesApi,
    private val appSharedPreference: AppSharedPreference,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val urlConstants: URLConstantsInterface,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : ViewModel() {
    /**
     * Recomputed on every goal emission in init, so it reflects the most recently collected goal
     * rather than a value fixed at construction.
     */
    var isOfflineCentreLearner = false
        private set

    /**
     * Read-only view of the lazily created mutable holder below; only the init collector writes to
     * it.
     */
    val currentGoal: LiveData<CurrentGoal?> by lazy {
        _currentGoal
    }
    private val _currentGoal: MutableLiveData<CurrentGoal?> by lazy { MutableLiveData() }

    val privateUser: LiveData<PrivateUser?> by lazy {
        _privateUser
    }
    private val _privateUser: MutableLiveData<PrivateUser?> by lazy { MutableLiveData() }

    /**
     * Every fetch here reads the goal held at call time, so calling this before the collector's
     * first emission makes the feed request return without doing anything.
     */
    fun fetchInitialData() {
        fetchFirstFeedPage()
        fetchUser()
        // The saved test-series language is requested only when the current goal reports test v2
        // as enabled.
        if (currentGoal.value?.isTestV2Enabled.sanitized()) {
            fetchTestSeriesUserSavedLanguage()
        }
        getLevelConfig()
    }

    val feedState: LiveData<FeedState?> by lazy {
        _feedState
    }
    /**
     * Starts as null, so observers see no feed state until the first page request begins.
     */
    private val _feedState: MutableLiveData<FeedState?> by lazy { MutableLiveData<FeedState?>(null) }

    val educatorLevelsConfig: LiveData<Map<Int, LevelData?>?> by lazy {
        _educatorLevelsConfig
    }
    private val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData?>?> by lazy {
        MutableLiveData()
    }
    /**
     * Ordering key sent with the open-house session request.
     */
    private val currentOrdering = "start_time"

    /**
     * Holds "Control" until the DST_CTA experiment posts a variation, and keeps it if the
     * experiment is never set up.
     */
    var instantDSTCtaExpVariation = MutableLiveData("Control")
        private set

    /**
     * Written from an IO coroutine; stays null until a saved language arrives, and also stays null
     * if the response lists none.
     */
    var testV2UserSavedLanguage: LanguageItem? = null

    init {
        // The collection lasts as long as viewModelScope, so goal changes keep arriving until the
        // view model is cleared.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { currentGoal ->
                _currentGoal.value = currentGoal
                // The offline-centre flag is recomputed from a fresh private-user lookup on each
                // goal emission.
                isOfflineCentreLearner = offlineCentreSubscriptionApi
                    .isOfflineCentreLearner(userRepository.getPrivateUser(), currentGoal?.uid)
            }
        }
    }

    /**
     * The experiment is set up only when both a private user and a non-empty goal uid exist;
     * otherwise the previous variation is kept. postValue is used because the caller runs on the
     * IO dispatcher.
     */
    suspend fun initInstantDSTCtaExperiment() {
        val currentGoalUid = currentGoal.value?.uid
        val privateUser = userRepository.getPrivateUser()
        if (privateUser != null && !currentGoalUid.isNullOrEmpty()) {
            val experimentVariation = experimentRepository.setupExperiment(
                "DST_CTA",
                privateUser,
                currentGoalUid,
                true,
            )
            instantDSTCtaExpVariation.postValue(experimentVariation)
        }
    }

    fun fetchFirstFeedPage() {
        val goalUid = currentGoal.value?.uid ?: return
        // Earlier items are kept while the first-page loading state is shown, so a refresh does
        // not blank the list.
        _feedState.value = FeedState(
            items = _feedState.value?.items,
            pagedState = ApiStatePaged.FirstPageLoading,
        )
        val currentGoalUid = currentGoal.value?.uid
        // plusUser reads the user already posted to privateUser; if fetchUser has not delivered
        // yet, this is false and the pre-subscription feed type is used.
        val plusUser = if (currentGoalUid != null) {
            SubscriptionType.isPlusUser(privateUser.value?.getSubscriptionType(currentGoalUid))
        } else {
            false
        }
        // The feed type only affects the menu info request further down.
        val feedType = if (plusUser) {
            FEED_TYPE.POST_SUBSCRIPTION_FEED
        } else {
            FEED_TYPE.APP_PRE_SUBSCRIPTION_FEED
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Offset 0 requests the first page.
            val result = recordedRepository.fetchSubscriptionHomeFeed(goalUid, 0)
            when (result) {
                is NetworkResponse.Success -> {
                    val subscriptionFeed = result.body
                    var nextOffset: Int? = null
                    val items = subscriptionFeed.results
                    // A scholarship section whose first entry has state 3 triggers the experiment
                    // setup. This runs inside this coroutine before the three extra requests
                    // start, so it delays them.
                    items?.forEach { result ->
                        if (result is SubscriptionHomeResponse.ScholarshipResult) {
                            result.data?.firstOrNull()?.state?.let { scholarshipState ->
                                if (scholarshipState == 3) {
                                    initInstantDSTCtaExperiment()
                                }
                            }
                        }
                    }
                    // Without a next URL, nextOffset stays null, which marks the last page and
                    // makes fetchMore a no-op.
                    subscriptionFeed.next?.let { url ->
                        nextOffset = url.getOffsetFromUrl()
                    }
                    // Emptiness is checked first: empty results give EmptyData even when a next
                    // URL exists, while non-empty results with no next URL give NoMorePage.
                    val paged = when {
                        items.isNullOrEmpty() -> ApiStatePaged.EmptyData
                        nextOffset == null -> ApiStatePaged.NoMorePage
                        else -> ApiStatePaged.Success
                    }

                    // The three requests run concurrently as children of this coroutine; any
                    // response that is not a Success only skips its own merge and does not fail
                    // the feed.
                    val menuInfoResponse =
                        async { fetchMenuInfo(goalUid, type = feedType.type) }
                    val mentorshipDataResponse = async { fetchMentorshipData(goalUid) }
                    val openHouseSessionsResponse = async { fetchOpenHouseSessions(goalUid) }

                    val awaitedMenuInfoResponse = menuInfoResponse.await()
                    val awaitedMentorshipDataResponse = mentorshipDataResponse.await()
                    val awaitedOpenHouseSessionsResponse = openHouseSessionsResponse.await()
                    // The built feature list is appended to the data list of every FeaturesResult
                    // section, and sections whose data is null are left unchanged.
                    if (awaitedMenuInfoResponse is NetworkResponse.Success) {
                        val appFeaturesList = createAppFeaturesList(
                            awaitedMenuInfoResponse.body.items,
                            awaitedMenuInfoResponse.body.iconicFeatures,
                        )
                        items?.forEach { result ->
                            if (result is SubscriptionHomeResponse.FeaturesResult) {
                                result.data?.addAll(appFeaturesList)
                            }
                        }
                    }

                    if (awaitedMentorshipDataResponse is NetworkResponse.Success) {
                        items?.forEach {
                            if (it is SubscriptionHomeResponse.LiveMentorshipResult) {
                                it.data?.addAll(awaitedMentorshipDataResponse.body.results)
                            }
                        }
                    }

                    if (awaitedOpenHouseSessionsResponse is NetworkResponse.Success) {
                        items?.forEach {
                            if (it is SubscriptionHomeResponse.OpenHouseResult) {
                                it.data?.addAll(awaitedOpenHouseSessionsResponse.body.results)
                            }
                        }
                    }

                    // The merged items are posted as a whole new state, which replaces the loading
                    // state set before the request.
                    _feedState.postValue(
                        FeedState(
                            items = items,
                            pagedState = paged,
                            nextOffset = nextOffset,
                        ),
                    )
                }
                is NetworkResponse.ServerError -> {
                    // Offset 0 marks a failed first page, and the earlier items are not carried
                    // into the error state.
                    _feedState.postValue(
                        FeedState(
                            pagedState = ApiStatePaged.Error(
                                0,
                                getErrorData(result.body),
                            ),
                        ),
                    )
                }
                else -> {
                    // Responses that are neither Success nor ServerError take their error data
                    // from the response itself.
                    _feedState.postValue(
                        FeedState(
                            pagedState = ApiStatePaged.Error(0, result.errorData),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Each helper wraps one repository call in the IO context, so it can be awaited from the
     * concurrent blocks above.
     */
    suspend fun fetchMenuInfo(goalUid: String, type: Int) = withContext(Dispatchers.IO) {
        recordedRepository.fetchMenuInfo(goalUid, type)
    }

    suspend fun fetchMentorshipData(goalUid: String) = withContext(Dispatchers.IO) {
        // Only page 1 of the sessions is requested.
        recordedRepository.fetchSessions(goalUid, 1)
    }

    suspend fun fetchOpenHouseSessions(goalUid: String) = withContext(Dispatchers.IO) {
        // Only live sessions are requested, with the mode passed as a string, page 1 and
        // start-time ordering.
        recordedRepository.fetchOpenHouseSessions(
            goalUid,
            OpenHouseState.LIVE.mode.toString(),
            1,
            currentOrdering,
        )
    }

    /**
     * Entries are placed by type into nine fixed slots, and filterNotNull then drops the empty
     * ones while keeping slot order. For example, if only a Notes entry arrives, the result is
     * Tests, Practice, Courses & batches, Notes. Types not matched by the when expressions are
     * ignored.
     */
    suspend fun createAppFeaturesList(
        items: List<Feature>?,
        iconicFeatures: List<Feature?>?,
    ) = withContext(Dispatchers.IO) {
        // Fixed slots: 0 mentorship, 1 tests, 2 practice, 3 doubts, 4 courses,
        // 5 notes, 6 other courses, 7 free live classes, 8 open house
        val appFeaturesList = arrayOfNulls<Feature>(9).apply {
            // Static Items
            this[1] = Feature(
                type = "TESTS",
                name = "Tests",
                description = null,
            )
            this[2] =
                Feature(
                    type = "PRACTICE",
                    name = "Practice",
                    description = null,
                )
            this[4] =
                Feature(
                    type = "COURSES_BATCHES",
                    name = "Courses & batches",
                    description = null,
                )
        }

        // Menu items are placed first, so an iconic feature of the same type processed afterwards
        // overwrites the entry in that slot.
        items.orEmpty().forEach { item ->
            when (item.type) {
                MenuListItemTypes.LiveMentoring.type ->
                    appFeaturesList[0] = item
                MenuListItemTypes.Doubts.type ->
                    appFeaturesList[3] = item.copy(name = "Doubts & solutions")
                MenuListItemTypes.Notes.type ->
                    appFeaturesList[5] = item
                MenuListItemTypes.OtherCourses.type ->
                    appFeaturesList[6] = item
                MenuListItemTypes.FreeLiveClass.type ->
                    appFeaturesList[7] = item
                MenuListItemTypes.OpenHouse.type ->
                    appFeaturesList[8] = item.takeIf { it.isOpenHouseEnabled == true }
            }
        }

        // Null entries are skipped before the same slot mapping is applied.
        iconicFeatures.orEmpty().filterNotNull().forEach { item ->
            when (item.type) {
                MenuListItemTypes.LiveMentoring.type ->
                    appFeaturesList[0] = item
                MenuListItemTypes.Doubts.type ->
                    appFeaturesList[3] = item.copy(name = "Doubts & solutions")
                MenuListItemTypes.Notes.type ->
                    appFeaturesList[5] = item
                MenuListItemTypes.OtherCourses.type ->
                    appFeaturesList[6] = item
                MenuListItemTypes.FreeLiveClass.type ->
                    appFeaturesList[7] = item
                MenuListItemTypes.OpenHouse.type ->
                    appFeaturesList[8] = item.takeIf { it.isOpenHouseEnabled == true }
            }
        }

        appFeaturesList.filterNotNull()
    }

    /**
     * Does nothing without a goal or a next offset, so calling it after the last page or before
     * the first load is harmless.
     */
    fun fetchMore() {
        val goalUid = currentGoal.value?.uid ?: return
        val offset = feedState.value?.nextOffset ?: return
        // copy keeps the current items, so the list stays visible while the next page loads.
        _feedState.value = _feedState.value?.copy(pagedState = ApiStatePaged.NextPageLoading)
        viewModelScope.launch(Dispatchers.IO) {
            val networkResult = recordedRepository.fetchSubscriptionHomeFeed(
                goalUid,
                offset,
            )
            if (networkResult is NetworkResponse.Success) {
                val incomingItems = networkResult.body.results
                var nextOffset: Int? = null

                networkResult.body.next?.let {
                    nextOffset = it.getOffsetFromUrl()
                }

                // Unlike the first page, an empty follow-up page still counts as Success when a
                // next URL exists.
                val paged = when (nextOffset) {
                    null -> ApiStatePaged.NoMorePage
                    else -> ApiStatePaged.Success
                }

                _feedState.postValue(
                    FeedState(
                        items = _feedState.value?.items.orEmpty() + incomingItems.orEmpty(),
                        pagedState = paged,
                        nextOffset = nextOffset,
                    ),
                )
            } else if (networkResult is NetworkResponse.ServerError) {
                // The failed offset is stored in the error state, and the earlier items are not
                // carried into that state.
                _feedState.postValue(
                    FeedState(
                        pagedState = ApiStatePaged.Error(
                            offset,
                            getErrorData(networkResult.body),
                        ),
                    ),
                )
            } else {
                _feedState.postValue(
                    FeedState(
                        pagedState = ApiStatePaged.Error(offset, networkResult.errorData),
                    ),
                )
            }
        }
    }

    /**
     * Returns the launched Job, so a caller can wait for the user to be posted.
     */
    fun fetchUser() =
        viewModelScope.launch(Dispatchers.IO) {
            _privateUser.postValue(userRepository.getPrivateUser())
        }

    fun fetchTestSeriesUserSavedLanguage() {
        viewModelScope.launch(Dispatchers.IO) {
            // The goal is read inside the coroutine, and the request is skipped if none is set by
            // then.
            val goalId = currentGoal.value?.uid ?: return@launch
            val result = testSeriesApi.getUserSavedLanguage(goalId)
            if (result is NetworkResponse.Success) {
                // Only the first saved language is kept, and a failed response leaves the earlier
                // value in place.
                testV2UserSavedLanguage = result.body.languages?.firstOrNull()
            }
        }
    }

    fun setLMWelcomeScreenStatusForNewUser(goalId: String) {
        commonRepository.setWelcomeScreenStatus(goalId)
    }

    /**
     * Splits the stored comma-separated uid list and returns true when the current user's uid is
     * absent. For example, with the list "a,b", uid "c" gives true and uid "a" gives false. If the
     * preference read returns null, the comparison with false fails and the result is false.
     */
    fun isFirstTime(): Boolean {
        return appSharedPreference.getString("onboarded_user", "")?.split(",")?.contains(
            sharedPreferenceSingleton.getPrivateUser()?.uid ?: "",
        ) == false
    }

    fun getCurrentGoalUid(): String? {
        return currentGoal.value?.uid
    }

    fun getAccessToken(): AccessToken? {
        return sharedPreferenceSingleton.getAccessToken()
    }

    fun getConstantBaseUrl(): String {
        return urlConstants.baseApiUrl
    }

    suspend fun getUserPurchaseItemsLocal(): List<UserSubscriptionItemEntity> {
        return userRepository.fetchUserPurchaseItemsLocal().orEmpty()
    }

    fun isPlusUser(): Boolean {
        // Uses the cached user and goal; with no user loaded, the subscription type passed on is
        // null.
        val subscriptionType = privateUser.value?.getSubscriptionType(currentGoal.value?.uid)
        return SubscriptionType.isPlusUser(subscriptionType)
    }

    fun getLevelConfig() {
        // Loads the config only once; once a value is held, later calls return at once.
        if (educatorLevelsConfig.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            val levelsConfig = commonRepository.getEducatorLevelConfig().toMap()
            // A null mapping is not posted, so the value stays null and the next call tries again.
            if (levelsConfig != null) _educatorLevelsConfig.postValue(levelsConfig)
        }
    }
}
