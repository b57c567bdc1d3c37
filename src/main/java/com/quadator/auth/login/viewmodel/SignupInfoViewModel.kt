/*
 * Runs the signup form: it keeps the typed name and email, checks them, asks the auth repository
 * about the phone number, and on a 404 requests an OTP. Results reach the UI only through
 * StateFlows: a loading flag, a one-shot navigation event and an error pair. An experiment
 * variant, fetched when the view model is created, decides whether email is required and sent, and
 * tags every analytics event. The UI must call onSignupNavigationHandled after acting on a
 * navigation, because the flow keeps its last value until cleared.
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
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.OTPRequestError
import com.quadator.auth.common.usecase.OTPRequestServiceError
import com.quadator.auth.common.usecase.OTPRequestUseCase
import com.quadator.auth.common.utils.getErrorData
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.analytics.LoginEvents
import com.quadator.auth.login.data.SignupUserInputData
import com.quadator.auth.login.util.DeviceIdFactory
import com.quadator.auth.login.util.LoginUtil
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.isTest1Variation
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure
import com.quadator.core.coroutine.dispatchers.UnDispatchers

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SignupInfoViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val otpRequestUseCase: OTPRequestUseCase,
    private val experimentLoginSignupEvents: ExperimentLoginSignupEvents,
    private val loginEvents: LoginEvents,
    private val experimentRepository: ExperimentRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * Only used to pick the login medium reported in the OTP-requested event.
     */
    private var isGooglePhoneNoFlow = false

    /**
     * Keeps "Control" until setupAppSignupEmailExp finishes, so any check made before then sees
     * that initial value.
     */
    private val _appSignupEmailExp = MutableStateFlow("Control")
    val appSignupEmailExp: StateFlow<String> = _appSignupEmailExp.asStateFlow()

    /**
     * Replaced with a copy on every text change rather than mutated, so a value returned by
     * getUserInputData does not change later.
     */
    private var userInputData = SignupUserInputData()

    fun getUserInputData() = userInputData

    private val _isPageLoading = MutableStateFlow(false)
    val isPageLoading: StateFlow<Boolean> = _isPageLoading.asStateFlow()

    private val _navigateEvent = MutableStateFlow<SignupInfoNavigation?>(null)
    val navigateEvent: StateFlow<SignupInfoNavigation?> = _navigateEvent.asStateFlow()

    /**
     * The first element says where the error belongs: 0 is the name field, 1 the email field, 3 a
     * general server or OTP error. The message may be null when the response carries none.
     */
    private val _signupError = MutableStateFlow<Pair<Int, String?>?>(null)
    val signupError: StateFlow<Pair<Int, String?>?> = _signupError.asStateFlow()

    init {
        setupAppSignupEmailExp()
    }

    fun setGooglePhoneNoFlow(isGooglePhoneNoFlow: Boolean) {
        this.isGooglePhoneNoFlow = isGooglePhoneNoFlow
    }

    fun onNameTextChange(text: String) {
        userInputData = userInputData.copy(name = text)
    }

    fun onEmailTextChange(text: String) {
        userInputData = userInputData.copy(email = text)
    }

    /**
     * Clears old errors and shows loading before validation. A failed validation returns at once,
     * leaving the field error that hasPrerequisiteData set.
     */
    fun checkUserInfo(context: Context, phone: String, countryCode: String) = viewModelScope.launch(UnDispatchers.IO) {
        resetErrorState()
        _isPageLoading.value = true
        // Email goes to the server only in the test1 variation; otherwise null is sent.
        val email = if (_appSignupEmailExp.value.isTest1Variation()) getUserInputData().email else null
        if (!hasPrerequisiteData(context)) {
            _isPageLoading.value = false
            return@launch
        }
        when (val result = authRepository.checkInfo(phone, countryCode, email)) {
            is NetworkResponse.Success -> {
                // A successful check stops signup here: the response message is shown as a general
                // error and no OTP is requested.
                _signupError.value = 3 to result.body.message
                _isPageLoading.value = false
            }
            is NetworkResponse.ServerError -> {
                // A 404 lets signup go on to the OTP request
                if (result.code == 404) {
                    // Loading stays on here because getOtp clears it once the OTP result arrives.
                    getOtp(phone,countryCode)
                } else {
                    _signupError.value = 3 to result.body.getErrorData().errorMessage
                    _isPageLoading.value = false
                }
            }
            else -> {
                _signupError.value = 3 to result.errorData.errorMessage
                _isPageLoading.value = false
            }
        }
    }

    /**
     * Sends a message-type OTP request. Success produces a navigation event and failure an error;
     * each path turns loading off.
     */
    fun getOtp(phone: String, countryCode: String) = viewModelScope.launch(UnDispatchers.IO) {
        val request = UserCheckRequest(countryCode, phone, null, true, OtpType.MESSAGE.value, "uI6w7mnt583")
        otpRequestUseCase.invoke(request).apply {
            if (isSuccess()) {
                // The non-null assertion relies on isSuccess having just passed.
                handleGetOtpSuccess(getOrNull()!!)
                _isPageLoading.value = false
            }
            if (isFailure()) {
                handleGetOtpFailure(errorOrNull() as Failure)
                _isPageLoading.value = false
            }
        }
    }

    /**
     * Emits screen type 0 with the OTP payload, and a missing login method becomes an empty
     * string. Both isFirstTime and isNewUser come from !isRegistered.
     */
    fun handleGetOtpSuccess(response: UserCheckResponse) {
        _navigateEvent.value = SignupInfoNavigation(
            0,
            SignupInfoNavigationData.VerifyOtp(response.loginMethod ?: "", response.isRegistered)
        )
        loginEvents.sendOnboardingOTPRequested(
            isFirstTime = !response.isRegistered,
            loginMedium = LoginMethod.toLoginMedium(response.loginMethod ?: "", isGooglePhoneNoFlow),
            isNewUser = !response.isRegistered,
            expName = "email_removal_signup_form",
            expVariation = appSignupEmailExp.value
        )
    }

    /**
     * Only the two OTP error types put a message on screen; any other failure shows nothing but is
     * still reported, as NO_INTERNET when it is a network error and OTHERS otherwise.
     */
    fun handleGetOtpFailure(failure: Failure) {
        when (failure) {
            is OTPRequestServiceError -> _signupError.value = 3 to failure.error.getErrorData().errorMessage
            is OTPRequestError -> _signupError.value = 3  to failure.error.errorMessage
            else -> Unit
        }
        experimentLoginSignupEvents.sendLoginFailureEvent(
            authFlowType = AuthFlow.MOBILE,
            apiType = AuthFlowAPI.USER_CHECK,
            errorType = if (failure is NetworkResponse.NetworkError) AuthFlowError.NO_INTERNET else AuthFlowError.OTHERS,
            errorInfo = failure.message
        )
    }

    fun resetErrorState() {
        _signupError.value = null
    }

    /**
     * Stops at the first failing check, in this order: name, email present, email pattern. Only
     * the first word of the name counts, so "   " trims to "" and sets error 0. In the test1
     * variation both email checks are skipped, even for malformed input.
     */
    fun hasPrerequisiteData(
        context: Context
    ): Boolean {

        val name = userInputData.name.trim().split(" ").firstOrNull().orEmpty()
        val email = userInputData.email.trim()
        val isEmailNotMandatory: Boolean =
            _appSignupEmailExp.value.isTest1Variation()

        return when {
            name.isEmpty() -> {
                _signupError.value = 0 to context.getString(R.string.auth_error_field_required)
                false
            }
            email.isEmpty() && !isEmailNotMandatory -> {
                _signupError.value = 1 to context.getString(R.string.auth_error_field_required)
                false
            }
            !LoginUtil.emailPatternValidator(email) && !isEmailNotMandatory -> {
                _signupError.value = 1 to context.getString(R.string.auth_enter_valid_email_error)
                false
            }
            else -> true
        }
    }

    /**
     * Must run after each navigation is consumed. A StateFlow replays its last value to new
     * collectors and ignores an equal new value, so a second identical VerifyOtp would not fire
     * without this reset.
     */
    fun onSignupNavigationHandled() {
        _navigateEvent.value = null
    }

    /**
     * Reads the variant for an anonymous user, keyed by device id, allowing a value cached in
     * shared preferences.
     */
    fun setupAppSignupEmailExp() = viewModelScope.launch {
        _appSignupEmailExp.value = experimentRepository.setupExperimentForAnonymousUser(
            experimentName = "email_removal_signup_form",
            proxyUserUid = DeviceIdFactory.getDeviceId(),
            fetchFromSharedPref = true,
        )
    }

    /**
     * Tags the event with whatever variant is current when called.
     */
    fun sendSignUpFormViewedEvent() {
        loginEvents.sendSignUpFormViewedEvent(
            expName = "email_removal_signup_form",
            expVariation = appSignupEmailExp.value
        )
    }

    fun sendSignUpContinueEvent() {
        loginEvents.sendSignupContinueEvent(
            expName = "email_removal_signup_form",
            expVariation = appSignupEmailExp.value
        )
    }
}
