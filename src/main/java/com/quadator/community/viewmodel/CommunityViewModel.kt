/*
 * Backs the community home screen. It loads the goal's communities and live events, recommended
 * communities and exclusive groups in parallel, then the goal meta info, and publishes each as a
 * Resource in a private mutable and public read-only LiveData pair. Each Resource is changed by
 * copying the current value, read through a *Value getter that falls back to an initial Resource,
 * so data, loading and error can change separately. Failed home and meta-info loads pair the error
 * with a retry lambda. Follow and notification toggles change the shown data at once, before the
 * request runs.
 */
package com.quadator.community.viewmodel

import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse
import com.quadator.community.api.data.CommunitiesRecommendationResponse
import com.quadator.community.datamodel.CommunityGoalMetaInfoResponse
import com.quadator.community.datamodel.CommunityNotificationRequest
import com.quadator.community.datamodel.CommunityScreenVisitedRequest
import com.quadator.community.datamodel.Event
import com.quadator.community.datamodel.MarkCommunityLiveEventsViewedRequest
import com.quadator.community.datamodel.MarkCommunityOnboardingRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.data.Educator
import com.quadator.community.helper.FollowActionHelper
import com.quadator.community.repository.CommunityRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import org.json.JSONObject

/**
 * Fallback values returned by the *Value getters while the matching LiveData is still empty, so
 * every copy() has a base to start from.
 */
internal val initialExclusiveGroupData = Resource<CommunitiesAndLiveEventsListResponse>(
    null, false, null
)
internal val initialRecommendationHomeData = Resource<CommunitiesRecommendationResponse>(
    null, false, null
)
internal val initialCommunityHomeData = Resource<CommunitiesAndLiveEventsListResponse>(
    null, false, null
)
internal val initialCommunityGoalMetaInfo = Resource<CommunityGoalMetaInfoResponse>(
    null, false, null
)

