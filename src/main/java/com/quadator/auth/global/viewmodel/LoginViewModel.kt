/*
 * Drives an email login step: it asks a use case to check an email and request an OTP, then
 * publishes the outcome through LiveData streams that the UI observes and later resets. A check
 * runs on the IO dispatcher and posts Loading. On success it routes to one of three redirect
 * streams, chosen by the returned login method and registration flag. On failure it publishes
 * either an error state or error data on inputEmailErrorBsData. The country code comes from the
 * repository's cached geolocation, and construction starts fetching it when absent.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.datamodel.EmailPrefillError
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val otpRequestUseCase: OTPRequestUseCase,
) : ViewModel() {

    /**
     * Each private MutableLiveData starts as null, meaning nothing pending, and the matching
     * public LiveData exposes it read-only.
     */
    private val _inputEmailUserCheck by lazy {
        MutableLiveData<ApiState<UserCheckResponse>?>(null)
    }

    val inputEmailUserCheck: LiveData<ApiState<UserCheckResponse>?> by lazy { _inputEmailUserCheck }

    private val _inputEmailErrorBsData by lazy {
        MutableLiveData<NetworkResponse.ErrorData?>(null)
    }

    val inputEmailErrorBsData: LiveData<NetworkResponse.ErrorData?> by lazy { _inputEmailErrorBsData }

    private val _emailPrefillError by lazy {
        MutableLiveData<EmailPrefillError?>(null)
    }

    val emailPrefillError: LiveData<EmailPrefillError?> by lazy { _emailPrefillError }


    private val _verifyOTPSignupRedirectEmail by lazy {
        MutableLiveData<EmailSignupRedirectData?>(null)
    }

    val verifyOTPSignupRedirectEmail: LiveData<EmailSignupRedirectData?> by lazy { _verifyOTPSignupRedirectEmail }

    private val _verifyOTPLoginRedirectEmail by lazy {
        MutableLiveData<String?>(null)
    }

    val verifyOTPLoginRedirectEmail: LiveData<String?> by lazy { _verifyOTPLoginRedirectEmail }

    private val _verifyOTPLoginRedirectPhone by lazy {
        MutableLiveData<EmailPhoneRedirectData?>(null)
    }
    val verifyOTPLoginRedirectPhone: LiveData<EmailPhoneRedirectData?> by lazy { _verifyOTPLoginRedirectPhone }

    /**
     * Keeps checks from overlapping: compareAndSet admits one coroutine at a time, and the
     * completion handler releases the flag.
     */
    private val emailCheckRunning = AtomicBoolean(false)

    init {
        fetchGeolocationIfNotExists()
    }

    fun checkUserForInputEmail(email: String): Job = viewModelScope.launch(UnDispatchers.IO) {
        // When another check holds the flag, this launch ends without posting anything, so a
        // second tap gets a Job that completes at once.
        if (!emailCheckRunning.compareAndSet(false, true)) {
            return@launch
        }
        // Registered before any work so the flag resets however the coroutine ends, including
        // cancellation or an exception; without it, one failed run would block every later check.
        coroutineContext[Job]?.invokeOnCompletion { emailCheckRunning.set(false) }
        // Also skips while the stream holds Loading. Because postValue is applied later on the
        // main thread, this reads the last applied value, not necessarily the newest posted one.
        if (isEmailCheckInProgress()) {
            return@launch
        }
        _inputEmailUserCheck.postValue(ApiState.Loading)

        val params = UserCheckRequest(
            countryCode = getCountryCode(),
            email = email,
            sendOtp = true
        )

        val result = otpRequestUseCase(params)
        if (result.isSuccess) {
            val response = result.getOrNull() as UserCheckResponse
            _inputEmailUserCheck.postValue(ApiState.Success(response))
            // With email_otp, a registered user gets the login redirect carrying only the email.
            // An unregistered user gets the signup redirect with the email and getCountryCode(),
            // which is empty if geolocation has not arrived. Any other login method posts only the
            // Success state.
            if (response.loginMethod == "email_otp") {
                if (response.isRegistered) {
                    _verifyOTPLoginRedirectEmail.postValue(email)
                } else {
                    _verifyOTPSignupRedirectEmail.postValue(
                        EmailSignupRedirectData(
                            email,
                            getCountryCode()
                        )
                    )
                }
            } else if (response.loginMethod == "email_phone_otp") {
                // With email_phone_otp and a null phone, no redirect is posted. The country code
                // here stays null when geolocation is missing, unlike the empty string
                // getCountryCode returns.
                response.phone?.also { phone ->
                    val geolocation =
                        commonRepository.geolocationFlow.value
                    val countryCode = geolocation?.countryCode
                    _verifyOTPLoginRedirectPhone.postValue(
                        EmailPhoneRedirectData(
                            phone = phone,
                            email = email,
                            countryCode = countryCode
                        )
                    )
                }
            }
        }
        // A service error becomes an Error state through getErrorData. An OTPRequestError sets the
        // check state to null and hands its error to inputEmailErrorBsData. Any other failure type
        // posts nothing, so Loading remains.
        if (result.isFailure) {
            val failure = result.errorOrNull()
            when (failure) {
                is OTPRequestServiceError -> {
                    _inputEmailUserCheck.postValue(
                        ApiState.Error(
                            getErrorData(failure.error)
                        )
                    )
                }
                is OTPRequestError -> {
                    _inputEmailUserCheck.postValue(null)
                    _inputEmailErrorBsData.postValue(failure.error)
                }
            }
        }
    }

    /**
     * Fetches only while the cached geolocation is null, so calls after it loads do no work.
     */
    fun fetchGeolocationIfNotExists() {
        val geolocation = commonRepository.geolocationFlow.value
        if (geolocation == null) {
            commonRepository.fetchGeolocation()
        }
    }

    fun isEmailCheckInProgress(): Boolean =
        _inputEmailUserCheck.value == ApiState.Loading

    /**
     * Returns an empty string when no geolocation is cached, for example before fetchGeolocation
     * completes.
     */
    fun getCountryCode(): String {
        val geoData = commonRepository.geolocationFlow.value
        return geoData?.countryCode ?: ""
    }

    /**
     * The clear methods use setValue, so they must run on the main thread. Resetting to null keeps
     * a re-attached observer from receiving the same value again.
     */
    fun clearInputEmailUserCheck() {
        _inputEmailUserCheck.value = null
    }

    fun clearInputEmailErrorBsData() {
        _inputEmailErrorBsData.value = null
    }

    fun clearEmailPrefillError() {
        _emailPrefillError.value = null
    }

    fun clearVerifyOTPLoginRedirectPhone() {
        _verifyOTPLoginRedirectPhone.value = null
    }

    fun clearVerifyOTPLoginRedirectEmail() {
        _verifyOTPLoginRedirectEmail.value = null
    }

    fun clearVerifyOTPSignupRedirectEmail() {
        _verifyOTPSignupRedirectEmail.value = null
    }
}
