/*
 * Holds the card-payment state for a screen and runs order enrollment through CardRepository.
 * enrollOrder and enrollOrderForPIP share one in-progress flag, so only one enrollment runs at a
 * time; each sets isProcessing to LOADING, posts a request body built from the user's phone, and
 * then looks up the card's direct OTP support. A successful enrollment is published to orderData
 * as CardPaymentData, and STOP_LOADING follows whether or not it succeeded. getCardDetails fills
 * cardData on its own, apart from the enrollment path.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.card.DortarixCardDetailsResponse
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.repositories.CardRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class CardViewModel @Inject constructor(
    private val cardRepository: CardRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Filled by the init coroutine and null until that finishes; the enroll methods fetch their
     * own user instead of reading this field.
     */
    var privateUser: PrivateUser? = null

    companion object {
        enum class UiStates {
            LOADING, STOP_LOADING
        }
    }

    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
        }
    }

    /**
     * Starts as null, so observers see no loading state until the first enrollment.
     */
    private val _isProcessing = MutableLiveData<UiStates?>(null)
    val isProcessing: LiveData<UiStates?> by lazy { _isProcessing }

    private val _orderData = MutableLiveData<CardPaymentData?>(null)
    val orderData: LiveData<CardPaymentData?> by lazy { _orderData }

    private val _cardData = MutableLiveData<DortarixCardDetailsResponse?>(null)
    val cardData: LiveData<DortarixCardDetailsResponse?> by lazy { _cardData }

    /**
     * postValue applies the null later on the main thread, so a read right after this call can
     * still return the old order.
     */
    fun clearOrderData() {
        _orderData.postValue(null)
    }

    /**
     * cardNumber is used only for the direct OTP lookup, not in the enrollment request.
     */
    fun enrollOrder(subscriptionUid: String, referral : String , useCredits: Boolean , cardNumber: String) {

        // If either enroll method is already running, the call is dropped without posting any
        // state.
        if(isOrderEnrollInProgress) return
        isOrderEnrollInProgress = true

        // setValue updates observers right away, before the coroutine starts, so it must be called
        // on the main thread.
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            val privateUser = userRepository.getPrivateUser()
            val body = EnrollOrderPost(
                renew = false,
                referral = referral,
                2,
                useCredits = useCredits,
                phone = privateUser?.phone ?: "",
                gateway = 2,
                upgrade = true,
                paymentMethodType = "CARD",
                paymentMethod = null,
                bankName = null
            )
            val res =
                cardRepository.enrollOrder(
                    subscriptionUid = subscriptionUid,
                    postData = body
                )
            // A second network call, made after enrollment whatever its result, so the eligibility
            // check adds to the time spent in LOADING.
            val isDtopEligible = isDtopEligible(cardNumber)
            if (res is NetworkResponse.Success) {
                // A missing orderId becomes an empty string rather than a null in CardPaymentData.
                val orderToken = res.body.orderId ?: ""
                _orderData.postValue(
                    CardPaymentData(
                        paymentMethod = "",
                        orderId = orderToken,
                        authToken = res.body.dortarix?.clientAuthToken ?: "",
                        amount = res.body.amount,
                        isDotp = isDtopEligible
                    )
                )
            }
            // Reached after success and after a failure response, so loading always stops and the
            // guard opens for the next call.
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }

    /**
     * Shared by both enroll methods and set or cleared only from those coroutines.
     */
    private var isOrderEnrollInProgress = false

    /**
     * With paymentUid, this pays against an existing payment; without it, this starts a new
     * partial order with noOfInstallments.
     */
    fun enrollOrderForPIP(
        subscriptionUid: String, referral : String, useCredits: Boolean, noOfInstallments: Int?,
        paymentUid: String?, cardNumber: String
    ) {

        if(isOrderEnrollInProgress) return
        isOrderEnrollInProgress = true

        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            val privateUser = userRepository.getPrivateUser()
            // The body with paymentUid carries only phone, gateway and payment fields. The other
            // fields keep the defaults of EnrollOrderPost.
            val body = if (paymentUid != null) {
                EnrollOrderPost(
                    phone = privateUser?.phone ?: "",
                    gateway = 2,
                    paymentMethodType = "CARD",
                    paymentMethod = null,
                    bankName = null
                )
            } else {
                EnrollOrderPost(
                    renew = false,
                    referral = referral,
                    2,
                    useCredits = useCredits,
                    phone = privateUser?.phone ?: "",
                    gateway = 2,
                    upgrade = true,
                    paymentMethodType = "CARD",
                    paymentMethod = null,
                    isPartial = true,
                    noOfInstallments = noOfInstallments,
                    bankName = null
                )
            }
            // For example, paymentUid "p1" sends the short body to enrollOrderForPIP, and a null
            // paymentUid sends the partial body to the plain enrollOrder endpoint.
            val res =
                if (paymentUid == null) cardRepository.enrollOrder(subscriptionUid, body) else
                    cardRepository.enrollOrderForPIP(
                        subscriptionUid = subscriptionUid,
                        postData = body,
                        paymentUid = paymentUid
                    )

            val isDtopEligible = isDtopEligible(cardNumber)

            if (res is NetworkResponse.Success) {
                val orderToken = res.body.orderId ?: ""
                _orderData.postValue(
                    CardPaymentData(
                        paymentMethod = "",
                        orderId = orderToken,
                        authToken = res.body.dortarix?.clientAuthToken ?: "",
                        amount = res.body.amount,
                        isDotp = isDtopEligible
                    )
                )
            }
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }

    fun getCardDetails(cardNumber: String) {
        // postValue is used because this runs on the IO dispatcher. On failure, cardData is
        // cleared to null.
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = cardRepository.getCardDetails(cardNumber)) {
                is NetworkResponse.Success -> {
                    _cardData.postValue(res.body)
                }
                else -> {
                    _cardData.postValue(null)
                }
            }
        }
    }

    // True only when the card lookup succeeds and reports direct OTP support
    suspend fun isDtopEligible(cardNumber: String): Boolean {
        val res = cardRepository.getCardDetailsWithDtop(cardNumber)

        if (res is NetworkResponse.Success)
            // Comparing with true makes a null directOtpSupport count as not eligible.
            return res.body.directOtpSupport == true
        return false
    }

}
