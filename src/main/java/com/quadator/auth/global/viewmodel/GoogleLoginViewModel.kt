/*
 * Signs a user in with a Google access token and reports the result through two LiveData holders:
 * the login ApiState, and an email to redirect with when the login fails with a LoginServiceError.
 * Creating the view model starts a geolocation fetch if none is held, because the request carries
 * a country code. loginWithGoogle runs on the IO dispatcher, so it publishes with postValue. The
 * clear methods set values synchronously.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.usecase.LoginError
import com.quadator.auth.common.usecase.LoginServiceError
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.auth.common.utils.withClientIdSecret
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.ApiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class GoogleLoginViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val loginUseCase: LoginUseCase,
) : ViewModel() {

    init {
        fetchGeolocationIfNotExists()
    }

    /**
     * Null means idle, and it is set back to null when a failure becomes a redirect.
     */
    val _googleLoginResponse by lazy {
        MutableLiveData<ApiState<LoginResponse>>(null)
    }

    val googleLoginResponse: LiveData<ApiState<LoginResponse>> by lazy {
        _googleLoginResponse
    }

    /**
     * Holds the email passed to loginWithGoogle after a LoginServiceError until it is cleared.
     */
    val _accountNotFoundRedirectEmail by lazy {
        MutableLiveData<String?>(null)
    }

    val accountNotFoundRedirectEmail: LiveData<String?> by lazy {
        _accountNotFoundRedirectEmail
    }

    fun loginWithGoogle(
        accessToken: String,
        email: String,
    ) = viewModelScope.launch(Dispatchers.IO) {
        if (_googleLoginResponse.value == ApiState.Loading) return@launch
        _googleLoginResponse.postValue(ApiState.Loading)
        // The request is passed through withClientIdSecret before it reaches the use case.
        val result = loginUseCase(
            LoginRequest(
                backend = "google-oauth2",
                anonymousToken = "",
                countryCode = getCountryCode(),
                accessToken = accessToken,
            ).withClientIdSecret()
        )
        if (result.isSuccess()) {
            // The cast assumes that a successful result holds a LoginResponse.
            _googleLoginResponse.postValue(ApiState.Success(result.getOrNull() as LoginResponse))
        }
        if (result.isFailure()) {
            when (val failure = result.errorOrNull()) {
                is LoginServiceError -> {
                    // Clears the login state, so observers see no error for this case, only the
                    // redirect email.
                    _googleLoginResponse.postValue(null)
                    _accountNotFoundRedirectEmail.postValue(email)
                }
                is LoginError -> {
                    _googleLoginResponse.postValue(ApiState.Error(failure.error))
                }
            }
        }
    }

    fun fetchGeolocationIfNotExists() {
        // Fetches only when no geolocation is held, so a value that is already loaded is reused.
        if (commonRepository.geolocationFlow.value == null) commonRepository.fetchGeolocation()
    }

    fun getCountryCode(): String {
        // Returns an empty string until geolocation arrives, because the fetch started in init may
        // still be running.
        return commonRepository.geolocationFlow.value?.countryCode ?: ""
    }

    fun clearGoogleLoginResponse() {
        _googleLoginResponse.value = null
    }

    fun clearAccountNotFoundRedirectEmail() {
        _accountNotFoundRedirectEmail.value = null
    }
}
