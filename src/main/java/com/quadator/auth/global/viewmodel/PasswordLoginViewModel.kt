/*
 * Drives a password login screen and its forgot-password flow, exposing each result as LiveData
 * that the UI observes. login and forgotPassword run on the IO dispatcher, mark their stream
 * Loading, call the use case or repository, and post a Success or Error state. login can instead
 * send a LoginError to a separate error stream. Geolocation is requested from CommonRepository
 * when the ViewModel is created, so a later login can attach its country code. The clear methods
 * reset a stream to null once the UI has handled its state.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.LoginError
import com.quadator.auth.common.usecase.LoginServiceError
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.auth.common.utils.getErrorData
import com.quadator.auth.common.utils.withClientIdSecret
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.authModel.ForgotPasswordRequest
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class PasswordLoginViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val authRepository: AuthRepository,
    private val loginUseCase: LoginUseCase,
) : ViewModel() {

    /**
     * Mutable backing stream that starts as null, meaning there is no request state to show yet.
     */
    val _loginResponse: MutableLiveData<ApiState<LoginResponse>> by lazy {
        MutableLiveData(null)
    }

    val loginResponse: LiveData<ApiState<LoginResponse>> by lazy {
        _loginResponse
    }

    val _loginErrorBsData: MutableLiveData<NetworkResponse.ErrorData?> by lazy {
        MutableLiveData(null)
    }

    val loginErrorBsData: LiveData<NetworkResponse.ErrorData?> by lazy {
        _loginErrorBsData
    }

    val _forgotPasswordResponse: MutableLiveData<ApiState<SuccessResponseV2>> by lazy {
        MutableLiveData(null)
    }

    val forgotPasswordResponse: LiveData<ApiState<SuccessResponseV2>> by lazy {
        _forgotPasswordResponse
    }

    /**
     * Starts the geolocation fetch early so the country code is more likely to be present when
     * login builds its request.
     */
    init {
        fetchGeolocationIfNotExists()
    }

    fun login(email: String, password: String) = viewModelScope.launch(Dispatchers.IO) {
        // Ignores a repeat call while a login is in flight. The value is read here off the main
        // thread, while updates arrive through postValue.
        if (_loginResponse.value == ApiState.Loading) {
            return@launch
        }
        _loginResponse.postValue(ApiState.Loading)
        val request = LoginRequest(
            backend = "email",
            email = email,
            password = password,
            countryCode = getCountryCode()
        ).withClientIdSecret()
        val useCaseExecuteResult = loginUseCase(request)
        if (useCaseExecuteResult.isSuccess) {
            _loginResponse.postValue(ApiState.Success(useCaseExecuteResult.getOrNull() as LoginResponse))
        }
        if (useCaseExecuteResult.isFailure) {
            val error = useCaseExecuteResult.errorOrNull()
            // LoginServiceError becomes an Error state on the main stream. LoginError clears the
            // main stream and passes its raw ErrorData to loginErrorBsData instead.
            if (error is LoginServiceError) {
                _loginResponse.postValue(ApiState.Error(error.error.getErrorData()))
            } else if (error is LoginError) {
                _loginResponse.postValue(null)
                _loginErrorBsData.postValue(error.error)
            }
        }
    }

    fun forgotPassword(email: String) = viewModelScope.launch(Dispatchers.IO) {
        if (_forgotPasswordResponse.value == ApiState.Loading) {
            return@launch
        }
        _forgotPasswordResponse.postValue(ApiState.Loading)
        val apiCallResult = authRepository.forgotPassword(ForgotPasswordRequest(email = email))
        when (apiCallResult) {
            is NetworkResponse.Success -> {
                _forgotPasswordResponse.postValue(ApiState.Success(apiCallResult.body))
            }
            is NetworkResponse.ServerError<*> -> {
                // A server error carries an ErrorResponse body that is converted to ErrorData. Any
                // other non-success response uses its own errorData.
                _forgotPasswordResponse.postValue(ApiState.Error((apiCallResult.body as ErrorResponse).getErrorData()))
            }
            else -> {
                _forgotPasswordResponse.postValue(ApiState.Error(apiCallResult.errorData))
            }
        }
    }

    fun fetchGeolocationIfNotExists() {
        // Fetches only when the repository's flow holds no geolocation, so creating the ViewModel
        // again does not refetch once a value exists.
        if (commonRepository.geolocationFlow.value == null) {
            commonRepository.fetchGeolocation()
        }
    }

    /**
     * Yields an empty country code when geolocation has not arrived yet or has no countryCode.
     */
    fun getCountryCode(): String {
        return when (val geolocation = commonRepository.geolocationFlow.value) {
            null -> ""
            else -> geolocation.countryCode ?: ""
        }
    }

    /**
     * Uses setValue, so this method and the other clear methods must be called from the main
     * thread, unlike the postValue calls above.
     */
    fun clearLoginResponse() {
        _loginResponse.value = null
    }

    fun clearLoginErrorBsData() {
        _loginErrorBsData.value = null
    }

    fun clearForgotPasswordResponse() {
        _forgotPasswordResponse.value = null
    }

}
