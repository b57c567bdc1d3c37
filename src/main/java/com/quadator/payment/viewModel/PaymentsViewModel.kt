/*
 * Drives the checkout screen that lists payment methods for a subscription. fetchAllPaymentMethods
 * runs five fetches in parallel: payment-method CMS metadata, purchase details, payment methods,
 * the Google Play billing experiment and coupons. From the results it decides whether to show a
 * pending-payment state, send the user to a web or external payment page, or publish the summary
 * and CMS metadata for native payment. The UI observes the LiveData fields. The many getters and
 * event senders read purchaseDetailsWithoutReferral, which that fetch sets, so they give defaults
 * or nulls until it has run.
 */
package com.quadator.payment.viewModel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.logger.UnLog
import com.quadator.core.util.DateHelper
import com.quadator.core.util.isActive
import com.quadator.core.util.replaceQueryParameter
import com.quadator.loans.data.local.LoansIntentData
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.CashIntentData
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.NbIntentData
import com.quadator.payment.api.data.local.UpiAvailableApps
import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.data.remote.PaymentMethodsGroupData
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference
import com.quadator.payment.data.local.PendingStatusData
import com.quadator.payment.data.local.PendingStatusMode
import com.quadator.payment.data.local.WebViewNavigation
import com.quadator.payment.data.remote.coupons.CouponsResponseData
import com.quadator.payment.data.remote.paymentMethod.PaymentGoogleBillingMetadata
import com.quadator.payment.data.remote.pendingMethod.PendingMethodData
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails
import com.quadator.payment.interfaces.PaymentClickTypes
import com.quadator.payment.repositories.PaymentsRepository
import com.quadator.payment.utils.CardUtils
import com.quadator.payment.utils.NetbankingUtils
import com.quadator.payment.utils.PIPUtils
import com.quadator.payment.utils.PaymentUtils
import com.quadator.payment.utils.WalletUtils
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.max
import javax.inject.Inject

/**
 * Dependencies are injected. paymentsRepository and commonRepository are not private, so callers
 * outside the class can reach them directly.
 */
