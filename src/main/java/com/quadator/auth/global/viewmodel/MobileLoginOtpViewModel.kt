/*
 * Drives a phone OTP login screen by exposing resend-timer state, login results and error-sheet
 * data as LiveData for the UI to observe. A countdown timer started in init feeds onTick and
 * onFinish, and onCleared cancels it. resendOtp asks the repository to send a new OTP, flagging
 * the chosen OTP type as resending around the call. login posts Loading, runs the use case and
 * routes each outcome to loginResponse or the error sheet, using postValue from IO coroutines.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.auth.common.constants.OtpType
import com.quadator.auth.common.datamodel.ResendPhoneOtpTimerData
import com.quadator.auth.common.datamodel.withResendingOtp
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.LoginError
import com.quadator.auth.common.usecase.LoginServiceError
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.auth.common.utils.UaCountDownTimerInterface
import com.quadator.auth.common.utils.getErrorData
import com.quadator.auth.common.utils.withClientIdSecret
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class MobileLoginOtpViewModel @Inject internal constructor(
    private val authRepository: AuthRepository,
    private val loginUseCase: LoginUseCase,
    private val uaCountDownTimer: UaCountDownTimerInterface
) :
    ViewModel() {

    /**
     * Starts with a default ResendPhoneOtpTimerData so the copy calls in onTick, onFinish and
     * resendOtp have a value to update; if it were null they would keep writing null.
     */
    private val _resendOtpTimerData: MutableLiveData<ResendPhoneOtpTimerData?> by lazy {
        MutableLiveData(ResendPhoneOtpTimerData())
    }
    val resendOtpTimerData: LiveData<ResendPhoneOtpTimerData?> by lazy { _resendOtpTimerData }

    /**
     * Null until login runs, and again after clearLoginResponse or a LoginError, so observers can
     * tell a consumed result from a fresh one.
     */
    private val _loginResponse: MutableLiveData<ApiState<LoginResponse>?> by lazy { MutableLiveData() }
    val loginResponse: LiveData<ApiState<LoginResponse>?> by lazy { _loginResponse }

    private val _errorBottomSheetData: MutableLiveData<NetworkResponse.ErrorData?> by lazy {
        MutableLiveData(null)
    }
    val errorBottomSheetData: LiveData<NetworkResponse.ErrorData?> by lazy { _errorBottomSheetData }

    fun onTick(millisUntilTimerFinished: Long) {
        // Writes a new copy so observers are notified; setValue must run on the main thread.
        _resendOtpTimerData.value = _resendOtpTimerData.value?.copy(timerMillisUntilFinished = millisUntilTimerFinished)
    }

    fun onFinish(isTimerFinished: Boolean) {
        // Inverts the flag, so onFinish(true) stores isTimerRunning = false.
        _resendOtpTimerData.value = _resendOtpTimerData.value?.copy(isTimerRunning = !isTimerFinished)
    }

    /**
     * Lets only one resendOtp coroutine run its body at a time.
     */
    private val resendOtpRunning = AtomicBoolean(false)

    fun resendOtp(
        phone: String,
        countryCode: String,
        otpType: OtpType
    ): Job {
        return viewModelScope.launch(UnDispatchers.IO) {
            // compareAndSet from false to true lets one caller through; a second call made while
            // the first is running returns without touching any state.
            if (!resendOtpRunning.compareAndSet(false, true)) {
                return@launch
            }
            // Registered only after winning the flag, so the early return above never clears
            // another caller's flag. The reset runs on success, failure or cancellation.
            coroutineContext[Job]?.invokeOnCompletion { resendOtpRunning.set(false) }
            // Ignore the request while an OTP resend is already in flight
            _resendOtpTimerData.value?.let {
                if (it.isResendingMessageOtp || it.isResendingCallOtp) return@launch
            }

            // Marks the chosen OTP type as resending before the network call, so the check above
            // and the UI see the pending request.
            _resendOtpTimerData.postValue(
                _resendOtpTimerData.value?.let {
                    it.withResendingOtp(otpType, true)
                }
            )

            val response = authRepository.checkUserV2(
                UserCheckRequest(
                    countryCode = countryCode,
                    phone = phone,
                    sendOtp = true,
                    otpType = otpType.value,
                    appHash = "uI6w7mnt583"
                )
            )
            // Both branches clear the resending flags; only the failure branch also posts data for
            // the error sheet.
            if (response is NetworkResponse.Success) {
                _resendOtpTimerData.postValue(
                    _resendOtpTimerData.value?.copy(isResendingCallOtp = false)?.let {
                        it.withResendingOtp(otpType, false)
                    }
                )
            } else {
                _resendOtpTimerData.postValue(
                    _resendOtpTimerData.value?.copy(isResendingCallOtp = false)?.let {
                        it.withResendingOtp(otpType, false)
                    }
                )
                // A server error's body is turned into error data by getErrorData, while other
                // failures supply their own errorData.
                if (response is NetworkResponse.ServerError) {
                    _errorBottomSheetData.postValue(getErrorData(response.body as ErrorResponse))
                } else {
                    _errorBottomSheetData.postValue(response.errorData)
                }
            }
        }
    }

    fun login(
        phone: String,
        countryCode: String,
        otp: String,
        backend: String,
        email: String?
    ): Job {
        return viewModelScope.launch(UnDispatchers.IO) {

            _loginResponse.postValue(ApiState.Loading)

            val loginRequest = LoginRequest(
                backend = backend,
                email = email,
                countryCode = countryCode,
                phone = phone,
                otp = otp
            ).withClientIdSecret()
            // A LoginServiceError becomes ApiState.Error, and a LoginError clears loginResponse
            // and goes to the bottom sheet. Any other failure posts nothing, which leaves Loading
            // in place.
            loginUseCase.invoke(loginRequest)
                .onSuccess {
                    _loginResponse.postValue(ApiState.Success(it))
                }.onFailure { failure ->
                    if (failure is LoginServiceError) {
                        _loginResponse.postValue(ApiState.Error(getErrorData(failure.error)))
                    } else if (failure is LoginError) {
                        _loginResponse.postValue(null)
                        _errorBottomSheetData.postValue(failure.error)
                    }
                }
        }
    }

    fun clearLoginResponse() {
        _loginResponse.value = null
    }

    fun clearErrorBottomSheetData() {
        _errorBottomSheetData.value = null
    }

    init {
        // Starts the countdown as soon as the ViewModel is built, with the two callbacks that
        // update resendOtpTimerData.
        uaCountDownTimer.init(this::onTick, this::onFinish)
        uaCountDownTimer.start()
    }

    override fun onCleared() {
        uaCountDownTimer.cancel()
        super.onCleared()
    }
}
