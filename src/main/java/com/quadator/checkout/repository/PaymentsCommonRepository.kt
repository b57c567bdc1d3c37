/*
 * Wraps the payment and CMS services for checkout and keeps in-memory caches, per plan or goal, of
 * plan listings, goal features, part-payment status, cash-payment status and pending-method
 * status. The three status fetches follow one path. They return the cached entry unless fresh data
 * is requested; otherwise they call the service and return null on any non-success response. On
 * success they store the body. Both paths work out whether a payment is pending and publish it
 * through isPendingPayment. checkAndUpdatePendingPayment reads access-control data to choose which
 * status check runs for a goal, bundled JSON strings supply fallback features and benefits, and
 * onLogout clears only the status caches.
 */
package com.quadator.checkout.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.checkout.api.data.local.CashPaymentData
import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.checkout.api.data.remote.paymentThankYou.PaymentThankYouResponse
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.checkout.api.data.remote.pipStatusModule.PipStatusData
import com.quadator.checkout.api.data.remote.pricing.SubscriptionLowestPrices
import com.quadator.checkout.data.remote.cashStatusModel.CashStatusData
import com.quadator.checkout.data.remote.comboDataModel.ComboData
import com.quadator.checkout.data.remote.referralData.ReferralData
import com.quadator.checkout.data.remote.subscriptionListingData.SubscriptionListingData
import com.quadator.checkout.data.remote.userSubscriptionData.UserSubscriptionData
import com.quadator.checkout.networking.PaymentService
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.subscriptionBenefits.SubscriptionBenefitsData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Every cache below is an instance field. Whether callers share cached data therefore depends on
 * how many instances the injector creates.
 */
