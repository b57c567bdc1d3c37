/*
 * Drives the OTP verification screen: it submits the entered code as a login request and runs the
 * resend-OTP countdown. Two state flows carry the outcome. pageState holds the login result or any
 * resend error, and resendOtpTimerData holds the countdown and the resending and resent flags. The
 * countdown starts in init and its callbacks write into resendOtpTimerData. A successful resend
 * waits five seconds and then restarts the countdown. verifyOtp sends analytics, checks that the
 * OTP was filled, sets Loading, runs preLogin and then the login use case, and maps the result
 * into pageState.
 */
package com.quadator.auth.login.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.R
import com.quadator.auth.common.constants.AuthFlowAPI
import com.quadator.auth.common.constants.AuthFlowError
import com.quadator.auth.common.constants.LoginMethod
import com.quadator.auth.common.constants.OtpType
import com.quadator.auth.common.datamodel.ResendEmailOtpTimerData
import com.quadator.auth.common.repository.PreLogin
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.auth.common.usecase.OTPRequestError
import com.quadator.auth.common.usecase.OTPRequestServiceError
import com.quadator.auth.common.usecase.OTPRequestUseCase
import com.quadator.auth.common.utils.UaCountDownTimerInterface
import com.quadator.auth.common.utils.getErrorData
import com.quadator.auth.common.utils.withClientIdSecret
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.analytics.OtpVerifyEvents
import com.quadator.auth.login.data.VerifyOtpInputData
import com.quadator.auth.login.util.LoginUtil
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtpVerifyViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val otpRequestUseCase: OTPRequestUseCase,
    private val uaCountDownTimer: UaCountDownTimerInterface,
    private val otpVerifyEvents: OtpVerifyEvents,
    private val experimentLoginSignupEvents: ExperimentLoginSignupEvents,
    private val appSharedPreference: AppSharedPreference,
    private var preLogin: PreLogin,
) : ViewModel() {

    /**
     * Read only when building loginMedium for the onboarding OTP event; it stays false until
     * setGooglePhoneNoFlow is called.
     */
    private var isGooglePhoneNoFlow: Boolean = false
    fun setGooglePhoneNoFlow(value: Boolean) { isGooglePhoneNoFlow = value }

    /**
     * Holds the pending delayed timer restart so that a later successful resend can cancel an
     * earlier one still waiting.
     */
    private var resetResendOtpTimerJob: Job? = null

    /**
     * Null until the first verify attempt or resend error. verifyOtp and handleResendOtpFailure
     * then write Loading, Success or Error into it.
     */
    private val _pageState = MutableStateFlow<ApiState<LoginResponse>?>(null)
    val pageState: StateFlow<ApiState<LoginResponse>?> = _pageState.asStateFlow()

    private val _resendOtpTimerData = MutableStateFlow(ResendEmailOtpTimerData())
    val resendOtpTimerData: StateFlow<ResendEmailOtpTimerData> = _resendOtpTimerData.asStateFlow()

    init {
        // Callbacks are registered before start, so the countdown runs from the moment the
        // ViewModel is created.
        uaCountDownTimer.init(::onTick, ::onFinish)
        uaCountDownTimer.start()
    }

    fun onTick(millisUntilFinished: Long) {
        _resendOtpTimerData.value = _resendOtpTimerData.value.copy(timerMillisUntilFinished = millisUntilFinished)
    }

    /**
     * The flag is stored inverted: onFinish(true) sets isTimerRunning to false.
     */
    fun onFinish(isFinished: Boolean) {
        _resendOtpTimerData.value = _resendOtpTimerData.value.copy(isTimerRunning = !isFinished)
    }

    override fun onCleared() {
        // Stops the countdown started in init when the ViewModel is cleared.
        uaCountDownTimer.cancel()
        super.onCleared()
    }

    fun resendOtp(otpType: OtpType, authData: VerifyOtpInputData) =
        viewModelScope.launch(UnDispatchers.IO) {
            var claimed = false
            // Atomically claims the resend slot. If a resend is already in flight, the state is
            // left unchanged and claimed stays false, so a second tap returns at the next check.
            // The lambda may rerun under contention, and claimed is reassigned on every run, so
            // the last attempt decides.
            _resendOtpTimerData.update {
                claimed = !it.isResendingOtp
                if (claimed) it.copy(isResendingOtp = true, resendOtpType = otpType) else it
            }
            if (!claimed) return@launch
            val userCheckRequest = UserCheckRequest(
                countryCode = authData.countryCode,
                phone = authData.phone,
                email = authData.email,
                sendOtp = true,
                otpType = otpType.value,
                appHash = "CLIENT_ID_PLACEHOLDER",
            )
            // Both outcomes clear isResendingOtp, which lets the next resend call claim the slot
            // again.
            otpRequestUseCase(userCheckRequest)
                .onSuccess { userCheckResponse ->
                    handleResendOtpSuccess()
                }
                .onFailure { failure ->
                    handleResendOtpFailure(failure)
                }
        }

    fun handleResendOtpSuccess() {
        _resendOtpTimerData.value = _resendOtpTimerData.value.copy(isResendingOtp = false, isOtpResent = true)
        resetResendOtpTimer()
    }

    fun handleResendOtpFailure(failure: Failure?) {
        _resendOtpTimerData.value = _resendOtpTimerData.value.copy(
            isResendingOtp = false,
            isOtpResent = false,
            resendOtpType = null,
        )
        // A null failure or any other failure type only resets the resend flags and leaves
        // pageState as it was.
        when (failure) {
            is OTPRequestServiceError -> {
                // A service error is converted with getErrorData, while an OTPRequestError's error
                // is passed to ApiState.Error as is.
                _pageState.value = ApiState.Error(failure.error.getErrorData())
            }
            is OTPRequestError -> {
                _pageState.value = ApiState.Error(failure.error)
            }
        }
    }

    fun resetResendOtpTimer() {
        // Cancelling first keeps at most one delayed restart pending, so rapid resends restart the
        // countdown only once, five seconds after the latest success.
        resetResendOtpTimerJob?.cancel()
        resetResendOtpTimerJob = viewModelScope.launch {
            delay(RESET_RESEND_OTP_TIME_INTERVAL)
            uaCountDownTimer.reset()
            uaCountDownTimer.start()
            // Runs after the restart and clears the resent markers, so isOtpResent is true only
            // for the five-second window.
            _resendOtpTimerData.value = _resendOtpTimerData.value.copy(
                isTimerRunning = true,
                isOtpResent = false,
                resendOtpType = null,
            )
        }
    }

    fun verifyOtp(
        context: Context,
        otp: String,
        authData: VerifyOtpInputData,
        isOtpFilled: Boolean,
        isAutoFill: Boolean = false,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both events are sent before the fill check, so they fire even when the OTP is empty.
            otpVerifyEvents.sendOTPSubmitEvent(authData.loginMethod, isAutoFill)
            otpVerifyEvents.sendOnboardingOTPSubmitted(
                isFirstTime = !authData.isRegistered,
                loginMedium = LoginMethod.toLoginMedium(authData.loginMethod, isGooglePhoneNoFlow),
                isAutoFill = isAutoFill,
                isNewUser = !authData.isRegistered,
            )
            // An unfilled OTP yields an Error with a localized message, with no Loading state and
            // no network call.
            if (!isOtpFilled) {
                _pageState.value = ApiState.Error(
                    NetworkResponse.ErrorData(
                        context.getString(R.string.enter_otp),
                    ),
                )
                return@launch
            }
            _pageState.value = ApiState.Loading
            // Runs after Loading is shown and before the login request is sent.
            preLogin.execute()
            // The request is built from the input and then passed through withClientIdSecret
            // before the call.
            loginUseCase(getLoginRequestData(otp, authData).withClientIdSecret())
                .onSuccess {
                    _pageState.value = ApiState.Success(it)
                }
                .onFailure {
                    _pageState.value = LoginUtil.loginFailureToApiStateError(it)
                    experimentLoginSignupEvents.sendLoginFailureEvent(
                        authFlowType = authData.authFlowType,
                        apiType = AuthFlowAPI.LOGIN_OR_REGISTER,
                        errorType = if (it is NetworkResponse.NetworkError) {
                            AuthFlowError.NO_INTERNET
                        } else {
                            AuthFlowError.OTHERS
                        },
                        errorInfo = it.message,
                    )
                }
        }
    }

    /**
     * An unregistered user (isRegistered false) produces register = true, so the same call either
     * logs in or registers.
     */
    fun getLoginRequestData(otp: String?, data: VerifyOtpInputData) = LoginRequest(
        backend = LoginMethod.toLoginBackend(data.loginMethod),
        register = !data.isRegistered,
        email = data.email,
        countryCode = data.countryCode,
        referrer = appSharedPreference.getStringOrEmpty("referrer"),
        state = data.state,
        phone = data.phone,
        firstName = data.firstName,
        lastName = data.lastName,
        countryAgeGroupUid = data.selectedAgeGroupUid,
        password = otp,
    )

    companion object {

        private const val RESET_RESEND_OTP_TIME_INTERVAL = 5000L
    }
}
