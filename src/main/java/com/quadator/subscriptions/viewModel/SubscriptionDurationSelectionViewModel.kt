/*
 * Backs a subscription-duration picker: it loads a goal's subscriptions, and if a referral code is
 * given it validates that code in parallel. It turns the results into list data exposed as
 * ApiState LiveData, and can separately load bundle add-ons with and without the applied referral
 * code. fetchSubscriptions runs setupRecommendedSkuExperiment and fetchPrivateUser before building
 * the list, because the experiment flag and privateUser feed the list builders and the coupon
 * lookup. appliedReferralCode is shared state: fetchSubscriptions, applyReferral and
 * clearReferralCode change it, and fetchBundleAddOns reads it. From init, a TTU status flow is
 * observed to drive shouldShowTtu and forward serialized data to React Native.
 */
package com.quadator.subscriptions.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.data.local.SubscriptionDurationControllerData
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.data.remote.comboData.CompleteComboData
import com.quadator.subscriptions.data.remote.subscriptions.ReferralData
import com.quadator.subscriptions.data.remote.subscriptions.Subscription
import com.quadator.subscriptions.data.remote.subscriptions.SubscriptionsData
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import com.quadator.subscriptions.repositories.SubscriptionDurationSelectionRepository
import com.quadator.subscriptions.utils.DurationSelectionUtils
import com.quadator.subscriptions.utils.ReferralUtils
import com.quadator.subscriptions.utils.TypeSelectionUtils
import com.quadator.subscriptions.utils.getMaximumDiscountPercentage
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionDurationSelectionViewModel(
    private val userRepository: UserRepository,
    private val subscriptionDurationSelectionRepository: SubscriptionDurationSelectionRepository,
    private val ttuCommonRepo: TtuCommonRepo,
    private val moshi: Moshi,
    private val miscHelperInterface: MiscHelperInterface,
    private val subscriptionFlowEvents: SubscriptionFlowEvents,
    private val experimentRepository: ExperimentRepository,
) : ViewModel() {

    /**
     * Read by applyReferral's analytics event, the experiment setup and the coupon extend check;
     * fetchSubscriptions uses its own goalUid parameter, which shadows this property, and does not
     * assign it.
     */
    var goalUid: String = ""
    var skuTopology: SubscriptionsData.Goal? = null
    var privateUser: PrivateUser? = null
        private set

    private val _epoxyData =
        MutableLiveData<ApiState<List<SubscriptionDurationControllerData>>>()
    /**
     * The lazy delegate only exposes the mutable holder through its read-only type.
     */
    val epoxyData: LiveData<ApiState<List<SubscriptionDurationControllerData>>> by lazy { _epoxyData }
    /**
     * Cached list without referral pricing, so clearReferralCode and the fallback branch can post
     * it again without a network call.
     */
    var nonReferralEpoxyData: List<SubscriptionDurationControllerData>? = null
    var rawSkuData: SubscriptionsData? = null
    var rawSubscriptionData: List<Subscription>? = null
    /**
     * Set when a referral is validated or applied and cleared by clearReferralCode;
     * fetchBundleAddOns makes its second request only while this is non-empty.
     */
    var appliedReferralCode: String? = null

    /**
     * Highest coupon discount for the longest-duration subscription, or 0 when there is no such
     * subscription or the coupon request fails.
     */
    var maxDiscountPercent: Int = 0
    var suggestedCouponCodesResponseData: List<SuggestedCouponCodesResponseData>? = null
        private set

    var hasScrolledOnce = false

    private val _comboData = MutableLiveData<ApiState<CompleteComboData?>>()
    val comboData: LiveData<ApiState<CompleteComboData?>> by lazy { _comboData }
    /**
     * True from the fetchBundleAddOns call until its coroutine has posted a result on either
     * branch.
     */
    var comboFetchInProgress: Boolean = false

    /**
     * Posts null itself rather than an ApiState, so observers must handle a null value.
     */
    fun resetComboData(){
        _comboData.postValue(null)
    }

    /**
     * Loading is set synchronously through value, so this must be called on the main thread; the
     * requests then run on IO.
     */
    fun fetchBundleAddOns(subscriptionUid: String) {
        comboFetchInProgress = true
        _comboData.value = ApiState.Loading
        viewModelScope.launch(Dispatchers.IO) {

            val bundleAddOnsDef =
                async { subscriptionDurationSelectionRepository.fetchBundleAddOns(subscriptionUid, null) }
            val list = mutableListOf(bundleAddOnsDef)

            // The emptiness check uses a local copy of the property taken when the coroutine
            // starts.
            val referralCode = appliedReferralCode
            if (referralCode?.isNotEmpty() == true) {
                val bundleAddOnsWithReferralDef =
                    async {
                        subscriptionDurationSelectionRepository.fetchBundleAddOns(
                            subscriptionUid,
                            appliedReferralCode
                        )
                    }
                list.add(bundleAddOnsWithReferralDef)
            }

            // awaitAll keeps the order of the list, so index 0 is always the plain request and
            // index 1, when present, is the referral request.
            val response = list.awaitAll()
            val bundleAddOnsResponse = response[0]

            val bundleAddOnsResponseWithReferral = if (list.size == 2) response[1] else null

            if (bundleAddOnsResponse is NetworkResponse.Success) {
                // Despite its name, this holds the body of the referral-code request when that
                // request succeeded.
                val bundleAddOnsWithoutReferralApiResponse =
                    if (bundleAddOnsResponseWithReferral is NetworkResponse.Success && list.size == 2) {
                        bundleAddOnsResponseWithReferral.body as ComboData
                    } else null

                // The referral body and code are attached only when the referral result has at
                // least one bundle add-on; with code "X" and an empty referral list, the result is
                // CompleteComboData(plain, null, null).
                val shouldNonReferralBeReturned =
                    bundleAddOnsWithoutReferralApiResponse?.bundleAddOns?.isNotEmpty() == true

                val completeComboData = CompleteComboData(
                    bundleAddOnsResponse.body as ComboData,
                    if (shouldNonReferralBeReturned) bundleAddOnsWithoutReferralApiResponse else null,
                    if (shouldNonReferralBeReturned) appliedReferralCode else null
                )

                _comboData.postValue(ApiState.Success(completeComboData))
            } else {
                _comboData.postValue(ApiState.Success(null))
            }
            comboFetchInProgress = false
        }
    }

    fun fetchSubscriptions(
        goalUid: String,
        subscriptionType: SubscriptionType,
        referralCode: String?,
    ) {
        _epoxyData.value = ApiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // Launches its own coroutine and is not awaited; its result arrives later through the
            // flow collected in addTtuFlowObservers.
            fetchTtuLmpData(goalUid)
            val subscriptionDef =
                async { subscriptionDurationSelectionRepository.fetchSubscriptions(goalUid) }
            // Typed with star projections so the subscriptions request and the referral validation
            // can share one list.
            val list = mutableListOf<Deferred<NetworkResponse<*, *>>>(subscriptionDef)
            if (referralCode?.isNotEmpty() == true) {
                val validateReferralDef =
                    async {
                        subscriptionDurationSelectionRepository.validateReferralAll(
                            referralCode,
                            goalUid,
                            subscriptionType == SubscriptionType.ICONIC
                        )
                    }
                list.add(validateReferralDef)
            }
            // Runs while both requests are in flight and sets isRecommendedReferralExperiment
            // before the list builders below read it.
            setupRecommendedSkuExperiment()


            val list1 = list.awaitAll()
            // Refreshes privateUser before fetchCouponCodeData passes it to the extend check and
            // before the analytics event uses it.
            fetchPrivateUser()
            val response = list1[0]
            // Referral data is used only if the second request succeeded and its body casts to
            // List<ReferralData>; otherwise it is null.
            val referralResponse =
                if (list1.size > 1) ((list1.getOrNull(1)) as? NetworkResponse.Success)?.body as? List<ReferralData>
                else null

            if (response is NetworkResponse.Success) {
                val responseData = response.body
                if (responseData is SubscriptionsData) {
                    rawSkuData = responseData
                    skuTopology = responseData.goal
                    // Keeps only subscriptions of the requested type, longest first: durations 3,
                    // 12, 6 become 12, 6, 3, so maxSub is the 12 entry.
                    val skuList = responseData.subscriptions
                        ?.filter { data -> data.type == subscriptionType.type }
                        ?.sortedByDescending { data -> data.duration }
                    rawSubscriptionData = skuList
                    val maxSub = skuList?.firstOrNull()
                    val firstMaxSubId = maxSub?.uid
                    maxDiscountPercent =
                        if (maxSub == null || firstMaxSubId.isNullOrEmpty()) 0
                        else fetchCouponCodeData(firstMaxSubId, maxSub)
                    nonReferralEpoxyData = DurationSelectionUtils.getEpoxyData(
                        responseData,
                        subscriptionType,
                        isRecommendedReferralExperiment
                    )
                    // The referral list is posted only when subscriptions, the code and the
                    // referral data are all non-empty; otherwise the cached list is posted, and if
                    // that is null nothing is posted and the state stays Loading.
                    if (!skuList.isNullOrEmpty() && referralCode?.isNotEmpty() == true && referralResponse?.isNotEmpty() == true) {
                        appliedReferralCode = referralCode
                        val epoxyReferralData = ReferralUtils.getEpoxyData(
                            referralResponse,
                            subscriptionType,
                            skuList,
                            isRecommendedReferralExperiment
                        )

                        // The event reports the referral entry matching the longest subscription;
                        // with no match, its plan fields are null.
                        val subscriptionWithPriceSelected =
                            referralResponse.firstOrNull { referralData -> referralData.subscription?.uid == maxSub?.uid }
                        subscriptionFlowEvents.sendCheckoutReferralCodeAppliedEvent(
                            goalUid = goalUid,
                            referralCode = referralCode,
                            subscriptionType = subscriptionWithPriceSelected?.subscription?.type,
                            goalName = skuTopology?.name,
                            learner = privateUser,
                            planUid = subscriptionWithPriceSelected?.subscription?.uid,
                            subscriptionDuration = subscriptionWithPriceSelected?.subscription?.duration,
                            price = DurationSelectionUtils.getPriceFromString(subscriptionWithPriceSelected?.subscription?.price).toLong()
                        )
                        _epoxyData.postValue(ApiState.Success(epoxyReferralData))
                    } else nonReferralEpoxyData?.let {
                        _epoxyData.postValue(ApiState.Success(it))
                    }
                } else {
                    // A successful response whose body is not SubscriptionsData is reported as an
                    // error with default ErrorData.
                    _epoxyData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                }
            } else {
                _epoxyData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
            }
        }
    }

    /**
     * Restores the pricing without the referral from the cache; no request is made.
     */
    fun clearReferralCode() {
        appliedReferralCode = null
        nonReferralEpoxyData?.let { _epoxyData.postValue(ApiState.Success(it)) }
    }

    /**
     * The caller supplies the already built list; id picks the item reported in the event, and
     * with no match every plan field is null and the price comes from getPriceFromString(null).
     */
    fun applyReferral(
        data: List<SubscriptionDurationControllerData>,
        referralCode: String,
        id: String?
    ) {
        appliedReferralCode = referralCode
        _epoxyData.postValue(ApiState.Success(data))
        val subscriptionDurationData =
            data.firstOrNull { item ->
                item is SubscriptionDurationControllerData.SubscriptionDurationItem &&
                        item.subscription?.uid == id
            } as SubscriptionDurationControllerData.SubscriptionDurationItem?
        subscriptionFlowEvents.sendCheckoutReferralCodeAppliedEvent(
            goalUid = goalUid,
            referralCode = referralCode,
            subscriptionType = subscriptionDurationData?.subscription?.type,
            goalName = skuTopology?.name,
            learner = privateUser,
            planUid = subscriptionDurationData?.subscription?.uid,
            subscriptionDuration = subscriptionDurationData?.subscription?.duration,
            price = DurationSelectionUtils.getPriceFromString(subscriptionDurationData?.subscription?.price).toLong()
        )
    }

    /**
     * Called by both setupRecommendedSkuExperiment and fetchSubscriptions, so one subscription
     * fetch loads the user twice.
     */
    suspend fun fetchPrivateUser(): PrivateUser? {
        privateUser = withContext(Dispatchers.IO) { userRepository.getPrivateUser() }
        return privateUser
    }

    /**
     * Written by the TTU flow collector and also passed as the status to canShowTalkToQuadator.
     */
    var ttuData: TtuStatus? = null

    fun fetchTtuLmpData(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepo.fetchTtuLmpData(goalUid, forceUpdate = true)
        }
    }

    private val _shouldShowTtu = MutableLiveData(false)
    val shouldShowTtu: LiveData<Boolean> by lazy { _shouldShowTtu }

    /**
     * Collects for the life of viewModelScope. A null emission hides TTU, and so does a feature
     * other than "TTU"; a "TTU" emission stores its data and posts canShowTalkToQuadator's
     * verdict. Every non-null emission is also forwarded through sendTtuLmpData.
     */
    fun addTtuFlowObservers() {
        ttuData = null
        viewModelScope.launch(Dispatchers.IO) {
            // The lambda parameter shadows the property, so the property is reached through the
            // qualified this.
            ttuCommonRepo.ttuLmpStatusFlow.collect { ttuData ->
                if (ttuData != null) {
                    if (ttuData.featureName == "TTU") {
                        ttuData.data.also { data ->
                            this@SubscriptionDurationSelectionViewModel.ttuData = data
                            if (
                                TypeSelectionUtils.canShowTalkToQuadator(
                                    ttuQuestion = data?.ttuQuestions,
                                    ttuStatus = this@SubscriptionDurationSelectionViewModel.ttuData
                                )
                            ) {
                                _shouldShowTtu.postValue(true)
                            } else {
                                _shouldShowTtu.postValue(false)
                            }
                        }
                    } else {
                        resetTtuLmpData()
                    }
                    sendTtuLmpData(ttuData)
                } else {
                    resetTtuLmpData()
                }
            }
        }
    }

    /**
     * Stays false unless the experiment returns exactly "Test1", and is left unchanged when no
     * private user is available.
     */
    var isRecommendedReferralExperiment = false
        private set

    /**
     * Initializers run in declaration order, so _shouldShowTtu and ttuData are already set up when
     * the collector starts.
     */
    init {
        addTtuFlowObservers()
    }

    /**
     * Returns early without touching the flag when fetchPrivateUser yields null.
     */
    suspend fun setupRecommendedSkuExperiment() {
        val privateUser = fetchPrivateUser() ?: return
        val isRecommendedReferralExperiment =
            experimentRepository.setupExperiment(
                experimentName = "recommended_sku",
                user = privateUser,
                checkForSubscriptionGoalUid = goalUid,
                fetchFromSharedPref = false
            )
        this.isRecommendedReferralExperiment = (isRecommendedReferralExperiment == "Test1")
    }

    /**
     * Serializes the data with Moshi, waits 500 ms on IO, then passes the JSON and the launching
     * coroutine's scope to the helper.
     */
    fun sendTtuLmpData(data: TtuLmpData) {
        viewModelScope.launch(Dispatchers.IO) {
            val dataJson = moshi.adapter(TtuLmpData::class.java)
                .toJson(data)
            // Short delay before handing the data to the React Native side
            delay(500)
            miscHelperInterface.sendRnEventForTtuLmpData(
                dataJson,
                this
            )
        }
    }

    fun resetTtuLmpData() {
        _shouldShowTtu.postValue(false)
    }

    /**
     * Returns 0 before any request when maxSub is null. isExtend depends on privateUser and the
     * goalUid property, so both should be set first. On success, the response list is stored and
     * its maximum discount percentage is returned, or 0 if the list is null. On failure it returns
     * 0 and keeps the previously stored coupon list.
     */
    suspend fun fetchCouponCodeData(
        firstMaxSubId: String,
        maxSub: Subscription?
    ): Int {

        val isExtend = DurationSelectionUtils.isExtend(maxSub ?: return 0, privateUser, goalUid)
        val isUpgrade = DurationSelectionUtils.isUpgrade(maxSub)

        val couponCodesResponse =
            subscriptionDurationSelectionRepository.fetchCouponsCode(
                firstMaxSubId,
                isExtend,
                isUpgrade
            )
        return if (couponCodesResponse is NetworkResponse.Success) {
            suggestedCouponCodesResponseData =
                couponCodesResponse.body as List<SuggestedCouponCodesResponseData>
            suggestedCouponCodesResponseData?.getMaximumDiscountPercentage() ?: 0
        } else 0
    }
}
