package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderResponse
import com.quadator.payment.data.remote.vpa.VerifyVpaResponse
import com.quadator.payment.interfaces.UpiAppPaymentData
import com.quadator.payment.repositories.UpiRepository
import kotlinx.coroutines.launch

class UpiViewModel(
    private val upiRepository: UpiRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /*
    * A flag that indicates whether the order enrollment is in progress.
    */
    private var isOrderEnrollInProgress = false

    /*
    * The current user's private user data.
    */
    var privateUser: PrivateUser? = null

    /*
    * A LiveData object that holds the [UpiAppPaymentData] for a given order.
    */
    private val _orderData = MutableLiveData<UpiAppPaymentData?>(null)
    val orderData: LiveData<UpiAppPaymentData?> = _orderData

    /*
    * A LiveData object that holds the [UiStates] for a given order.
    */
    private val _isProcessing = MutableLiveData<UiStates?>(null)
    val isProcessing: LiveData<UiStates?> = _isProcessing

    init {
        // privateUser stays null until this coroutine completes.
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
        }
    }

    /**
     * Resetting to null lets observers tell a handled state apart from a new one.
     */
    fun clearProcessing() {
        _isProcessing.postValue(null)
    }

    /**
     * Verifies a UPI VPA.
     */
    suspend fun verifyVpa(vpa: String): Boolean {
        val verifyVpaRes = upiRepository.verifyVpa(vpa)
        return when (verifyVpaRes) {
            is NetworkResponse.Success -> {
                // Only a successful response with status 1 counts as verified. Any other status or
                // network failure returns false.
                verifyVpaRes.body.status == 1
            }
            else -> {
                false
            }
        }
    }

    /**
     * This clears the last order so a re-subscribed observer does not act on it again.
     */
    fun clearOrderData() {
        _orderData.postValue(null)
    }

  /*
  * A function that enrolls an order for a user.
   */
    fun enrollOrder(
        paymentMethod: String? = null,
        subscriptionUid: String,
        vpaString: String,
        referral: String = "",
        useCredits: Boolean = false,
    ) {
        // The flag is shared with enrollOrderForPIP, so only one enrollment of either kind runs at
        // a time, and repeat taps while one is pending are dropped silently.
        if (isOrderEnrollInProgress) return

        isOrderEnrollInProgress = true

        // This is set synchronously so observers see LOADING before the coroutine starts. Later
        // updates use postValue from inside the coroutine.
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            // Verify the VPA string against the API
            val isVpaVerified = verifyVpa(vpaString)
            // The in-progress flag is cleared before returning, so the user can retry with a
            // corrected VPA.
            if (!isVpaVerified) {
                // The VPA string is not verified, so show an error message and stop the order enrollment
                isOrderEnrollInProgress = false
                _isProcessing.postValue(UiStates.VPA_VALIDATION_ERROR)
                return@launch
            }

            // The VPA string is verified, so proceed with the order enrollment
            val userPhone = userRepository.getPrivateUser()?.phone ?: ""
            val upiPostBody = EnrollOrderPost(
                renew = false,
                referral = referral,
                scheme = 2,
                useCredits = useCredits,
                phone = userPhone,
                gateway = 2,
                upgrade = true,
                paymentMethodType = "UPI",
                paymentMethod = paymentMethod,
                isPartial = false,
                noOfInstallments = null
            )
            val upiOrderEnroll =
                upiRepository.enrollOrder(subscriptionUid = subscriptionUid, postData = upiPostBody)
            when (upiOrderEnroll) {
                is NetworkResponse.Success -> {
                    // A null orderId or auth token becomes an empty string, so observers always
                    // receive non-null strings. A failed response leaves orderData unchanged.
                    _orderData.postValue(
                        UpiAppPaymentData(
                            type = paymentMethod ?: "",
                            orderId = upiOrderEnroll.body.orderId ?: "",
                            authToken = upiOrderEnroll.body.dortarix?.clientAuthToken ?: "",
                            amount = upiOrderEnroll.body.amount
                        )
                    )
                }
                else -> {}
            }
            // STOP_LOADING is posted whether or not enrollment succeeded. A failure shows up only
            // as orderData staying as it was.
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }

    /*
    * A function that enrolls an order for a user for PIP flow.
    */
    fun enrollOrderForPIP(
        paymentMethod: String? = null,
        subscriptionUid: String,
        vpaString: String,
        referral: String = "",
        useCredits: Boolean = false,
        noOfInstallments: Int? = null,
        paymentUid: String?,
    ) {
        // This shares the in-progress flag with enrollOrder, so neither flow can start while the
        // other is still pending.
        if (isOrderEnrollInProgress) return

        isOrderEnrollInProgress = true

        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            // Verify the VPA string against the API
            val isVpaVerified = verifyVpa(vpaString)
            if (!isVpaVerified) {
                // The VPA string is not verified, so show an error message and stop the order enrollment
                isOrderEnrollInProgress = false
                _isProcessing.postValue(UiStates.VPA_VALIDATION_ERROR)
                return@launch
            }

            // The VPA string is verified, so proceed with the order enrollment
            val userPhone = userRepository.getPrivateUser()?.phone ?: ""
            // When a paymentUid is given, a minimal body goes to enrollOrderForPIP. Without one, a
            // full installment-plan body goes to the regular enroll endpoint.
            val upiPostBody = if(paymentUid != null) {
                EnrollOrderPost(
                    phone = userPhone,
                    gateway = 2,
                    paymentMethodType = "UPI",
                    paymentMethod = paymentMethod
                )
            } else {
                EnrollOrderPost(
                    renew = false,
                    referral = referral,
                    scheme = 2,
                    useCredits = useCredits,
                    phone = userPhone,
                    gateway = 2,
                    upgrade = true,
                    paymentMethodType = "UPI",
                    paymentMethod = paymentMethod,
                    isPartial = true,
                    noOfInstallments = noOfInstallments
                )
            }
            val upiOrderEnroll = if(paymentUid == null) {
                upiRepository.enrollOrder(
                    subscriptionUid = subscriptionUid,
                    postData = upiPostBody
                )
            } else upiRepository.enrollOrderForPIP(
                subscriptionUid = subscriptionUid,
                postData = upiPostBody,
                paymentUid = paymentUid
            )
            when (upiOrderEnroll) {
                is NetworkResponse.Success -> {
                    _orderData.postValue(
                        UpiAppPaymentData(
                            type = paymentMethod ?: "",
                            orderId = upiOrderEnroll.body.orderId ?: "",
                            authToken = upiOrderEnroll.body.dortarix?.clientAuthToken ?: "",
                            amount = upiOrderEnroll.body.amount
                        )
                    )
                }
                else -> {}
            }
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }

    companion object {
        /*
        * An enum that represents the different states of the UPI order enrollment.
         */
        enum class UiStates {
            /*
            * The screen is loading.
             */
            LOADING,

            /*
            * There is an error validating the VPA string.
             */
            VPA_VALIDATION_ERROR,

            /*
            * The screen is not loading.
             */
            STOP_LOADING
        }
    }

}
