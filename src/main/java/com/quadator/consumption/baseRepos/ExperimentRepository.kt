/*
 * Decides and caches which A/B variation a user sees for each named experiment. CMS cut-off dates
 * are loaded from preferences, then refreshed from the network and written back as JSON, and
 * isEligibleForExperiment compares the user's join date against them. setupExperiment checks
 * eligibility, then reuses a variation from memory (same JWT) or from preferences if it was
 * fetched within the last day, and otherwise asks the AB service, storing the answer in memory, in
 * the flow and in preferences with a timestamp. The shared state is experimentData, which is
 * mirrored into experimentDataFlow, and userJwt, which records whose variations memory holds.
 * Until fetchCmsTimeStamps has filled cmsTimeStampData, no user is eligible, so every user-based
 * setup returns control.
 */
package com.quadator.consumption.baseRepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.cmsExpTime.DateJoined
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.apiServices.AbService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperimentRepository @Inject constructor(
    private val appSharedPreference: AppSharedPreference,
    private val moshi: Moshi,
    private val experimentSource: ExperimentSource,
    private val abService: AbService,
) {

    /**
     * Null until fetchCmsTimeStamps loads it, keyed by experiment name; it is replaced as a whole
     * rather than mutated in place.
     */
    var cmsTimeStampData: ConcurrentHashMap<String, DateJoined>? = null

    private val tag = "ExperimentRepository"
    /**
     * Runtime type Map<String, DateJoined> handed to Moshi, since the generic arguments cannot be
     * recovered from a class literal.
     */
    private val type: ParameterizedType = Types.newParameterizedType(
        MutableMap::class.java, String::class.java, DateJoined::class.java
    )
    /**
     * Built on first use and shared for parsing the cached JSON and for serialising network and
     * in-memory maps.
     */
    val adapter: JsonAdapter<Map<String, DateJoined>> by lazy {
        moshi.adapter(type)
    }
    /**
     * Variation per experiment name for the user whose JWT is held in userJwt.
     */
    private val experimentData = ConcurrentHashMap<String, String?>()
    /**
     * Each change publishes a fresh copy of experimentData, so collectors receive a copy rather
     * than the live map being mutated.
     */
    val experimentDataFlow = MutableStateFlow(ConcurrentHashMap<String, String?>())
    /**
     * Empty until the first network setup in setupExperiment records the caller's JWT.
     */
    private var userJwt = ""
    private val EXP_TIME_STAMP = "cms_exp_time_stamps"

    /**
     * Returns null when the adapter yields null, for example for the JSON literal null; otherwise
     * a concurrent copy of the parsed map.
     */
    fun getCmsTimeStampDataInConcurrentMap(data: String?): ConcurrentHashMap<String, DateJoined>? {

        adapter.fromJson(data)?.toMutableMap()?.let {
            return ConcurrentHashMap(it)
        }
        return null
    }

    fun getExperimentVariation(experimentName: String): String? {
        return experimentData[experimentName]
    }

    /**
     * Runs in the background on IO. The cached copy is applied first so eligibility can work
     * before the network replies; a successful reply then overwrites it and is persisted, while a
     * failed one leaves the cached data in place.
     */
    fun fetchCmsTimeStamps() {
        GlobalScope.launch(Dispatchers.IO) {
            val data = appSharedPreference.getString(EXP_TIME_STAMP, null)
            if (!data.isNullOrEmpty()) {
                cmsTimeStampData =
                    getCmsTimeStampDataInConcurrentMap(data)

            }
            val response = experimentSource.fetchCmsTimeStamps()
            if (response is NetworkResponse.Success) {
                cmsTimeStampData = ConcurrentHashMap(response.body)
                val timeStampsJson = adapter.toJson(response.body)
                appSharedPreference.setString(EXP_TIME_STAMP, timeStampsJson)
            } else {
                UnLog.d(tag, "cms failed")
            }
        }

    }

    /**
     * Gives the cut-off map as JSON, serialising the in-memory map if present, else the raw stored
     * string, else "{}" when neither exists.
     */
    fun getTimeStampsFromLocal(): String {
        val timeStamps = if (cmsTimeStampData != null) {
            //if cmsTimeStampData already in memory no need to go for reading sharedPref again
            cmsTimeStampData?.let { adapter.toJson(HashMap(it).toMap()) }
        } else {
            appSharedPreference.getString(EXP_TIME_STAMP, null)
        }
        return timeStamps ?: "{}"
    }

    /**
     * Eligible only when the CMS map has an entry with a non-null dateJoined and the user joined
     * strictly after it: joinDate 200 against a cut-off of 150 passes, while 150 against 150
     * fails. When a goal uid is given, an active subscription to that goal then excludes the user.
     */
    fun isEligibleForExperiment(
        experiment: String,
        privateUser: PrivateUser,
        checkForSubscriptionGoalUid: String?
    ): Boolean {
        var isEligible = if ((cmsTimeStampData?.containsKey(experiment) == true)) {
            val cmsDateJoined = cmsTimeStampData?.get(experiment)?.dateJoined
            //this is to make sure the userAccount is created after the provided cms date
            if (cmsDateJoined != null)
                privateUser.joinDate > cmsDateJoined
            else false
        } else false

        //if check for subscription is required
        if (isEligible && checkForSubscriptionGoalUid != null) {
            //if user is subscribed no need to participate in the experiment
            isEligible =
                !privateUser.isSubscriptionActive(goalUid = checkForSubscriptionGoalUid)
        }

        return isEligible
    }

    /**
     * Emitting replaces the flow value with an empty map after the in-memory entries are gone.
     */
    suspend fun clearExperimentData() {
        experimentData.clear()
        experimentDataFlow.emit(ConcurrentHashMap())
    }

    fun getSharedprefVariationData(experimentName: String): String? {
        return appSharedPreference.getString(experimentName, null)
    }

    fun putSharedprefVariation(experimentName: String, variation: String) {
        appSharedPreference.setString(experimentName, variation)
    }

    /**
     * Stored in milliseconds under "<name>_timestamp"; the getter defaults to 0, so an experiment
     * never fetched always falls outside the one-day window.
     */
    fun putSharedprefVariationTime(experimentName: String) {
        appSharedPreference.setLong("${experimentName}_timestamp", System.currentTimeMillis())
    }

    fun getSharedprefVariationTime(experimentName: String): Long {
        return appSharedPreference.getLong("${experimentName}_timestamp", 0)
    }

    /**
     * Only the in-memory map is cleared; the flow, userJwt and the preference entries are left as
     * they are.
     */
    fun onLogout() {
        experimentData.clear()
    }

    fun getEmptyMutableMap() = ConcurrentHashMap<String, String>()

    /**
     * Tries eligibility, then the caches, then the network, and returns control when the user is
     * ineligible, the request fails or the service sends no variation.
     */
    suspend fun setupExperiment(
        experimentName: String,
        user: PrivateUser,
        checkForSubscriptionGoalUid: String?,
        fetchFromSharedPref: Boolean
    ): String {
        val controlVariation = CONTROL_VARIATION
        val defaultVariationValue = controlVariation

        if (!isEligibleForExperiment(experimentName, user, checkForSubscriptionGoalUid)) {
            return defaultVariationValue
        }

        // Cache window of 24 hours: stored at T, a call at T+23h may reuse the caches, while one
        // at T+25h goes to the network.
        if (System.currentTimeMillis() - getSharedprefVariationTime(experimentName) <= TimeUnit.DAYS.toMillis(
                1
            )
        ) {
            // The memory cache is reused only when it belongs to the same JWT, so one user's
            // variation is not served to another.
            if (userJwt == user.jwtToken) {
                experimentData[experimentName]?.let {
                    return it
                }
            }
            // The preference entry is keyed by experiment name alone, not by user.
            if (fetchFromSharedPref) {
                getSharedprefVariationData(experimentName)?.let {
                    experimentData[experimentName] = it
                    experimentDataFlow.update { ConcurrentHashMap(experimentData) }
                    return it
                }
            }
        }

        // Switching users wipes the previous user's variations before the new JWT is recorded.
        if (userJwt != user.jwtToken)
            clearExperimentData()
        userJwt = user.jwtToken
        val response = abService.setupEventServerExperiment(mapOf(EXPERIMENT_NAME to experimentName))
        if (response is NetworkResponse.Success) {
            val data = response.body
            val variationValue = controlVariation
            // Only a non-null variation is cached and timestamped; a null one returns control
            // without touching any cache.
            data.variation?.let {
                experimentData[experimentName] = it
                experimentDataFlow.update { ConcurrentHashMap(experimentData) }
                putSharedprefVariation(experimentName, it)
                putSharedprefVariationTime(experimentName)
            }
            return data.variation ?: variationValue
        }
        return defaultVariationValue
    }

    /**
     * Runs each setup concurrently on IO. awaitAll keeps input order, so zip pairs each name with
     * its own result; with duplicate names, toMap keeps the later result.
     */
    suspend fun setupBulkExperiment(
        experiments: List<ExperimentInitParams>,
        privateUser: PrivateUser
    ): Map<String, String> {
        return withContext(Dispatchers.IO) {
            val deferred = experiments.map {
                async { setupExperiment(it.experimentName, privateUser, it.checkForSubscriptionGoalUid, it.fetchFromSharedPref) }
            }.awaitAll()
            experiments.map { it.experimentName }.zip(deferred).toMap()
        }
    }

    /**
     * Skips the eligibility check and JWT tracking, and tags the request with the proxy user uid;
     * a fresh variation is emitted rather than updated into the flow, which publishes the same
     * copy.
     */
    suspend fun setupExperimentForAnonymousUser(
        experimentName: String,
        proxyUserUid: String,
        fetchFromSharedPref: Boolean
    ): String {
        val controlVariation = CONTROL_VARIATION
        val defaultVariationValue = controlVariation

        if (System.currentTimeMillis() - getSharedprefVariationTime(experimentName) <= TimeUnit.DAYS.toMillis(
                1
            )
        ) {
            if (fetchFromSharedPref) {
                getSharedprefVariationData(experimentName)?.let {
                    experimentData[experimentName] = it
                    experimentDataFlow.emit(ConcurrentHashMap(experimentData))
                    return it
                }
            }
        }

        // Request body holds the experiment name plus the proxy uid under "proxy_user_uid".
        val response = abService.setupEventServerExperiment(
            mapOf(
                EXPERIMENT_NAME to experimentName, "proxy_user_uid" to proxyUserUid
            )
        )
        if (response is NetworkResponse.Success) {
            val data = response.body
            val variationValue = controlVariation
            data.variation?.let {
                experimentData[experimentName] = it
                experimentDataFlow.emit(ConcurrentHashMap(experimentData))
                putSharedprefVariation(experimentName, it)
                putSharedprefVariationTime(experimentName)
            }
            return data.variation ?: variationValue
        }
        return defaultVariationValue
    }

    /**
     * Variation labels compared against service results, plus the experiment names used as request
     * values and preference keys; EXPERIMENT_NAME is the request field key, not an experiment.
     */
    companion object {
        const val CONTROL_VARIATION = "Control"
        const val TEST1_VARIATION = "Test1"
        const val TEST2_VARIATION = "Test2"
        const val TEST3_VARIATION = "Test3"
        const val TEST4_VARIATION = "Test4"
        const val TEST5_VARIATION = "Test5"
        const val TEST1_NEW_VARIATION = "Test1_new"



        const val CREDITS_AWARENESS_EXPERIMENT = "credits_awareness_experiment_1.0"
        const val AAD_FAB_EXPERIMENT = "need_to change"
        const val FREE_TRIAL_EXPERIMENT = "k12_free_trial_unlock"

        const val GOOGLE_BILLING_EXPERIMENT = "google_play_billing"
        const val LIVE_CLASS_RECOMMENDATION_EXPERIMENT = "live_class_carousel_recommendations_2.0"

        const val FREE_CLASSES_IN_EDUCATOR_SEARCH_AB = "free_classes_in_educator_search_ab"
        const val EXPERIMENT_NAME = "experiment_name"
        const val GLO_SIMPLIFICATION_EXPERIMENT = "GLO_simplification"
        const val HOME_PAGE_IMPRESSION_EXPERIMENT = "home_page_view_impressions"
        const val ENROLLMENT_REVAMP = "Enrolment_revamp"
        const val EDUCATOR_FOLLOW_HOOKS = "educator_follow_hooks"
        const val PAID_HOME_EXPERIMENT = "Paid_Home_2.0"
        const val ME_TAB_EDUCATOR_REVAMP = "metab_educator_revamp"
        const val OFFLINE_CENTRE_GLO_EXPERIMENT = "centre_glo_flow"
        const val CLASS_EXIT_EXPERIENCE = "class_exit_experience"
        const val DOUBTS_AWARENESS_EXPERIMENT = "doubts_awareness_experiment"
        const val SIGNUP_FLOW_EXPERIMENT = "signup_flow_optimisation_app_v1_new"
        const val DAILY_SCHOLARSHIP_TEST = "Daily_scholarship_test"
        const val D7_FREE_USERS_EXPERIMENT = "D7_activation_free_learners"
        const val D7_ACTIVATION = "D7_activation"
        const val REFERRAL_EXIT_INTENT = "referral_exit_intent"
        const val EMAIL_REMOVAL_SIGNUP_FORM = "email_removal_signup_form"
        const val SEARCH_BAR_HOME_EXPERIENCE_EXPERIMENT = "opening_search_on_home"
        const val SEARCH_BAR_IMPROVEMENTS_EXPERIMENT = "search_bar_improvements"
        const val RECORDED_CLASS_PROMINENCE_EXPERIMENT =
            "recorded_classes_prominence_home_page"
        const val SYLLABUS_ON_HOME_EXPERIMENT = "syllabus_subjects_on_home"
        const val RECOMMENDED_SKU = "recommended_sku"
        const val BATCH_RECOMMENDATION_EXPERIMENT = "batch_educator_trigger"
        const val PRIMARY_BATCH_EXPERIMENT = "Setup_screen_batch_enrollment_restriction"
        const val POST_SPECIAL_CLASS_EXPERIMENT = "post_special_class_experience"
        const val DEFAULT_STORE_TAB = "default_store_tab"
        const val SPECIAL_CLASS_PROPERTY_CTA = "Special_class_property_CTA"
        const val GS_STICKY_BANNER = "gs_sticky_banner"
        const val MULTI_GOAL_EXPERIMENT = "Multi_goal_follow"
        const val COURSE_FEED_REVAMP = "Course_feed_reskin"
        const val CHECKOUT_REVAMP = "checkout_revamp"
        const val DST_CTA = "DST_CTA"
        const val MARKETING_DDL_EXPERIMENT = "marketing_ddl_2.0"
        const val APP_LOGIN_REVAMP_V1 = "app_login_revamp_experiment"
        const val SIGNUP_FLOW_OPTIMISATIONS = "Signup_flow_optimisations"

        const val RECOMMENDED_REFERRAL_CODE = "recommended_referral_code"

        val AB_EDUCATOR_GOALS =
            listOf("TMUVD", "YOTUH", "RTPSX", "KSCGY", "QJEJG", "VLEMN", "PESHE")
    }

}
