/*
 * Sends a Google Play order enrollment for a subscription and publishes the outcome as LiveData.
 * enrollOrder checks the uid and raises isLoadingInProgress. It then builds the post from the
 * stored user's phone and the referral code and calls the billing repository. Finally it posts the
 * response to orderData before clearing the flag.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderPost
import com.quadator.payment.data.remote.enrollOrder.EnrollOrderResponse
import com.quadator.payment.repositories.GooglePlayBillingRepository
import kotlinx.coroutines.launch

class GooglePlayBillingViewModel(
    private val billingRepository: GooglePlayBillingRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Null until the first enrollOrder finishes; after that it holds the latest response, success
     * or error.
     */
    private val _orderData = MutableLiveData<NetworkResponse<EnrollOrderResponse, ErrorResponse>?>(null)
    val orderData: LiveData<NetworkResponse<EnrollOrderResponse, ErrorResponse>?> = _orderData

    val isLoadingInProgress = MutableLiveData(false)

    fun enrollOrder(
        subscriptionUid: String,
        referralCode: String?
    ) = viewModelScope.launch(UnDispatchers.default) {
        // An empty uid throws here, inside the coroutine, before the flag is raised or any request
        // is sent.
        checkSubscriptionUidPrecondition(subscriptionUid)
        isLoadingInProgress.postValue(true)
        // Phone becomes an empty string when there is no private user or phone; renew is always
        // false.
        val enrollOrderPost = EnrollOrderPost(
            phone = userRepository.getPrivateUser()?.phone ?: "",
            renew = false,
            referral = referralCode,
            gateway = GOOGLE_PLAY_BE_GATEWAY_ID,
            paymentMethod = null
        )

        val response = billingRepository.enrollOrder(subscriptionUid, enrollOrderPost)
        _orderData.postValue(response)
        isLoadingInProgress.postValue(false)
    }

    fun checkSubscriptionUidPrecondition(subscriptionUid: String) {
        require(subscriptionUid.isNotEmpty()) {
            "Subscription uid cannot be empty!"
        }
    }

    companion object {
        const val GOOGLE_PLAY_BE_GATEWAY_ID = 15
        const val GOOGLE_PLAY_BE_GATEWAY_NAME = "googleplay"
    }
}