class CommunityViewModel(
    private val commonRepository: CommonRepository,
    internal val communityRepository: CommunityRepository,
    private val appSharedPreference: AppSharedPreference,
    private val event: CommunityEvents
) : ViewModel() {

    // Mirrors the repository's current goal; it is set only from the collector started in init.
    internal val _currentGoal by lazy { MutableLiveData<CurrentGoal?>() }
    val currentGoal: LiveData<CurrentGoal?> by lazy { _currentGoal }

    internal val _communityGoalMetaInfoResponse by lazy { MutableLiveData<Resource<CommunityGoalMetaInfoResponse>>() }
    val communityGoalMetaInfoResponse: LiveData<Resource<CommunityGoalMetaInfoResponse>> by lazy { _communityGoalMetaInfoResponse }

    internal val _communityHomeData by lazy { MutableLiveData<Resource<CommunitiesAndLiveEventsListResponse>>() }
    val communityHomeData: LiveData<Resource<CommunitiesAndLiveEventsListResponse>> by lazy { _communityHomeData }

    private val _communityHomeRecommendationData by lazy {
        MutableLiveData<Resource<CommunitiesRecommendationResponse>>()
    }
    val communityHomeRecommendationData: LiveData<Resource<CommunitiesRecommendationResponse>> by lazy {
        _communityHomeRecommendationData
    }

    private val _communityExclusiveGroupData by lazy { MutableLiveData<Resource<CommunitiesAndLiveEventsListResponse>>() }
    val communityExclusiveGroupData: LiveData<Resource<CommunitiesAndLiveEventsListResponse>> by lazy {
        _communityExclusiveGroupData
    }

    private val _educatorFollowUnFollowError by lazy { MutableLiveData<NetworkResponse.ErrorData?>() }
    val educatorFollowUnFollowError: LiveData<NetworkResponse.ErrorData?> by lazy { _educatorFollowUnFollowError }

    /* Keyed by [Educator.username] */
    private val inProgressFollowUnFollowActions = mutableSetOf<String>()

    // Educator level configuration converted with toMap(); it is reloaded on init and again on
    // every fetchData call.
    private val _educatorLevelsMap by lazy { MutableLiveData<Map<Int, LevelData>>() }
    val educatorLevelsMap: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }

    // Null until fetchCmsSearchFeatureData first posts; after that it is false while a fetch runs
    // and on any failure.
    private val _isSearchEnabled by lazy { MutableLiveData<Boolean?>() }
    val isSearchEnabled: LiveData<Boolean?> by lazy { _isSearchEnabled }

    // Loads the level config, then collects the current goal for the view model's lifetime. Nulls
    // from the flow are dropped, so currentGoal keeps the last non-null goal.
    init {
        getEducatorLevelsConfig()
        viewModelScope?.launch {
            commonRepository.currentGoalFlow
                .filterNotNull()
                .collect { _currentGoal.value = it }
        }
    }

    // Posts a loading state with the error cleared, then fetches the goal's meta info on IO. It
    // posts either the body or the error paired with a retry that repeats this call.
    // forceEvictCache is handed to that retry unchanged.
    fun fetchCommunityMetaInfo(goalUid: String, forceEvictCache: Boolean) {
        // Posted rather than set, so this can be called from the IO coroutine in fetchData; any
        // data already shown is kept while loading.
        communityGoalMetaInfoValue.copy(isLoading = true, error = null).let {
            _communityGoalMetaInfoResponse.postValue(it)
        }
        viewModelScope?.launch(Dispatchers.IO) {
            val response = communityRepository.fetchCommunityGoalMetaInfo(goalUid)
            when (response) {
                is NetworkResponse.Success -> {
                    communityGoalMetaInfoValue.copy(data = response.body, isLoading = false).let {
                        _communityGoalMetaInfoResponse.postValue(it)
                    }
                }
                else -> {
                    communityGoalMetaInfoValue.copy(
                        isLoading = false,
                        error = response.errorData to {
                            fetchCommunityMetaInfo(goalUid, forceEvictCache)
                        }
                    ).let {
                        _communityGoalMetaInfoResponse.postValue(it)
                    }
                }
            }
        }
    }

    // Current meta-info state, or the initial one; callers copy from it so the fields they don't
    // set carry over.
    internal val communityGoalMetaInfoValue: Resource<CommunityGoalMetaInfoResponse>
        get() = _communityGoalMetaInfoResponse.value ?: initialCommunityGoalMetaInfo

    fun markCommunityOnboardingAsDone(goalUid: String) {
        viewModelScope?.launch(Dispatchers.IO) {
            communityRepository.markCommunityOnboardingAsDone(MarkCommunityOnboardingRequest(goalUid))
        }
    }

    suspend fun getPrivateUser(): PrivateUser? {
        return commonRepository.getCurrentUserDetails()
    }

    suspend fun fetchUserPurchaseItemsLocal(): List<UserSubscriptionItemEntity?>? {
        return commonRepository.fetchUserPurchaseItemsLocal()
    }

    // Returns null when either the user or the goal uid is missing; otherwise it defers to the
    // user's per-goal lookup.
    fun fetchCommunityGoalSubscriptionType(
        user: PrivateUser?,
        goalUid: String?
    ): SubscriptionType? {
        if (user == null || goalUid == null) {
            return null
        }
        val subscriptionTypes = user.getSubscriptionType(goalUid)
        return subscriptionTypes
    }

    fun markScreenVisited(screenType: String) {
        viewModelScope?.launch(Dispatchers.IO) {
            communityRepository.markScreenVisited(CommunityScreenVisitedRequest(null, screenType))
        }
    }

    fun markLiveEventsViewed(uid: String, eventType: String) {
        viewModelScope?.launch(Dispatchers.IO) {
            communityRepository.markLiveEventsViewed(MarkCommunityLiveEventsViewedRequest(listOf(Event(uid, eventType))))
        }
    }

    fun clearEducatorFollowUnFollowError() {
        _educatorFollowUnFollowError.value = null
    }

    fun getIsNotFirstTime(user: PrivateUser?): Boolean {
        // Reads the stored uid list, defaulting to empty. For example, "a1,b2" gives true for uid
        // "b2" and false for uid "b". A null preference value gives false.
        val onboardedUsers = appSharedPreference.getString("onboarded_user", "")
        // The uid must be a whole entry of the comma-separated list. If the user or the uid is
        // null, it checks for "", which the list's empty first entry matches, so the result is
        // true.
        return onboardedUsers?.split(",")?.contains(user?.uid ?: "") ?: false
    }

    // Does nothing for an empty goal uid. Otherwise it refreshes the search flag and level config
    // and marks home data as loading. It then runs the three remote fetches at once and waits for
    // all of them before handling any result.
    fun fetchData(goalUid: String, forceEvictCache: Boolean = false) {
        if (goalUid.isEmpty()) return
        fetchCmsSearchFeatureData()
        getEducatorLevelsConfig()
        communityHomeDataValue.copy(
            isLoading = true,
            error = null
        ).let {
            // Set directly rather than posted, so this must run on the main thread; observers see
            // loading before the fetches start.
            _communityHomeData.value = it
        }
        viewModelScope?.launch(Dispatchers.IO) {
            // The list order fixes the indices cast below: 0 is home data, 1 is recommendations
            // and 2 is exclusive groups. Reordering these calls means changing the casts too.
            val deferredTasks = listOf(
                async { communityRepository.fetchCommunitiesAndLiveEventsRemote(goalUid, forceEvictCache) },
                async { communityRepository.fetchRecommendedCommunities(goalUid, forceEvictCache) },
                async { communityRepository.fetchExclusiveCommunities(goalUid, forceEvictCache) },
            )
            val results = deferredTasks
                .awaitAll()
            val communitiesAndLiveEvents =
                results[0] as NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse>
            val recommendedCommunities =
                results[1] as NetworkResponse<CommunitiesRecommendationResponse, ErrorResponse>
            val exclusiveGroups =
                results[2] as NetworkResponse<CommunitiesAndLiveEventsListResponse, ErrorResponse>

            // Meta info is fetched after the home result in both branches, so it never starts
            // before the home request finishes.
            when (communitiesAndLiveEvents) {
                is NetworkResponse.Success -> {
                    communityHomeDataValue.copy(
                        data = communitiesAndLiveEvents.body,
                        isLoading = false,
                        error = null
                    ).let {
                        _communityHomeData.postValue(it)
                    }
                    fetchCommunityMetaInfo(goalUid, forceEvictCache)
                }

                else -> {
                    // On failure, data is left as it was, the loading flag is cleared and the error
                    // is posted with a retry.
                    communityHomeDataValue.copy(
                        isLoading = false,
                        error = communitiesAndLiveEvents.errorData to {
                            fetchData(goalUid, forceEvictCache)
                        }
                    ).let {
                        _communityHomeData.postValue(it)
                    }
                    fetchCommunityMetaInfo(goalUid, forceEvictCache)
                }
            }

            // For recommendations and exclusive groups, a failure only clears the loading flag.
            // Earlier data and error stay, and no retry is attached.
            when (recommendedCommunities) {
                is NetworkResponse.Success -> {
                    communityRecommendationHomeDataValue.copy(
                        data = recommendedCommunities.body,
                        isLoading = false,
                        error = null
                    ).let {
                        _communityHomeRecommendationData.postValue(it)
                    }
                }

                else -> {
                    communityRecommendationHomeDataValue.copy(
                        isLoading = false
                    ).let {
                        _communityHomeRecommendationData.postValue(it)
                    }
                }
            }

            when (exclusiveGroups) {
                is NetworkResponse.Success -> {
                    communityExclusiveGroupDataValue.copy(
                        data = exclusiveGroups.body,
                        isLoading = false,
                        error = null
                    ).let {
                        _communityExclusiveGroupData.postValue(it)
                    }
                }

                else -> {
                    communityExclusiveGroupDataValue.copy(
                        isLoading = false
                    ).let {
                        _communityExclusiveGroupData.postValue(it)
                    }
                }
            }
        }
    }

    // Reads the cached home data off the main thread, then replaces only the data field on Main;
    // loading and error stay as they are.
    fun updateCommunitiesAndLiveEventsFromLocal(goalUid: String) {
        viewModelScope?.launch(Dispatchers.Default) {
            val localData = communityRepository.fetchCommunitiesAndLiveEventsLocal(goalUid)
            withContext(Dispatchers.Main) {
                _communityHomeData.value = communityHomeDataValue.copy(data = localData)
            }
        }
    }

    internal val communityHomeDataValue: Resource<CommunitiesAndLiveEventsListResponse>
        get() = _communityHomeData.value ?: initialCommunityHomeData

    private val communityRecommendationHomeDataValue: Resource<CommunitiesRecommendationResponse>
        get() = _communityHomeRecommendationData.value ?: initialRecommendationHomeData

    private val communityExclusiveGroupDataValue: Resource<CommunitiesAndLiveEventsListResponse>
        get() = _communityExclusiveGroupData.value ?: initialExclusiveGroupData

    // When meta info is loaded, it flips the daily-notification flag in the shown state at once,
    // on the main thread. The request is sent even when no meta info is loaded.
    fun enableCommunityNotifications(enable: Boolean) {
        communityGoalMetaInfoValue.data?.let { data ->
            communityGoalMetaInfoValue.copy(data = data.copy(isCommunityDailyNotificationEnabled = enable)).let {
                _communityGoalMetaInfoResponse.value = it
            }
        }
        viewModelScope?.launch(Dispatchers.IO) {
            // Sends the request and reverts the local toggle if it fails.
            enableCommunityNotificationsData(enable)
        }

    }

    // Posts the map from IO, so any thread may call this; each call reloads the config.
    fun getEducatorLevelsConfig() {
        viewModelScope?.launch(Dispatchers.IO) {
            _educatorLevelsMap.postValue(commonRepository.getEducatorLevelConfig().toMap())
        }
    }

    // Ignores educators that lack a uid or username, and any username whose earlier action is
    // still pending. Otherwise it marks the username busy and updates the recommendation list
    // through FollowActionHelper, then sends the request on IO. The LiveData value is set
    // directly, so this runs on the main thread. The busy mark is also removed on Main, keeping
    // all access to the set on one thread. A failed request posts its error data.
    fun followOrUnFollowEducator(
        educator: Educator,
        isFollow: Boolean
    ) {
        if (educator.uid == null || educator.username == null) return
        educator.username!!.let { educatorUsername ->
            if (inProgressFollowUnFollowActions.contains(educatorUsername)) return
            inProgressFollowUnFollowActions.add(educatorUsername)
            _communityHomeRecommendationData.value = communityRecommendationHomeDataValue
                .copy(
                    data = communityRecommendationHomeDataValue.data?.let {
                        FollowActionHelper.updateItemForFollowOrUnFollowRecommendedAction(
                            it,
                            educatorUsername,
                            isFollow
                        )
                    }
                )
            viewModelScope?.launch(Dispatchers.IO) {
                val response = if (isFollow) {
                    communityRepository.followUser(educatorUsername, "Community", "Recommendations for you")
                } else {
                    communityRepository.unFollowUser(educatorUsername, "Community", "Recommendations for you")
                }
                withContext(Dispatchers.Main) {
                    inProgressFollowUnFollowActions.remove(educatorUsername)
                }
                if (response !is NetworkResponse.Success<*>) {
                    _educatorFollowUnFollowError.postValue(response.errorData)
                }
            }
        }
    }

    // Posts false first, so search stays off while the CMS fetch runs. On success the body's
    // "description" string is parsed as JSON and its "is_search_enabled" value is read as a
    // string; any exception along the way yields "false". toBoolean ignores case: "TRUE" gives
    // true and "yes" gives false.
    fun fetchCmsSearchFeatureData() {
        viewModelScope?.launch(Dispatchers.IO) {
            _isSearchEnabled.postValue(false)
            when (val result = communityRepository.fetchCmsSearchFeatureContent()) {
                is NetworkResponse.Success -> {
                    val jsonObject = result.body
                    val isSearchEnabled = runCatching {
                        JSONObject(
                            jsonObject.getString("description")
                        ).getString(
                            "is_search_enabled"
                        ).toString()
                    }.getOrDefault("false")
                    _isSearchEnabled.postValue(isSearchEnabled.toBoolean())
                }

                else -> {
                    _isSearchEnabled.postValue(false)
                }
            }
        }
    }
}
