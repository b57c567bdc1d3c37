/*
 * Runs a password reset request and publishes its progress through LiveData for the screen to
 * observe. resetPassword posts Loading and calls the repository. It then posts Success with the
 * response body, or Error built from a server error body. For any other response it clears the
 * main state and sends the error data down a second stream. The clear methods set either stream
 * back to null, and on creation the class also records whether the user is logged in.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.IsLoggedInUseCase
import com.quadator.auth.common.utils.getErrorData
import com.quadator.consumption.entitiesModule.authModel.ResetPasswordRequest
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class PasswordResetViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val isLoggedInUseCase: IsLoggedInUseCase,
) : ViewModel() {

    /**
     * Set from the init coroutine. Any read before the use case returns, or after it fails, sees
     * false.
     */
    var isLoggedIn = false

    val _passwordResetResponse: MutableLiveData<ApiState<SuccessResponseV2>> by lazy {
        MutableLiveData<ApiState<SuccessResponseV2>>(null)
    }

    val passwordResetResponse: LiveData<ApiState<SuccessResponseV2>> by lazy {
        _passwordResetResponse
    }

    val _passwordResetErrorBsData: MutableLiveData<NetworkResponse.ErrorData> by lazy {
        MutableLiveData<NetworkResponse.ErrorData>(null)
    }

    val passwordResetErrorBsData: LiveData<NetworkResponse.ErrorData> by lazy {
        _passwordResetErrorBsData
    }

    init {
        viewModelScope.launch {
            val result = isLoggedInUseCase(Unit)
            // Falls back to "not logged in" when the use case fails
            isLoggedIn = if (result.isSuccess) {
                result.getOrNull() as Boolean
            } else {
                false
            }
        }
    }

    fun resetPassword(token: String, password: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // Returns without sending a request when the current state is already Loading.
        if (_passwordResetResponse.value == ApiState.Loading) {
            return@launch
        }
        _passwordResetResponse.postValue(ApiState.Loading)
        val request = ResetPasswordRequest(token, password)
        when (val response = authRepository.resetPassword(request)) {
            is NetworkResponse.Success -> {
                _passwordResetResponse.postValue(ApiState.Success(response.body))
            }
            is NetworkResponse.ServerError -> {
                // The server error body is cast to ErrorResponse and turned into error data for
                // the Error state.
                _passwordResetResponse.postValue(
                    ApiState.Error(
                        getErrorData(response.body as ErrorResponse),
                    ),
                )
            }
            else -> {
                // Clearing the main state to null leaves it out of Loading, and the error details
                // go to the separate error stream instead.
                _passwordResetResponse.postValue(null)
                _passwordResetErrorBsData.postValue(response.errorData)
            }
        }
    }

    fun clearPasswordResetResponse() {
        _passwordResetResponse.value = null
    }

    fun clearPasswordResetErrorBsData() {
        _passwordResetErrorBsData.value = null
    }
}
