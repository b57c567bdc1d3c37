/*
 * Requests UPI payment orders from the repository and publishes the resulting payment data to
 * observers through LiveData. Each enroll method reads the user's phone number, builds an
 * EnrollOrderPost and calls the repository in viewModelScope. Only a NetworkResponse.Success posts
 * UpiAppPaymentData. A shared in-progress flag turns away new requests while one is running, and
 * clearOrderData resets the observed value to null.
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
import com.quadator.payment.interfaces.UpiAppPaymentData
import com.quadator.payment.repositories.UpiRepository
import kotlinx.coroutines.launch

class UpiWalletViewModel(private val upiRepository: UpiRepository, private val userRepository: UserRepository) : ViewModel() {

    /**
     * Starts as null, so observers see no order until an enrollment succeeds.
     */
    private val _orderData = MutableLiveData<UpiAppPaymentData>(null)

    val orderData: LiveData<UpiAppPaymentData> by lazy { _orderData }

    var privateUser: PrivateUser? = null
    /**
     * Set before the coroutine starts and cleared once any response has been handled. While it is
     * true, both enroll methods return at once.
     */
    var isOrderEnrollInProgress: Boolean = false

    init {
        viewModelScope.launch {
            // Loaded asynchronously, so privateUser stays null until this coroutine finishes.
            privateUser = userRepository.getPrivateUser()
        }
    }

    fun clearOrderData() {
        // postValue can be called from any thread; the null reaches observers on the main thread
        // later.
        _orderData.postValue(null)
    }

    fun enrollOrder(paymentMethod: String, subscriptionUid: String, referral: String, useCredits: Boolean) {
        if (isOrderEnrollInProgress)
            return
        isOrderEnrollInProgress = true
        viewModelScope.launch {
            // A missing user or phone becomes an empty string instead of stopping the request.
            val phoneNumber = userRepository.getPrivateUser()?.phone ?: ""
            val enrollOrderPost = EnrollOrderPost(false, referral, 2, useCredits, phoneNumber, 2, true, "UPI", paymentMethod, false, null, null)
            val response = upiRepository.enrollOrder(subscriptionUid, enrollOrderPost)
            if (response is NetworkResponse.Success) {
                // Failed responses leave orderData unchanged. A missing order id or token is
                // posted as an empty string.
                _orderData.postValue(UpiAppPaymentData(paymentMethod, response.body.orderId.orEmpty(), response.body.dortarix?.clientAuthToken.orEmpty(), response.body.amount))
            }
            isOrderEnrollInProgress = false
        }
    }

    fun enrollOrderForPIP(paymentMethod: String, subscriptionUid: String, referral: String, useCredits: Boolean, noOfInstallments: Int?, paymentUid: String?) {
        if (isOrderEnrollInProgress)
            return
        isOrderEnrollInProgress = true
        viewModelScope.launch {
            val phoneNumber = userRepository.getPrivateUser()?.phone ?: ""
            // With a paymentUid, this builds a minimal post for the PIP endpoint. Without one, the
            // full post with installments goes to the regular enroll endpoint.
            val enrollOrderPost = if (paymentUid != null)
                EnrollOrderPost(paymentMethod = paymentMethod, phone = phoneNumber, paymentMethodType = "UPI", gateway = 2)
            else
                EnrollOrderPost(false, referral, 2, useCredits, phoneNumber, 2, true, "UPI", paymentMethod, true, noOfInstallments, null)
            val response = if (paymentUid == null) {
                upiRepository.enrollOrder(subscriptionUid, enrollOrderPost)
            } else {
                upiRepository.enrollOrderForPIP(subscriptionUid, enrollOrderPost, paymentUid)
            }
            if (response is NetworkResponse.Success) {
                _orderData.postValue(UpiAppPaymentData(paymentMethod, response.body.orderId.orEmpty(), response.body.dortarix?.clientAuthToken.orEmpty(), response.body.amount))
            }
            isOrderEnrollInProgress = false
        }
    }

}
