/*
 * A singleton repository that keeps app-wide state shared across screens: access control, the
 * current goal, CMS toggles and store data, educator levels, external URL patterns and per-session
 * flags. Most reads try an in-memory value first, then Moshi JSON saved in shared preferences,
 * then the network, and a successful fetch is written back to both. Choosing a goal runs
 * setDefaultGoalId, then setGoalDetails, which takes the goal from the local DB or from
 * fetchGoalInfo, then setCurrentGoalPref, which persists the goal before running the callback that
 * emits to currentGoalFlow. Construction starts four fire-and-forget IO jobs on GlobalScope, so
 * CMS-backed fields stay null or false until those jobs finish.
 */
package com.quadator.consumption.baseRepos

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.analyticsmodule.WebEngageManager
import com.quadator.consumption.baseRepos.data.AppToggleData
import com.quadator.consumption.baseRepos.data.StoreDefaultTabWhitelistedData
import com.quadator.consumption.baseRepos.data.StoreToolTipData
import com.quadator.consumption.baseRepos.utils.toCmsData
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.commonModels.Geolocation
import com.quadator.consumption.entitiesModule.commonModels.IPInformation
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.entitiesModule.welcomeModel.PriceData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.referral.api.ReferralRepositoryInterface
import java.lang.reflect.Type
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, every field below is shared by all callers, so flags such as the free-trial map
 * and appToggle hold for the whole process.
 */
