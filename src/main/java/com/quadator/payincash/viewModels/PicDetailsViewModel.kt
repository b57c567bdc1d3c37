/*
 * Runs a cash-payment enrollment: enrollOrder builds an EnrollOrderPost from its arguments and the
 * current user's phone, sends it through picDetailsRepository and publishes the outcome as
 * LiveData. A Success response becomes PicPaymentData on orderData, with null fields replaced by
 * empty strings or 0.0, while any other response sets isReceiptGenerationFailed. isProcessing
 * marks each request with LOADING, then STOP_LOADING once the response is handled. A flag drops
 * calls made while a request is running. privateUser is loaded in the background when the view
 * model is created.
 */
package com.quadator.payincash.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payincash.data.local.PicPaymentData
import com.quadator.payincash.data.remote.EnrollOrderPost
import com.quadator.payincash.repository.PicDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PicDetailsViewModel(
    private val userRepository: UserRepository,
    private val picDetailsRepository: PicDetailsRepository,
) : ViewModel() {
    companion object {
        enum class UiStates {
            LOADING, STOP_LOADING,
        }
    }

    /**
     * Touched only on the main thread: enrollOrder sets it before launching, and the
     * viewModelScope coroutine, which runs on the main dispatcher, clears it at the end.
     */
    private var isOrderEnrollInProgress: Boolean = false
    var privateUser: PrivateUser? = null
    private val _isProcessing = MutableLiveData<UiStates?>(null)
    val isProcessing: LiveData<UiStates?> by lazy {
        _isProcessing
    }

    private val _orderData = MutableLiveData<PicPaymentData?>(null)
    val orderData: LiveData<PicPaymentData?> by lazy {
        _orderData
    }

    private val _isReceiptGenerationFailed = MutableLiveData(false)
    val isReceiptGenerationFailed: LiveData<Boolean> by lazy {
        _isReceiptGenerationFailed
    }

    fun resetIsReceiptGenerationFailed() {
        _isReceiptGenerationFailed.postValue(null)
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
        }
    }

    fun enrollOrder(subscriptionUid: String, referral: String, useCredits: Boolean) {

        //Ignore repeated calls while an enrollment is in progress
        if (isOrderEnrollInProgress)
            return

        isOrderEnrollInProgress = true

        // Assigned synchronously, so enrollOrder must be called on the main thread; the later
        // updates inside the coroutine use postValue instead.
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            // Fetched again rather than read from the privateUser field, which the init coroutine
            // may not have filled yet; a missing phone is sent as an empty string.
            val privateUser = userRepository.getPrivateUser()
            val payload = EnrollOrderPost(
                false,
                referral,
                2,
                useCredits,
                privateUser?.phone ?: "",
                8,
                true,
                null,
                null,
                false,
                null,
                "ICICI"
            )
            val response = picDetailsRepository.enrollCashOrder(subscriptionUid, payload)
            when (response) {
                is NetworkResponse.Success -> {
                    _orderData.postValue(
                        PicPaymentData(
                            response.body.bankName ?: "",
                            response.body.branchLocatorUrl ?: "",
                            response.body.clientCode ?: "",
                            response.body.transactionId ?: "",
                            response.body.receiptUrl ?: "",
                            response.body.orderId ?: "",
                            response.body.paymentVia ?: "",
                            response.body.amount ?: 0.0
                        )
                    )
                }

                else -> {
                    _isReceiptGenerationFailed.postValue(true)
                }
            }
            // Runs after either branch, so observers leave the loading state whether the
            // enrollment succeeded or failed.
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isOrderEnrollInProgress = false
        }
    }
}
