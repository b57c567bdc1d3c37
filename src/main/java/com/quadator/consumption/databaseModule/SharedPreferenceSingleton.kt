/*
 * Keeps the app's locally persisted state in one private SharedPreferences file and serves as both
 * AccessTokenDao and PrivateUserDao. Structured objects (access token, logged-in user, constants
 * info, user location) are turned into JSON and back with Moshi. Flags, counters, string sets and
 * timestamps are stored as primitives, many under keys made by appending a goal or course uid to a
 * fixed prefix. Many getters keep an in-memory copy that is filled on first read and updated by
 * the matching setter, so writes made straight through pref or the generic setters do not reach
 * those copies. Saving constants info also copies several of its fields into standalone keys that
 * other getters read.
 */
package com.quadator.consumption.databaseModule

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.authModel.AccessToken
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.UserLocation

/**
 * Uses the Application to open the preferences file and the shared Moshi instance to build a new
 * adapter inside each method that reads or writes JSON; no adapter is kept in a field.
 */
class SharedPreferenceSingleton(
    private val context: Application,
    private val moshi: Moshi
) : AccessTokenDao, PrivateUserDao {

    /**
     * Key names inside the preferences file. Several of them are prefixes: a uid is appended with
     * no separator, giving one key per goal or course. Changing any value leaves data already
     * saved under the old key unread.
     */
    companion object {
        private const val QUADATOR_PREF = "SharedPref.Network.New"
        private const val ACCESS_TOKEN = "access_token"
        private const val SOCKET_INFO = "constantInfo"
        private const val IS_FIRST = "is_first_time_onboarding"
        private const val LOGGED_IN_USER = "PrivateUser"
        private const val USER_LOCATION = "user_location"
        private const val IS_COMMUNITY_TOUR_CARD_SHOWN = "is_community_tour_card_shown"
        private const val IS_STORE_TOUR_CARD_SHOWN = "is_store_tour_card_shown"
        private const val IS_SYNC_INFO_MIGRATED = "is_sync_info_migrated"
        private const val KEY_PURCHASE_ITEMS_SYNC_TIMESTAMP = "key_purchase_items_sync_timestamp"
        private const val DOWNLOAD_SYNC_TIMESTAMP = "download_sync_timestamp"
        private const val DOWNLOAD_COURSE_SYNC_TIMESTAMP = "download_course_sync_timestamp"
        private const val CRASH_COURSE_GOALS = "crash_course_goals"
        private const val RECURRING_SESSION_SHOWN = "recurring_session_shown"
        private const val FEEDBACK_SUBMITTED_INFO = "feedback_submitted_info"
        private const val FREE_TRIAL_FEEDBACK_SHEET_SHOWN_COUNT = "free_trial_sheet_count"
        private const val MENTOR_ASSIGNMENT_REDIRECTION_COUNT = "mentor_assignment_redirection"
        private const val ICONIC_ONBOARDING_STATUS = "iconic_onboarding_status"
        private const val LMP_WELCOME_SCREEN_SHOWN = "is_lmp_welcome_screen_shown"
        private const val FREE_MENTORSHIP_SESSION_SHOWN = "is_free_mentorship_session_bs_shown"
        private const val SEARCH_TOOLTIP_SHOWN = "search_tooltip_shown"
        private const val AAD_TEXTBOOK_TOOLTIP_SHOWN = "aad_textbook_tooltip_shown"
        private const val AAD_PAST_EXAM_TOOLTIP_SHOWN = "aad_pastexam_tooltip_shown"
        private const val AAD_SOLUTION_LANG_HINT_SHOWN = "aad_solution_lang_hint_shown"
        private const val APP_READ_ONLY_MODE = "app_read_only_mode"
        private const val SETUP_ADDRESS_LATER = "setup_address_later"
        private const val ONBOARDING_STEP = "onboarding_step"
        private const val ICONS_GOAL_UID = "ICONS_GOAL_UID"
        private const val OFFLINE_GLO_LEARNING_MODE_PREFS = "offline_glo_learning_mode_prefs"
        private const val OFFLINE_GLO_CITY_LIST_PREFS = "offline_glo_city_list_prefs"
        private const val OFFLINE_GLO_IS_FILLED = "offline_glo_is_filled"
        private const val LMP_FREE_TRIAL_FEEDBACK_SHEET_SHOWN_COUNT =
            "lmp_free_trial_sheet_count"
        private const val RANKERS_FORM_SUBMITTED = "rankers_form_submitted"
        private const val RANKERS_FORM_SHOWN = "rankers_form_shown"
        private const val RANKERS_API_SHOW_CACHE = "rankers_api_show_cache"
        private const val RANKERS_API_SUBMITTED_CACHE = "rankers_api_submitted_cache"
        private const val APP_OPEN_COUNT = "app_open_count"
        private const val IS_COMMUNITY_ENABLED = "is_community_enabled"
        private const val LOCATION_PRECISION = "location_precision"
        private const val IS_ASK_LOCATION_PERMISSION_ENABLED =
            "is_ask_location_permission_enabled"
        private const val PAUSE_MENTOR_TOOLTIP_SHOWN = "is_pause_mentor_tooltip_shown"
    }

    /**
     * The file is opened on first access and then reused. The property is public, so callers can
     * also read and write keys directly without passing through the caches below.
     */
    val pref: SharedPreferences by lazy {
        context.getSharedPreferences(QUADATOR_PREF, Context.MODE_PRIVATE)
    }
    /**
     * In-memory copies of stored values. Null means not loaded yet, so a value that is missing
     * from the file is read again on every call.
     */
    private var cachedConstantInfo: ConstantsInfo? = null
    private var cachedUserLocation: UserLocation? = null
    private var cachedPrivateUser: PrivateUser? = null
    private var cachedPrivateUserJson: String? = null
    private var feedbackSheetShownCount: Int? = null
    private var cacheLMPFeedbackSheetShownCount: Int? = null
    private var cachedAccessToken: AccessToken? = null
    /**
     * A lazily parsed copy of one JSON object that maps feedback keys to flags. It stays null
     * until something is read from or written to it.
     */
    private var feedbackSubmittedInfo: MutableMap<String, Boolean>? = null
    /**
     * Per-uid caches, keyed by the full prefixed key rather than the bare uid. A missing entry
     * means that key has not been read yet.
     */
    private var cacheMentorAssignmentRedirectionCount = mutableMapOf<String, Int>()
    private var cachedIconicOnboardingStatus = mutableMapOf<String, Int>()
    private var cachedLmWelcomeScreenStatus = mutableMapOf<String, Boolean>()
    private var cachedFreeMentorshipSessionBsShown = mutableMapOf<String, Boolean>()
    private var cachedSetupAddressLaterStatus = mutableMapOf<String, Boolean>()
    private var offlineGloOnboardingStatus = mutableMapOf<String, Boolean>()

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background. None
     * of the cache fields are touched.
     */
    fun setBoolean(key: String, flag: Boolean) {
        val edtPrefs = pref.edit()
        edtPrefs.putBoolean(key, flag)
        edtPrefs.apply()
    }

    fun setInt(key: String, flag: Int) {
        val edtPrefs = pref.edit()
        edtPrefs.putInt(key, flag)
        edtPrefs.apply()
    }

    /**
     * Under the Android contract, a null value passed to putString removes the key.
     */
    fun setString(key: String?, flag: String?) {
        val edtPrefs = pref.edit()
        edtPrefs.putString(key, flag)
        edtPrefs.apply()
    }

    /**
     * Writes the raw JSON synchronously through commit and ignores the result. cachedAccessToken
     * is left unchanged, so an already cached token is still what getAccessToken returns until
     * resetCache or clearAccessToken runs.
     */
    fun setAccessTokenJson(accessJson: String) {
        val prefEdit = pref.edit()
        prefEdit.putString(ACCESS_TOKEN, accessJson)
        prefEdit.commit()
    }

    /**
     * Drops the cached token, user, constants info and per-goal maps, so the next getters read
     * from preferences again. Stored values are left untouched.
     */
    fun resetCache() {
        cachedPrivateUser = null
        cachedAccessToken = null
        cachedConstantInfo = null
        cacheMentorAssignmentRedirectionCount.clear()
        cachedIconicOnboardingStatus.clear()
        cachedLmWelcomeScreenStatus.clear()
        cachedFreeMentorshipSessionBsShown.clear()
        cachedSetupAddressLaterStatus.clear()
        offlineGloOnboardingStatus.clear()
    }

    /**
     * Derived from the stored user, so it is null whenever no user is saved or the saved JSON
     * parses to null.
     */
    fun getJwtToken(): String? {
        return getPrivateUser()?.jwtToken
    }

    fun getSearchJwtToken(): String? {
        return getPrivateUser()?.searchJwtToken
    }

    /**
     * Serializes the token, stores it asynchronously and then caches the object, so a following
     * getAccessToken returns it without parsing.
     */
    fun setAccessToken(accessToken: AccessToken) {
        val accessTokenAdapter = moshi.adapter<AccessToken>(AccessToken::class.java)
        val json = accessTokenAdapter.toJson(accessToken)
        val prefEdit = pref.edit()
        prefEdit.putString(ACCESS_TOKEN, json)
        prefEdit.apply()
        cachedAccessToken = accessToken
    }

    fun clearAccessToken() {
        val prefEdit = pref.edit()
        prefEdit.remove(ACCESS_TOKEN)
        prefEdit.apply()
        cachedAccessToken = null
    }

    /**
     * Removes every key in the file. The in-memory cache fields keep their values; resetCache
     * handles those separately.
     */
    fun clear() {
        val prefEdit = pref.edit()
        prefEdit.clear()
        prefEdit.apply()
    }

    /**
     * Caches the object, stores its JSON, then calls setPrivateUserJson with shouldWrite left
     * false. That call only refreshes cachedPrivateUserJson, so the object and JSON copies match
     * without a second write.
     */
    override fun setPrivateUser(privateUser: PrivateUser) {
        cachedPrivateUser = privateUser
        val privateUserAdapter = moshi.adapter<PrivateUser>(PrivateUser::class.java)
        val json = privateUserAdapter.toJson(privateUser)
        val prefEdit = pref.edit()
        prefEdit.putString(LOGGED_IN_USER, json)
        prefEdit.apply()
        setPrivateUserJson(json!!)
    }

    fun setUserLocation(userLocation: UserLocation) {
        cachedUserLocation = userLocation
        val userLocationAdapter = moshi.adapter<UserLocation>(UserLocation::class.java)
        val json = userLocationAdapter.toJson(userLocation)
        val prefEdit = pref.edit()
        prefEdit.putString(USER_LOCATION, json)
        prefEdit.apply()
    }

    /**
     * Returns the cache when set. Otherwise it parses the stored JSON; when nothing is stored, the
     * cache stays null and the next call reads preferences again.
     */
    fun getUserLocation(): UserLocation? {
        if (cachedUserLocation != null) {
            return cachedUserLocation
        }
        val privateUserAdapter = moshi.adapter<UserLocation>(UserLocation::class.java)
        cachedUserLocation = pref.getString(USER_LOCATION, null)?.let {
            privateUserAdapter.fromJson(it)
        }
        return cachedUserLocation
    }

    /**
     * Follows the same lazy pattern as getUserLocation, using the constants JSON stored by
     * setConstantInfo.
     */
    override fun getConstantInfo(): ConstantsInfo? {
        if (cachedConstantInfo != null) {
            return cachedConstantInfo
        }
        val constantInfoAdapter = moshi.adapter<ConstantsInfo>(ConstantsInfo::class.java)
        var constantsInfo: ConstantsInfo? = null
        constantsInfo = pref.getString(SOCKET_INFO, null)?.let {
            constantInfoAdapter.fromJson(it)
        }
        cachedConstantInfo = constantsInfo
        return cachedConstantInfo
    }

    /**
     * Caches and stores the whole object, then copies individual fields into their own keys. Each
     * of those setters skips a null field, so the earlier stored value stays.
     */
    override fun setConstantInfo(constantInfo: ConstantsInfo) {
        cachedConstantInfo = constantInfo
        val constantInfoAdapter = moshi.adapter<ConstantsInfo>(ConstantsInfo::class.java)
        val json = constantInfoAdapter.toJson(constantInfo)
        val prefEdit = pref.edit()
        prefEdit.putString(SOCKET_INFO, json)
        prefEdit.apply()
        // For example, goals ["g1","g2"] are stored as "g1,g2". A null list leaves the previous
        // string in place.
        constantInfo.recordedContentGoals?.also {
            setCrashCourseGoals(it.joinToString(separator = ","))
        }
        setIconsGoalList(constantInfo.iconsGoals)
        setRankerApiShowCacheTime(constantInfo.rankerFormShowAfterMin)
        setRankerApiSubmittedCacheTime(constantInfo.rankerFormSubmittedAfterMin)
        setIsCommunityEnabled(constantInfo.communityTabEnabled)
        setIsAskLocationPermissionEnabled(constantInfo.askLocationPermissionEnabled)
        setLocationDecimalPrecision(constantInfo.locationPrecision)
    }

    // Stores the first goal uid of the list
    fun setIconsGoalList(iconUid: List<String?>?) {
        // setIconsGoalUID always returns true, so the loop ends after the first element, whatever
        // its value. An empty or null list writes nothing.
        iconUid?.forEach {
            if (setIconsGoalUID(it)) return
        }
    }

    /**
     * Always returns true. Under the putString contract, a null uid removes the key.
     */
    fun setIconsGoalUID(iconUid: String?): Boolean {
        val prefEdit = pref.edit()
        prefEdit.putString(ICONS_GOAL_UID, iconUid)
        prefEdit.apply()
        return true
    }

    fun getIconsGoalUID(): String? {
        return pref.getString(ICONS_GOAL_UID, null)
    }

    /**
     * Always replaces the cached JSON. With shouldWrite true it also parses the string into
     * cachedPrivateUser and stores the string under the same key that setPrivateUser uses; if the
     * JSON parses to null, the next getPrivateUser reads from preferences again.
     */
    fun setPrivateUserJson(userJson: String, shouldWrite: Boolean = false) {
        cachedPrivateUserJson = userJson
        if (shouldWrite) {
            val privateUserAdapter = moshi.adapter<PrivateUser>(PrivateUser::class.java)
            val privateUser = privateUserAdapter.fromJson(userJson)
            cachedPrivateUser = privateUser

            val prefEdit = pref.edit()
            prefEdit.putString(LOGGED_IN_USER, userJson)
            prefEdit.apply()
        }
    }

    /**
     * Reads the same key as getPrivateUserJson but caches the parsed object separately.
     */
    override fun getPrivateUser(): PrivateUser? {
        if (cachedPrivateUser != null) {
            return cachedPrivateUser
        }
        val privateUserAdapter = moshi.adapter<PrivateUser>(PrivateUser::class.java)
        cachedPrivateUser = pref.getString(LOGGED_IN_USER, null)?.let {
            privateUserAdapter.fromJson(it)
        }
        return cachedPrivateUser
    }

    /**
     * Returns the raw stored string without parsing it, and caches it after the first read.
     */
    fun getPrivateUserJson(): String? {
        if (cachedPrivateUserJson != null) {
            return cachedPrivateUserJson
        }
        cachedPrivateUserJson = pref.getString(LOGGED_IN_USER, null)
        return cachedPrivateUserJson
    }

    /**
     * Any exception thrown while parsing is caught and turned into null. The cache then stays
     * null, so every later call tries the stored JSON again.
     */
    fun getAccessToken(): AccessToken? {
        if (cachedAccessToken != null) {
            return cachedAccessToken
        }
        val accessTokenAdapter = moshi.adapter<AccessToken>(AccessToken::class.java)
        cachedAccessToken = pref.getString(ACCESS_TOKEN, null)?.let {
            return@let try {
                accessTokenAdapter.fromJson(it)
            } catch (e: Exception) {
                null
            }
        }
        return cachedAccessToken
    }

    /**
     * Writes the community tour card flag.
     */
    fun setIsCommunityTourCardShown(value: Boolean) {
        val prefEdit = pref.edit()
        prefEdit.putBoolean(IS_COMMUNITY_TOUR_CARD_SHOWN, value)
        prefEdit.apply()
    }

    fun getIsStoreTourCardShown() = pref.getBoolean(IS_STORE_TOUR_CARD_SHOWN, false)

    fun setIsStoreTourCardShown(value: Boolean) {
        val prefEdit = pref.edit()
        prefEdit.putBoolean(IS_STORE_TOUR_CARD_SHOWN, value)
        prefEdit.apply()
    }

    fun getIsSyncInfoMigrated() = pref.getBoolean(IS_SYNC_INFO_MIGRATED, false)

    fun setIsSyncInfoMigrated(value: Boolean) {
        val prefEdit = pref.edit()
        prefEdit.putBoolean(IS_SYNC_INFO_MIGRATED, value)
        prefEdit.apply()
    }

    /**
     * A key that was never written reads as false.
     */
    fun getBoolean(key: String): Boolean {
        return pref.getBoolean(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return pref.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return pref.getInt(key, defaultValue)
    }

    /**
     * A missing key gives "" instead of null, so callers cannot tell a missing key from a stored
     * empty string.
     */
    fun getString(key: String?): String {
        return pref.getString(key, null) ?: ""
    }

    /**
     * Adds one to the cached value, or uses 1 when nothing is cached, and stores the result; a
     * cached 2 becomes 3.
     */
    fun increaseFeedbackSheetShownCount() {
        val prefEdit = pref.edit()
        feedbackSheetShownCount = feedbackSheetShownCount?.plus(1) ?: 1
        prefEdit.putInt(FREE_TRIAL_FEEDBACK_SHEET_SHOWN_COUNT, feedbackSheetShownCount!!)
        prefEdit.apply()
    }

    fun increaseLMPFeedbackSheetShownCount() {
        val prefEdit = pref.edit()
        cacheLMPFeedbackSheetShownCount = cacheLMPFeedbackSheetShownCount?.plus(1) ?: 1
        prefEdit.putInt(LMP_FREE_TRIAL_FEEDBACK_SHEET_SHOWN_COUNT, cacheLMPFeedbackSheetShownCount!!)
        prefEdit.apply()
    }

    /**
     * Reads the stored count once, defaulting to 0, and then serves the cached value.
     */
    fun getFreeTrialSheetShownCount(): Int {
        feedbackSheetShownCount?.let {
            return it
        }
        feedbackSheetShownCount = pref.getInt(FREE_TRIAL_FEEDBACK_SHEET_SHOWN_COUNT, 0)
        return feedbackSheetShownCount ?: 0
    }

    fun getLMPFreeTrialSheetShownCount(): Int {
        cacheLMPFeedbackSheetShownCount?.let {
            return it
        }
        cacheLMPFeedbackSheetShownCount = pref.getInt(LMP_FREE_TRIAL_FEEDBACK_SHEET_SHOWN_COUNT, 0)
        return cacheLMPFeedbackSheetShownCount ?: 0
    }

    /**
     * Moshi's Map adapter parses the stored JSON object, and the result is cast to a mutable map.
     * A missing JSON string leaves the map null, so the file is read again next time. A key
     * missing from the map gives false.
     */
    fun isFeedbackSubmitted(key: String): Boolean {
        if (feedbackSubmittedInfo == null) {
            val feedbackTypeAdapter = moshi.adapter<Map<String, Boolean>>(Map::class.java)
            pref.getString(FEEDBACK_SUBMITTED_INFO, null)?.let {
                feedbackSubmittedInfo = feedbackTypeAdapter.fromJson(it) as MutableMap<String, Boolean>?
            }
        }
        feedbackSubmittedInfo?.get(key)?.also {
            return it
        }
        return false
    }

    /**
     * Loads the map if needed, creates an empty one when nothing is stored, adds the flag and
     * writes the whole map back. For example, {"a":true} followed by a call with ("b", false)
     * stores {"a":true,"b":false}.
     */
    fun setFeedbackSubmitted(key: String, value: Boolean) {
        val feedbackTypeAdapter = moshi.adapter<Map<String, Boolean>>(Map::class.java)
        if (feedbackSubmittedInfo == null) {
            pref.getString(FEEDBACK_SUBMITTED_INFO, null)?.let {
                feedbackSubmittedInfo = feedbackTypeAdapter.fromJson(it) as MutableMap<String, Boolean>?
            }
        }
        if (feedbackSubmittedInfo == null) {
            feedbackSubmittedInfo = mutableMapOf()
        }
        feedbackSubmittedInfo!!.put(key, value)
        val prefEdit = pref.edit()
        prefEdit.putString(FEEDBACK_SUBMITTED_INFO, feedbackTypeAdapter.toJson(feedbackSubmittedInfo))
        prefEdit.apply()
    }

    /**
     * Adds one to the cached count for this goal, or starts from 0 when it is not cached, and
     * writes it. Goal "g1" uses the key "mentor_assignment_redirectiong1".
     */
    fun increaseMentorAssignmentRedirectCount(goalUid: String) {
        val prefEdit = pref.edit()
        val key = getMentorAssignmentRedirectCountKey(goalUid)
        cacheMentorAssignmentRedirectionCount[key] =
            (cacheMentorAssignmentRedirectionCount[key] ?: 0) + 1
        prefEdit.putInt(getMentorAssignmentRedirectCountKey(goalUid), cacheMentorAssignmentRedirectionCount[key]!!)
        prefEdit.apply()
    }

    /**
     * The stored count defaults to 0 and is cached under the prefixed key after the first read.
     */
    fun getMentorAssignmentRedirectCount(goalUid: String): Int {
        val key = getMentorAssignmentRedirectCountKey(goalUid)
        cacheMentorAssignmentRedirectionCount[key]?.let {
            return it
        }
        cacheMentorAssignmentRedirectionCount[key] =
            pref.getInt(key, 0)
        return cacheMentorAssignmentRedirectionCount[key] ?: 0
    }

    fun getMentorAssignmentRedirectCountKey(goalUid: String) = "${MENTOR_ASSIGNMENT_REDIRECTION_COUNT}$goalUid"

    /**
     * -1 means no status was ever saved for this goal; the value is cached after the first read.
     */
    fun getIconicOnboardingStatus(goalUid: String): Int {
        val key = getIconicOnboardingStatusKey(goalUid)
        cachedIconicOnboardingStatus[key]?.let {
            return it
        }
        cachedIconicOnboardingStatus[key] = pref.getInt(key, -1)
        return cachedIconicOnboardingStatus[key] ?: -1
    }

    fun getIconicOnboardingStatusKey(courseUid: String?) = "${ICONIC_ONBOARDING_STATUS}$courseUid"

    /**
     * Updates the cache and the file together, so later reads agree.
     */
    fun saveIconicOnboardingStatus(goalUid: String, value: Int) {
        val key = getIconicOnboardingStatusKey(goalUid)
        val prefEdit = pref.edit()
        cachedIconicOnboardingStatus[key] = value
        prefEdit.putInt(key, value)
        prefEdit.apply()
    }

    /**
     * Only ever records true; nothing here sets the flag back to false.
     */
    fun saveWelcomeScreenStatus(goalUid: String) {
        val key = getLmWelcomeScreenStatusKey(goalUid)
        val prefEdit = pref.edit()
        cachedLmWelcomeScreenStatus[key] = true
        prefEdit.putBoolean(key, true)
        prefEdit.apply()
    }

    fun saveFreeMentorshipBSShown(goalUid: String) {
        val key = getFreeMentorshipBSShownKey(goalUid)
        val prefEdit = pref.edit()
        cachedFreeMentorshipSessionBsShown[key] = true
        prefEdit.putBoolean(key, true)
        prefEdit.apply()
    }

    /**
     * Goes through the generic setter and has no memory cache, so each read goes to preferences.
     */
    fun savePauseMentorTooltipStatus(goalUid: String) {
        val key = getPauseMentorTooltipKey(goalUid)
        setBoolean(key, true)
    }

    fun getPauseMentorTooltipStatus(goalUid: String): Boolean {
        val key = getPauseMentorTooltipKey(goalUid)
        return getBoolean(key, false)
    }

    fun saveSetupAddressLaterStatus(goalUid: String) {
        val key = getSetupAddressLaterKey(goalUid)
        val prefEdit = pref.edit()
        cachedSetupAddressLaterStatus[key] = true
        prefEdit.putBoolean(key, true)
        prefEdit.apply()
    }

    /**
     * An empty list is stored as a set holding one "" so that a saved empty list can be told apart
     * from nothing saved, which the getter returns as an empty set. Duplicates collapse and order
     * is lost: ["a","a","b"] becomes {"a","b"}.
     */
    fun saveOnboardingSteps(goalUid: String, onboardingSteps: List<String>) {
        val key = getOnboardingStepsKey(goalUid)
        val prefEdit = pref.edit()
        prefEdit.putStringSet(key, if (onboardingSteps.isEmpty()) mutableSetOf("") else onboardingSteps.toSet())
        prefEdit.apply()
    }

    /**
     * Returns a copy, because Android requires that the set returned by getStringSet not be
     * modified. A list saved as empty comes back as {""}.
     */
    fun getOnboardingSteps(goalUid: String): Set<String> {
        val key = getOnboardingStepsKey(goalUid)
        return pref.getStringSet(key, mutableSetOf())?.toMutableSet() ?: mutableSetOf()
    }

    /**
     * Lazily reads the stored flag, defaulting to false, and caches it under the prefixed key. The
     * next two getters work the same way.
     */
    fun getLmWelcomeScreenStatus(goalUid: String): Boolean {
        val key = getLmWelcomeScreenStatusKey(goalUid)
        cachedLmWelcomeScreenStatus[key]?.let {
            return it
        }
        cachedLmWelcomeScreenStatus[key] = pref.getBoolean(key, false)
        return cachedLmWelcomeScreenStatus[key] ?: false
    }

    fun getFreeMentorshipBsShown(goalUid: String): Boolean {
        val key = getFreeMentorshipBSShownKey(goalUid)
        cachedFreeMentorshipSessionBsShown[key]?.let {
            return it
        }
        cachedFreeMentorshipSessionBsShown[key] = pref.getBoolean(key, false)
        return cachedFreeMentorshipSessionBsShown[key] ?: false
    }

    fun getSetupAddressLaterStatus(goalUid: String): Boolean {
        val key = getSetupAddressLaterKey(goalUid)
        cachedSetupAddressLaterStatus[key]?.let {
            return it
        }
        cachedSetupAddressLaterStatus[key] = pref.getBoolean(key, false)
        return cachedSetupAddressLaterStatus[key] ?: false
    }

    /**
     * Kotlin string templates turn a null uid into the text "null", so a null uid gives
     * "setup_address_laternull". The other key builders below behave the same.
     */
    fun getSetupAddressLaterKey(courseUid: String?) = "${SETUP_ADDRESS_LATER}$courseUid"

    fun getLmWelcomeScreenStatusKey(courseUid: String?) = "${LMP_WELCOME_SCREEN_SHOWN}$courseUid"

    fun getFreeMentorshipBSShownKey(courseUid: String?) = "${FREE_MENTORSHIP_SESSION_SHOWN}$courseUid"

    fun getPauseMentorTooltipKey(courseUid: String?) = "${PAUSE_MENTOR_TOOLTIP_SHOWN}$courseUid"

    fun getOnboardingStepsKey(courseUid: String?) = "${ONBOARDING_STEP}$courseUid"

    fun getRcSessionShownScreen(courseUid: String?) = "${RECURRING_SESSION_SHOWN}$courseUid"

    fun getStarGateToken(): String? {
        return getPrivateUser()?.stargateJwtToken
    }
    /**
     * Returns "" when no session was recorded for this goal.
     */
    fun getLastAcknowledgedRCSession(goalUid: String): String {

        return getString(getRcSessionShownScreen(goalUid))
    }

    fun setLastRCSessionShown(goalUid: String, sessionUid: String) {

        setString(getRcSessionShownScreen(goalUid),sessionUid)
    }

    /**
     * Returns true when the key was never written. The paired setter writes the same key.
     */
    fun didShowAadLanguageTooltip(): Boolean {
        return getBoolean(AAD_SOLUTION_LANG_HINT_SHOWN, true)
    }

    fun didShowSearchEducatorTooltip(): Boolean {
        return getBoolean(SEARCH_TOOLTIP_SHOWN, true)
    }

    fun setNeedToShowAadLanguageTooltip(boolean: Boolean) {
        setBoolean(AAD_SOLUTION_LANG_HINT_SHOWN, boolean)
    }

    fun setNeedToShowSearchEducatorTooltip(boolean: Boolean) {
        setBoolean(SEARCH_TOOLTIP_SHOWN, boolean)
    }

    fun didShowTextBookTooltip(): Boolean {
        return getBoolean(AAD_TEXTBOOK_TOOLTIP_SHOWN, true)
    }

    fun setTextBookTooltip(boolean: Boolean) {
        setBoolean(AAD_TEXTBOOK_TOOLTIP_SHOWN, boolean)
    }

    fun didShowPastExamTooltip(): Boolean {
        return getBoolean(AAD_PAST_EXAM_TOOLTIP_SHOWN, true)
    }

    fun setPastExamTooltip(boolean: Boolean) {
        setBoolean(AAD_PAST_EXAM_TOOLTIP_SHOWN, boolean)
    }

    override fun setPurchasedItemsSyncTimestamp(timestamp: Long) {
        pref.edit().putLong(KEY_PURCHASE_ITEMS_SYNC_TIMESTAMP, timestamp).apply()
    }

    /**
     * -1 means no timestamp was ever stored. The two download timestamps below use the same
     * default.
     */
    fun getPurchasedItemsSyncTimestamp(): Long {
        return pref.getLong(KEY_PURCHASE_ITEMS_SYNC_TIMESTAMP, -1)
    }

    fun setDownloadSyncTimestamp(timestamp: Long) {
        pref.edit().putLong(DOWNLOAD_SYNC_TIMESTAMP, timestamp).apply()
    }

    fun getDownloadSyncTimestamp(): Long {
        return pref.getLong(DOWNLOAD_SYNC_TIMESTAMP, -1)
    }

    fun setDownloadCourseSyncTimestamp(timestamp: Long) {
        pref.edit().putLong(DOWNLOAD_COURSE_SYNC_TIMESTAMP, timestamp).apply()
    }

    fun getDownloadCourseSyncTimestamp(): Long {
        return pref.getLong(DOWNLOAD_COURSE_SYNC_TIMESTAMP, -1)
    }

    fun setCrashCourseGoals(goals: String) {
        pref.edit().putString(CRASH_COURSE_GOALS, goals).apply()
    }

    /**
     * Holds the comma-joined list written by setConstantInfo; "" when nothing was stored.
     */
    fun getCrashCourseGoals(): String? {
        return pref.getString(CRASH_COURSE_GOALS, "")
    }

    /**
     * Reads the flag and defaults to false when the key is missing.
     */
    fun isAppInReadOnlyMode(): Boolean {
        return pref.getBoolean(APP_READ_ONLY_MODE, false)
    }

    fun setAppReadOnlyMode() {
    }

    /**
     * The key is the prefix followed by the goal uid. The matching getter returns null when
     * nothing was saved and hands back the preferences' own set, which Android says callers must
     * not modify.
     */
    fun saveOfflineGloLearningModePrefs(goalUid: String, prefs: Set<String>) {
        val key = "$OFFLINE_GLO_LEARNING_MODE_PREFS$goalUid"
        pref.edit().putStringSet(key, prefs).apply()
    }

    fun getOfflineGloLearningModePrefs(goalUid: String): Set<String>? {
        val key = "$OFFLINE_GLO_LEARNING_MODE_PREFS$goalUid"
        return pref.getStringSet(key, null)
    }

    fun saveOfflineGloCityListPrefs(goalUid: String, prefs: Set<String>) {
        val key = "$OFFLINE_GLO_CITY_LIST_PREFS$goalUid"
        pref.edit().putStringSet(key, prefs).apply()
    }

    fun getOfflineGloCityListPrefs(goalUid: String): Set<String>? {
        val key = "$OFFLINE_GLO_CITY_LIST_PREFS$goalUid"
        return pref.getStringSet(key, null)
    }

    /**
     * Updates the memory map and the file, so isOfflineGloFilledByUser answers from the cache
     * afterwards.
     */
    fun setOfflineGloFilledByUser(courseUid: String?) {
        val key = "$OFFLINE_GLO_IS_FILLED$courseUid"
        offlineGloOnboardingStatus[key] = true
        pref.edit().putBoolean(key, true).apply()
    }

    fun isOfflineGloFilledByUser(courseUid: String?): Boolean {
        val key = "$OFFLINE_GLO_IS_FILLED$courseUid"
        offlineGloOnboardingStatus[key]?.let {
            return it
        }
        offlineGloOnboardingStatus[key] = pref.getBoolean(key, false)
        return offlineGloOnboardingStatus[key] ?: false
    }

    /**
     * Stores epoch milliseconds per course, defaulting to the current time when no ts is passed.
     */
    fun saveRankersFormSubmittedTs(courseUid: String?, ts: Long = System.currentTimeMillis()) {
        val key = "$RANKERS_FORM_SUBMITTED$courseUid"
        pref.edit().putLong(key, ts).apply()
    }

    fun saveRankersFormShownTs(courseUid: String?, ts: Long = System.currentTimeMillis()) {
        val key = "$RANKERS_FORM_SHOWN$courseUid"
        pref.edit().putLong(key, ts).apply()
    }

    /**
     * A null time writes nothing and keeps the previous value. The submitted variant below does
     * the same.
     */
    fun setRankerApiShowCacheTime(time: Long?) {
        time?.let {
            pref.edit().putLong(RANKERS_API_SHOW_CACHE, it).apply()
        }
    }

    fun setRankerApiSubmittedCacheTime(time: Long?) {
        time?.let {
            pref.edit().putLong(RANKERS_API_SUBMITTED_CACHE, it).apply()
        }
    }

    /**
     * Reads the stored count without a cache, defaulting to 0, and writes it back plus one; 4
     * becomes 5.
     */
    fun increaseAppOpenCount() {
        val appOpenCount = getInt(APP_OPEN_COUNT, 0) + 1
        setInt(APP_OPEN_COUNT, appOpenCount)
    }

    fun getAppOpenCount(): Int {
        return getInt(APP_OPEN_COUNT, 0)
    }

    fun setIsCommunityEnabled(value: Boolean?) {
        value?.also {
            pref.edit().putBoolean(IS_COMMUNITY_ENABLED, it).apply()
        }
    }

    /**
     * Defaults to true until constants info has stored a value.
     */
    fun getIsCommunityEnabled(): Boolean {
        return pref.getBoolean(IS_COMMUNITY_ENABLED, true)
    }

    fun setIsAskLocationPermissionEnabled(value: Boolean?) {
        value?.also {
            pref.edit().putBoolean(IS_ASK_LOCATION_PERMISSION_ENABLED, it).apply()
        }
    }

    /**
     * Defaults to false until constants info has stored a value.
     */
    fun getIsAskLocationPermissionEnabled(): Boolean {
        return pref.getBoolean(IS_ASK_LOCATION_PERMISSION_ENABLED, false)
    }

    fun setLocationDecimalPrecision(value: Int?) {
        value?.also {
            pref.edit().putInt(LOCATION_PRECISION, value).apply()
        }
    }

    /**
     * Defaults to 3 when no precision has been stored.
     */
    fun getLocationDecimalPrecision(): Int {
        return pref.getInt(LOCATION_PRECISION, 3)
    }
}
