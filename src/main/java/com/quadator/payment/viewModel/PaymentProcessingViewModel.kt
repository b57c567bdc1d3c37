/*
 * Drives what happens after a purchase: it submits the order, then polls the purchase and payment
 * status in parallel until both agree on an outcome, and publishes the next screen through
 * postPaymentState. orderId, playPurchaseToken and gammaPayApiKey must be set before
 * handlePostPayment, which makes one purchase call and then starts linearBackoffOrderStatus. Each
 * polling round refreshes purchaseData and paymentStatus, and checkSubscriptionPurchaseStatus then
 * decides between success, failure or another round. A separate goal-switch flow reports the
 * result of commonRepository.setDefaultGoalId through goalSwitchStates.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.api.data.remote.purchase.PurchaseData
import com.quadator.payment.data.remote.paymentStatus.PaymentStatus
import com.quadator.payment.data.remote.purchase.PurchaseSubscriptionPostData
import com.quadator.payment.repositories.PaymentProcessingRepository
import com.quadator.payment.utils.GoalSwitchStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import javax.inject.Inject

class PaymentProcessingViewModel @Inject constructor(
    private val paymentProcessingRepository: PaymentProcessingRepository,
    private val userRepository: UserRepository,
    val commonRepository: CommonRepository
) : ViewModel() {
    /**
     * Latest purchase response for orderId, replaced on every successful purchaseSubscription
     * call.
     */
    var purchaseData: PurchaseData? = null
        private set
    /**
     * Set only by purchaseDetails, which runs once both responses report success.
     */
    var thankYouPageData: PurchaseData? = null
        private set
    private var paymentStatus: PaymentStatus? = null
    var orderId: String = ""
    var uid: String = ""
    var gammaPayApiKey: String = ""
    var playPurchaseToken: String = ""
    var privateUser: PrivateUser? = null
    private val _postPaymentState = MutableLiveData<ThankYouPageStates>()
    val postPaymentState: LiveData<ThankYouPageStates> get() = _postPaymentState
    /**
     * Holds the polling coroutine so that clearPollJob can cancel it.
     */
    private var job: Job? = null
    /**
     * Once true, checkSubscriptionPurchaseStatus stops deciding and the backoff's final step skips
     * TAKING_LONGER_THANK_USUAL.
     */
    var isPaymentSuccess = false
    var goalUidForPIPFailure: String? = null
        private set

    private val _goalSwitchGoal = MutableLiveData<GoalSwitchStates>()
    val goalSwitchStates: LiveData<GoalSwitchStates> get() = _goalSwitchGoal

    var isGoalSwitchInProgress: Boolean = false

    companion object {
        /**
         * With initialDelay 3000 and factor 1.0, 8 rounds give 7 waits of 3000 ms, about 21 s plus
         * request time, before the final step runs.
         */
        const val RETRY_COUNT = 8

        /**
         * The state values are compared with the integer state fields of PurchaseData and
         * PaymentStatus.
         */
        enum class PaymentState(val state: Int) {
            INIT(0),
            FAILED(1),
            SUCCESS(2),
            REFUND(3),
            CANCELLED(4),
        }

        enum class ThankYouPageStates {
            GOTO_PART_PAYMENT_STATUS,
            GOTO_PART_PAYMENT_FAILURE,
            GOTO_PLATFORM_THANK_YOU_SCREEN,
            GOTO_THANK_YOU_SCREEN,
            TAKING_LONGER_THANK_USUAL,
            GOTO_PAYMENT_FAILURE
        }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Loaded on IO, so privateUser can still be null just after construction.
            privateUser = userRepository.getPrivateUser()
        }
    }

    fun getGoalUid() = purchaseData?.subscription?.value?.uid

    // Runs block `times` times with a growing delay (capped at maxDelay) between runs, then postBlock.
    suspend fun backoffIo(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> Unit,
        postBlock: () -> Unit
    ) {
        // Example: initialDelay 3000, factor 2.0 and maxDelay 5000 give waits of 3000, then 5000,
        // then 5000.
        var currentDelay = initialDelay
        // When times is 1 or less, repeat does nothing, yet block still runs once below.
        repeat(times - 1) {
            block()
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }

        // The last round has no delay after it, so postBlock follows at once.
        block()
        postBlock()
    }

    fun clearPollJob() {
        // Only an active job is cancelled and cleared; a finished job stays referenced.
        job?.takeIf { it.isActive }?.let { polling ->
            polling.cancel()
            job = null
        }
    }

    fun resetGotoHomeAndSwitchGoal() {
        // Posting null lets observers drop a goal-switch state they have already handled.
        _goalSwitchGoal.postValue(null)
    }

    fun gotoHomeAndSwitchGoal(goalUid: String) {
        // Blocks overlapping calls; the callback clears the flag whether or not the switch
        // succeeded.
        if (isGoalSwitchInProgress) return
        isGoalSwitchInProgress = true
        commonRepository.setDefaultGoalId(goalUid) { isSuccess ->
            isGoalSwitchInProgress = false
            if (isSuccess) {
                _goalSwitchGoal.postValue(GoalSwitchStates.Success(goalUid))
            } else {
                _goalSwitchGoal.postValue(GoalSwitchStates.Error())
            }
        }
    }

    suspend fun purchaseSubscription() {
        // Skips the request when purchaseData belongs to another order or already shows success.
        // For example, if purchaseData.orderId and orderId are both "A" and its state is 2, the
        // method returns, while a null purchaseData always lets the request go out.
        if (purchaseData != null && (purchaseData?.orderId != orderId || purchaseData?.state == PaymentState.SUCCESS.state)) {
            return
        }

        val response = paymentProcessingRepository.purchaseSubscription(
            PurchaseSubscriptionPostData(
                orderId,
                false,
                playPurchaseToken = playPurchaseToken.ifEmpty { null },
                gammaPayApiKey = gammaPayApiKey.ifEmpty { null }
            )
        )
        if (response is NetworkResponse.Success) {
            purchaseData = response.body
        }
    }

    /**
     * Sends the same request as purchaseSubscription but has no guard and stores the reply in
     * thankYouPageData.
     */
    suspend fun purchaseDetails() {

        val response = paymentProcessingRepository.purchaseSubscription(
            PurchaseSubscriptionPostData(
                orderId,
                false,
                playPurchaseToken = playPurchaseToken.ifEmpty { null },
                gammaPayApiKey = gammaPayApiKey.ifEmpty { null }
            )
        )
        if (response is NetworkResponse.Success) {
            thankYouPageData = response.body
        }
    }

    suspend fun getPaymentStatus() {
        val response = paymentProcessingRepository.fetchPaymentStatus(
            paymentGateway = PaymentProcessingRepository.DORTARIX_GATEWAY,
            orderId = orderId,
            playPurchaseToken = playPurchaseToken.ifEmpty { null }
        )
        // A failed request leaves the previous paymentStatus in place.
        if (response is NetworkResponse.Success) {
            paymentStatus = response.body
        }
    }

    /**
     * The first purchase call finishes before polling starts, so the first round can already
     * compare against purchaseData.
     */
    fun handlePostPayment() = viewModelScope.launch {
        purchaseSubscription()
        linearBackoffOrderStatus()
    }

    fun linearBackoffOrderStatus() {
        job = viewModelScope.launch(Dispatchers.IO) {
            // In each round, awaitAll waits for both requests, so the check sees data from that
            // round.
            backoffIo(
                times = RETRY_COUNT,
                initialDelay = 3000,
                maxDelay = 5000,
                factor = 1.0,
                block = {
                    awaitAll(
                        async { purchaseSubscription() },
                        async { getPaymentStatus() }
                    )
                    checkSubscriptionPurchaseStatus()

                }
            ) {
                // This runs only after every retry, and only if no success was seen and polling
                // was not cancelled.
                if (!isPaymentSuccess && isActive) {
                    _postPaymentState.postValue(ThankYouPageStates.TAKING_LONGER_THANK_USUAL)
                }
            }
        }
    }

    suspend fun checkSubscriptionPurchaseStatus() {
        // Nothing is decided until a status has arrived, and nothing more after success.
        if (paymentStatus != null && !isPaymentSuccess) {
            // Success needs both responses to carry the current orderId and both states to equal
            // 2.
            if (orderId == paymentStatus?.orderId && orderId == purchaseData?.orderId) {
                if (paymentStatus?.state == PaymentState.SUCCESS.state && purchaseData?.state == PaymentState.SUCCESS.state) {
                    purchaseDetails()
                    gotoThankYou()
                    // clearPollJob cancels the coroutine running this code, so the loop ends at
                    // its next delay and postBlock finds isActive false.
                    isPaymentSuccess = true
                    clearPollJob()
                    return
                }
            }
            // Failure depends only on paymentStatus having state 1; purchaseData needs only a
            // matching orderId, and its state is not checked.
            if (orderId == paymentStatus?.orderId && paymentStatus?.state == PaymentState.FAILED.state && purchaseData !=null && orderId == purchaseData?.orderId && paymentStatus?.state == PaymentState.FAILED.state) {
                clearPollJob()
                handlePaymentFailure()
            }
        }
    }

    fun handlePaymentFailure() {
        // For a partial payment, the goal uid is kept for the part-payment failure screen.
        if (purchaseData?.isPartial == true) {
            goalUidForPIPFailure = purchaseData?.subscription?.value?.uid
            _postPaymentState.postValue(ThankYouPageStates.GOTO_PART_PAYMENT_FAILURE)
        } else {
            _postPaymentState.postValue(ThankYouPageStates.GOTO_PAYMENT_FAILURE)
        }
    }


    fun gotoThankYou() {
        if (purchaseData?.isPartial == true && purchaseData?.subscription != null) {
            val subscriptionUid = purchaseData?.subscription?.uid
            // The removal casts to MutableMap, so it relies on the map being mutable at runtime.
            if (commonRepository.pipFirstPartPaymentOfSubscription.containsKey(subscriptionUid)) {
                (commonRepository.pipFirstPartPaymentOfSubscription as MutableMap<String?, *>).remove(subscriptionUid)
            }
            // The final installment leads to the normal thank-you screen, and earlier installments
            // lead to the part-payment status screen.
            if (purchaseData?.isPartialLastPartPayment == true) {
                _postPaymentState.postValue(ThankYouPageStates.GOTO_THANK_YOU_SCREEN)
            } else {
                _postPaymentState.postValue(ThankYouPageStates.GOTO_PART_PAYMENT_STATUS)
            }

            return
        }
        // For non-partial purchases, a subscription of the PLATFORM_POST_PURCHASE type selects the
        // platform thank-you screen.
        val isPlatformScreen =
            purchaseData?.userSubscription?.subscription?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type
        if (isPlatformScreen) {
            _postPaymentState.postValue(ThankYouPageStates.GOTO_PLATFORM_THANK_YOU_SCREEN)
        } else {
            _postPaymentState.postValue(ThankYouPageStates.GOTO_THANK_YOU_SCREEN)
        }
    }
}
