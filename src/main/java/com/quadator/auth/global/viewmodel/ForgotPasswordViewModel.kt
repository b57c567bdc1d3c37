/*
 * Sends a password reset request for an email and exposes its progress as a LiveData of ApiState.
 * forgotPassword sets Loading on the main thread, calls the repository on the IO dispatcher, then
 * posts Success or Error. clearForgotPasswordResponse resets the state to null so a result is
 * handled once.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.utils.getErrorData
import com.quadator.consumption.entitiesModule.authModel.ForgotPasswordRequest
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Null means no request yet or the last result was cleared.
     */
    val _forgotPasswordResponse by lazy {
        MutableLiveData<ApiState<SuccessResponseV2>>(null)
    }

    val forgotPasswordResponse: LiveData<ApiState<SuccessResponseV2>> by lazy {
        _forgotPasswordResponse
    }

    fun forgotPassword(email: String) = viewModelScope.launch {
        // Ignores a call while one is in flight; this check and the write below both run on the
        // main thread, so two quick taps cannot both pass.
        if (_forgotPasswordResponse.value == ApiState.Loading) return@launch
        _forgotPasswordResponse.value = ApiState.Loading
        when (val response = withContext(Dispatchers.IO) { authRepository.forgotPassword(ForgotPasswordRequest(email)) }) {
            is NetworkResponse.Success -> {
                _forgotPasswordResponse.postValue(ApiState.Success(response.body))
            }
            is NetworkResponse.ServerError -> {
                // A server error carries a body that getErrorData turns into the shown error.
                val errorData = getErrorData(response.body)
                _forgotPasswordResponse.postValue(ApiState.Error(errorData))
            }
            else -> {
                // Any other response kind already holds its own errorData.
                _forgotPasswordResponse.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun clearForgotPasswordResponse() {
        // Set synchronously with value, not posted, so the null is in place before this returns.
        _forgotPasswordResponse.value = null
    }
}
