/*
 * Runs account signup: on creation it requests geolocation if none is cached, and signup() builds
 * a request with the current country code, calls the auth repository on the IO dispatcher and maps
 * the result onto two LiveData streams. Loading, success and server errors go to the signup state;
 * any other failure clears that state and publishes error data for a bottom sheet. Observers reset
 * each stream to null through the clear methods.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.utils.getErrorData
import com.quadator.auth.common.utils.withClientIdSecret
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.authModel.SignupRequest
import com.quadator.consumption.entitiesModule.authModel.SignupResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class NewAccountPasswordViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Null means there is no signup state to show.
     */
    val _signupResponse: MutableLiveData<ApiState<SignupResponse>?> by lazy {
        MutableLiveData<ApiState<SignupResponse>?>(null)
    }

    val signupResponse: LiveData<ApiState<SignupResponse>?> by lazy { _signupResponse }

    val _errorBottomSheetData: MutableLiveData<NetworkResponse.ErrorData?> by lazy {
        MutableLiveData<NetworkResponse.ErrorData?>(null)
    }

    val errorBottomSheetData: LiveData<NetworkResponse.ErrorData?> by lazy { _errorBottomSheetData }

    init {
        fetchGeolocationIfNotExists()
    }

    /**
     * Runs on the IO dispatcher, so every update uses postValue; the returned Job can be cancelled
     * or joined.
     */
    fun signup(email: String, password: String): Job = viewModelScope.launch(Dispatchers.IO) {
        _signupResponse.postValue(ApiState.Loading)
        val signupRequest = SignupRequest(
            commonRepository.geolocationFlow.value?.countryCode,
            email,
            password,
            true,
            true,
            true
        ).withClientIdSecret()
        when (val signupResponse = authRepository.signup(signupRequest)) {
            is NetworkResponse.Success -> {
                _signupResponse.postValue(ApiState.Success(signupResponse.body))
            }
            is NetworkResponse.ServerError -> {
                _signupResponse.postValue(ApiState.Error(signupResponse.body.getErrorData()))
            }
            else -> {
                // Clearing the state first keeps observers from staying in Loading while the
                // bottom sheet shows.
                _signupResponse.postValue(null)
                _errorBottomSheetData.postValue(signupResponse.errorData)
            }
        }
    }

    fun fetchGeolocationIfNotExists() {
        if (commonRepository.geolocationFlow.value == null) {
            commonRepository.fetchGeolocation()
        }
    }

    fun clearSignupResponse() {
        // Sets value directly, so this must be called on the main thread.
        _signupResponse.value = null
    }

    fun clearErrorBottomSheetData() {
        _errorBottomSheetData.value = null
    }
}
