/*
 * Checks whether a phone number is registered and, if it is, requests an OTP for it, publishing
 * each outcome through read-only LiveData. checkInfo posts Loading to userCheck, calls the
 * repository and on success hands off to sendOtp, which posts the Success or clears the state. A
 * 404 becomes an inline Error on userCheck, while other failures reset userCheck and go to
 * errorBottomSheetData. The UI consumes these values and then calls the clear methods.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.constants.US_COUNTRY_INFO
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.OTPRequestError
import com.quadator.auth.common.usecase.OTPRequestServiceError
import com.quadator.auth.common.usecase.OTPRequestUseCase
import com.quadator.auth.common.utils.getErrorData
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.auth.common.constants.OtpType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class MobileLoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val otpRequestUseCase: OTPRequestUseCase
): ViewModel() {

    /**
     * The country picker starts at US_COUNTRY_INFO until setSelectedCountryInfo replaces it.
     */
    private val _selectedCountryInfo by lazy { MutableLiveData(US_COUNTRY_INFO) }
    val selectedCountryInfo: LiveData<CountryInfo> by lazy { _selectedCountryInfo }

    private val _userCheck by lazy { MutableLiveData<ApiState<UserCheckResponse>?>(null) }
    val userCheck: LiveData<ApiState<UserCheckResponse>?> by lazy { _userCheck }

    private val _errorBottomSheetData by lazy { MutableLiveData<NetworkResponse.ErrorData?>(null) }
    val errorBottomSheetData: LiveData<NetworkResponse.ErrorData?> by lazy { _errorBottomSheetData }

    /**
     * The coroutine runs on IO, so every update uses postValue, because LiveData's value setter
     * must run on the main thread.
     */
    fun checkInfo(phone: String, countryCode: String): Job = viewModelScope.launch(UnDispatchers.IO) {
        _userCheck.postValue(ApiState.Loading)
        val it = authRepository.checkInfo(phoneNumber = phone)
        if (it is NetworkResponse.Success) {
            // sendOtp launches its own coroutine, so the Job returned here completes before the
            // OTP request does, and userCheck keeps Loading until sendOtp posts.
            sendOtp(phone, countryCode)
        } else if (it is NetworkResponse.ServerError) {
            val errorResponse = it.body
            val errorData = getErrorData(errorResponse)
            // A 404 is shown inline with a fixed message, unlike every other server error, which
            // goes to the bottom sheet.
            if (it.code == 404) {
                _userCheck.postValue(
                    ApiState.Error(
                        errorData.copy(errorMessage = "This phone number is not registered, create a new account")
                    )
                )
            } else {
                _userCheck.postValue(null)
                _errorBottomSheetData.postValue(errorData)
            }
        } else {
            // Non-server failures already carry their errorData, so no body parsing is needed.
            _userCheck.postValue(null)
            _errorBottomSheetData.postValue(it.errorData)
        }
    }

    fun sendOtp(phone: String, countryCode: String): Job = viewModelScope.launch(UnDispatchers.IO) {
        val response = otpRequestUseCase(
            input = UserCheckRequest(
                countryCode = countryCode,
                phone = phone,
                sendOtp = true,
                otpType = OtpType.MESSAGE.value,
                appHash = "YOUR_APP_SIGNATURE_HASH"
            )
        )
        if (response.isSuccess) {
            _userCheck.postValue(ApiState.Success(response.getOrNull() as UserCheckResponse))
        }
        if (response.isFailure) {
            val error = response.errorOrNull()
            // Only service errors produce bottom-sheet data, while an OTPRequestError just resets
            // userCheck.
            if (error is OTPRequestServiceError) {
                _userCheck.postValue(null)
                _errorBottomSheetData.postValue(getErrorData(error.error))
            } else if (error is OTPRequestError) {
                _userCheck.postValue(null)
            }
        }
    }

    fun setSelectedCountryInfo(countryInfo: CountryInfo) {
        // Writes synchronously, so this must be called from the main thread.
        _selectedCountryInfo.value = countryInfo
    }

    /**
     * LiveData redelivers its last value to new observers, so clearing after consumption stops a
     * stale result or error from reappearing.
     */
    fun clearUserCheck() {
        _userCheck.value = null
    }

    fun clearErrorBottomSheetData() {
        _errorBottomSheetData.value = null
    }
}