@Singleton
class CommonRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val topologyRepository: TopologyRepository,
    internal val appSharedPreference: AppSharedPreference,
    internal val goalItemDaoHelper: GoalItemDaoHelperInterface,
    private val cacheProviderInterface: CacheProviderInterface,
    internal val moshi: Moshi,
    private val educatorLevelsRepository: EducatorLevelsRepository,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val cmsService: CmsService,
    private val referralRepositoryInterface: ReferralRepositoryInterface,
    private val webEngageManager: WebEngageManager,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
    private val responseCacheItemsDaoHelper: ResponseCacheItemsDaoHelperInterface,
) {
    /**
     * Used as a suffix, so the access control for key "goal1" is stored under the preference
     * "goal1_access_control".
     */
    private val ACCESS_CONTROL = "access_control"
    private val DEFAULT_GOAL_ID: String = "user_default_goal_id"
    private val CURRENT_GOAL = "current_goal"

    /**
     * First-level cache for getAccessControlData. It can hold a null value when saved JSON parses
     * to null, and containsKey then returns that null without retrying until forceRefresh is true.
     */
    private val accessControlMap = HashMap<String, AccessControl?>()
    val currentGoalFlow = MutableStateFlow<CurrentGoal?>(null)

    val isComingFromDeeplinkLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val constantInfo = MutableStateFlow<ConstantsInfo?>(null)

    val isHomeAbInfo = MutableStateFlow<Map<String, String>?>(null)

    val stargateToken = MutableStateFlow<String?>(null)

    /**
     * Kept in memory only, so every goal counts as not shown again after a process restart or
     * clearFreeTrialExpiryShown.
     */
    private val freeTrialExpiryShown = ConcurrentHashMap<String, Boolean>()
    val geolocationFlow = MutableStateFlow<Geolocation?>(null)
    private val ipInfoFlow = MutableStateFlow<IPInformation?>(null)
    private val RETRY_LIMIT = 3
    /**
     * Filled by refreshStargateToken; until that job finishes, shouldConnectSocket and
     * isSubscribedUser return false.
     */
    var privateUser: PrivateUser? = null
    val pipFirstPartPaymentOfSubscription: HashMap<String, Boolean> = HashMap()
    var isSubscriptionExitIntentShownInTheSession: Boolean = false

    var cmsStoreToolTipData: StoreToolTipData? = null

    var centreURL: String? = null

    /**
     * A stored version of 0 means none has been saved yet. If the remote version is 3 and the
     * local one is 2, the whole response cache table is wiped and 3 is stored; a later policy that
     * still says 3 wipes nothing. A failed request changes nothing.
     */
    fun checkCacheVersionAndCacheKeys() {
        GlobalScope.launch(Dispatchers.IO) {
            val localVersion = appSharedPreference.getLong("local_cache_stored_version", 0)
            val response = cmsService.getCachePolicyData()
            if (response is NetworkResponse.Success) {
                val policy = response.body
                val cacheVersion = policy.experimentValue?.cacheVersion
                if (cacheVersion != null && cacheVersion != localVersion) {
                    responseCacheItemsDaoHelper.nukeTable()
                    appSharedPreference.setLong("local_cache_stored_version", cacheVersion)
                }
                // Evict keys are applied even when the version did not change. The cast is not
                // checked at runtime because generics are erased, so a wrong value type fails only
                // when the helper reads it.
                policy.experimentValue?.evictKeys?.let {
                    @Suppress("UNCHECKED_CAST")
                    responseCacheItemsDaoHelper.evictCacheItemForGivenEvictKeyAndTime(it as Map<String?, Long>)
                }
            }
        }
    }

    // True unless the current user's uid is in the list of onboarded users
    var isFirstTime: Boolean = appSharedPreference.getString("onboarded_user", "")
        ?.split(",")?.contains(sharedPreferenceSingleton.getPrivateUser()?.uid) != true
        /**
         * Evaluated once when the singleton is built, so later writes to "onboarded_user" do not
         * change it. An empty preference splits to a single empty entry and a null uid is never
         * found, so both give true. Within this class only updateFlagsOnLogout writes it.
         */
        private set

    /**
     * Checks three tiers in order: memory, then the saved preference JSON, then the network.
     * forceRefresh skips the first two.
     */
    @Suppress("handleResponseInterface")
    suspend fun getAccessControlData(forceRefresh: Boolean, key: String): AccessControl? {

        if (!forceRefresh && accessControlMap.containsKey(key)) {
            return accessControlMap[key]
        }

        val accessControlJsonAdapter = moshi.adapter(AccessControl::class.java)
        val cachedACData = appSharedPreference.getString("${key}_${ACCESS_CONTROL}", null)
        // An empty saved string is treated like a missing one and falls through to the network.
        if (!forceRefresh && !cachedACData.isNullOrEmpty()) {
            accessControlMap[key] = accessControlJsonAdapter.fromJson(cachedACData)
            return accessControlMap[key]
        }
        val responseFromApi = userRepository.fetchAccessControl(key)
        // On success the response is saved both as JSON and in memory, so the next call without
        // forceRefresh returns it from memory.
        if (responseFromApi is NetworkResponse.Success) {
            val responseAccessControl = responseFromApi.body
            val accessControlString = accessControlJsonAdapter.toJson(responseAccessControl)
            appSharedPreference.setString("${key}_${ACCESS_CONTROL}", accessControlString)

            accessControlMap[key] = responseAccessControl
            return responseAccessControl
        }
        // Reached only when the request fails. Without forceRefresh this is null; with
        // forceRefresh it is whatever was in memory before, and the saved preference is not
        // consulted.
        return accessControlMap[key]

    }

    /**
     * Only true is ever stored, so this is true exactly when the goal was marked in this session.
     */
    fun isFreeTrialExpiryShownInCurrentSession(goalUid: String): Boolean {
        return if (freeTrialExpiryShown.containsKey(goalUid)) {
            freeTrialExpiryShown[goalUid]!!
        } else {
            false
        }
    }

    fun setFreeTrialExpiryShown(goalUid: String) {
        freeTrialExpiryShown[goalUid] = true
    }

    fun clearFreeTrialExpiryShown() {
        freeTrialExpiryShown.clear()
    }

    fun getDefaultGoalId(): String? = appSharedPreference.getString(DEFAULT_GOAL_ID, null)

    @JvmOverloads
    fun setDefaultGoalId(goalUid: String, callback: ((Boolean) -> Unit)? = null) {
        // The default id is written before the goal details load, so getCurrentGoal can already
        // fetch the new goal while setGoalDetails runs.
        appSharedPreference.setString(DEFAULT_GOAL_ID, goalUid, true)
        setGoalDetails(goalUid, callback)
        webEngageManager.setUserAttribute("recent_active_goal_follow", goalUid)
    }

    /**
     * The local DB's goal is saved and emitted first, and then the goal is fetched again (the
     * network alone when the goal is missing). The callback gets true once the fetched goal is
     * saved.
     */
    fun setGoalDetails(goalUid: String, callback: ((Boolean) -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            val goalItem = goalItemDaoHelper.getGoalItem(goalUid)
            if (goalItem != null) {
                val goal = CurrentGoal.mapGoalItemToCurrentGoal(goalItem)
                setCurrentGoalPref(goal) {
                    setGoalDetailsBlock(goal, goalUid, callback)
                }
            } else {
                // No local goal exists to emit, so the network path is asked to emit the result
                // into currentGoalFlow.
                fetchGoalInfo(goalUid, true, callback)
            }
        }
    }

    /**
     * Fetches the topology on IO, maps it to a CurrentGoal and persists it; emitting, the callback
     * and the icons flag follow only after the preference write.
     */
    fun fetchGoalInfo(goalUid: String, emitCurrentGoal: Boolean, callback: ((Boolean) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val responseEnvelope = topologyRepository.fetchTopologyDetail(goalUid, true)
            if (responseEnvelope is NetworkResponse.Success) {
                val goalJsonAdapter = moshi.adapter(CurrentGoal::class.java)
                val topologyDetail = responseEnvelope.body
                val currentGoal = CurrentGoal.mapTopologyToCurrentGoal(topologyDetail)

                // This block runs inside setCurrentGoalPref's IO coroutine, so callback(true)
                // arrives on an IO thread, while callback(false) below is posted to Main. Callers
                // cannot rely on one thread.
                setCurrentGoalPref(currentGoal) {
                    if (emitCurrentGoal) {
                        currentGoalFlow.value = currentGoal
                    }
                    callback?.invoke(true)
                    // A null isRecordedGoal counts as false, which clears the icons flag.
                    this@CommonRepository.putCurrentGoalIcons(topologyDetail.isRecordedGoal == true)
                }

            } else {
                withContext(Dispatchers.Main) {
                    callback?.invoke(false)
                }
            }

        }

    }

    suspend fun fetchExternalUrlPatternsFromCMS(): NetworkResponse<List<String>, ErrorResponse> {
        // duration takes an absolute expiry time, one hour after now, not a length of time.
        return remoteCacheProvider.hitWithCache(
            key = "EXTERNAL_URL_PATTERNS_CMS_KEY",
            duration = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS,
            responseType = Types.newParameterizedType(List::class.java, String::class.java),
            tag = "EXTERNAL_URL_PATTERNS_CMS_EVICT_KEY",
            request = {
                cmsService.fetchExternalUrlPatterns()
            }
        )
    }

    fun fetchExternalUrlPatterns() {
        GlobalScope.launch(Dispatchers.IO) {
            fetchExternalUrlPatternsWithResult()
        }
    }

    /**
     * On success the list is written back as JSON and returned. On failure the result is an empty
     * list and the previously saved patterns stay untouched.
     */
    suspend fun fetchExternalUrlPatternsWithResult(): List<String> {
        val responseEnvelope = fetchExternalUrlPatternsFromCMS()
        if (responseEnvelope is NetworkResponse.Success) {
            val type = Types.newParameterizedType(List::class.java, String::class.java)
            val listAdapter: JsonAdapter<List<String>> = moshi.adapter(type)
            setExternalUrlPatternsData(listAdapter.toJson(responseEnvelope.body))
            return responseEnvelope.body
        }
        return emptyList()
    }

    /**
     * Only the day of the month, 1 to 31, is recorded next to the JSON, not the month or year; a
     * save on the 5th of any month stores 5.
     */
    fun setExternalUrlPatternsData(json: String?) {
        appSharedPreference.setString(EXTERNAL_URL_PATTERNS, json)
        val calendar = Calendar.getInstance()
        appSharedPreference.setInt(
            EXTERNAL_URL_PATTERNS + "_timestamp",
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Serialising, writing and then the callback all run in one new IO coroutine, so code in the
     * callback already sees the new goal through getCurrentGoalLocal.
     */
    fun setCurrentGoalPref(currentGoal: CurrentGoal, callback: (suspend () -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val currentGoalJsonAdapter = moshi.adapter(CurrentGoal::class.java)
            val currentGoalString = currentGoalJsonAdapter.toJson(currentGoal)
            appSharedPreference.setString(CURRENT_GOAL, currentGoalString, true)
            callback?.invoke()
        }
    }

    // Kotlin callers read the flow through this function; Java's getCurrentGoalFlow() is the property's getter.
    @JvmName("currentGoalStateFlow")
    fun getCurrentGoalFlow(): StateFlow<CurrentGoal?> = currentGoalFlow

    /**
     * Returns null when nothing is saved; Moshi's fromJson throws on malformed JSON rather than
     * returning null.
     */
    fun getCurrentGoalLocal(): CurrentGoal? {
        val currentGoalJsonAdapter = moshi.adapter(CurrentGoal::class.java)
        val localCurrentGoal = appSharedPreference.getString(CURRENT_GOAL, null)
        return if (localCurrentGoal != null) {
            currentGoalJsonAdapter.fromJson(localCurrentGoal)
        } else null
    }

    /**
     * Returns the saved goal unless forceRefresh is set. With no default goal id, or when the
     * fetch fails, it falls back to the saved goal, which may be null. Unlike fetchGoalInfo, a
     * fetched goal here is saved but not emitted to currentGoalFlow, and the icons flag is not
     * updated.
     */
    suspend fun getCurrentGoal(forceRefresh: Boolean = false): CurrentGoal? {
        val currentGoalJsonAdapter = moshi.adapter(CurrentGoal::class.java)
        val cachedCurrentGoal = getCurrentGoalLocal()
        if (!forceRefresh && cachedCurrentGoal != null) {
            return cachedCurrentGoal
        }
        val defaultGoalId = getDefaultGoalId()
        if (defaultGoalId.isNullOrEmpty()) {
            return cachedCurrentGoal
        }
        val responseEnvelope = topologyRepository.fetchTopologyDetail(defaultGoalId)
        if (responseEnvelope is NetworkResponse.Success) {
            val responseCurrentGoal =
                CurrentGoal.mapTopologyToCurrentGoal(responseEnvelope.body)
            val currentGoalString = currentGoalJsonAdapter.toJson(responseCurrentGoal)
            appSharedPreference.setString(CURRENT_GOAL, currentGoalString)
            return responseCurrentGoal
        } else {
            return cachedCurrentGoal
        }
    }

    /**
     * Fire-and-forget: the eviction runs later on IO, so a request sent right after this call may
     * still hit the old entry.
     */
    fun evictCachedResponse(url: String) {
        GlobalScope.launch(Dispatchers.IO) {
            cacheProviderInterface.evictItem(url)
        }
    }

    /**
     * Session "abc" evicts "/v1/uplus/classes/abc/info_v2/"; a null uid does nothing.
     */
    fun evictSessionDetailsInfoFromCache(sessionUid: String?) {
        if (sessionUid != null) {
            evictCachedResponse(SESSION_DETAILS_URL.replace("{sessionId}", sessionUid))
        }
    }

    /**
     * A hard-coded goal uid is used when no icons uid has been saved, so the result is never null.
     */
    fun getIconsGoalUid(): String {
        val iconsGoalUID: String? = sharedPreferenceSingleton.getIconsGoalUID()
        return if (null != iconsGoalUID) iconsGoalUID else "OUUJV"
    }

    /**
     * A null item uid returns false before any comparison.
     */
    fun shouldRedirectToIcons(itemGoalUID: String?): Boolean {
        val iconsGoalUID = getIconsGoalUid()
        if (itemGoalUID == null) {
            return false
        }
        return if (iconsGoalUID == itemGoalUID) true else false
    }

    suspend fun getCurrentUserDetails(): PrivateUser? {
        return userRepository.getPrivateUser()
    }

    /**
     * A null local result becomes an empty list, so callers never get null.
     */
    suspend fun fetchUserPurchaseItemsLocal(): List<UserSubscriptionItemEntity> {
        return userRepository.fetchUserPurchaseItemsLocal().orEmpty()
    }

    /**
     * Same pattern as getCurrentGoal: saved JSON first unless forced, then the network. A
     * successful response replaces the saved JSON, and a failure returns the saved list, possibly
     * null.
     */
    suspend fun getEducatorLevelConfig(forceRefresh: Boolean = false): List<LevelData>? {
        var cachedLevelData = getLocalEducatorLevelConfig()
        if (!forceRefresh && cachedLevelData != null) {
            return cachedLevelData
        }
        val responseEnvelope = educatorLevelsRepository.fetchLevelConfig()
        if (responseEnvelope is NetworkResponse.Success) {
            val listMap: Type =
                Types.newParameterizedType(MutableList::class.java, LevelData::class.java)
            val listAdapter: JsonAdapter<List<LevelData>> = moshi.adapter(listMap)
            val levelDataEntity = responseEnvelope.body
            val levelDataString = listAdapter.toJson(levelDataEntity)
            appSharedPreference.setString(EDUCATOR_LEVELS, levelDataString)
            cachedLevelData = levelDataEntity
            return cachedLevelData
        } else {
            return cachedLevelData
        }
    }

    /**
     * Returns null when nothing is saved, which makes getEducatorLevelConfig go to the network
     * even without forceRefresh.
     */
    fun getLocalEducatorLevelConfig(): List<LevelData>? {
        val levelDataJsonString = appSharedPreference.getString(EDUCATOR_LEVELS, null)

        if (levelDataJsonString != null) {
            val listMap: Type =
                Types.newParameterizedType(MutableList::class.java, LevelData::class.java)
            val listAdapter: JsonAdapter<List<LevelData>> = moshi.adapter(listMap)
            return listAdapter.fromJson(levelDataJsonString)
        }
        return null
    }

    /**
     * Returns the Job. constantInfo stays null until the call finishes and is set from an IO
     * thread.
     */
    fun getConstants() = GlobalScope.launch(Dispatchers.IO) {
        constantInfo.value = userRepository.getConstantInfo()
    }

    /**
     * privateUser is replaced before the token is emitted, so a collector of stargateToken sees
     * the user it came from; a null user emits a null token.
     */
    fun refreshStargateToken() = GlobalScope.launch(Dispatchers.IO) {
        privateUser = userRepository.getPrivateUser()
        stargateToken.value = privateUser?.stargateJwtToken
    }

    /**
     * Guarded by synchronized on the map itself. It is mutated in place and never reassigned here,
     * so every thread locks the same object.
     */
    private var appToggle: HashMap<String, Boolean> = HashMap()

    /**
     * Merges into the existing map without clearing it, so a feature missing from a newer response
     * keeps its earlier value. Entries with a null or empty feature are skipped and a null enable
     * is stored as false; for example feature "x" with enable null stores x=false.
     */
    private fun transformAppToggleData(data: AppToggleData) {
        synchronized(appToggle) {
            data.appToggle?.forEach{
                it.feature?.let { feature ->
                    if(feature.isNotEmpty()) {
                        appToggle[feature] = it.enable ?: false
                    }
                }
            }
        }
    }

    /**
     * Unknown keys, and every key before the first toggle load finishes, read as false.
     */
    fun getAppToggleFlag(key: String): Boolean = synchronized(appToggle) { appToggle[key] ?: false }

    fun checkAndGetAppToggleData(){
        GlobalScope.launch(Dispatchers.IO) {
            getFeatureAppToggleData()?.let {
                transformAppToggleData(it)
            }
        }
    }

    private val appToggleJsonAdapter by lazy {
        moshi.adapter(AppToggleData::class.java)
    }

    /**
     * Only a non-null result replaces the field, so a failed refresh keeps the previous tooltip
     * data.
     */
    fun checkAndGetCmsStoreData(){
        GlobalScope.launch(Dispatchers.IO) {
            getCmsStoreTooltipData()?.let { this@CommonRepository.cmsStoreToolTipData = it }
        }
    }

    /**
     * Expires one day after now, unlike the one-hour toggle and whitelist requests, but it shares
     * their tag "POLICIES_CMS_EVICT_KEY".
     */
    private suspend fun getStoreTooltipData(): NetworkResponse<JSONObject?, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            key = "STORE_TOOL_TIP_KEY",
            duration = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS,
            responseClass = JSONObject::class.java,
            tag = "POLICIES_CMS_EVICT_KEY",
            request = {
                cmsService.getStoreTooltipData()
            }
        )
    }

    /**
     * Null both when the request fails and when toCmsData cannot produce StoreToolTipData.
     */
    suspend fun getCmsStoreTooltipData(): StoreToolTipData?{
        val storeTooltipData = getStoreTooltipData()

        if(storeTooltipData is NetworkResponse.Success) {
            val cmsStoreTooltipData = toCmsData(
                storeTooltipData.body,
                moshi,
                StoreToolTipData::class.java
            ) ?: return null
            return cmsStoreTooltipData
        }
        return null
    }

    private suspend fun getAppToggleData(): NetworkResponse<JSONObject?, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            key = "APP_FEATURE_TOGGLE_KEY",
            duration = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS,
            responseClass = JSONObject::class.java,
            tag = "POLICIES_CMS_EVICT_KEY",
            request = {
                cmsService.getAppToggleData()
            }
        )
    }

    /**
     * Null when the request fails or the body does not convert, in which case
     * checkAndGetAppToggleData leaves appToggle unchanged.
     */
    suspend fun getFeatureAppToggleData(): AppToggleData?{
        val toggleData = getAppToggleData()

        if(toggleData is NetworkResponse.Success) {
            val cmsFeatureAppToggle = toCmsData(
                toggleData.body,
                moshi,
                AppToggleData::class.java
            ) ?: return null
            return cmsFeatureAppToggle
        }
        return null
    }

    private val storeWhitelistJsonAdapter by lazy {
        moshi.adapter(StoreDefaultTabWhitelistedData::class.java)
    }

    private suspend fun getStoreDefaultTabWhitelistedGoalFromCMS(): NetworkResponse<JSONObject?, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            key = "STORE_DEFAULT_TAB_WHITELISTED_GOAL_CMS_KEY",
            duration = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS,
            responseClass = JSONObject::class.java,
            tag = "POLICIES_CMS_EVICT_KEY",
            request = {
                cmsService.getStoreDefaultTabWhitelistedGoal()
            }
        )
    }

    /**
     * Same conversion as the other CMS getters; a failure gives null.
     */
    suspend fun getStoreDefaultTabWhitelistedGoal(): StoreDefaultTabWhitelistedData? {
        val response = getStoreDefaultTabWhitelistedGoalFromCMS()
        if (response is NetworkResponse.Success) {
            return toCmsData(
                response.body,
                moshi,
                StoreDefaultTabWhitelistedData::class.java
            )
        }
        return null
    }

    /**
     * Null until checkAndGetStoreDefaultTabWhitelistedGoal finishes, and a failed refresh does not
     * clear it.
     */
    var storeDefaultTabWhitelistedData: StoreDefaultTabWhitelistedData? = null

    fun checkAndGetStoreDefaultTabWhitelistedGoal(){
        GlobalScope.launch(Dispatchers.IO) {
            getStoreDefaultTabWhitelistedGoal()?.let {
                this@CommonRepository.storeDefaultTabWhitelistedData = it
            }
        }
    }

    var shouldBlockHomeActivityNudges = false

    /**
     * True for a plus user or an active free trial; a null privateUser gives false.
     */
    fun shouldConnectSocket() = (isSubscribedUser() || privateUser?.hasActiveFreeTrial() == true)

    fun isSubscribedUser() = privateUser?.isPlusUser == true

    /**
     * Written by fetchGoalInfo from the fetched goal's isRecordedGoal, so it follows the most
     * recently fetched goal.
     */
    fun putCurrentGoalIcons(isIcons: Boolean) {
        appSharedPreference.setBoolean("is_icons_settings", isIcons)
    }

    val isCurrentGoalIcons: Boolean
        get() = appSharedPreference.getBoolean("is_icons_settings")

    /**
     * postValue may be called from any thread and delivers the value on the main thread.
     */
    fun updateFlagsOnLogout() {
        isFirstTime = true
        isComingFromDeeplinkLiveData.postValue(false)
    }

    fun setWelcomeScreenStatus(goalUid: String) {
        sharedPreferenceSingleton.saveWelcomeScreenStatus(goalUid)
    }

    fun setFreeMentorshipBsShown(goalUid: String) {
        sharedPreferenceSingleton.saveFreeMentorshipBSShown(goalUid)
    }

    fun isFreeMentorshipBsShown(goalUid: String): Boolean {
        return sharedPreferenceSingleton.getFreeMentorshipBsShown(goalUid)
    }

    /**
     * Returns the Job; geolocationFlow keeps its old value until the remote call returns.
     */
    fun fetchGeolocation() = GlobalScope.launch(Dispatchers.IO) {
        geolocationFlow.value = userRepository.fetchGeolocationFromRemote()
    }

    var isPlusStoreOnboardingShown = false

    fun logUserReferralCode(referralCode: String) = GlobalScope.launch(Dispatchers.IO) {
        referralRepositoryInterface.logLearnerReferralCode(referralCode)

    }

    /**
     * This init block sits after every property, and Kotlin runs initializers in text order.
     * Moving it higher would let these jobs touch fields such as appToggle or the lazy adapters
     * before they are initialised.
     */
    init {
        checkCacheVersionAndCacheKeys()
        checkAndGetCmsStoreData()
        checkAndGetStoreDefaultTabWhitelistedGoal()
        checkAndGetAppToggleData()
    }

    /**
     * EXTERNAL_URL_PATTERNS and EDUCATOR_LEVELS are preference keys, and SESSION_DETAILS_URL is a
     * template whose "{sessionId}" is replaced in evictSessionDetailsInfoFromCache.
     */
    companion object {
        const val INR_STRING = "INR"
        const val SESSION_DETAILS_URL = "/v1/uplus/classes/{sessionId}/info_v2/"
        const val EXTERNAL_URL_PATTERNS = "external_url_patterns_v2"
        const val EDUCATOR_LEVELS = "educator_levels"
    }
}
