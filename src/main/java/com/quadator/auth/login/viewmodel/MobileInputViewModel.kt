/*
 * Backs a phone-number login screen: it keeps the typed number and the chosen country, loads the
 * country list, checks the number with the auth repository and then requests an OTP. Country codes
 * are fetched once on creation and fetched again, with errors shown, if pressing continue finds
 * the list empty. checkUserInfo drives the flow: page state goes to Loading, the info check runs,
 * and success chains into getOtp, whose result sets the page state and a navigation event. The
 * screen reads pageState, navigateEvent and the country flows, and calls
 * onMobileInputNavigationHandled after acting on each navigation event.
 */
package com.quadator.auth.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.constants.AuthFlow
import com.quadator.auth.common.constants.AuthFlowAPI
import com.quadator.auth.common.constants.AuthFlowError
import com.quadator.auth.common.constants.IN_COUNTRY_INFO
import com.quadator.auth.common.constants.LoginMethod
import com.quadator.auth.common.constants.OtpType
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.OTPRequestError
import com.quadator.auth.common.usecase.OTPRequestServiceError
import com.quadator.auth.common.usecase.OTPRequestUseCase
import com.quadator.auth.common.utils.getErrorData
import com.quadator.auth.common.utils.toLegacyCountryInfo
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.analytics.LoginEvents
import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.authModel.UserCheckResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.core.Failure
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MobileInputViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val otpRequestUseCase: OTPRequestUseCase,
    private val loginEvents: LoginEvents,
    private val experimentLoginSignupEvents: ExperimentLoginSignupEvents,
) : ViewModel() {

    companion object {
        private const val MIN_MOBILE_INPUT_LENGTH = 8
    }

    /**
     * Read and written only through the two functions below. Its value is passed to
     * LoginMethod.toLoginMedium when an OTP request succeeds, so it must be set before getOtp
     * completes.
     */
    private var isGooglePhoneNoFlow = false
    fun isGooglePhoneNoFlow() = isGooglePhoneNoFlow
    fun setGooglePhoneNoFlow(value: Boolean) { isGooglePhoneNoFlow = value }

    var lastValidPhoneNo: String = ""

    /**
     * Replaced on each text change and read by isInputValid, checkUserInfo and getOtp. No trimming
     * or digit filtering happens here.
     */
    private var _mobileInput: String = ""
    val mobileInput: String
        get() = _mobileInput

    /**
     * Null until the first successful country fetch. hasPrerequisiteData treats null and empty the
     * same way.
     */
    private val _allCountryInfo: MutableStateFlow<List<CountryInfo>?> = MutableStateFlow(null)
    val allCountryInfo = _allCountryInfo.asStateFlow()

    /**
     * Starts as IN_COUNTRY_INFO, so validation and requests have a country before the list loads.
     */
    private val _selectedCountryInfo: MutableStateFlow<CountryInfo> = MutableStateFlow(IN_COUNTRY_INFO)
    val selectedCountryInfo = _selectedCountryInfo.asStateFlow()

    /**
     * Null until the first action. The request flow then sets it to Loading, Success or Error.
     */
    private val _pageState: MutableStateFlow<ApiState<Unit>?> = MutableStateFlow(null)
    val pageState = _pageState.asStateFlow()

    /**
     * Holds one pending navigation until it is cleared. The integer picks the destination, and
     * only code 0 carries data.
     */
    private val _navigateEvent: MutableStateFlow<MobileInputNavigation?> = MutableStateFlow(null)
    val navigateEvent = _navigateEvent.asStateFlow()

    /**
     * This first fetch passes showError false, so a failure leaves page state untouched and
     * hasPrerequisiteData retries later.
     */
    init {
        viewModelScope.launch(UnDispatchers.IO) {
            fetchCountryCodes()
        }
    }

    /**
     * "IN" needs exactly 10 characters, while any other country needs more than
     * MIN_MOBILE_INPUT_LENGTH, so 9 or more. For example, 9 characters pass for a non-IN code but
     * fail for "IN", and 8 fail for both.
     */
    val isInputValid: Boolean
        get() {
            val length = _mobileInput.length
            return if (_selectedCountryInfo.value.code == "IN") {
                length == 10
            } else {
                length > MIN_MOBILE_INPUT_LENGTH
            }
        }

    fun onMobileTextChange(text: String) {
        _mobileInput = text
    }

    /**
     * On the Success branch, page state stays Loading, because getOtp runs in its own coroutine
     * and sets the final state. If prerequisites are missing, no check is made, and page state is
     * left to fetchCountryCodes, which sets an Error only when the fetch itself fails.
     */
    fun checkUserInfo() = viewModelScope.launch(UnDispatchers.IO) {
        loginEvents.sendClickContinueEvent("Phone")
        _pageState.value = ApiState.Loading
        val hasPrerequisiteData = hasPrerequisiteData()
        if (hasPrerequisiteData) {
            val checkInfoResponse = authRepository.checkInfo(_mobileInput, _selectedCountryInfo.value.code)
            when (checkInfoResponse) {
                is NetworkResponse.Success -> {
                    getOtp(_mobileInput, _selectedCountryInfo.value.code.orEmpty())
                }

                is NetworkResponse.ServerError -> {
                    handleUserInfoServerError(checkInfoResponse)
                }

                else -> {
                    // Any other response is reported with NO_INTERNET when it is a NetworkError
                    // and with OTHERS otherwise.
                    _pageState.value = ApiState.Error(checkInfoResponse.errorData)
                    experimentLoginSignupEvents.sendLoginFailureEvent(
                        AuthFlow.MOBILE,
                        AuthFlowAPI.INFO_CHECK,
                        if (checkInfoResponse is NetworkResponse.NetworkError) AuthFlowError.NO_INTERNET else AuthFlowError.OTHERS,
                        checkInfoResponse.errorData.errorMessage,
                    )
                }
            }
        }
    }

    fun handleUserInfoServerError(e: NetworkResponse.ServerError<ErrorResponse>) {
        // A 404 counts as a success outcome: page state becomes Success, navigation code 1 is
        // emitted with no data, and no OTP is requested. Every other server code becomes an error
        // state plus a failure event with the body's message.
        if (e.code == HttpURLConnection.HTTP_NOT_FOUND) {
            // No user with this number
            _pageState.value = ApiState.Success(Unit)
            _navigateEvent.value = MobileInputNavigation(1, null)
        } else {
            _pageState.value = ApiState.Error(e.body.getErrorData())
            experimentLoginSignupEvents.sendLoginFailureEvent(
                AuthFlow.MOBILE,
                AuthFlowAPI.INFO_CHECK,
                AuthFlowError.OTHERS,
                e.body?.message
            )
        }
    }

    /**
     * Sends the number with sendOtp true and the message OTP type. The casts below assume a
     * successful result carries a UserCheckResponse and a failed one carries a Failure.
     */
    fun getOtp(
        mobileNo: String,
        countryCode: String,
    ) = viewModelScope.launch(UnDispatchers.IO) {
        val result = otpRequestUseCase(
            UserCheckRequest(
                countryCode = countryCode,
                phone = mobileNo,
                sendOtp = true,
                otpType = OtpType.MESSAGE.value,
                appHash = "uI6w7mnt583"
            )
        )
        if (result.isSuccess()) {
            handleOtpSuccess(result.getOrNull() as UserCheckResponse)
        }
        if (result.isFailure()) {
            handleOtpFailure(result.errorOrNull() as Failure)
        }
    }

    /**
     * Emits navigation code 0 with the login medium and registration flag, then sends analytics,
     * and finally marks the page Success. A null loginMethod is passed as an empty string, and
     * both isFirstTime and isNewUser are the negation of isRegistered.
     */
    fun handleOtpSuccess(response: UserCheckResponse) {
        _navigateEvent.value = MobileInputNavigation(
            0,
            MobileInputNavigationData.VerifyOtp(
                LoginMethod.toLoginMedium(response.loginMethod ?: "", isGooglePhoneNoFlow),
                response.isRegistered
            )
        )
        loginEvents.sendOnboardingOTPRequested(
            isFirstTime = response.isRegistered.not(),
            loginMedium = LoginMethod.toLoginMedium(response.loginMethod ?: "", isGooglePhoneNoFlow),
            isNewUser = response.isRegistered.not(),
        )
        _pageState.value = ApiState.Success(Unit)
    }

    /**
     * Service errors are converted through getErrorData, while OTPRequestError already holds error
     * data. Other Failure kinds leave page state unchanged but still send the failure event.
     */
    fun handleOtpFailure(failure: Failure) {
        when (failure) {
            is OTPRequestServiceError -> {
                _pageState.value = ApiState.Error(failure.error.getErrorData())
            }

            is OTPRequestError -> {
                _pageState.value = ApiState.Error(failure.error)
            }
        }
        experimentLoginSignupEvents.sendLoginFailureEvent(
            AuthFlow.MOBILE,
            AuthFlowAPI.USER_CHECK,
            if (failure is NetworkResponse.NetworkError) AuthFlowError.NO_INTERNET else AuthFlowError.OTHERS,
            failure.message
        )
    }

    /**
     * Clearing to null stops a screen that collects again from handling the same navigation twice.
     */
    fun onMobileInputNavigationHandled() {
        _navigateEvent.value = null
    }

    /**
     * Returns true without a network call when the list is already loaded. Otherwise it fetches
     * with errors shown and reports whether the list is now non-empty.
     */
    suspend fun hasPrerequisiteData(): Boolean {
        return if (allCountryInfo.value.isNullOrEmpty().not()) {
            true
        } else {
            fetchCountryCodes(true)
            allCountryInfo.value.isNullOrEmpty().not()
        }
    }

    /**
     * On a non-success response with showError false nothing changes, so any earlier list stays in
     * place.
     */
    suspend fun fetchCountryCodes(showError: Boolean = false) {
        withContext(UnDispatchers.IO) {
            val response = authRepository.fetchCountryCodes()
            if (response is NetworkResponse.Success) {
                val countryInfoList = response.body.map { countryInfo -> countryInfo.toLegacyCountryInfo() }
                handleFetchCountryCodeSuccess(countryInfoList)
            } else if (showError) {
                _pageState.value = ApiState.Error(response.errorData)
                experimentLoginSignupEvents.sendLoginFailureEvent(
                    AuthFlow.MOBILE,
                    AuthFlowAPI.COUNTRY_CODE,
                    AuthFlowError.MISSING_COUNTRY_CODE,
                    response.errorData.errorMessage
                )
            }
        }
    }

    /**
     * The first entry whose code matches "IN" ignoring case moves to the front, and every other
     * "IN" match is dropped. Entries with a null code are kept. For example, [US, in, GB, IN]
     * becomes [in, US, GB].
     */
    fun handleFetchCountryCodeSuccess(list: List<CountryInfo>) {
        val onlyIndia = list.find { it.code?.uppercase() == "IN" }
        val onlyWithoutIndia = list.filter { it.code?.uppercase() != "IN" }
        _allCountryInfo.value = if (onlyIndia != null) listOf(onlyIndia) + onlyWithoutIndia else onlyWithoutIndia
    }

    fun setSelectedCountryInfo(countryInfo: CountryInfo) {
        _selectedCountryInfo.value = countryInfo
    }

    /**
     * Emits navigation code 2 with no data, without validating or sending anything first.
     */
    fun onEmailLoginClick() {
        _navigateEvent.value = MobileInputNavigation(2, null)
    }
}
