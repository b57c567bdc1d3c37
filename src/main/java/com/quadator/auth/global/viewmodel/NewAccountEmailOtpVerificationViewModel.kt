/*
 * Drives the email OTP step of new-account signup and exposes three LiveData streams: resend-timer
 * state, the OTP verification result, and error data for a bottom sheet. A CountDownTimer starts
 * as soon as the ViewModel is constructed. It updates the timer state on each tick and marks it
 * stopped when it finishes, and onCleared cancels it. resendOtp and verifySignupOtp call the
 * repository on the IO dispatcher and post their outcomes. The UI calls the clear methods after
 * handling a value so that the value is not acted on again.
 */
package com.quadator.auth.global.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.constants.RESEND_OTP_TIMER_DURATION
import com.quadator.auth.common.constants.RESEND_OTP_TIMER_INTERVAL
import com.quadator.auth.common.datamodel.ResendEmailOtpTimerData
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.utils.getErrorData
import com.quadator.consumption.entitiesModule.authModel.SignupOtpSendRequest
import com.quadator.consumption.entitiesModule.authModel.SignupOtpVerifyRequest
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class NewAccountEmailOtpVerificationViewModel @Inject constructor(private val authRepository: AuthRepository) : ViewModel() {

    /**
     * The stream starts with a default ResendEmailOtpTimerData because every update below uses
     * value?.copy, and a null value would make each of those updates post null.
     */
    val _resendOtpTimerData by lazy {
        MutableLiveData(ResendEmailOtpTimerData())
    }
    val resendOtpTimerData: LiveData<ResendEmailOtpTimerData> by lazy { _resendOtpTimerData }

    val _signupOtpVerifyResponse by lazy {
        MutableLiveData<ApiState<SuccessResponseV2>?>()
    }
    val signupOtpVerifyResponse: LiveData<ApiState<SuccessResponseV2>?> by lazy { _signupOtpVerifyResponse }

    val _errorBottomSheetData: MutableLiveData<NetworkResponse.ErrorData?> by lazy {
        MutableLiveData(null)
    }
    val errorBottomSheetData: LiveData<NetworkResponse.ErrorData?> by lazy { _errorBottomSheetData }

    // Counts down until the OTP may be resent again
    private val timer = object :
        CountDownTimer(RESEND_OTP_TIMER_DURATION, RESEND_OTP_TIMER_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            // This uses value rather than postValue, so it relies on the timer callbacks running
            // on the main thread.
            _resendOtpTimerData.value =
                _resendOtpTimerData.value?.copy(timerMillisUntilFinished = millisUntilFinished)
        }

        override fun onFinish() {
            _resendOtpTimerData.value = _resendOtpTimerData.value?.copy(isTimerRunning = false)
        }
    }.start()

    /**
     * Guards against overlapping resends: a second call made while one is in flight fails the
     * compareAndSet and returns at once.
     */
    private val resendOtpRunning = AtomicBoolean(false)

    fun resendOtp(email: String, signupToken: String): Job = viewModelScope.launch(Dispatchers.IO) {
        if (!resendOtpRunning.compareAndSet(false, true)) {
            return@launch
        }
        // The flag is reset when the job completes for any reason, including cancellation or an
        // exception, so the guard cannot stay stuck at true.
        coroutineContext[Job]?.invokeOnCompletion { resendOtpRunning.set(false) }
        // This reads LiveData value from an IO thread. Because postValue is asynchronous, this
        // value and the copies below may lag behind states posted earlier.
        if (_resendOtpTimerData.value?.isResendingOtp == true) return@launch
        _resendOtpTimerData.postValue(_resendOtpTimerData.value?.copy(isResendingOtp = true))
        val requestObject = SignupOtpSendRequest(signupToken, email)
        // Success marks the OTP as resent. ServerError decodes its body into error data. Any other
        // response supplies its own errorData. Every branch clears isResendingOtp.
        when (val result = authRepository.sendSignupOtp(requestObject)) {
            is NetworkResponse.Success -> {
                _resendOtpTimerData.postValue(
                    _resendOtpTimerData.value?.copy(
                        isResendingOtp = false,
                        isOtpResent = true
                    )
                )
            }

            is NetworkResponse.ServerError -> {
                _resendOtpTimerData.postValue(
                    _resendOtpTimerData.value?.copy(
                        isResendingOtp = false,
                        isOtpResent = false
                    )
                )
                _errorBottomSheetData.postValue(result.body.getErrorData())
            }

            else -> {
                _resendOtpTimerData.postValue(
                    _resendOtpTimerData.value?.copy(
                        isResendingOtp = false,
                        isOtpResent = false
                    )
                )
                _errorBottomSheetData.postValue(result.errorData)

            }
        }
    }

    fun verifySignupOtp(email: String, otp: String, signupToken: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted before the request so the observer can show progress while the
            // call runs.
            _signupOtpVerifyResponse.postValue(ApiState.Loading)
            val requestObject = SignupOtpVerifyRequest(signupToken, email, otp)
            when (val result = authRepository.verifySignupOtp(requestObject)) {
                is NetworkResponse.Success -> _signupOtpVerifyResponse.postValue(
                    ApiState.Success(
                        result.body
                    )
                )

                is NetworkResponse.ServerError -> _signupOtpVerifyResponse.postValue(
                    ApiState.Error(result.body.getErrorData())
                )

                else -> {
                    // Failures other than ServerError reset the verify stream to null and route
                    // the error to the bottom sheet instead of wrapping it in ApiState.Error.
                    _signupOtpVerifyResponse.postValue(null)
                    _errorBottomSheetData.postValue(result.errorData)
                }
            }
        }

    fun clearSignupOtpVerifyResponse() {
        // This sets value directly, so it must be called on the main thread. Clearing it stops an
        // observer from reacting again to an old result.
        _signupOtpVerifyResponse.value = null
    }

    fun clearErrorBottomSheetData() {
        _errorBottomSheetData.value = null
    }

    override fun onCleared() {
        // Cancelling the timer stops further tick and finish callbacks once the ViewModel is gone.
        timer.cancel()
        super.onCleared()
    }
}