class PaymentsCommonRepository @Inject constructor(
    private val moshi: Moshi,
    private val paymentService: PaymentService,
    private val commonRepository: CommonRepository,
    private val cmsService: CmsService
) {

    private val TAG: String = "PAYMENT_REPOSITORY"
    /**
     * A plain class literal cannot carry the element type of a generic list, so Moshi needs this
     * parameterized List<SubscriptionBenefitsData> type to build goalBenefitsJsonAdapter.
     */
    private val type: ParameterizedType = Types.newParameterizedType(
        List::class.java,
        SubscriptionBenefitsData::class.java
    )
    /**
     * Stays null until setUserSelectedPlan is called; getUserSelectedPlan serializes whatever is
     * held at that moment.
     */
    private var selectedPlan: UserSubscriptionData? = null
    /**
     * 5 * 60 * 1000 = 300,000 ms, that is five minutes; a cached plan this old or older is fetched
     * again.
     */
    private var DEFAULT_CACHE_TIME: Long = 5 * 60 * 1000

    /**
     * Keyed by planId. Each successful fetch replaces this map with an updated copy instead of
     * writing into it.
     */
    private var subscriptionPlanDetails: MutableMap<String, SubscriptionListingData> =
        mutableMapOf()
    /**
     * Written only after a successful plan fetch. A missing key reads as 0, which makes any cached
     * entry count as expired.
     */
    private val goalLastFetchTimeStamp: MutableMap<String, Long> =
        mutableMapOf()

    /**
     * Built on first use and then shared by the three bundled-feature getters and the fallback
     * path of fetchGoalFeatures.
     */
    private val defaultGoalJsonAdapter: JsonAdapter<GoalFeaturesData> by lazy {
        moshi.adapter(
            GoalFeaturesData::class.java
        )
    }

    /**
     * Holds the latest pending flag per key: a goal uid, or the Uid given to
     * fetchCashPaymentStatus. emitPendingPaymentData copies it before each emission, so collectors
     * get a snapshot that later writes do not change.
     */
    private var pendingPaymentData: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()
    /**
     * Starts empty, and every emission carries the flags for all keys, not just the one that
     * changed. A StateFlow skips values equal to its current one, and maps compare by contents, so
     * re-emitting unchanged flags does not notify collectors again.
     */
    val isPendingPayment = MutableStateFlow<Map<String, Boolean>>(mutableMapOf())
    /**
     * Returns a new, unshared map on each call and touches no instance state.
     */
    fun getEmptyMutableMap() = mutableMapOf<String, Boolean>() // to be used carefully

    /**
     * Part-payment status keyed by goalUid. Filled by fetchPIPStatus and cleared by onLogout.
     */
    private var pipData: ConcurrentHashMap<String, PipStatusData> = ConcurrentHashMap()
    /**
     * Cash-payment status keyed by the Uid passed to fetchCashPaymentStatus. Cleared by onLogout.
     */
    private var pacData: ConcurrentHashMap<String, CashStatusData> = ConcurrentHashMap()
    /**
     * Pending-method status keyed by goalUid. Filled by fetchPendingPaymentStatusData and cleared
     * by onLogout.
     */
    private var pendingPaymentMethodData: ConcurrentHashMap<String, PendingMethodData> =
        ConcurrentHashMap()

    /**
     * Built lazily from the type field and used only by getDefaultGoalBenefits.
     */
    private val goalBenefitsJsonAdapter: JsonAdapter<List<SubscriptionBenefitsData>> by lazy {
        moshi.adapter<List<SubscriptionBenefitsData>>(
            type
        )
    }

    /**
     * Goal features keyed by goalId, replaced with an updated copy on each successful fetch.
     * onLogout does not clear it.
     */
    private var goalFeatures: MutableMap<String, GoalFeaturesData> = mutableMapOf()

    /**
     * Parsed by defaultGoalJsonAdapter on every call to getDefaultGoalFeatures. It is also what
     * fetchGoalFeatures returns when the CMS call fails.
     */
    private val defaultGoalFeatures =
        "{\"id\":3,\"subscriptionKey\":\"iconic-KSCGY\",\"iconicDesc\":\"Take your UPSC preparation to next level with Personal Coach\",\"plusDesc\":\"Basic plan to get you started\",\"features\":[{\"id\":18,\"name\":\"India’s best educators\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":1,\"isPlus\":true,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":19,\"name\":\"Interactive live classes\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":2,\"isPlus\":true,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":20,\"name\":\"Structured courses & PDFs\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":3,\"isPlus\":true,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":21,\"name\":\"Live mentorship\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":4,\"isPlus\":true,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":22,\"name\":\"Study planner\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":5,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":23,\"name\":\"Expert guidelines\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":6,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":24,\"name\":\"Test analysis\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":7,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":25,\"name\":\"Study tracker\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":8,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":26,\"name\":\"Live doubt solving\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":8,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null}],\"externalApp\":[]}"
    /**
     * Same GoalFeaturesData shape as the default features, with a different feature list. It is
     * parsed on each call to getPrepLadderBenefits.
     */
    private val prepladderBenefits = "{\"id\":3,\"subscriptionKey\":\"iconic-KSCGY\",\"iconicDesc\":\"Take your UPSC preparation to next level with Personal Coach\",\"plusDesc\":\"Basic plan to get you started\",\"features\":[{\"id\":18,\"name\":\"Video lectures\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":1,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":19,\"name\":\"Question bank 3.0\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":2,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":20,\"name\":\"Rapid revision course\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":3,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null},{\"id\":21,\"name\":\"Hand-written notes\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":4,\"isPlus\":false,\"isIconic\":true,\"isExternal\":null,\"image\":null}],\"externalApp\":[]}"

    /**
     * Same shape again, parsed on each call to getCodeChefBenefits.
     */
    private val codeChefBenefts = "{\"id\":3,\"subscriptionKey\":\"iconic-KSCGY\",\"iconicDesc\":\"Take your UPSC preparation to next level with Personal Coach\",\"plusDesc\":\"Basic plan to get you started\",\"features\":[{\"id\":18,\"name\":\"Practice problems\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":1,\"isPlus\":true,\"isIconic\":false,\"isExternal\":null,\"image\":null},{\"id\":19,\"name\":\"Online contests\",\"bgColor\":\"transparent\",\"isHeader\":false,\"sortOrder\":2,\"isPlus\":true,\"isIconic\":false,\"isExternal\":null,\"image\":null}],\"externalApp\":[]}"

    /**
     * A list of benefit blocks in the SubscriptionBenefitsData shape, parsed by
     * goalBenefitsJsonAdapter. Each block has a heading, a blockType and keyBenefits ordered by
     * sortOrder.
     */
    private val goalBenefitsDefaultData =
        "[{\"id\":1,\"heading\":\"Plan benefits\",\"blockType\":\"plus\",\"keyBenefits\":[{\"id\":1,\"text\":\"Interactive live classes\",\"isHeader\":true,\"sortOrder\":0},{\"id\":2,\"text\":\"Live & recorded courses on all subjects & topics\",\"isHeader\":false,\"sortOrder\":1},{\"id\":3,\"text\":\"Raise your hand and get instant doubt resolution\",\"isHeader\":false,\"sortOrder\":2},{\"id\":4,\"text\":\"Full syllabus batches with exceptional educators\",\"isHeader\":false,\"sortOrder\":3},{\"id\":5,\"text\":\"Participate in competitive live polls\",\"isHeader\":false,\"sortOrder\":4},{\"id\":6,\"text\":\"Tests & practice\",\"isHeader\":true,\"sortOrder\":5},{\"id\":7,\"text\":\"Adaptive practice sessions\",\"isHeader\":false,\"sortOrder\":6},{\"id\":8,\"text\":\"Real-life mock test experience\",\"isHeader\":false,\"sortOrder\":7},{\"id\":9,\"text\":\"Detailed test score report & analysis\",\"isHeader\":false,\"sortOrder\":8},{\"id\":10,\"text\":\"Take live quizzes with your friends\",\"isHeader\":false,\"sortOrder\":9},{\"id\":11,\"text\":\"Doubts & solutions\",\"isHeader\":true,\"sortOrder\":10},{\"id\":12,\"text\":\"Instant video solutions for your doubts\",\"isHeader\":false,\"sortOrder\":11},{\"id\":13,\"text\":\"Textbook & previous year exam solutions\",\"isHeader\":false,\"sortOrder\":12}],\"logo\":null},{\"id\":2,\"heading\":\"Iconic benefits\",\"blockType\":\"iconic\",\"keyBenefits\":[{\"id\":14,\"text\":\"1:1 Live mentorship\",\"isHeader\":true,\"sortOrder\":0},{\"id\":15,\"text\":\"Top mentors with subject expertise\",\"isHeader\":false,\"sortOrder\":1},{\"id\":16,\"text\":\"Schedule time at your convenience\",\"isHeader\":false,\"sortOrder\":2},{\"id\":17,\"text\":\"Personalised help in an interactive session\",\"isHeader\":false,\"sortOrder\":3}],\"logo\":null}]"

    /**
     * Serves a cached plan while it is under five minutes old and fetches otherwise. For example,
     * after a fetch at t=1,000,000 ms, a call at 1,200,000 is 200,000 ms later, below 300,000, so
     * the cached plan comes back. A call at 1,300,000 is 300,000 ms later, so the plan is fetched
     * again. A failed refetch returns null, not the stale entry, and leaves the cache and
     * timestamp unchanged.
     */
    suspend fun getSubscriptionPlanDetails(
        planId: String,
        type: Int
    ): SubscriptionListingData? {
        // If no timestamp exists, lastFetchTimestamp is 0. The elapsed time is then the whole
        // current epoch time, far above the limit.
        val lastFetchTimestamp: Long =
            if (goalLastFetchTimeStamp.containsKey(planId)) goalLastFetchTimeStamp[planId]
                ?: 0L else 0L

        // Try to restore data from the cache
        var planData =
            if (subscriptionPlanDetails.containsKey(planId)) subscriptionPlanDetails[planId] else null

        // Fetch data if needed
        if ((planData == null) || ((System.currentTimeMillis() - lastFetchTimestamp) >= DEFAULT_CACHE_TIME)) {
            // The type argument, not the class field of the same name, is passed to the service
            // unchanged.
            val response = paymentService.fetchSubscriptionPlans(planId, type)
            if (response is NetworkResponse.Success) {
                planData = response.body
                val modifiedMap = subscriptionPlanDetails.toMutableMap()
                // The timestamp is recorded before the new map is swapped in. Both writes happen
                // only on success.
                goalLastFetchTimeStamp[planId] = System.currentTimeMillis()
                if (modifiedMap.containsKey(planId)) {
                    modifiedMap[planId] = response.body
                } else {
                    modifiedMap[planId] = response.body
                }
                subscriptionPlanDetails = modifiedMap
            } else {
                // With no usable response there is nothing to return, even if an older cached
                // value existed.
                return null
            }
        }

        return planData
    }

    /**
     * Parses the bundled string on every call, so each caller gets its own new object.
     */
    fun getDefaultGoalFeatures(): GoalFeaturesData? {
        return defaultGoalJsonAdapter.fromJson(defaultGoalFeatures)
    }

    /**
     * Parsed fresh on each call, like getDefaultGoalFeatures.
     */
    fun getPrepLadderBenefits(): GoalFeaturesData? {
        return defaultGoalJsonAdapter.fromJson(prepladderBenefits)
    }

    /**
     * Parsed fresh on each call, like the other bundled getters.
     */
    fun getCodeChefBenefits(): GoalFeaturesData? {
        return defaultGoalJsonAdapter.fromJson(codeChefBenefts)
    }

    /**
     * Returns the cached entry unless fresh data is requested. On a failed fetch it returns the
     * bundled default features, never null from the network path. The default is not cached, and
     * any earlier cached entry for goalId stays as it was.
     */
    suspend fun fetchGoalFeatures(goalId: String, shouldFetchFreshData: Boolean): GoalFeaturesData? {
        val localGoalMap = goalFeatures.toMutableMap()
        if (localGoalMap.containsKey(goalId) && !shouldFetchFreshData) {
            return localGoalMap[goalId]
        }
        val response = cmsService.getGoalFeatures(goalId)
        if (response is NetworkResponse.Success) {
            if (localGoalMap.containsKey(goalId)) {
                localGoalMap[goalId] = response.body
            } else {
                localGoalMap[goalId] = response.body
            }
            goalFeatures = localGoalMap
            return response.body
        }
        return getDefaultGoalFeatures()
    }

    /**
     * The order matters: the flag is written first, then the whole map is copied, then the copy is
     * emitted. Emitting the live map would let later writes change what collectors already hold.
     * emit on a MutableStateFlow does not suspend.
     */
    private suspend fun emitPendingPaymentData(goalUid: String, status: Boolean) {
        pendingPaymentData[goalUid] = status
        val map = HashMap(pendingPaymentData)
        isPendingPayment.emit(map)
    }

    /**
     * Pending means the main data or the clash details report an active part set or a refund
     * screen. For example, main data with both flags false and clashDetails.data.showRefundScreen
     * true gives true.
     */
    private fun checkPartPaymentData(data: PipStatusData): Boolean {
        return (data.data?.isActivePartSet == true || data.data?.showRefundScreen == true) || (data.clashDetails != null && ((data.clashDetails?.data?.isActivePartSet == true) || (data.clashDetails?.data?.showRefundScreen == true)))
    }

    /**
     * A cache hit still publishes its pending flag, so isPendingPayment is updated even when no
     * network call is made. onFailure is passed to the service as given.
     */
    suspend fun fetchPIPStatus(
        goalUid: String,
        onFailure: String,
        shouldFetchFreshData: Boolean = false
    ): PipStatusData? {
        var cachedPipData = pipData[goalUid]
        if (!shouldFetchFreshData) {
            if (cachedPipData != null) {
                val hasPipPaymentPendingData = checkPartPaymentData(cachedPipData)
                emitPendingPaymentData(goalUid, hasPipPaymentPendingData)
                return cachedPipData
            }
        }
        // Reached when fresh data was requested or nothing is cached. A failure returns null and
        // leaves both the cache and the flow as they were.
        val response = paymentService.fetchPartPaymentStatus(goalUid, onFailure)
        if (response is NetworkResponse.Success) {
            cachedPipData = response.body
        } else {
            return null
        }
        // The pending flag is published before the new status is cached. Both steps run only for a
        // successful body.
        val hasPipPaymentPendingData = checkPartPaymentData(cachedPipData)
        emitPendingPaymentData(goalUid, hasPipPaymentPendingData)
        pipData[goalUid] = cachedPipData
        return cachedPipData
    }

    /**
     * The check depends on the exact, case-sensitive type string. "PIP" checks part-set and refund
     * flags, "PAC" checks for an ongoing cash payment, and any other type, including null, counts
     * as not pending.
     */
    private fun checkPendingPaymentData(pendingPayment: PendingMethodData): Boolean {
        return if (pendingPayment.type == "PIP") {
            pendingPayment.data?.isActivePartSet == true || pendingPayment.data?.showRefundScreen == true
        } else if (pendingPayment.type == "PAC") {
            pendingPayment.data?.hasOngoingCashPayment == true
        } else {
            false
        }
    }

    /**
     * Same cache-then-fetch flow as fetchPIPStatus, keyed by goalUid. The pending flag comes from
     * checkPendingPaymentData instead.
     */
    suspend fun fetchPendingPaymentStatusData(
        goalUid: String,
        shouldFetchFreshData: Boolean
    ): PendingMethodData? {
        var cachedPendingPaymentMethodData = pendingPaymentMethodData[goalUid]
        if (!shouldFetchFreshData) {
            if (cachedPendingPaymentMethodData != null) {
                val isDataPending = checkPendingPaymentData(cachedPendingPaymentMethodData)
                emitPendingPaymentData(goalUid, isDataPending)
                return cachedPendingPaymentMethodData
            }
        }
        val response = paymentService.getPendingMethodStatus(goalUid)
        if (response is NetworkResponse.Success) {
            cachedPendingPaymentMethodData = response.body
        } else {
            return null
        }
        val isDataPending = checkPendingPaymentData(cachedPendingPaymentMethodData)
        emitPendingPaymentData(goalUid, isDataPending)
        pendingPaymentMethodData[goalUid] = cachedPendingPaymentMethodData
        return cachedPendingPaymentMethodData
    }

    /**
     * True when the main data or the clash details report an ongoing cash payment.
     */
    private fun checkPendingCashPayment(data: CashStatusData) =
        (data.data?.hasOngoingCashPayment == true) || (data.clashDetails != null && (data.clashDetails?.data?.hasOngoingCashPayment == true))

    /**
     * True only when the ongoing cash payment comes from the clash details. An ongoing payment in
     * the main data alone gives false.
     */
    private fun isClashCashPayment(data: CashStatusData) =
        (data.clashDetails != null && (data.clashDetails?.data?.hasOngoingCashPayment == true))

    private fun getCashPaymentGoalUid(data: CashStatusData) = data.goalUid

    /**
     * Prefers the response's own goalUid when its main data has an ongoing payment, then the clash
     * uid from metaInfo. Otherwise it gives null; for example, a clash-only payment yields the
     * clash uid.
     */
    private fun getCashPaymentUid(data: CashStatusData) =
        if (data.data?.hasOngoingCashPayment == true) {
            data.goalUid
        } else if (data.clashDetails != null && (data.clashDetails?.data?.hasOngoingCashPayment == true)) {
            data.clashDetails?.metaInfo?.clash_details?.uid
        } else {
            null
        }

    /**
     * Follows the same cache-then-fetch flow as the other status methods, keyed and emitted under
     * Uid. Both paths build CashPaymentData from the same four helpers, so a cached and a fresh
     * response with equal content give equal fields. A failed fetch returns null.
     */
    suspend fun fetchCashPaymentStatus(
        Uid: String, shouldFetchFreshData: Boolean = false
    ): CashPaymentData? {
        val cashData: CashStatusData?
        val cachedPendingPaymentMethodData = pacData[Uid]
        if (!shouldFetchFreshData) {
            if (cachedPendingPaymentMethodData != null) {
                cashData = cachedPendingPaymentMethodData
                val hasPendingCashPayment = checkPendingCashPayment(cashData)
                emitPendingPaymentData(Uid, hasPendingCashPayment)
                return CashPaymentData(
                    checkPendingCashPayment(cashData),
                    isClashCashPayment(cashData),
                    getCashPaymentGoalUid(cashData),
                    getCashPaymentUid(cashData)
                )
            }
        }
        // Reached when a fresh fetch was requested or nothing is cached for Uid.
        val response = paymentService.fetchCashPaymentStatus(Uid)
        if (response is NetworkResponse.Success) {
            cashData = response.body
        } else {
            return null
        }
        val hasPendingCashPayment = checkPendingCashPayment(cashData)
        emitPendingPaymentData(Uid, hasPendingCashPayment)
        pacData[Uid] = cashData
        return CashPaymentData(
            checkPendingCashPayment(cashData),
            isClashCashPayment(cashData),
            getCashPaymentGoalUid(cashData),
            getCashPaymentUid(cashData)
        )
    }

    /**
     * this is the api that actually checks the access control, so only call this as per needs
     */
    suspend fun checkAndUpdatePendingPayment(
        goalId: String,
        refetchTopMenu: Boolean = false
    ) {
        // The access-control lookup runs on the IO dispatcher, whatever dispatcher the caller
        // uses.
        val accessControl = withContext(Dispatchers.IO) {
            commonRepository.getAccessControlData(refetchTopMenu, goalId)
        }
        // Part payment is checked first, so if both flags are set only the PIP status runs. Both
        // fetches use their cache by default and their results are dropped; what matters is the
        // pending flag they emit. A null access control falls through to emitting false.
        if (accessControl?.checkPartPaymentStatus == true) {
            fetchPIPStatus(goalId, "1")
        } else if (accessControl?.checkCashPaymentStatus == true) {
            fetchCashPaymentStatus(goalId)
        } else {
            // mark as false
            emitPendingPaymentData(goalId, false)
        }
    }

    /**
     * Returns null on any non-success response and does no caching.
     */
    suspend fun fetchOffersList(offerType: String): List<OffersData>? {
        val offersList: List<OffersData>?
        val response = paymentService.fetchOffersList(offerType)
        if (response is NetworkResponse.Success) {
            offersList = response.body
        } else {
            return null
        }
        return offersList
    }

    /**
     * Passes the service response through unchanged, error responses included, with no caching.
     */
    suspend fun fetchPaymentThankYouData(
        orderId: String,
        isRegistered: String, orderType: String
    ): NetworkResponse<PaymentThankYouResponse, ErrorResponse> {
        return paymentService.getPaymentThankYouData(orderId, isRegistered, orderType)
    }

    /**
     * Clears the four concurrent status maps. The current value of isPendingPayment, the plan
     * cache, plan timestamps, goal features and selectedPlan are left as they are.
     */
    fun onLogout() {
        pendingPaymentData.clear()
        pendingPaymentMethodData.clear()
        pipData.clear()
        pacData.clear()
    }

    fun getDefaultGoalBenefits(): List<SubscriptionBenefitsData>? {
        // Parsed from the bundled JSON on every call, like the default goal features.
        return goalBenefitsJsonAdapter.fromJson(goalBenefitsDefaultData)
    }

    /**
     * Keeps the plan the learner chose at checkout; getUserSelectedPlan hands it out as JSON.
     */
    fun setUserSelectedPlan(data: UserSubscriptionData) {
        selectedPlan = data
    }

    /**
     * Passes straight through to the service with no caching; referral may be null.
     */
    suspend fun fetchCombos(
        subscriptionUid: String,
        userSubscriptionStatus: Int,
        referral: String?
    ): NetworkResponse<ComboData, ErrorResponse> =
        paymentService.fetchCombos(subscriptionUid, userSubscriptionStatus, referral)

    /**
     * Passes straight through to the service with no caching.
     */
    suspend fun validateReferral(
        userSubscriptionStatus: Int,
        subscriptionUid: String,
        referral: String
    ): NetworkResponse<ReferralData, ErrorResponse> =
        paymentService.validateReferral(userSubscriptionStatus, subscriptionUid, referral)

    /**
     * Builds a new Moshi adapter on each call and serializes the current selectedPlan.
     */
    fun getUserSelectedPlan(): String {
        return moshi.adapter<UserSubscriptionData>(
            UserSubscriptionData::class.java
        ).toJson(selectedPlan)
    }

    /**
     * Passes straight through to the service with no caching.
     */
    suspend fun fetchSubscriptionsLowestPricing(goalId: String): NetworkResponse<SubscriptionLowestPrices, ErrorResponse> =
        paymentService.fetchSubscriptionsLowestPrice(goalId)

}
