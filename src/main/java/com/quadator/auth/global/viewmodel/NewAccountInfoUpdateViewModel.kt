/*
 * Submits a new account's profile details and, once they are accepted, logs the user in with the
 * same email and password, reporting progress through LiveData. updateSignupInfo sends the update
 * and, on success, passes a login request to signup, which runs the login use case and publishes
 * the result on signupResponse. Server errors become ApiState.Error there, while other failures
 * reset signupResponse to null and post error data to errorBottomSheetData. The clear and set
 * methods write values directly, so they must run on the main thread.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.constants.US_COUNTRY_INFO
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.LoginError
import com.quadator.auth.common.usecase.LoginServiceError
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.auth.common.utils.getErrorData
import com.quadator.auth.common.utils.withClientIdSecret
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.authModel.SignupInfoUpdateRequest
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class NewAccountInfoUpdateViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val loginUseCase: LoginUseCase
): ViewModel() {

    /**
     * Starts as US_COUNTRY_INFO and changes only through setSelectedCountryInfo.
     */
    val _selectedCountryInfo: MutableLiveData<CountryInfo> by lazy {
        MutableLiveData(US_COUNTRY_INFO)
    }
    val selectedCountryInfo: LiveData<CountryInfo> by lazy {
        _selectedCountryInfo
    }

    val _signupResponse: MutableLiveData<ApiState<LoginResponse>> by lazy {
        MutableLiveData(null)
    }
    val signupResponse: LiveData<ApiState<LoginResponse>> by lazy {
        _signupResponse
    }

    val _errorBottomSheetData: MutableLiveData<NetworkResponse.ErrorData> by lazy {
        MutableLiveData(null)
    }
    val errorBottomSheetData: LiveData<NetworkResponse.ErrorData> by lazy {
        _errorBottomSheetData
    }

    fun updateSignupInfo(
        firstName: String,
        lastName: String,
        countryCode: String,
        phone: String,
        promotionalOk: Boolean,
        email: String,
        password: String,
        signupToken: String
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Returns without sending anything while an earlier submission is still in the Loading
            // state.
            if(_signupResponse.value == ApiState.Loading) return@launch
            _signupResponse.postValue(ApiState.Loading)

            // The password is left out of the update request and is used only for the login that
            // follows.
            val updateRequest = SignupInfoUpdateRequest(
                firstName,
                lastName,
                countryCode,
                phone,
                promotionalOk,
                email,
                signupToken
            )

            val updateResponse = authRepository.updateSignupInfo(updateRequest)

            when (updateResponse) {
                is NetworkResponse.Success -> {
                    val loginRequest = LoginRequest(
                        backend = "email",
                        email = email,
                        password = password,
                        signupToken = signupToken
                    ).withClientIdSecret()

                    // signup starts its own coroutine and posts Loading again, so observers see
                    // Loading without a gap from the update through the end of the login.
                    signup(loginRequest)
                }
                is NetworkResponse.ServerError -> {
                    _signupResponse.postValue(
                        ApiState.Error(
                            error = updateResponse.body.getErrorData()
                        )
                    )
                }
                else -> {
                    // Resetting to null takes the screen out of its loading state, and the error
                    // is shown through the bottom sheet stream instead of as an ApiState.Error.
                    _signupResponse.postValue(null)
                    _errorBottomSheetData.postValue(updateResponse.errorData)
                }
            }
        }
    }

    fun signup(data: LoginRequest): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _signupResponse.postValue(ApiState.Loading)
            val result = loginUseCase.invoke(input = data)
            if (result.isSuccess) {
                // A successful result is cast to LoginResponse before it is wrapped in
                // ApiState.Success.
                _signupResponse.postValue(ApiState.Success(data = result.getOrNull() as LoginResponse))
            }
            if (result.isFailure) {
                when (val error = result.errorOrNull()) {
                    is LoginServiceError -> {
                        _signupResponse.postValue(
                            ApiState.Error(error = error.error.getErrorData())
                        )
                    }
                    is LoginError -> {
                        // A LoginError goes to the same bottom sheet path as non-server update
                        // failures and carries its error data directly.
                        _signupResponse.postValue(null)
                        _errorBottomSheetData.postValue(error.error)
                    }
                }
            }
        }
    }

    fun clearSignupResponse() {
        // Uses setValue rather than postValue, so the reset applies at once but requires the main
        // thread.
        _signupResponse.value = null
    }

    fun setSelectedCountryInfo(countryInfo: CountryInfo) {
        _selectedCountryInfo.value = countryInfo
    }

    fun clearErrorBottomSheetData() {
        _errorBottomSheetData.value = null
    }
}