class PaymentsViewModel @Inject constructor(
    internal val paymentsRepository: PaymentsRepository,
    private val userRepository: UserRepository,
    val commonRepository: CommonRepository,
    private val experimentRepository: ExperimentRepository,
    private val paymentsApi: PaymentsApi,
    private val paymentSharedPreference: PaymentSharedPreference,
    private val paymentEvents: PaymentEvents,
    private val urlConstantsInterface: URLConstantsInterface,
    private val bugSnagInterface: BugSnagInterface,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {
    private val _upiAvailableAppsData = MutableLiveData<List<UpiAvailableApps>>()
    /**
     * Each public LiveData is a read-only view of its private MutableLiveData, so only this class
     * can post to it.
     */
    val upiAvailableAppsData: LiveData<List<UpiAvailableApps>> by lazy { _upiAvailableAppsData }
    /**
     * Read together with isFromDeeplink in fetchAllPaymentMethods. Only an explicit true, with
     * purchase details present, forces the web payment flow.
     */
    var isExternalLink: Boolean? = null
    private val _purchaseDetails = MutableLiveData<List<SummaryItemData>>()
    val purchaseDetails: LiveData<List<SummaryItemData>> by lazy { _purchaseDetails }
    /**
     * Set asynchronously by initOfflineLearnerFlag. Until that coroutine finishes it stays false,
     * and subscriptionSubType reports "Regular".
     */
    var isOfflineCentreLearner: Boolean = false
        private set
    private val _pendingStatusData = MutableLiveData<PendingStatusData>()
    val pendingStateData: LiveData<PendingStatusData> by lazy { _pendingStatusData }
    var isFromDeeplink: Boolean = false
    private val _webViewNavigationData = MutableLiveData<WebViewNavigation>()
    val webViewNavigationData: LiveData<WebViewNavigation> by lazy { _webViewNavigationData }
    /**
     * Carries the UI's payment-method redirection request. resetPaymentMethodRedirection clears it
     * together with isMethodRedirection.
     */
    private val _paymentMethodRedirection = MutableLiveData<PaymentClickTypes?>(null)
    val paymentMethodRedirection: LiveData<PaymentClickTypes?> by lazy { _paymentMethodRedirection }



    /**
     * Becomes true when the CMS payment metadata is missing or has no payment types. In that case
     * fetchAllPaymentMethods stops and posts nothing else.
     */
    private val _networkError = MutableLiveData<Boolean>(false)
    val networkError: LiveData<Boolean> = _networkError

    private val _googlePaymentCmsMetadata = MutableLiveData<PaymentGoogleBillingMetadata?>(null)
    val googlePaymentCmsMetadata: LiveData<PaymentGoogleBillingMetadata?> = _googlePaymentCmsMetadata

    /**
     * Set true at the start of fetchAllPaymentMethods. That method never sets it back to false,
     * and resetIsLoading is the only method here that does.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Set when an external redirect URL is missing or not active, or when reFetchPurchaseDetails
     * fails.
     */
    private val _paymentRedirectTokenExpired: MutableLiveData<Boolean> = MutableLiveData(false)
    val paymentRedirectTokenExpired: LiveData<Boolean> = _paymentRedirectTokenExpired

    private val _paymentRedirectSuccess: MutableLiveData<String?> = MutableLiveData(null)
    val paymentRedirectSuccess: LiveData<String?> = _paymentRedirectSuccess

    /**
     * getMethodData searches this list. While it is null, every get*MethodData lookup finds no
     * method data.
     */
    private var paymentMethodData: List<PaymentMethodsGroupData>? = null
    private var purchaseDetailsWithReferral: PurchaseDetails? = null
    /**
     * Main source of purchase data for the getters below. fetchAllPaymentMethods sets it from the
     * purchase-details response.
     */
    var purchaseDetailsWithoutReferral: PurchaseDetails? = null
    var purchaseDetailsForBs: List<SummaryItemData>? = null
    /**
     * Passed as-is to fetchAllPaymentMethods in the repository.
     */
    var userSubscriptionStatus = 0
    var referralCode: String? = null
    var maxUaDiscountAvailable: Int = 0
    /**
     * Defaults to "inapp". It is replaced only when the CMS lists a "google_play" payment type.
     */
    var googleProductType : String = "inapp"
    /**
     * Sent with the purchase-details, payment-methods and coupon requests, and placed in web
     * payment URLs. It must be set before fetchAllPaymentMethods runs.
     */
    var subscriptionUid: String = ""

    var paymentMethodDeeplinkGoalUid = ""
    var paymentMethod: String = ""

    var privateUser: PrivateUser? = null
        private set


    var isMethodRedirection = false
    var isGammaPurchaseEnabled = false

    private var isExternalBrowserRedirectionEnabled = false

    companion object {
        private const val TAG = "PaymentMethodsHome"

        const val STORE_PROCESSOR_NAME = "StoreSubscriptionBased"

        /**
         * Payment type ids that getMethodData matches against metaInfo.paymentTypeId.
         */
        const val LOANS_TYPE = 1

        const val CASH_TYPE = 2
        const val CARD_TYPE = 3
        const val PAY_IN_PARTS_TYPE = 4
        const val WALLET_TYPE = 5
        const val NB_TYPE = 6
        const val UPI_TYPE = 7
        const val EMI_TYPE = 8
        const val GAMMA_TYPE = 9

        const val GAMMA_PAYMENT_METHOD = "Quick Payment"
        const val GAMMA_PAYMENT_METHOD_DESCRIPTION = "It will just work"
        const val GAMMA_PAYMENT_PURCHASE_HEADING = "Gamma Payment"
        const val GAMMA_PAYMENT_METHOD_IMAGE = "https://static.example/app_icons/payments/payment_methods/loan_1.png"
        const val TEMP_VALUE = "Temp"
    }

     /**
      * Once set by setupLoanRequestCreated, getLoansMethodData reports loanRequestAllowed as false
      * whatever the server metadata says.
      */
     private var hasLoanRequestCreated = false
     var askExitFeedback = false

    fun setupLoanRequestCreated() {
        hasLoanRequestCreated = true
    }

    /**
     * Loads the private user first and only then enables external-browser redirection. Any
     * redirectPaymentToWebView call made before the user load returns takes the in-app web view
     * branch.
     */
    init {
        viewModelScope.launch {
            fetchPrivateUser()
            isExternalBrowserRedirectionEnabled = true
        }
    }

    /**
     * Runs the repository read on the IO dispatcher, caches the result in privateUser and returns
     * it. A null result also clears the cache.
     */
    suspend fun fetchPrivateUser(): PrivateUser? {
        privateUser = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        return privateUser
    }

    fun resetPaymentMethodRedirection() {
        isMethodRedirection = false
        _paymentMethodRedirection.postValue(null)
    }

    fun resetIsLoading() {
        isLoading.postValue(false)
    }

    /**
     * The exit-intent flag lives in commonRepository rather than this ViewModel, so it outlasts
     * this screen's ViewModel.
     */
    fun setIsSubscriptionExitIntentShownInTheSession() { commonRepository.isSubscriptionExitIntentShownInTheSession = true }
    fun isSubscriptionExitIntentShownInTheSession() = commonRepository.isSubscriptionExitIntentShownInTheSession

    fun fetchAllPaymentMethods() {
        isLoading.postValue(true)
        // Work runs on Dispatchers.IO, so LiveData is updated with postValue. The result list is
        // indexed by position: 0 CMS metadata, 1 purchase details, 2 payment methods, 3 experiment
        // value, 4 maximum coupon discount.
        viewModelScope.launch(Dispatchers.IO) {
            isGammaPurchaseEnabled = paymentSharedPreference.getGammaPayApiKey().isNotEmpty()
            val fetchCall = listOf(
                async { paymentsRepository.fetchPaymentMethodMetadata() },
                async { paymentsRepository.fetchPurchaseDetails(subscriptionUid) },
                async { paymentsRepository.fetchAllPaymentMethods(false, referralCode, subscriptionUid, userSubscriptionStatus) },
                async { initGooglePaymentExperiment() },
                async { fetchCouponCodeData() }
            )
            // Waits for all five. If any one fails, awaitAll throws and nothing below runs.
            val responses = fetchCall.awaitAll()

            val cmsResponse = responses[0] as? PaymentGoogleBillingMetadata
            val purchaseDetailsResponse = responses[1] as? NetworkResponse.Success<*>
            val paymentMethodResponse = responses[2]
            val experimentValue = responses[3] as? String
            purchaseDetailsWithoutReferral = (purchaseDetailsResponse?.body as? PurchaseDetails)
            val subType = purchaseDetailsWithoutReferral?.subscription?.type
            val processorName = purchaseDetailsWithoutReferral?.subscription?.processorName
            val goalUid = purchaseDetailsWithoutReferral?.subscription?.goal?.uid
            // Starts a separate coroutine. The offline-learner flag may still be unset when this
            // method goes on.
            initOfflineLearnerFlag(goalUid)
            // Two specific goal uids never ask for exit feedback. Otherwise the server's
            // askExitFeedback flag is used only for store-processor subscriptions or the LITE,
            // PLUS, ICONIC and BUNDLE types. Every other case, and a missing flag, gives false.
            askExitFeedback = if (goalUid == "OUUJV" || goalUid == "KDLIR") {
                false
            } else if (processorName == STORE_PROCESSOR_NAME || (subType != null && (subType == SubscriptionType.LITE.type ||
                        subType == SubscriptionType.PLUS.type || subType == SubscriptionType.ICONIC.type ||
                        subType == SubscriptionType.BUNDLE.type))) {
                purchaseDetailsWithoutReferral?.subscription?.askExitFeedback?:false
            } else {
                false
            }
            // A failed coupon fetch returns 0, so no discount is recorded.
            maxUaDiscountAvailable = responses[4] as? Int?:0
            // The check on CMS metadata comes after askExitFeedback and the offline flag are set,
            // so those two still update when this early return is taken.
            if (cmsResponse == null || cmsResponse.value?.paymentTypes.isNullOrEmpty()) {
                UnLog.e(TAG, "Error in fetching CMS payment methods metadata", true)
                _networkError.postValue(true)
                return@launch
            }
            // Pending-payment checks run only for deeplink entry with a purchase-details response,
            // a non-empty goal uid and a processor other than the store.
            if (isFromDeeplink) {

                if (purchaseDetailsResponse != null) {
                    purchaseDetailsWithoutReferral = (purchaseDetailsResponse.body as? PurchaseDetails)
                    val goalUid = PaymentUtils.getGoalUidForSubscription(purchaseDetailsResponse.body as? PurchaseDetails)
                    val paymentProcessor =
                        (purchaseDetailsResponse.body as? PurchaseDetails)?.subscription?.processorName
                    if (!goalUid.isNullOrEmpty() && paymentProcessor != STORE_PROCESSOR_NAME) {
                        when (val pendingMethod = paymentsRepository.getPendingMethodStatus(goalUid)) {
                            is NetworkResponse.Success -> {
                                val pendingMethodData = pendingMethod.body as PendingMethodData
                                // A "PAC" status with an ongoing cash payment posts a CASH_PAYMENT
                                // pending state. There is no return after it, so the web-redirect
                                // and summary steps below still run.
                                if (pendingMethodData.type == "PAC" && pendingMethodData.data?.hasOngoingCashPayment.isTrue()) {
                                    // A clash goal uid, when present, takes priority over the
                                    // pending method's own goal uid.
                                    val goalUidToSend =
                                        if (pendingMethodData.clashDetails?.uid.isNullOrEmpty()) pendingMethodData.goalUid else pendingMethodData.clashDetails?.uid
                                    if (!goalUidToSend.isNullOrEmpty()) {
                                        _pendingStatusData.postValue(
                                            PendingStatusData(
                                                mode = PendingStatusMode.CASH_PAYMENT,
                                                goalUid = goalUidToSend
                                            )
                                        )
                                    }
                                } else if (pendingMethodData.type == "PIP") {
                                    // With web-view redirection enabled and both uids known, the
                                    // user is sent to the web payment URL and processing stops.
                                    // Otherwise the part-payment check below runs.
                                    if (paymentsApi.isWebViewRedirectionEnabled()) {
                                        val goalUidToSend =
                                            if (pendingMethodData.clashDetails?.uid.isNullOrEmpty()) pendingMethodData.goalUid else pendingMethodData.clashDetails?.uid
                                        val subscriptionUid = pendingMethodData.data?.subscriptionUid
                                        if (!goalUidToSend.isNullOrEmpty() && !subscriptionUid.isNullOrEmpty()) {
                                            _webViewNavigationData.postValue(
                                                WebViewNavigation(
                                                    getWebViewUrl(goalUidToSend, subscriptionUid)
                                                )
                                            )
                                            return@launch
                                        }
                                    }
                                    // A missing active-part or refund flag counts as false.
                                    val isActivePart =
                                        pendingMethodData.data?.isActivePartSet ?: false
                                    val isShowRefund =
                                        pendingMethodData.data?.showRefundScreen ?: false
                                    val pipRedirectionUid =
                                        PaymentUtils.getPipRedirectionUid(purchaseDetailsResponse.body as? PurchaseDetails)

                                    // Show only when active part exist and no refund screen is needed
                                    if (!pipRedirectionUid.isNullOrEmpty() && isActivePart && !isShowRefund) {
                                        _pendingStatusData.postValue(
                                            PendingStatusData(
                                                mode = PendingStatusMode.PART_PAYMENT,
                                                goalUid = pipRedirectionUid
                                            )
                                        )
                                        return@launch
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
            // isPositive is applied to the refund, so an upgrade whose refund amount is zero does
            // not force the web flow here.
            val refundAmount = purchaseDetailsWithoutReferral?.subscription?.upgradeRefund?.refundAmount
            // The web payment flow is used for the control variant, external deeplinks and upgrades with a refund due
            if (experimentValue == "Control" || (isFromDeeplink && isExternalLink.isTrue() && purchaseDetailsWithoutReferral != null) || refundAmount.isPositive()) {
                redirectPaymentToWebView()
                UnLog.d(TAG, "isControl: ${experimentValue == "Control"}, isExternal: ${(isFromDeeplink && isExternalLink.isTrue() && purchaseDetailsWithoutReferral != null)}, refund: ${refundAmount.isPositive()}")
                return@launch
            }
            // purchaseDetailsWithoutReferral is assigned again here from the same response body.
            if (purchaseDetailsResponse != null) {
                val purchaseDetails = purchaseDetailsResponse.body
                if (purchaseDetails is PurchaseDetails) {
                    purchaseDetailsWithoutReferral = purchaseDetails
                    val googlePlayDetails = purchaseDetails.subscription?.googlePlayDetails
                    // Native Google Play checkout needs both a product type and a price. If either
                    // is missing or empty, the user goes to the web payment flow.
                    if (googlePlayDetails?.type.isNullOrEmpty() || googlePlayDetails?.price.isNullOrEmpty()) {
                        redirectPaymentToWebView()
                        return@launch
                    }
                    // getSummaryEpoxyData runs twice, once for the observed summary and once for
                    // purchaseDetailsForBs.
                    _purchaseDetails.postValue(
                        PaymentUtils.getSummaryEpoxyData(
                            purchaseDetails
                        )
                    )
                    purchaseDetailsForBs = PaymentUtils.getSummaryEpoxyData(purchaseDetails)
                }
            }

            // The check is true only if some CMS payment type is exactly "google_play". Null
            // entries are skipped.
            val isGooglePlayExpEnabled = cmsResponse.value?.paymentTypes?.any { it?.type == "google_play" } == true
            if (isGooglePlayExpEnabled) {
                googleProductType = purchaseDetailsWithoutReferral?.subscription?.googlePlayDetails?.type ?: "inapp"
            }

            // Flattens the methods of every group and is true if any method has noCostEmiAvailable
            // set. A failed response, or a body that is not a list, gives false.
            val noCostEmiAvailable = (paymentMethodResponse as? NetworkResponse.Success<*>)?.body?.let { response ->
                if(response is List<*>) {
                    response.filterIsInstance<PaymentMethodsGroupData>().flatMap { it.data?: emptyList() }
                        .any { it.noCostEmiAvailable.isTrue() }
                } else {
                    false
                }

            }?:false
            val cmsValue = cmsResponse.value
            // The flag is written onto the CMS value before it is posted, so observers see
            // isNoCostEmiPresent together with the payment types.
            cmsValue?.isNoCostEmiPresent = noCostEmiAvailable
            _googlePaymentCmsMetadata.postValue(cmsResponse.copy(value = cmsValue))
        }
    }

    /**
     * Returns "Control" when there is no private user or the experiment has no value. "Control"
     * sends fetchAllPaymentMethods to the web flow.
     */
    suspend fun initGooglePaymentExperiment(): String {
        val privateUser = fetchPrivateUser() ?: return "Control"
        return experimentRepository.setupExperiment("google_play_billing", privateUser, null,false) ?: "Control"
    }

    /**
     * Calls isExtend and isUpgrade when it starts. Those read privateUser and
     * purchaseDetailsWithoutReferral as they stand at that moment, while the purchase-details
     * fetch runs in parallel.
     */
    suspend fun fetchCouponCodeData() : Int{
        val couponsResponse = paymentsRepository.fetchCouponsCode(subscriptionUid, isExtend(), isUpgrade())
        return if(couponsResponse is NetworkResponse.Success){
            getMaximumDiscountPercentage(couponsResponse.body as List<CouponsResponseData>)
        } else{
            0
        }
    }

    /**
     * Skips coupons whose validTill is at or before now. A coupon without validTill counts as
     * valid, and a missing discount counts as 0. Example: an expired 30, a valid 25 and an undated
     * 15 give 25. An empty list gives 0.
     */
    fun getMaximumDiscountPercentage(couponsResponse: List<CouponsResponseData>): Int {
        var maxDiscountPercent = 0
        couponsResponse.forEach {
            val isOfferExpired = it.validTill?.let { validTillStr ->
                DateHelper.getCalendarFromIso(validTillStr).timeInMillis <= System.currentTimeMillis()
            } ?: false
            if(!isOfferExpired){
                maxDiscountPercent = max(it.discountPercent?.toInt() ?: 0, maxDiscountPercent)
            }
        }
        return maxDiscountPercent
    }

    /**
     * With external redirection enabled, the server-generated redirect URL is used. Otherwise a
     * web-view URL is built from the subscription's goal uid, falling back to the "Temp"
     * placeholder, and any referral code is written into its referral_code query parameter.
     */
    fun redirectPaymentToWebView() {
        if (isExternalBrowserRedirectionEnabled) {
            redirectToGeneratedPaymentUrl()
        } else {
            val goalUidForSubscription = PaymentUtils.getGoalUidForSubscription(
                purchaseDetailsWithoutReferral
            )
            val goalUidToSend =
                if (goalUidForSubscription.isNullOrEmpty()) "Temp" else goalUidForSubscription
            var uri = Uri.parse(getWebViewUrl(goalUidToSend, subscriptionUid))
            if(!referralCode.isNullOrEmpty()) {
                uri = uri.replaceQueryParameter("referral_code", referralCode.orEmpty())
            }
            _webViewNavigationData.postValue(
                WebViewNavigation(uri.toString())
            )
        }
    }

    /**
     * Launched on viewModelScope, which runs on the main dispatcher, so the LiveData is set
     * directly with value. An empty or inactive URL raises the token-expired event and logs the
     * same exception to both crash reporters.
     */
    fun redirectToGeneratedPaymentUrl() = viewModelScope.launch {
        val redirectionDetails = purchaseDetailsWithoutReferral?.redirectionDetails
        var uri = Uri.parse(redirectionDetails?.redirectionUrl ?: "")
        if(!referralCode.isNullOrEmpty()) {
            uri = uri.replaceQueryParameter("referral_code", referralCode.orEmpty())
        }
        // isActive is applied to validTill. A missing validTill is passed on as null.
        val isActive = redirectionDetails?.validTill.isActive()
        if (isActive && uri.toString().isNotEmpty()) {
            _paymentRedirectSuccess.value = uri.toString()
        } else {
            _paymentRedirectTokenExpired.value = true
            bugSnagInterface.logWarningException(Exception("Exception in external payment web redirection, isActive:$isActive, url: $uri"))
            crashlyticsInterface.logException(Exception("Exception in external payment web redirection, isActive:$isActive, url: $uri"))
        }
    }

    /**
     * The callback gets the fresh details but they are not stored in this ViewModel. Any
     * non-success response sets the token-expired event instead.
     */
    fun reFetchPurchaseDetails(postResponse: (purchaseDetails: PurchaseDetails) -> Unit) =
        viewModelScope.launch {
            val purchaseDetailsResponse = paymentsRepository.fetchPurchaseDetails(subscriptionUid)
            if (purchaseDetailsResponse is NetworkResponse.Success) {
                val purchaseDetails = purchaseDetailsResponse.body as PurchaseDetails
                postResponse(purchaseDetails)
            } else {
                _paymentRedirectTokenExpired.value = true
            }
        }

    /**
     * Returns the first method, across all groups in order, whose metaInfo.paymentTypeId equals
     * the given type.
     */
    fun getMethodData(paymentMethodType: Int): Data? {
        paymentMethodData?.forEach { el ->
            el.data?.forEach {
                if (paymentMethodType == it.metaInfo?.paymentTypeId) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Pastes both values into the path as given, so a null argument appears as the text "null".
     */
    fun getWebViewUrl(goalUID: String?, subscriptionUID: String?) =
        "${urlConstantsInterface.getWebPaymentUrl()}/goal/slug/$goalUID/subscribe/$subscriptionUID"

    fun getNbMethodData(): NbIntentData? {
        val methodData = getMethodData(NB_TYPE)
        return NetbankingUtils.getIntentData(methodData)
    }

    fun getWalletMethodData(): WalletIntentData? {
        val methodData = getMethodData(WALLET_TYPE)
        return WalletUtils.getIntentData(methodData)
    }

    fun getEmiMethodDataRaw(): Data? = getMethodData(EMI_TYPE)

    /**
     * A missing subscription duration becomes 0.
     */
    fun getEmiIntentData(): EmiIntentData {
        val payableAmount = getPayableAmount()
        val subscriptionDuration = purchaseDetailsWithoutReferral?.subscription?.duration
        return EmiIntentData(payableAmount, subscriptionDuration ?: 0)
    }



    /**
     * A missing phone is passed as an empty string.
     */
    fun getCardMethodData(): CardIntentData? {
        val methodData = getMethodData(CARD_TYPE)
        var phone = privateUser?.phone
        if (phone == null) {
            phone = ""
        }
        val currency = purchaseDetailsWithoutReferral?.subscription?.currency
        return CardUtils.getIntentData(methodData, phone, currency)
    }

    /**
     * Details with referral take priority. There the code is returned only if PaymentUtils says
     * the referral applies, and credits are flagged when the redeemable amount is positive. The
     * details without referral can only set the credit flag, so referral stays "".
     */
    fun getReferralAndCreditsData(): Pair<String, Boolean> {
        val purchaseDetailsWithReferralNonNull = purchaseDetailsWithReferral
        val purchaseDetailsWithoutReferralNonNull = purchaseDetailsWithoutReferral
        var referral = ""
        var credit = false
        if (purchaseDetailsWithReferralNonNull != null) {
            if (PaymentUtils.isReferralCodeApplicable(purchaseDetailsWithReferralNonNull)) {
                purchaseDetailsWithReferralNonNull.subscription?.referral?.code?.let {
                    referral = it
                }
            }
            if (purchaseDetailsWithReferralNonNull.subscription?.redeemableCreditAmount.isPositive()) {
                credit = true
            }
        } else if (purchaseDetailsWithoutReferralNonNull != null) {
            if (purchaseDetailsWithoutReferralNonNull.subscription?.redeemableCreditAmount.isPositive()) {
                credit = true
            }
        }
        return Pair(referral, credit)
    }

    /**
     * With child subscriptions, the first child's goal is used. If that child has no goal the
     * result is "", even when the parent has one.
     */
    fun getRedirectionGoalUid(): String {
        val childSubscriptions = purchaseDetailsWithoutReferral?.subscription?.childSubscriptions
        return if (childSubscriptions.isNullOrEmpty()) {
            purchaseDetailsWithoutReferral?.subscription?.goal?.uid ?: ""
        } else {
            childSubscriptions.first().goal?.uid ?: ""
        }
    }
    fun getRedirectionGoalName(): String {
        val childSubscriptions = purchaseDetailsWithoutReferral?.subscription?.childSubscriptions
        return if (childSubscriptions.isNullOrEmpty()) {
            purchaseDetailsWithoutReferral?.subscription?.goal?.name ?: ""
        } else {
            childSubscriptions.first().goal?.name ?: ""
        }
    }

    /**
     * True for the platform pre- and post-purchase types or for either of two specific goal uids.
     */
    fun isSkuOnlySubType(): Boolean {
       val subType = purchaseDetailsWithoutReferral?.subscription?.type
        val goalUid = purchaseDetailsWithoutReferral?.subscription?.goal?.uid
        return (subType == SubscriptionType.PLATFORM_POST_PURCHASE.type
                || subType == SubscriptionType.PLATFORM_PRE_PURCHASE.type
                || goalUid == "KDLIR" || goalUid == "OUUJV")
    }

    /**
     * Uses the first nested entry of the cash method. If it has no valid-up-to value, 7 is used.
     */
    fun getCashMethodData(): CashIntentData {
        val methodData = getMethodData(CASH_TYPE)
        val referralAndCreditsData = getReferralAndCreditsData()
        val branchUrl = methodData?.data?.firstOrNull()?.branchLocatorUrl ?: ""
        val validUptoTime = methodData?.data?.firstOrNull()?.validUptoDays ?: 7
        val payableAmount = getPayableAmount()
        val currency = getCurrencySymbol()
        return CashIntentData(
            branchUrl,
            validUptoTime,
            payableAmount,
            currency,
            subscriptionUid,
            referralAndCreditsData.first,
            referralAndCreditsData.second,
            getRedirectionGoalUid()
        )
    }

    /**
     * Returns null when there is no loan method or no metaInfo. The discount applies only when the
     * payable amount reaches minimumAmount. Example: payable 10000, minimum 5000, 5% off gives
     * round(0.01 × 5 × 10000) = 500. Payable 4000 gives 0.
     */
    fun getLoansMethodData(): LoansIntentData? {
        val methodData = getMethodData(LOANS_TYPE) ?: return null
        val loanMetaInfo = methodData.metaInfo ?: return null

        val loanRequestAllowed = if (!hasLoanRequestCreated) {
            loanMetaInfo.loanRequestAllowed ?: false
        } else {
            false
        }
        val payableAmount = getPayableAmount().toDouble()
        val discountAmount = if (payableAmount >= (loanMetaInfo.minimumAmount ?: 0.0)) {
            Math.round(0.01 * (loanMetaInfo.discountPercentageOff ?: 0.0) * payableAmount)
        } else {
            0L
        }
        return LoansIntentData(
            loanRequestAllowed = loanRequestAllowed,
            discountPercentageOff = loanMetaInfo.discountPercentageOff ?: 0.0,
            maximumAmount = loanMetaInfo.maximumAmount ?: 0.0,
            minimumAmount = loanMetaInfo.minimumAmount ?: 0.0,
            discountAmount = discountAmount
        )
    }

    /**
     * Whatever PIPUtils builds, its metaInfo is overwritten with this ViewModel's amount,
     * referral, credits, goal uid and currency. A null result is returned unchanged.
     */
    fun getPIPMethodData(): PIPIntentData? {
        val methodData = getMethodData(PAY_IN_PARTS_TYPE)
        val referralAndCreditsData = getReferralAndCreditsData()
        val purchaseDetailsResponse = purchaseDetailsWithReferral ?: purchaseDetailsWithoutReferral
        val pipIntentData = PIPUtils.getIntentData(
            methodData,
            purchaseDetailsResponse
        )
        pipIntentData?.metaInfo?.apply {
            amountPayable = getPayableAmount()
            referral = referralAndCreditsData.first
            isCreditsApplied = referralAndCreditsData.second
            redirectionGoalUid = getRedirectionGoalUid()
            currency = getCurrencySymbol()
            isCreditsAppliedForApi = referralAndCreditsData.second
            referralDataForApi = referralAndCreditsData.first
        }
        return pipIntentData
    }

    /**
     * Prefers details with referral. The amount from PaymentUtils is truncated with toInt, and it
     * is 0 when there are no details.
     */
    fun getPayableAmount(): Int {
        val purchaseDetails = purchaseDetailsWithReferral ?: purchaseDetailsWithoutReferral
        return purchaseDetails?.let {
            PaymentUtils.getPayableAmount(it).toInt()
        } ?: 0
    }

    /**
     * Falls back to "INR" when no currency is known.
     */
    fun getCurrencySymbol(): String {
        val purchaseDetails = purchaseDetailsWithReferral ?: purchaseDetailsWithoutReferral
        return purchaseDetails?.subscription?.currency ?: "INR"
    }

    fun getTitle() = purchaseDetailsWithoutReferral?.subscription?.title

    fun getBusinessPlatform(): String = if (purchaseDetailsWithoutReferral?.subscription?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type) {
        (CheckoutHelper.BusinessPlatformValues.UA_PLATFORM).value
    } else {
        (CheckoutHelper.BusinessPlatformValues.QUADATOR).value
    }

    /**
     * A missing type is looked up as 0.
     */
    fun getContentEntityType() = SubscriptionType.getSubscriptionType(purchaseDetailsWithoutReferral?.subscription?.type ?: 0).name

    fun getGoalUid() = purchaseDetailsWithoutReferral?.subscription?.goal?.uid

    fun getSubscriptionType() = purchaseDetailsWithoutReferral?.subscription?.type

    /**
     * Any non-null refund amount counts as an upgrade, including 0. The web-redirect rule in
     * fetchAllPaymentMethods needs a positive refund.
     */
    fun isUpgrade() = purchaseDetailsWithoutReferral?.subscription?.upgradeRefund?.refundAmount != null

    /**
     * True only when the user has an active subscription for this goal and it is not an upgrade.
     * Without a private user it is false.
     */
    fun isExtend() = privateUser?.isSubscriptionActive(getGoalUid()) == true && !isUpgrade()
    fun duration() = purchaseDetailsWithoutReferral?.subscription?.duration

    fun price() = getPayableAmount()

    fun subscriptionPrice() = purchaseDetailsWithoutReferral?.subscription?.price

    fun subscriptionSubType(): String {
        return if (isOfflineCentreLearner) "Offline" else "Regular"
    }

    /**
     * The result is written whenever the API call returns. It uses privateUser as it is when the
     * coroutine runs, which may still be null.
     */
    fun initOfflineLearnerFlag(goalUid: String?) = viewModelScope.launch {
        isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, goalUid)
    }

    fun getBatchTitle() = if (purchaseDetailsWithoutReferral?.subscription?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type) {
        purchaseDetailsWithoutReferral?.subscription?.title
    } else null

    /**
     * Returns the redeemable credit amount only when both the amount and the percentage are
     * positive. Otherwise it returns null.
     */
    fun getCreditsApplied(): Int? {
        val purchaseDetailsResponse = purchaseDetailsWithReferral ?: purchaseDetailsWithoutReferral
        val redeemableCreditAmount = purchaseDetailsResponse?.subscription?.redeemableCreditAmount
        return if (redeemableCreditAmount.isPositive()) {
            val redeemableCreditPercent = purchaseDetailsResponse?.subscription?.redeemableCreditPercent
            if (redeemableCreditPercent.isPositive()) {
                purchaseDetailsResponse?.subscription?.redeemableCreditAmount
            } else null
        } else null
    }

    fun getEntityUid() = purchaseDetailsWithoutReferral?.subscription?.uid

    fun getEventReferralCode() = purchaseDetailsWithReferral?.subscription?.referral?.code

    fun getDiscountPercent() = purchaseDetailsWithReferral?.subscription?.referral?.discountPercent

    fun getEventGoalName() = purchaseDetailsWithoutReferral?.subscription?.goal?.name

    /**
     * Defaults to 500, which getEntityContentType maps to "Batch".
     */
    fun getStoreItemType() = purchaseDetailsWithoutReferral?.subscription?.contentTypeId ?: 500L

    fun getOfferEndDate() = purchaseDetailsWithoutReferral?.subscription?.availableOffer?.validTill

    /**
     * Takes a snapshot of the current purchase details for event data. Values that are not loaded
     * yet come through as null or as the getters' defaults.
     */
    fun getEventSpecificIntentData() = EventSpecificData(
        businessPlatform = getBusinessPlatform(),
        entityContentType = getContentEntityType(),
        title = getTitle(),
        uid = getEntityUid(),
        goalName = getEventGoalName(),
        goalUid = getGoalUid(),
        type = getSubscriptionType(),
        referralCode = getEventReferralCode(),
        isUpgrade = isUpgrade(),
        duration = duration(),
        subPrice = subscriptionPrice(),
        subscriptionSubType = subscriptionSubType(),
        price = price(),
        batchTitle = getBatchTitle(),
        creditsApplied = getCreditsApplied(),
        discountPercent = getDiscountPercent(),
        offerEndDate = getOfferEndDate()
    )

    /**
     * All arguments are computed at call time from the current purchase details, user and offline
     * flag, and passed through to paymentEvents.
     */
    fun sendPaymentMethodSelectedEvent(
        isSavedMethod: Boolean,
        methodName: String?,
        isSavedMethodPreferred: Boolean?,
        source: String?
    ) = paymentEvents.sendPaymentMethodSelectedEvent(
        orderId = getEventReferralCode(),
        checkoutId = getBusinessPlatform(),
        paymentMethod = subscriptionSubType(),
        amount = getDiscountPercent(),
        paymentSubType = getEventGoalName(),
        bankName = getGoalUid(),
        discount = getSubscriptionType(),
        isEmi = isSavedMethod,
        user = privateUser,
        isCodEligible = isUpgrade(),
        cardType = methodName,
        isSaved = isSavedMethodPreferred,
        tenure = source,
        tenureMonths = duration(),
        screenName = subscriptionPrice(),
        position = price(),
        isNew = isOfflineCentreLearner
    )

    /**
     * In the Google Play flow the Play price string is parsed as a double and truncated, so
     * "499.99" gives 499, and unparsable text gives null, which is sent as "null". Otherwise the
     * subscription price and getPayableAmount are used.
     */
    fun sendCheckoutModeOfPaymentSelected(isGooglePlayFlow: Boolean) {
        val details = purchaseDetailsWithoutReferral?.subscription
        var rawPrice: String? = null
        var amtPaid: Int? = null
        if (isGooglePlayFlow) {
            rawPrice  = details?.googlePlayDetails?.price
            amtPaid = rawPrice?.toDoubleOrNull()?.toInt()
        } else {
            rawPrice = subscriptionPrice()
            amtPaid = getPayableAmount()
        }
        paymentEvents.sendCheckoutModeOfPaymentSelected(
            isActive = isGooglePlayFlow,
            orderId = getGoalUid(),
            checkoutId = getEventGoalName(),
            user = privateUser,
            paymentMethod = amtPaid.toString(),
            paymentSubType = getEntityContentType(details?.contentTypeId),
            bankName = details?.objectUid,
            cardType = details?.subTitle,
            tenure = getSubscriptionType().toString(),
            tenureMonths = getOfferEndDate(),
            screenName = rawPrice,
            subScreenName = referralCode,
            isNew = isUpgrade(),
            isSaved = isOfflineCentreLearner
        )
    }

    /**
     * Matches on the id's text form, so 500L gives "Batch". A null id becomes "null" and, like any
     * unlisted id, maps to null.
     */
    fun getEntityContentType(station: Long?) = when (station.toString()) {
        "500" -> "Batch"
        "600" -> "Notes Combo"
        "501" -> "Test Series"
        "116" -> "Topology"
        else -> null
    }
}
