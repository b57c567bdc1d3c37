/*
 * Drives two network actions for a screen: activating an external subscription from a URL, and
 * requesting an email OTP. Each action has its own in-progress flag that drops repeat calls. Both
 * actions report through the single isProcessing LiveData, so LOADING from one can be followed by
 * the other's result. Activation posts the returned ExternalAppActivation to activationResponse.
 * The OTP request instead stores emailOtpSent or emailErrorTest and posts a state that tells the
 * observer to read them.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.settingModel.EmailOtpVerificationData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.externalApp.ExternalAppActivation
import com.quadator.payment.repositories.ExternalSubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExternalSubscriptionViewModel(
    private val userRepository: UserRepository,
    private val externalSubscriptionRepository: ExternalSubscriptionRepository
) : ViewModel() {

    companion object {
        enum class UiStates {
            LOADING, STOP_LOADING, ERROR, EMAIL_OTP_SENT, EMAIL_NOT_VALID
        }
    }

    /**
     * Separate flags let an activation and an OTP request run at the same time, while each blocks
     * its own duplicates.
     */
    private var isActivationInProgress: Boolean = false
    private var isEmailOtpGenerationInProgress: Boolean = false

    private val _activationResponse = MutableLiveData<ExternalAppActivation?>(null)
    val activationResponse: LiveData<ExternalAppActivation?> by lazy { _activationResponse }

    private val _isProcessing = MutableLiveData<UiStates?>(null)
    val isProcessing: LiveData<UiStates?> by lazy { _isProcessing }

    /**
     * Written only when the OTP request succeeds, just before EMAIL_OTP_SENT is posted, so
     * observers of that state can read the address.
     */
    var emailOtpSent: EmailOtpSent? = null
    var emailErrorTest: String? = null

    /**
     * Sets the state synchronously, unlike the posted results, so it must be called on the main
     * thread.
     */
    fun resetUiState() {
        _isProcessing.value = null
    }

    fun activateExternalSubscription(
        url: String
    ) {
        if (isActivationInProgress) return
        isActivationInProgress = true
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            val response = externalSubscriptionRepository.activateExternalSubscription(url)
            if (response is NetworkResponse.Success) {
                _activationResponse.postValue(response.body)
                isActivationInProgress = false
                _isProcessing.postValue(UiStates.STOP_LOADING)
                return@launch
            } else {
                isActivationInProgress = false
                _isProcessing.postValue(UiStates.ERROR)
                return@launch
            }
        }
    }

    fun sendUserEmailOtp(email: String) {

        if (isEmailOtpGenerationInProgress) return
        isEmailOtpGenerationInProgress = true
        _isProcessing.value = UiStates.LOADING
        // Runs on IO, which is why every update from here uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val verifyOtpRequest = EmailOtpVerificationData(
                email = email
            )
            val response = userRepository.getOTPForVerifyingEmail(verifyOtpRequest)
            // Cleared before branching, so both success and failure release the guard for the next
            // request.
            isEmailOtpGenerationInProgress = false
            if (response is NetworkResponse.Success) {
                emailOtpSent = EmailOtpSent(email)
                _isProcessing.postValue(UiStates.EMAIL_OTP_SENT)
            } else {
                // A failure carrying the generic message leaves emailErrorTest as it was; either
                // way EMAIL_NOT_VALID is posted.
                if (response.errorData.errorMessage != NetworkResponse.GENERIC_ERROR_MSG) {
                    emailErrorTest = response.errorData.errorMessage
                }
                _isProcessing.postValue(UiStates.EMAIL_NOT_VALID)
            }
        }
    }

}

/**
 * The address an email OTP was sent to, kept until the screen opens verification for it.
 */
data class EmailOtpSent(val email: String)
