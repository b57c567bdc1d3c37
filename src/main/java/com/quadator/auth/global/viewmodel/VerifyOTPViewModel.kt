/*
 * Drives the one-time-code verification screen for email or phone login and signup, holding the
 * screen state in one LiveData and exposing parts of it to the view. setAuthMode must run first:
 * resendOtp, the email sign-in calls and getStatesForCountry all read the email, phone, country
 * code or mode it stores, and stop early while that state is missing. A countdown timer starts
 * when the object is built and feeds the resend-timer data until onCleared cancels it. Network
 * calls run on an IO dispatcher and report back through postValue to the login, timer and
 * error-sheet LiveData.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.constants.OtpType
import com.quadator.auth.common.datamodel.ResendEmailOtpTimerData
import com.quadator.auth.common.usecase.GetStatesForCountryUseCase
import com.quadator.auth.common.usecase.LoginError
import com.quadator.auth.common.usecase.LoginServiceError
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.auth.common.usecase.OTPRequestError
import com.quadator.auth.common.usecase.OTPRequestServiceError
import com.quadator.auth.common.usecase.OTPRequestUseCase
import com.quadator.auth.common.utils.UaCountDownTimerInterface
import com.quadator.auth.common.utils.getErrorData
import com.quadator.auth.common.utils.getFirstLastName
import com.quadator.auth.common.utils.isIndianCountryCode
import com.quadator.auth.common.utils.withClientIdSecret
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.authModel.StateInfo
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.core.util.distinct
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class VerifyOTPViewModel @Inject constructor(
    val loginUseCase: LoginUseCase,
    val getStatesForCountryUseCase: GetStatesForCountryUseCase,
    val otpRequestUseCase: OTPRequestUseCase,
    val commonRepository: CommonRepository,
    private val uaCountDownTimer: UaCountDownTimerInterface,
) : ViewModel() {
    /**
     * Starts as Unconfirmed with no email or phone, so resendOtp and the sign-in calls build
     * requests from empty fields until setAuthMode replaces it.
     */
    private val _state by lazy {
        MutableLiveData(VerifyOTPState(AuthMode.Unconfirmed))
    }

    private val state: LiveData<VerifyOTPState> by lazy {
        _state
    }

    /**
     * The derived streams below are built from _state, so every state change made through _state
     * reaches them.
     */
    val authStateData: LiveData<AuthMode> = _state.distinct { it.authMode }

    val stateInfoListData: LiveData<List<StateInfo>?> = _state.distinct { it.stateInfoList }

    val selectedStateInfoData = _state.distinct { it.selectedState }

    val selectedCountryInfoData: LiveData<CountryInfo?> = _state.distinct { it.selectedCountryInfo }

    private val _resendOtpTimerData: MutableLiveData<ResendEmailOtpTimerData?> by lazy {
        MutableLiveData(ResendEmailOtpTimerData())
    }
    val resendOtpTimerData: LiveData<ResendEmailOtpTimerData?> by lazy {
        _resendOtpTimerData
    }

    private val _errorBottomSheetData: MutableLiveData<NetworkResponse.ErrorData?> by lazy {
        MutableLiveData(null)
    }
    val errorBottomSheetData: LiveData<NetworkResponse.ErrorData?> by lazy {
        _errorBottomSheetData
    }
    private val _loginResponse by lazy {
        MutableLiveData<ApiState<LoginResponse>?>()
    }
    val loginResponse: LiveData<ApiState<LoginResponse>?> by lazy {
        _loginResponse
    }

    init {
        // Binds the callbacks before start so the first tick already has a receiver; the timer
        // runs from construction, not from any resend call.
        uaCountDownTimer.init(::onTick, ::onFinish)
        uaCountDownTimer.start()
    }

    fun onTick(timeLeft: Long) {
        // Uses setValue, which LiveData allows only on the main thread, so the timer must call
        // back there. A null current value is kept null.
        _resendOtpTimerData.value = _resendOtpTimerData.value?.copy(timerMillisUntilFinished = timeLeft)
    }

    fun onFinish(isFinished: Boolean) {
        // isFinished = true turns isTimerRunning off, for example after the countdown reaches
        // zero.
        _resendOtpTimerData.value = _resendOtpTimerData.value?.copy(isTimerRunning = !isFinished)
    }

    override fun onCleared() {
        // Stops the timer so its callbacks no longer reach this cleared object.
        uaCountDownTimer.cancel()
        super.onCleared()
    }

    /**
     * Lets only one resendOtp coroutine run at a time, even when taps come faster than LiveData
     * updates.
     */
    private val resendOtpRunning = AtomicBoolean(false)

    fun resendOtp(otpType: OtpType): Job = viewModelScope.launch(UnDispatchers.IO) {
        // A second call while one is active returns at once instead of sending a second code
        // request.
        if (!resendOtpRunning.compareAndSet(false, true)) {
            return@launch
        }
        // Clears the flag when the job ends by any path, including the early returns below or
        // cancellation, so a later resend can run.
        coroutineContext[Job]?.invokeOnCompletion { resendOtpRunning.set(false) }
        if (_resendOtpTimerData.value?.isResendingOtp == true) {
            return@launch
        }
        _resendOtpTimerData.postValue(_resendOtpTimerData.value?.copy(isResendingOtp = true))
        val userCheckRequest = _state.value?.run {
            UserCheckRequest(
                countryCode,
                phone,
                email,
                true,
                otpType.ordinal,
            )
        } ?: return@launch

        val result = otpRequestUseCase(userCheckRequest)
        if (result.isSuccess) {
            val userCheckResponse = result.getOrNull()
            _resendOtpTimerData.postValue(
                _resendOtpTimerData.value?.copy(
                    isResendingOtp = false,
                    isOtpResent = true,
                ),
            )
        }
        if (result.isFailure) {
            val error = result.errorOrNull()
            // On failure, both flags are reset so the resend control can be used again, and the
            // error is shown as a bottom sheet.
            _resendOtpTimerData.postValue(
                _resendOtpTimerData.value?.copy(
                    isResendingOtp = false,
                    isOtpResent = false,
                ),
            )
            if (error is OTPRequestServiceError) {
                _errorBottomSheetData.postValue(error.error.getErrorData())
            } else if (error is OTPRequestError) {
                _errorBottomSheetData.postValue(error.error)
            }
        }
    }

    fun setAuthMode(
        isLogin: Boolean,
        email: String,
        phone: String,
        countryCode: String,
        phoneCode: String,
    ) {
        // The cases are checked in order, so email wins over phone. For example, isLogin = true
        // with email "a@b" and phone "99" gives EmailLogin. If both are empty, no case matches and
        // the current state stays as it is.
        val authState = when {
            !isLogin && email.isNotEmpty() -> VerifyOTPState(
                authMode = AuthMode.EmailSignup,
                email = email,
            )

            !isLogin && phone.isNotEmpty() -> VerifyOTPState(
                authMode = AuthMode.PhoneSignup,
                phone = phone,
            )

            isLogin && email.isNotEmpty() -> VerifyOTPState(
                authMode = AuthMode.EmailLogin,
                email = email,
            )

            isLogin && phone.isNotEmpty() -> VerifyOTPState(
                authMode = AuthMode.PhoneLogin,
                phone = phone,
            )

            else -> null
        }
        if (authState != null) {
            // This replaces the whole state, so any earlier selected country, state list or chosen
            // state is dropped.
            _state.value = authState.setCountryCode(countryCode).setPhoneCode(phoneCode)
        }
    }

    fun performEmailSignup(otp: String, name: String, phone: String?, phoneCountryCode: String?, signupPromoCalls: Boolean) {
        viewModelScope.launch(UnDispatchers.IO) {
            // Loading is posted before the state check, so a missing state returns and leaves
            // Loading as the last value.
            _loginResponse.postValue(ApiState.Loading)
            val (firstName, lastName) = name.getFirstLastName()
            val verifyOTPState = _state.value ?: return@launch
            val loginRequest = LoginRequest(
                backend = "email_otp",
                firstName = firstName,
                lastName = lastName,
                email = verifyOTPState.email,
                register = true,
                otp = otp,
                phone = phone.orEmpty(),
                countryCode = phoneCountryCode ?: commonRepository.geolocationFlow.value?.countryCode.orEmpty(),
                signupPromoCalls = signupPromoCalls,
                state = verifyOTPState.state,
            )
            val result = loginUseCase(loginRequest.withClientIdSecret())
            if (result.isSuccess) {
                val loginResponse = result.getOrNull()
                _loginResponse.postValue(ApiState.Success(loginResponse as LoginResponse))
            }
            if (result.isFailure) {
                val error = result.errorOrNull()
                // Service errors become an Error result for the screen. A LoginError clears the
                // response and goes to the bottom sheet instead.
                if (error is LoginServiceError) {
                    _loginResponse.postValue(ApiState.Error(error.error.getErrorData()))
                } else if (error is LoginError) {
                    _loginResponse.postValue(null)
                    _errorBottomSheetData.postValue(error.error)
                }
            }
        }
    }

    fun performEmailLogin(otp: String) {
        viewModelScope.launch(UnDispatchers.IO) {
            _loginResponse.postValue(ApiState.Loading)
            val verifyOTPState = _state.value ?: return@launch
            // Login sends only the email, code and geolocation country. No name, phone or region
            // is included, and register is false.
            val loginRequest = LoginRequest(
                backend = "email_otp",
                email = verifyOTPState.email,
                register = false,
                otp = otp,
                countryCode = commonRepository.geolocationFlow.value?.countryCode.orEmpty(),
            )
            val result = loginUseCase(loginRequest.withClientIdSecret())
            if (result.isSuccess) {
                val loginResponse = result.getOrNull()
                _loginResponse.postValue(ApiState.Success(loginResponse as LoginResponse))
            }
            if (result.isFailure) {
                val error = result.errorOrNull()
                if (error is LoginServiceError) {
                    _loginResponse.postValue(ApiState.Error(error.error.getErrorData()))
                } else if (error is LoginError) {
                    _loginResponse.postValue(null)
                    _errorBottomSheetData.postValue(error.error)
                }
            }
        }
    }

    fun setSelectedCountryInfo(countryInfo: CountryInfo) {
        _state.value = _state.value?.setSelectedCountryInfo(countryInfo)
    }

    fun getStatesForCountry(countryCode: String) {
        viewModelScope.launch(UnDispatchers.IO) {
            // States are loaded only for an Indian code in signup mode. Any other case gets an
            // empty list, which clears any list shown before.
            if (!countryCode.isIndianCountryCode() || !isSignupMode()) {
                _state.postValue(_state.value?.setStateInfoList(emptyList()))
                return@launch
            }
            // The request always asks for "IN", whatever code was passed in, because only Indian
            // codes reach this point.
            val result = getStatesForCountryUseCase(GetStatesForCountryUseCase.Data("IN"))
            if (result.isSuccess) {
                val data = result.getOrNull()
                _state.postValue(_state.value?.setStateInfoList(data.orEmpty()))
            }
            if (result.isFailure) {
                _state.postValue(_state.value?.setStateInfoList(emptyList()))
            }
        }
    }

    fun updateSelectedState(state: StateInfo?) {
        // Uses postValue, so it can be called from any thread, but it copies the state as it is at
        // call time.
        _state.postValue(_state.value?.setSelectedState(state))
    }

    fun isSignupMode(): Boolean {
        // Reads the derived mode stream, not _state directly. Unconfirmed or either login mode
        // counts as not signup.
        val authMode = authStateData.value
        return authMode == AuthMode.EmailSignup || authMode == AuthMode.PhoneSignup
    }

    fun clearLoginResponse() {
        // Called after a response has been handled, so that a screen re-observing the data does
        // not act on the same result twice. Like clearErrorBottomSheetData, it uses setValue and
        // must run on the main thread.
        _loginResponse.value = null
    }
    fun clearErrorBottomSheetData() {
        _errorBottomSheetData.value = null
    }
}
