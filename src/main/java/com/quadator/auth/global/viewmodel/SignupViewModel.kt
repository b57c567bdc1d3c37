/*
 * Checks an entered email against the backend with an OTP request and publishes the outcome
 * through LiveData for the signup screen. checkUserForInputEmail posts Loading, calls the use case
 * with the cached geolocation country code, then posts Success plus at most one redirect event, or
 * an error state. Creating the view model starts a geolocation fetch when none is cached, so later
 * checks can include a country code. The clear methods reset each stream to null once its value
 * has been handled.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.usecase.OTPRequestError
import com.quadator.auth.common.usecase.OTPRequestServiceError
import com.quadator.auth.common.usecase.OTPRequestUseCase
import com.quadator.auth.common.utils.getErrorData
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignupViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val otpRequestUseCase: OTPRequestUseCase
) : ViewModel() {

    private val _inputEmailUserCheck by lazy { MutableLiveData<ApiState<UserCheckResponse>?>(null) }
    val inputEmailUserCheck: LiveData<ApiState<UserCheckResponse>?> by lazy { _inputEmailUserCheck }

    private val _inputEmailErrorBsData by lazy { MutableLiveData<NetworkResponse.ErrorData?>(null) }
    val inputEmailErrorBsData: LiveData<NetworkResponse.ErrorData?> by lazy { _inputEmailErrorBsData }

    private val _verifyOTPLoginRedirectEmail by lazy { MutableLiveData<Pair<String, Boolean>?>(null) }
    val verifyOTPLoginRedirectEmail: LiveData<Pair<String, Boolean>?> by lazy { _verifyOTPLoginRedirectEmail }

    private val _verifyOTPLoginRedirectPhone by lazy { MutableLiveData<EmailPhoneRedirectData?>(null) }
    val verifyOTPLoginRedirectPhone: LiveData<EmailPhoneRedirectData?> by lazy { _verifyOTPLoginRedirectPhone }

    /**
     * Runs on the IO dispatcher, so every update uses postValue. The geolocation is read once, at
     * call time. If the fetch started in init has not finished yet, countryCode is sent as null.
     */
    fun checkUserForInputEmail(email: String) = viewModelScope.launch(UnDispatchers.IO) {
        _inputEmailUserCheck.postValue(ApiState.Loading)
        val geolocation = commonRepository.geolocationFlow.value
        val result = otpRequestUseCase.invoke(
            UserCheckRequest(
                countryCode = geolocation?.countryCode,
                email = email,
                sendOtp = true
            )
        )
        if (result.isSuccess()) {
            val response = result.getOrNull() as UserCheckResponse
            _inputEmailUserCheck.postValue(ApiState.Success(response))
            // Only the two exact loginMethod strings trigger a redirect, and any other value
            // leaves only the Success state. "email_phone_otp" emits a phone redirect only when
            // the response has a phone; otherwise nothing is emitted.
            if (response.loginMethod == "email_otp") {
                _verifyOTPLoginRedirectEmail.postValue(email to response.isRegistered)
            } else if (response.loginMethod == "email_phone_otp") {
                response.phone?.let { phone ->
                    _verifyOTPLoginRedirectPhone.postValue(
                        EmailPhoneRedirectData(
                            phone,
                            email,
                            geolocation?.countryCode
                        )
                    )
                }
            }
        }
        if (result.isFailure()) {
            // A service error becomes an Error state with converted error data. An OTPRequestError
            // instead clears the state to null and sends its raw error to the separate
            // bottom-sheet stream. Any other failure type posts nothing, so Loading stays as the
            // last state.
            when (val failure = result.errorOrNull()) {
                is OTPRequestServiceError -> {
                    _inputEmailUserCheck.postValue(ApiState.Error(failure.error.getErrorData()))
                }

                is OTPRequestError -> {
                    _inputEmailUserCheck.postValue(null)
                    _inputEmailErrorBsData.postValue(failure.error)
                }
            }
        }
    }

    init {
        // Runs before any check can be made, so the geolocation fetch starts as early as possible.
        fetchGeolocationIfNotExists()
    }

    fun fetchGeolocationIfNotExists() {
        if (commonRepository.geolocationFlow.value == null) {
            commonRepository.fetchGeolocation()
        }
    }

    /**
     * These use setValue, so they must be called on the main thread. Each one nulls a single
     * stream so that a re-attached observer does not handle the previous result again.
     */
    fun clearInputEmailUserCheck() {
        _inputEmailUserCheck.value = null
    }

    fun clearInputEmailErrorBsData() {
        _inputEmailErrorBsData.value = null
    }

    fun clearVerifyOTPLoginRedirectEmail() {
        _verifyOTPLoginRedirectEmail.value = null
    }

    fun clearVerifyOTPLoginRedirectPhone() {
        _verifyOTPLoginRedirectPhone.value = null
    }
}
