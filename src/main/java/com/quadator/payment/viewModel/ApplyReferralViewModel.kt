/*
 * Holds the state for applying a referral code to a subscription. On creation it loads the private
 * user in the background. applyReferral fetches purchase details and publishes either the details
 * or a failure pair plus an error message through LiveData. The clear and reset methods post empty
 * values so a consumed result is not redelivered. initOfflineCentreLearnerFlag passes whatever
 * privateUser holds, which is null until the init load finishes.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails
import com.quadator.payment.repositories.PaymentsRepository
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ApplyReferralViewModel(
    private val user: UserRepository,
    private val paymentsRepository: PaymentsRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {

    var isOfflineCentreLearner: Boolean = false
        private set
    var isReferralInProgress = false
    val isLoading = MutableLiveData(false)

    /**
     * Written from the IO coroutine started in init; null until getPrivateUser returns.
     */
    var privateUser: PrivateUser? = null

    private val _purchaseDetails = MutableLiveData<PurchaseDetails?>()
    val purchaseDetails: LiveData<PurchaseDetails?> by lazy {
        _purchaseDetails
    }

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> by lazy {
        _errorMessage
    }

    /**
     * Holds the referral code that failed and a flag; every failure branch posts true.
     */
    private val _sendReferralFailed = MutableLiveData<Pair<String, Boolean>?>()
    val sendReferralFailed: LiveData<Pair<String, Boolean>?> by lazy {
        _sendReferralFailed
    }

    fun resetSendReferralFailed() {
        // Posts null so a new observer is not handed the last failure again.
        _sendReferralFailed.postValue(null)
    }

    fun clearPurchaseDetails() {
        _purchaseDetails.postValue(null)
    }

    fun clearErrorMessage() {
        // Uses an empty string because this LiveData's type is non-null String.
        _errorMessage.postValue("")
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = user.getPrivateUser()
        }
    }

    fun applyReferral(subscriptionUid: String, referralCode: String) {
        // Loading goes true even when the guard below returns early; the request already running
        // posts false when it finishes.
        isLoading.postValue(true)
        if (isReferralInProgress)
            return
        isReferralInProgress = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val purchaseDetailsResponse =
                paymentsRepository.fetchPurchaseDetails(subscriptionUid, referralCode)
            ) {
                is NetworkResponse.Success -> {
                    val purchaseDetails = purchaseDetailsResponse.body
                    _purchaseDetails.postValue(purchaseDetails)
                }

                is NetworkResponse.ServerError -> {
                    val errorBody: ErrorResponse? = purchaseDetailsResponse.body
                    _sendReferralFailed.postValue(Pair(referralCode, true))
                    _errorMessage.postValue(errorBody?.message ?: "Please enter a valid code")
                }

                else -> {
                    _sendReferralFailed.postValue(Pair(referralCode, true))
                    _errorMessage.postValue("Please enter a valid code")
                }
            }
            // Runs after every branch, ending the loading state and letting the next applyReferral
            // call through.
            isLoading.postValue(false)
            isReferralInProgress = false
        }
    }

    /**
     * Returns the Job so a caller can join it before reading isOfflineCentreLearner, which stays
     * false until this completes.
     */
    fun initOfflineCentreLearnerFlag(goalUid: String?): Job = viewModelScope.launch {
        isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, goalUid)
    }
}
