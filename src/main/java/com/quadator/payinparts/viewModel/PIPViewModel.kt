/*
 * Drives the pay-in-parts checkout screens by loading payment methods and part-payment
 * subscription data from PIPRepository and turning them into LiveData that the UI observes.
 * Fetches run on Dispatchers.IO inside viewModelScope and publish results with postValue. A
 * successful subscription fetch stores the raw response in pipSubscriptionDataRaw, and most
 * getters and the analytics payload read from that field. The same fetch derives the summary, meta
 * info, current part and installment list as cached fields. Call the subscription fetch before
 * using those getters, and call fetchAllPaymentMethods after subscriptionUid is set and before
 * getMethodData or the per-method intent helpers.
 */
package com.quadator.payinparts.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.repositories.PIPRepository
import com.quadator.payinparts.utils.PIPModuleUtils
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.local.CardIntentData
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.local.NbIntentData
import com.quadator.payment.api.data.local.PaymentMethodGroupsData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyData
import com.quadator.payment.api.data.local.PaymentMethodGroupsEpoxyType
import com.quadator.payment.api.data.local.UpiAvailableApps
import com.quadator.payment.api.data.local.WalletIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.api.data.remote.MetaInfo
import com.quadator.payment.api.data.remote.PIPStatusData
import com.quadator.payment.api.data.remote.PIPSubscriptionData
import com.quadator.payment.api.data.remote.PaymentMethodsGroupData
import com.quadator.payment.api.interfaces.CardUtilsInterface
import com.quadator.payment.api.interfaces.NetbankingUtilsInterface
import com.quadator.payment.api.interfaces.WalletUtilsInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Repositories and payment-method helper interfaces are injected through the constructor, and all
 * network work runs on viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
