/*
 * Drives an email login screen: it keeps the typed email, checks it locally, asks the OTP use case
 * to look up the user and send a code, and reports the outcome through three state flows for the
 * UI. Text changes store the input and clear any error. A continue click runs on the IO dispatcher
 * and shows loading; on success it either emits navigation to OTP verification or an
 * unregistered-email error, and on failure it sets an error message and logs an analytics failure.
 * A navigation value stays set until onEmailInputNavigationHandled clears it, so the UI should
 * call that after acting on it.
 */
package com.quadator.auth.login.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.auth.R
import com.quadator.auth.common.constants.AuthFlow
import com.quadator.auth.common.constants.AuthFlowAPI
import com.quadator.auth.common.constants.AuthFlowError
import com.quadator.auth.common.constants.LoginMethod
import com.quadator.auth.common.constants.OtpType
import com.quadator.auth.common.usecase.OTPRequestError
import com.quadator.auth.common.usecase.OTPRequestServiceError
import com.quadator.auth.common.usecase.OTPRequestUseCase
import com.quadator.auth.common.utils.getErrorData
import com.quadator.auth.common.utils.isValidEmail
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.analytics.LoginEvents
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure
import com.quadator.core.coroutine.dispatchers.UnDispatchers

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EmailInputViewModel @Inject constructor(
    private val otpRequestUseCase: OTPRequestUseCase,
    private val loginEvents: LoginEvents,
    private val experimentLoginSignupEvents: ExperimentLoginSignupEvents,
) : ViewModel() {

    /**
     * Set from outside and read only when mapping the login method to a login medium for the
     * OTP-requested analytics event.
     */
    var isGooglePhoneNoFlow: Boolean = false

    /**
     * Changed only by onEmailTextChange; it starts empty, so clicking continue before typing fails
     * validation and shows the required-field error.
     */
    private var _emailInput: String = ""
    val emailInput: String
        get() = _emailInput

    /**
     * Null means no pending navigation; screenType 0 means OTP verification and 1 means mobile
     * number input.
     */
    private val _navigateEvent: MutableStateFlow<EmailInputNavigation?> = MutableStateFlow(null)
    val navigateEvent: StateFlow<EmailInputNavigation?> = _navigateEvent.asStateFlow()

    private val _emailInputError = MutableStateFlow<String?>(null)
    val emailInputError = _emailInputError.asStateFlow()

    private val _isPageLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isPageLoading: StateFlow<Boolean> = _isPageLoading.asStateFlow()

    fun onEmailLoginClick(context: Context) {
        viewModelScope.launch(UnDispatchers.IO) {
            // The click event is sent before validation, so rejected attempts are counted too.
            loginEvents.sendClickContinueEvent("Email")
            if (!isInputEmailValid()) {
                showInputEmailError(context)
                return@launch
            }
            // Loading is turned on only after local validation passes, so an invalid email never
            // shows the spinner.
            _isPageLoading.value = true
            val userCheckRequest = UserCheckRequest(
                email = _emailInput,
                sendOtp = true,
                otpType = OtpType.MESSAGE.value,
                appHash = "YOUR_PHONE_AUTH_KEY"
            )
            // Each branch resets loading only after its handler runs, so the navigation or error
            // is already set when the spinner hides.
            otpRequestUseCase.invoke(userCheckRequest)
                .onSuccess {
                    handleEmailLoginSuccess(it, context)
                    _isPageLoading.value = false
                }.onFailure {
                    handleEmailLoginFailure(it)
                    _isPageLoading.value = false
                }
        }
    }

    fun handleEmailLoginSuccess(data: UserCheckResponse, context: Context) {
        // An unregistered email is not treated as a failure; it reuses showInputEmailError with
        // the flag, which overrides the other checks.
        if (data.isRegistered) {
            // 0: go to OTP verification
            _navigateEvent.value = EmailInputNavigation(
                screenType = 0,
                data = EmailInputNavigationData.VerifyOtp(
                    loginMethod = data.loginMethod.orEmpty(),
                    maskedPhone = data.phone.orEmpty(),
                    isRegistered = true,
                ),
            )
            loginEvents.sendOnboardingOTPRequested(
                loginMedium = LoginMethod.toLoginMedium(
                    data.loginMethod.orEmpty(),
                    isGooglePhoneNoFlow,
                ),
            )
        } else {
            showInputEmailError(context, isEmailNotRegistered = true)
        }
    }

    fun handleEmailLoginFailure(error: Failure) {
        // Service errors are parsed through getErrorData, request errors carry their own message,
        // and any other failure falls back to a default ErrorData message.
        _emailInputError.value = when (error) {
            is OTPRequestServiceError -> error.error.getErrorData().errorMessage
            is OTPRequestError -> error.error.errorMessage
            else -> NetworkResponse.ErrorData().errorMessage
        }
        // A NetworkError is reported as NO_INTERNET and every other failure as OTHERS.
        experimentLoginSignupEvents.sendLoginFailureEvent(
            AuthFlow.EMAIL,
            AuthFlowAPI.USER_CHECK,
            if (error is NetworkResponse.NetworkError) AuthFlowError.NO_INTERNET else AuthFlowError.OTHERS,
            error.message,
        )
    }

    /**
     * The emptiness check short-circuits, so isValidEmail is never called on an empty string.
     */
    fun isInputEmailValid() =
        _emailInput.isNotEmpty() && isValidEmail(_emailInput)

    fun showInputEmailError(
        context: Context,
        isEmailNotRegistered: Boolean = false,
    ) {
        // Branch order decides the message: an unregistered flag wins even over empty input, "abc"
        // gives the invalid-email text, and a valid email without the flag clears the error to
        // null.
        _emailInputError.value = when {
            isEmailNotRegistered -> context.getString(R.string.auth_email_not_registered_error)
            _emailInput.isEmpty() -> context.getString(R.string.auth_field_required_error)
            !isValidEmail(_emailInput) -> context.getString(R.string.auth_invalid_email_error)
            else -> null
        }
    }

    fun resetInputEmailError() {
        _emailInputError.value = null
    }

    fun onMobileLoginClick() {
        // 1: go to mobile number input
        _navigateEvent.value = EmailInputNavigation(screenType = 1, data = null)
    }

    fun onEmailInputNavigationHandled() {
        _navigateEvent.value = null
    }

    /**
     * Every keystroke clears the shown error, so a stale message never stays under edited text.
     */
    fun onEmailTextChange(text: String) {
        _emailInput = text
        resetInputEmailError()
    }
}
