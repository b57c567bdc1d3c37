/*
 * Loads a cash-payment subscription by goal uid, turns it into receipt rows for the status screen,
 * and lets the user cancel that cash order. Each network call sets the loading state first and
 * posts STOP_LOADING when it finishes, whatever the result. A successful details fetch stores the
 * response in cashPaymentDetails and fills orderId, receiptUrl, branchLocatorUrl and
 * redirectionGoalUid. Cancellation and all the event getters read those stored values, so they
 * depend on a successful fetch happening first.
 */
package com.quadator.payincash.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payincash.data.local.PicReceiptControllerData
import com.quadator.payincash.data.remote.CancelCashPayment
import com.quadator.payincash.data.remote.CashPaymentSubscriptionDetails
import com.quadator.payincash.repository.PicStatusRepository
import com.quadator.payincash.utils.CashUtils
import com.quadator.payment.api.data.SummaryItemData
import com.quadator.payment.api.data.local.EventSpecificData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PicStatusViewModel(
    val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val picStatusRepository: PicStatusRepository) : ViewModel() {

    /**
     * Stays null until a details fetch succeeds. Until then the getters below return null,
     * getBusinessPlatform returns the QUADATOR value and isUpgrade returns false.
     */
    private var cashPaymentDetails: CashPaymentSubscriptionDetails? = null
    private var currentGoal: CurrentGoal? = null
    var privateUser: PrivateUser? = null
    var summaryEpoxyData: List<SummaryItemData>? = null
    var redirectionGoalUid: String = ""
    var userPhone: String = ""
    var userEmail: String = ""

    /**
     * The public LiveData fields hand out these same mutable instances as read-only views.
     * Observers see LOADING and STOP_LOADING in pairs around each call.
     */
    private val _isProcessing = MutableLiveData<UiStates>(null)
    val isProcessing: LiveData<UiStates> by lazy {
        _isProcessing
    }

    private val _statusEpoxyData = MutableLiveData<List<PicReceiptControllerData>>(null)
    val statusEpoxyData: LiveData<List<PicReceiptControllerData>> by lazy {
        _statusEpoxyData
    }


    private val _redirectToHome = MutableLiveData(false)
    val redirectToHome: LiveData<Boolean> by lazy {
        _redirectToHome
    }


    var branchLocatorUrl = ""
    var receiptUrl = ""
    var orderId = ""

    /**
     * Two coroutines start here. One keeps currentGoal in step with the repository flow for as
     * long as the ViewModel lives. The other loads the user on the IO dispatcher and caches the
     * phone and email, using an empty string when either is missing.
     */
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                setCurrentGoal(it)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            userPhone = privateUser?.phone.orEmpty()
            userEmail = privateUser?.email.orEmpty()
        }
    }

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    /**
     * Sets the value synchronously, so call this from the main thread. The coroutine reloads
     * privateUser itself rather than relying on the load started in init having finished.
     */
    fun getCashPaymentSubscriptionDetails(goalUid: String){
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            val res = picStatusRepository.getCashPaymentSubscriptionDetails(goalUid)
            if (res is NetworkResponse.Success) {
                cashPaymentDetails = res.body
                summaryEpoxyData = CashUtils.getSummaryEpoxyData(res.body, true)
                val processorName = res.body.transactionId.orEmpty()
                val paymentVia = res.body.paymentVia.orEmpty()
                val clientId = res.body.clientCode.orEmpty()
                // Uses "INR" as the lookup key when the subscription has no currency.
                val currencySymbol =
                    CashUtils.currencyMapping[res.body.subscription?.currency ?: "INR"]
                // The payable amount is rounded to a whole number before formatting. For example,
                // 1499.6 becomes 1500, which is then passed through convertToInrFormat and
                // prefixed with the currency symbol.
                val formattedAmount = "$currencySymbol${
                    TextHelper.convertToInrFormat(
                        Math.round(CashUtils.getPayableAmount(res.body)).toString()
                    )
                }"
                val isCancelButtonVisible = res.body.hideCancelButton ?: false
                val data = CashUtils.getPicReceiptEpoxyData(
                    processorName,
                    paymentVia,
                    clientId,
                    formattedAmount,
                    isCancelButtonVisible,
                    privateUser?.email.orEmpty(),
                    privateUser?.phone.orEmpty()
                )
                // Prefer the goal of the first child subscription when there is one
                val uid = if(res.body.subscription?.childSubscriptions.isNullOrEmpty().not()){
                    res.body.subscription?.childSubscriptions?.first()?.goal?.uid.orEmpty()
                }else res.body.subscription?.goal?.uid.orEmpty()
                // This is empty when neither the child subscription nor the subscription carries a
                // goal uid.
                redirectionGoalUid = uid
                branchLocatorUrl = res.body.branchLocatorUrl.orEmpty()
                receiptUrl = res.body.receiptUrl.orEmpty()
                orderId = res.body.orderId.orEmpty()
                // Only posted on success. On failure the receipt rows and the URL and id fields
                // keep whatever values they held before.
                _statusEpoxyData.postValue(data)
            }
            // Runs on both success and failure, so the loader always stops.
            _isProcessing.postValue(UiStates.STOP_LOADING)
        }
    }

    /**
     * Sends the orderId stored by the last successful details fetch. It only triggers a redirect
     * to home when the cancel call succeeds.
     */
    fun cancelCashPayment(){
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            val res = picStatusRepository.cancelCashOrder(CancelCashPayment(8, orderId))
            if (res is NetworkResponse.Success) {
                _redirectToHome.postValue(true)
            }
            _isProcessing.postValue(UiStates.STOP_LOADING)
        }
    }


    fun getTitle() = cashPaymentDetails?.subscription?.title
    fun getBusinessPlatform(): String {
        // Platform post-purchase subscriptions map to the UA_PLATFORM value. Every other type,
        // including a missing subscription, maps to QUADATOR.
        return if (cashPaymentDetails?.subscription?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type) {
            CheckoutHelper.BusinessPlatformValues.UA_PLATFORM.value
        } else CheckoutHelper.BusinessPlatformValues.QUADATOR.value

    }

    /**
     * A missing type is looked up as 0.
     */
    fun getContentEntityType() = SubscriptionType.getSubscriptionType(cashPaymentDetails?.subscription?.type?:0).name
    fun getGoalUid() = cashPaymentDetails?.subscription?.goal?.uid
    fun getSubscriptionType() = cashPaymentDetails?.subscription?.type
    /**
     * Counts as an upgrade only when the upgrade refund carries a refund amount.
     */
    fun isUpgrade() = cashPaymentDetails?.subscription?.upgradeRefund?.refundAmount != null
    /**
     * Uses the credits-aware tax breakdown when it is present and otherwise falls back to the
     * plain breakdown. The result is cut down with toInt, so a fractional total such as 1499.9
     * gives 1499.
     */
    fun price(): Int? = cashPaymentDetails?.subscription?.run{
                if(taxBreakdownWithCredits != null) CashUtils.getTotalAmountFromTaxBreakDownWithCredits(taxBreakdownWithCredits)?.toInt()
                else this.taxBreakdown?.let { CashUtils.getTotalAmountFromTaxBreakDown(it)?.toInt() }
            }
    fun subscriptionPrice() = cashPaymentDetails?.subscription?.price

    /**
     * Centre subscriptions report "Offline". Every other type, including null, reports "Regular".
     */
    fun subscriptionSubType() =
        if(cashPaymentDetails?.subscription?.type == SubscriptionType.CENTRE.type) "Offline" else "Regular"

    fun getBatchTitle() = if(cashPaymentDetails?.subscription?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type) getTitle() else null
    fun duration() = cashPaymentDetails?.subscription?.duration
    /**
     * Both values must be positive. For example, 200 credits used with a redeemable percent of 0
     * yields null.
     */
    fun getCreditsApplied() =
        if(cashPaymentDetails?.subscription?.creditsUsed.isPositive() && cashPaymentDetails?.subscription?.redeemableCreditPercent.isPositive())
            cashPaymentDetails?.subscription?.creditsUsed else null

    fun getEntityUid() = cashPaymentDetails?.subscription?.uid
    fun getEventReferralCode() = cashPaymentDetails?.subscription?.referral?.code
    fun getDiscountPercent() = cashPaymentDetails?.subscription?.referral?.discountPercent
    fun getGoalName() = cashPaymentDetails?.subscription?.goal?.name
    /**
     * Collects the getters above into one event payload, so every field reflects the most recently
     * fetched details.
     */
    fun getEventSpecificIntentData() =
            EventSpecificData(
                businessPlatform = getBusinessPlatform(),
                entityContentType = getContentEntityType(),
                title = getTitle(),
                uid = getEntityUid(),
                goalName = getGoalName(),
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
                discountPercent = getDiscountPercent()
            )

    companion object {
        // Signals the start and end of a network call for the loading indicator.
        enum class UiStates{
            LOADING,
            STOP_LOADING
        }
    }

}
