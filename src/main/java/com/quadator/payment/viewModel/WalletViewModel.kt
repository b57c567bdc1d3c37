/*
 * Runs the wallet payment flow for the UI. At creation it loads the stored user in the background
 * to get a fallback phone number. Each enroll call sends an order body to WalletRepository,
 * exposes LOADING and then STOP_LOADING through isProcessing, and, only on a Success response,
 * posts a WalletPaymentData to orderData. Both enroll methods share one private flag, so only one
 * enrollment runs at a time. A call made while another is pending returns at once.
 */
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
import com.quadator.payment.interfaces.WalletPaymentData
import com.quadator.payment.repositories.WalletRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class WalletViewModel @Inject constructor(private val userRepository: UserRepository, private val walletRepository: WalletRepository) : ViewModel() {

    companion object {
        enum class UiStates {
            LOADING,
            STOP_LOADING,
        }
    }

    var currentOrderId: String? = null
    /**
     * Set on the calling thread before launch and cleared at the end of the coroutine, which runs
     * on the main dispatcher by default.
     */
    private var isOrderEnrollInProgress = false
    var isPaymentProcessing = false
    var privateUser: PrivateUser? = null

    private val _isProcessing = MutableLiveData<UiStates>(null)

    val isProcessing: LiveData<UiStates> by lazy { _isProcessing }

    private val _orderData = MutableLiveData<WalletPaymentData?>(null)

    val orderData: LiveData<WalletPaymentData?> by lazy { _orderData }

    private val _isPhonePeQcEnabled = MutableLiveData<Boolean?>(null)

    val isPhonePeQcEnabled: LiveData<Boolean?> by lazy { _isPhonePeQcEnabled }

    /**
     * Stays empty until the init coroutine finishes, so an enrollment made before then with a null
     * phoneNumber sends "" as the phone.
     */
    var userPhoneNumber: String = ""

    init {
        // Runs on the IO dispatcher, so privateUser and userPhoneNumber are written from a
        // background thread.
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            userPhoneNumber = privateUser?.phone ?: ""
        }
    }

    /**
     * postValue delivers asynchronously, so observers see the new value after the main thread next
     * runs.
     */
    fun setIsPhonePeQcEnabled(value: Boolean = true) {
        _isPhonePeQcEnabled.postValue(value)
    }

    /**
     * Posting null lets observers of orderData tell that no order is pending.
     */
    fun clearOrderData() {
        _orderData.postValue(null)
    }

    fun enrollOrder(paymentMethod: String, subscriptionUid: String, phoneNumber: String?, paymentMethodType: String = "WALLET", referral: String = "", useCredits: Boolean = false) {
        if (isOrderEnrollInProgress) return
        isOrderEnrollInProgress = true
        // setValue must run on the main thread, so callers must invoke the enroll methods from
        // there.
        _isProcessing.setValue(UiStates.LOADING)
        viewModelScope.launch {
            val postToServer = EnrollOrderPost(
                renew = false, referral = referral, scheme = 2,
                useCredits = useCredits, phone = phoneNumber ?: userPhoneNumber, gateway = 2,
                upgrade = true, paymentMethodType = paymentMethodType,
                paymentMethod = paymentMethod, isPartial = false,
                noOfInstallments = null, null
            )
            val response = walletRepository.enrollOrder(subscriptionUid, postToServer)
            if (response is NetworkResponse.Success) {
                // A missing orderId or client auth token becomes "", while amount is passed
                // through unchanged.
                val resp = response.body as EnrollOrderResponse
                val orderId = resp.orderId ?: ""
                val clientAuthToken = resp.dortarix?.clientAuthToken ?: ""
                val amount = resp.amount
                _orderData.postValue(WalletPaymentData(paymentMethod, orderId, clientAuthToken, amount))
            }
            // Reached for Success and non-Success responses alike, so the spinner stops and the
            // guard flag is released either way. Only orderData differs between the two.
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }

    fun enrollOrderForPIP(paymentMethod: String, subscriptionUid: String, phoneNumber: String?, paymentMethodType: String = "WALLET", referral: String = "", useCredits: Boolean = false, noOfInstallments: Int? = null, paymentUid: String?) {
        if (isOrderEnrollInProgress) return
        isOrderEnrollInProgress = true
        _isProcessing.setValue(UiStates.LOADING)

        viewModelScope.launch {
            // With a paymentUid, the body sets only phone, gateway and the two payment method
            // fields, so referral, useCredits and noOfInstallments are not sent. Without one, the
            // full body is built with isPartial true and the given installment count.
            val postToServer = if (paymentUid != null) {
                EnrollOrderPost(
                    phone = phoneNumber ?: userPhoneNumber,
                    gateway = 2,
                    paymentMethodType = paymentMethodType,
                    paymentMethod = paymentMethod
                )
            } else {
                EnrollOrderPost(
                    renew = false, referral = referral, scheme = 2,
                    useCredits = useCredits, phone = phoneNumber ?: userPhoneNumber, gateway = 2,
                    upgrade = true, paymentMethodType = paymentMethodType,
                    paymentMethod = paymentMethod, isPartial = true,
                    noOfInstallments = noOfInstallments, null
                )
            }
            // A null paymentUid uses the same endpoint as enrollOrder. Otherwise the uid goes to
            // enrollOrderForPIP.
            val response = if (paymentUid == null) {
                walletRepository.enrollOrder(subscriptionUid, postToServer)
            } else {
                walletRepository.enrollOrderForPIP(subscriptionUid, postToServer, paymentUid)
            }
            if (response is NetworkResponse.Success) {
                val resp = response.body as EnrollOrderResponse
                val orderId = resp.orderId ?: ""
                val clientAuthToken = resp.dortarix?.clientAuthToken ?: ""
                val amount = resp.amount
                _orderData.postValue(WalletPaymentData(paymentMethod, orderId, clientAuthToken, amount))
            }
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }
}