class PIPViewModel @Inject constructor(
    private val pipRepository: PIPRepository,
    private val userRepository: UserRepository,
    val commonRepository: CommonRepository,
    private val cardUtils: CardUtilsInterface,
    private val netbankingUtils: NetbankingUtilsInterface,
    private val walletUtils: WalletUtilsInterface,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : ViewModel() {

    /**
     * Kept in step with commonRepository.currentGoalFlow by the collector started in init.
     */
    var currentGoal: CurrentGoal? = null
    /**
     * Sent as the subscription id by fetchAllPaymentMethods, so callers must set it first; while
     * it is empty the request is made with an empty id.
     */
    var subscriptionUid = ""
    var dueDate: String? = null
        private set
    var privateUser: PrivateUser? = null
        private set
    /**
     * Last successful subscription response; getTitle, price(), getEmiIntentData and the other
     * getters return null or defaults until it is set.
     */
    var pipSubscriptionDataRaw: PIPSubscriptionData? = null
    private var userSubscriptionStatus: Int = 0
    var isOfflineCentreLearner: Boolean = false
        private set
    var summaryEpoxyData: List<SummaryItemData>? = null
        private set
    var pipMetaInfo: PIPIntentData.MetaInfo? = null
        private set
    /**
     * Index of the first part payment with no payment attached; sanitizePIPSubscriptionData sets
     * it.
     */
    var currentPartIndex: Int = 0
        private set
    var currentPaymentUid: String? = null
        private set
    /**
     * Amount of the part just before currentPartIndex, i.e. the most recently paid part.
     */
    var paidPartAmount: Int? = null
        private set
    var price: String? = null
        private set
    private var pipStatusData: PIPStatusData? = null
    var paymentDoneImage: String? = null
        private set
    private var paymentMethodData: List<PaymentMethodsGroupData>? = null

    /**
     * Null means the list has not been loaded or was cleared by clearPaymentMethodGroupData.
     */
    private val _paymentMethodGroupsData =
        MutableLiveData<List<PaymentMethodGroupsEpoxyData>?>(null)
    /**
     * The lazy delegate only exposes the same mutable instance under the read-only LiveData type.
     */
    val paymentMethodGroupsData: LiveData<List<PaymentMethodGroupsEpoxyData>?> by lazy {
        _paymentMethodGroupsData
    }

    private val _upiAvailableAppsData = MutableLiveData<List<UpiAvailableApps>>()
    val upiAvailableAppsData: LiveData<List<UpiAvailableApps>> by lazy { _upiAvailableAppsData }

    /**
     * Set by both fetchAllPaymentMethods and fetchPIPSubscriptionData, so if they overlap the
     * first one to finish sets it back to false.
     */
    val isLoading = MutableLiveData(false)
    var subscriptionUidForProgressScreen = ""
        private set
    var isPartPaymentSuccessful: Boolean? = false

    private val _pipSubscriptionData =
        MutableLiveData<PIPIntentData.Installments?>(null)
    val pipSubscriptionData: LiveData<PIPIntentData.Installments?> by lazy { _pipSubscriptionData }

    /**
     * Separate flag for the refresh done by fetchPartPaymentStatusData, so it does not toggle the
     * main loader.
     */
    val isLoadingPostPayment = MutableLiveData(false)
    private val _pipSubscriptionDataPostPayment =
        MutableLiveData<PIPIntentData.Installments?>(null)
    val pipSubscriptionDataPostPayment: LiveData<PIPIntentData.Installments?> by lazy { _pipSubscriptionDataPostPayment }

    private val _shouldRedirectToHome = MutableLiveData(false)
    val shouldRedirectToHome: LiveData<Boolean> by lazy { _shouldRedirectToHome }

    /**
     * The two coroutines run concurrently, so privateUser can still be null while the first
     * fetches run; the goal collector keeps running until the scope is cancelled.
     */
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { goal ->
                currentGoal = goal
            }
        }
        viewModelScope.launch {
            fetchPrivateUser()
        }
    }

    /**
     * Reads the user on IO, caches it in privateUser for getCardMethodData and
     * initOfflineLearnerFlag, and returns the cached value.
     */
    suspend fun fetchPrivateUser(): PrivateUser? {
        privateUser = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        return privateUser
    }

    /**
     * Posting null lets observers drop the previous list before a new fetch.
     */
    fun clearPaymentMethodGroupData() {
        _paymentMethodGroupsData.postValue(null)
    }

    fun resetShouldRedirectToHome() {
        _shouldRedirectToHome.postValue(false)
    }

    fun fetchAllPaymentMethods(
        noOfInstallments: Int? = null,
        useCredits: Boolean? = null,
        referralCode: String? = null,
    ) {
        // postValue is used because the flag is also updated later from the IO coroutine.
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val resource = pipRepository.fetchAllPaymentMethods(
                subscriptionUid,
                2,
                true,
                noOfInstallments,
                useCredits,
                referralCode,
            )
            // On success the raw groups are kept for getMethodData as well as the flattened list;
            // on failure only the loader is cleared and any earlier list stays posted.
            if (resource is NetworkResponse.Success) {
                val dataWithSections =
                    sanitizeData(resource.body)
                paymentMethodData = resource.body
                _paymentMethodGroupsData.postValue(dataWithSections)
                isLoading.postValue(false)
            } else {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Caches the status in pipStatusData and returns it, with null for any non-success response.
     */
    suspend fun fetchPartPaymentStatus(
        goalUid: String,
    ): PIPStatusData? {
        pipStatusData = withContext(Dispatchers.IO) {
            val response = pipRepository.fetchPartPaymentStatusData(goalUid)
            if (response is NetworkResponse.Success) {
                return@withContext response.body
            } else {
                return@withContext null
            }
        }
        return pipStatusData
    }

    fun fetchPIPSubscriptionData(goalUid: String) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val fetchPartPayment = fetchPartPaymentStatus(goalUid)
            // Uid of a clashing subscription reported by the status call, if there is one.
            val newSubscriptionUid =
                fetchPartPayment?.clashDetails?.metaInfo?.clashDetails?.uid
            // A clashing subscription reported by the status call takes precedence over the requested uid
            val finalSubscriptionUid =
                if (fetchPartPayment?.clashDetails?.metaInfo?.clashDetails != null && newSubscriptionUid.isNullOrEmpty().not()) {
                    if (newSubscriptionUid != goalUid) {
                        newSubscriptionUid
                    } else {
                        goalUid
                    }
                } else {
                    goalUid
                }
            val resource =
                pipRepository.fetchPIPSubscriptionData(finalSubscriptionUid.orEmpty())
            if (resource is NetworkResponse.Success) {
                val data = resource.body
                // Order matters: the raw data must be stored before initOfflineLearnerFlag,
                // because getGoalUid reads pipSubscriptionDataRaw.
                getBSAndMetaInfoData(data)
                pipSubscriptionDataRaw = data
                initOfflineLearnerFlag(goalUid = getGoalUid())
                val pipSubscriptionData = sanitizePIPSubscriptionData(data)
                // Null means there is no current part to pay, so the screen is asked to go home
                // instead of showing installments.
                if (pipSubscriptionData == null) {
                    _shouldRedirectToHome.postValue(true)
                } else {
                    _pipSubscriptionData.postValue(pipSubscriptionData)
                }
                isLoading.postValue(false)
            } else {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Fetches subscription data for the given uid directly, with no clash lookup, and posts it to
     * the post-payment LiveData under its own loading flag; the side effects on cached fields
     * match fetchPIPSubscriptionData.
     */
    fun fetchPartPaymentStatusData(goalUid: String) {
        isLoadingPostPayment.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val resource = pipRepository.fetchPIPSubscriptionData(goalUid)
            if (resource is NetworkResponse.Success) {
                val data = resource.body
                getBSAndMetaInfoData(data)
                pipSubscriptionDataRaw = data
                initOfflineLearnerFlag(goalUid = getGoalUid())
                val pipSubscriptionDataPostPayment =
                    sanitizePIPSubscriptionData(data)
                if (pipSubscriptionDataPostPayment == null) {
                    _shouldRedirectToHome.postValue(true)
                } else {
                    _pipSubscriptionDataPostPayment.postValue(pipSubscriptionDataPostPayment)
                }
                isLoadingPostPayment.postValue(false)
            } else {
                isLoadingPostPayment.postValue(false)
            }
        }
    }

    /**
     * Fills summaryEpoxyData and pipMetaInfo from a subscription response; it does not touch
     * pipSubscriptionDataRaw.
     */
    fun getBSAndMetaInfoData(
        pipSubscriptionData: PIPSubscriptionData,
    ) {
        val childSubscription = pipSubscriptionData.subscription?.childSubscriptions
        // Redirection goes to the first child subscription's goal when children exist, otherwise
        // to the subscription's own goal, and is empty if neither is present.
        val contentEntityUid: String =
            if (childSubscription.isNullOrEmpty()) {
                pipSubscriptionData.subscription?.goal?.uid.orEmpty()
            } else {
                childSubscription.first().goal?.uid.orEmpty()
            }
        summaryEpoxyData =
            PIPModuleUtils.getSummaryEpoxyData(
                pipSubscriptionData,
                true,
            )
        val amount = PIPModuleUtils.getPayableAmount(pipSubscriptionData).toInt()
        // Credit and referral values are written twice, once for display and once for later API
        // calls, and start out equal; currency falls back to "INR".
        pipMetaInfo = PIPIntentData.MetaInfo(
            amountPayable = amount,
            redirectionGoalUid = contentEntityUid,
            currency = pipSubscriptionData.subscription?.currency ?: "INR",
            isCreditsApplied = pipSubscriptionData.subscription?.creditsUsed.isPositive(),
            referral = pipSubscriptionData.subscription?.referral?.code.orEmpty(),
            isCreditsAppliedForApi = pipSubscriptionData.subscription?.creditsUsed.isPositive(),
            referralDataForApi = pipSubscriptionData.subscription?.referral?.code.orEmpty(),
        )
    }

    /**
     * Linear search over every group for the first method whose paymentTypeId matches; returns
     * null when no match is found or when fetchAllPaymentMethods has not succeeded yet.
     */
    fun getMethodData(paymentMethodId: Int): Data? {
        paymentMethodData?.forEach { methodGroupData: PaymentMethodsGroupData ->
            methodGroupData.data?.forEach { data: Data ->
                if (data.metaInfo?.paymentTypeId == paymentMethodId) {
                    return data
                }
            }
        }
        return null
    }

    fun getNbMethodData(): NbIntentData? {
        return netbankingUtils.getIntentData(getMethodData(NB_TYPE))
    }

    fun getWalletMethodData(): WalletIntentData? {
        return walletUtils.getIntentData(getMethodData(WALLET_TYPE))
    }

    /**
     * Passes the cached user phone, or "" if the user is not loaded yet, and the subscription
     * currency to the card helper.
     */
    fun getCardMethodData(): CardIntentData? =
        cardUtils.getIntentData(
            getMethodData(CARD_TYPE),
            privateUser?.phone.orEmpty(),
            pipSubscriptionDataRaw?.subscription?.currency,
        )

    fun getEmiMethodDataRaw(): Data? {
        return getMethodData(EMI_TYPE)
    }

    /**
     * Both values fall back to 0 when no subscription data has been loaded.
     */
    fun getEmiIntentData(): EmiIntentData {
        val price = pipSubscriptionDataRaw?.let { PIPModuleUtils.getPayableAmount(it).toInt() } ?: 0
        val duration = pipSubscriptionDataRaw?.subscription?.duration ?: 0
        return EmiIntentData(price, duration)
    }

    /**
     * Flattens the groups into one list with a heading item followed by that group's method items;
     * for example, groups with 2 and 1 methods give 5 items in that order.
     */
    fun sanitizeData(paymentMethodData: List<PaymentMethodsGroupData>): List<PaymentMethodGroupsEpoxyData> {
        val dataList: ArrayList<PaymentMethodGroupsEpoxyData> = arrayListOf()
        paymentMethodData.forEach { paymentMethodsGroupData ->
            dataList.add(getHeadingItem(paymentMethodsGroupData))
            paymentMethodsGroupData.data?.forEach { data ->
                dataList.add(
                    getMethodItem(
                        metaInfo = data.metaInfo,
                        paymentMethodsGroupData.groupType,
                    ),
                )
            }
        }
        return dataList
    }

    /**
     * Besides building the installment model, this updates several cached fields as a side effect,
     * and the three fields below are set even when it returns null.
     */
    fun sanitizePIPSubscriptionData(
        pipData: PIPSubscriptionData,
    ): PIPIntentData.Installments? {
        // Only the first tax breakdown entry supplies the installment count and details.
        val installmentData =
            pipData.subscription?.partPayments?.amountBreakdown?.taxBreakdown?.get(0)

        subscriptionUidForProgressScreen = pipData.subscription?.uid.orEmpty()
        dueDate = pipData.subscription?.partPayments?.dueDate
        price = pipData.subscription?.price

        // indexOfFirst returns -1 when every part has a payment.
        currentPartIndex = pipData.partPayments.indexOfFirst { partPayment ->
            partPayment.payment == null
        }
        // -1 (all paid) and 0 (nothing paid yet, so there is no previous part) both return null;
        // for example, parts [paid, paid, unpaid] give index 2 and paidPartAmount =
        // parts[1].amount.
        if (currentPartIndex <= 0) return null
        currentPaymentUid = pipData.partPayments[currentPartIndex].uid
        paidPartAmount = pipData.partPayments[currentPartIndex - 1].amount
        paymentDoneImage = pipData.metaInfo?.paymentDoneImage

        val noOfInstallment = installmentData?.noOfInstallment
        // Each breakdown list becomes one installment: its number is index + 1, its total is the
        // entry labelled "Total", its image is the partsImage with that part number, and
        // purchasedAt is null for parts that are unpaid or missing.
        val installmentDetails = installmentData?.installmentDetails?.let { installmentDetailsIt ->
            ArrayList<PIPIntentData.Installments.InstallmentBreakdown>().apply {
                installmentDetailsIt.forEachIndexed { index, breakdown ->
                    val installmentNumber = index + 1
                    val totalAmount =
                        breakdown.find { it.label == "Total" }?.amount

                    val imageUrl = pipData.metaInfo?.partsImage?.find {
                        it.part == installmentNumber
                    }?.url
                    val installmentStatus = pipData.partPayments.getOrNull(index)?.payment?.purchasedAt

                    add(
                        PIPIntentData.Installments.InstallmentBreakdown(
                            totalAmount = totalAmount,
                            partImage = imageUrl,
                            purchasedAt = installmentStatus,
                        ),
                    )
                }
            }
        }
        return PIPIntentData.Installments(
            noOfInstallment = noOfInstallment,
            installmentImageUrl = null,
            installmentBreakdown = installmentDetails,
        )
    }

    /**
     * Heading rows carry only the group type, which is also used as the method's heading in
     * getMethodItem.
     */
    fun getHeadingItem(
        paymentMethodsGroupData: PaymentMethodsGroupData,
    ) = PaymentMethodGroupsEpoxyData(
        PaymentMethodGroupsData.Heading(paymentMethodsGroupData.groupType),
        PaymentMethodGroupsEpoxyType.HEADING_ITEM,
    )

    /**
     * Downtime state 0 counts as maintenance and state 1 as downtime. Both show the downtime
     * message, but only maintenance removes the chevron. Any other state, or null, shows the
     * normal description with a chevron.
     */
    fun getMethodItem(
        metaInfo: MetaInfo?,
        groupType: String?,
    ): PaymentMethodGroupsEpoxyData {
        val isUnderMaintenance = metaInfo?.downtime?.state == 0
        val isDowntime = metaInfo?.downtime?.state == 1
        return PaymentMethodGroupsEpoxyData(
            PaymentMethodGroupsData.MethodData(
                state = metaInfo?.downtime?.state,
                paymentTypeId = metaInfo?.paymentTypeId ?: 0,
                paymentTypeName = metaInfo?.paymentTypeName.orEmpty(),
                description = if (isDowntime || isUnderMaintenance) {
                    metaInfo?.downtime?.message
                } else {
                    metaInfo?.description
                },
                image = ImageSource.UrlSource(metaInfo?.image),
                imageEnd =
                if (isUnderMaintenance) {
                    null
                } else {
                    ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
                },
                methodHeading = groupType,
            ),
            PaymentMethodGroupsEpoxyType.METHOD_ITEM,
        )
    }

    fun getTitle() = pipSubscriptionDataRaw?.subscription?.title

    /**
     * Only PLATFORM_POST_PURCHASE maps to the UA platform value; every other type, including no
     * data, maps to the default value.
     */
    fun getBusinessPlatform(): String {
        return if (pipSubscriptionDataRaw?.subscription?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type) {
            CheckoutHelper.BusinessPlatformValues.UA_PLATFORM.value
        } else {
            CheckoutHelper.BusinessPlatformValues.QUADATOR.value
        }
    }

    /**
     * A missing type is passed on as 0 to SubscriptionType.getSubscriptionType.
     */
    fun getContentEntityType(): String =
        SubscriptionType.getSubscriptionType(pipSubscriptionDataRaw?.subscription?.type ?: 0).name

    fun getGoalUid() = pipSubscriptionDataRaw?.subscription?.goal?.uid

    fun getSubscriptionType() = pipSubscriptionDataRaw?.subscription?.type

    fun isUpgrade() = pipSubscriptionDataRaw?.subscription?.upgradeRefund?.refundAmount != null

    fun duration() = pipSubscriptionDataRaw?.subscription?.duration

    /**
     * Prefers the credits-adjusted breakdown. If that list exists, its total is returned even when
     * it is null, and the plain taxBreakdown is not consulted.
     */
    fun price(): Int? {
        pipSubscriptionDataRaw?.subscription?.taxBreakdownWithCredits?.let { taxBreakdownWithCredits ->
            val totalAmountFromTaxBreakDownWithCredits =
                PIPModuleUtils.getTotalAmountFromTaxBreakDownWithCredits(
                    taxBreakdownWithCredits,
                )
            return totalAmountFromTaxBreakDownWithCredits?.toInt()
        }
        pipSubscriptionDataRaw?.subscription?.taxBreakdown?.let { taxBreakdowns ->
            val totalAmountFromTaxBreakDown =
                PIPModuleUtils.getTotalAmountFromTaxBreakDown(
                    taxBreakdowns,
                )
            return totalAmountFromTaxBreakDown?.toInt()
        }
        return null
    }

    fun subscriptionPrice() = pipSubscriptionDataRaw?.subscription?.price

    /**
     * Reflects the flag set by initOfflineLearnerFlag, so it reads "Regular" until a subscription
     * fetch has run.
     */
    fun subscriptionSubType() = if (isOfflineCentreLearner) "Offline" else "Regular"

    /**
     * Uses the cached privateUser, which can still be null if fetchPrivateUser from init has not
     * finished.
     */
    suspend fun initOfflineLearnerFlag(goalUid: String?) {
        isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(
            privateUser,
            goalUid,
        )
    }

    /**
     * A batch title is only reported for PLATFORM_POST_PURCHASE subscriptions.
     */
    fun getBatchTitle() =
        if (pipSubscriptionDataRaw?.subscription?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type) {
            pipSubscriptionDataRaw?.subscription?.title
        } else {
            null
        }

    fun getCreditsApplied() = pipSubscriptionDataRaw?.subscription?.creditsUsed

    fun getEntityUid() = pipSubscriptionDataRaw?.subscription?.uid

    fun getReferralCode() = pipSubscriptionDataRaw?.subscription?.referral?.code

    fun getDiscountPercent() = pipSubscriptionDataRaw?.subscription?.referral?.discountPercent

    fun getEventGoalName() = pipSubscriptionDataRaw?.subscription?.goal?.name

    /**
     * Builds an analytics snapshot from the current pipSubscriptionDataRaw and flags, so it should
     * be called after a subscription fetch has succeeded.
     */
    fun getEventSpecificIntentData() = EventSpecificData(
        businessPlatform = getBusinessPlatform(),
        entityContentType = getContentEntityType(),
        title = getTitle(),
        uid = getEntityUid(),
        goalName = getEventGoalName(),
        goalUid = getGoalUid(),
        type = getSubscriptionType(),
        referralCode = getReferralCode(),
        isUpgrade = isUpgrade(),
        duration = duration(),
        subPrice = subscriptionPrice(),
        subscriptionSubType = subscriptionSubType(),
        price = price(),
        batchTitle = getBatchTitle(),
        creditsApplied = getCreditsApplied(),
        discountPercent = getDiscountPercent(),
    )

    /**
     * The method type ids are compared with metaInfo.paymentTypeId in getMethodData to pick a
     * method's raw data.
     */
    companion object {
        const val CARD_TYPE = 3
        const val NB_TYPE = 6
        const val EMI_TYPE = 8
        const val WALLET_TYPE = 5
        const val UPI_TYPE = 7
        const val SUBSCRIPTION_STATUS_UPGRADE = 2
    }
}
