/*
 * Loads the thank-you content for a completed order and, alongside it, refreshes the user's
 * purchased items from the remote source. Both run on the IO dispatcher in the view model scope,
 * so results reach observers through the two LiveData fields via postValue. A failed thank-you
 * request publishes its error with a retry lambda that reruns the whole fetch, including the
 * purchase refresh.
 */
package com.quadator.checkout.viewmodel

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.checkout.api.CheckoutApi
import com.quadator.checkout.api.data.remote.paymentThankYou.PaymentThankYouResponse
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentThankYouViewModel @Inject constructor(
    private val checkoutApi: CheckoutApi,
    val userRepository: UserRepository): ViewModel() {

    val thankYouResponse = MutableLiveData<PaymentThankYouResponse>()
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()

    fun fetchThankYouResponse(
        contentTypeId: String,
        objectId: String,
        orderId: String,
    ) {
        // The purchase refresh runs in its own coroutine, so its outcome neither delays nor
        // affects the thank-you request.
        fetchUpdatedSubscriptionData()
        viewModelScope.launch(Dispatchers.IO) {
            val response = checkoutApi.fetchPaymentThankYouData(contentTypeId, objectId, orderId)
            if (response is NetworkResponse.Success) {
                // postValue is required here because this code runs on a background thread, not
                // the main thread.
                thankYouResponse.postValue(response.body)
            } else {
                // The retry action repeats the same request
                errorData.postValue(Pair(response.errorData, {
                    fetchThankYouResponse(contentTypeId, objectId, orderId)
                }))
            }
        }
    }

    fun fetchUpdatedSubscriptionData() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.fetchUserPurchaseItemsFromRemote();
        }
    }

}
