package com.quadator.settings.editProfile.viewmodel

import com.quadator.consumption.entitiesModule.settingModel.ForgotPasswordData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

private suspend fun EditProfileViewModel.requestForgotPassword(email: String) {
    val request = ForgotPasswordData(email)
    val requestResponse = userRepository.forgotPassword(request)
    // Every outcome posts to _updateResponse, including non-server failures with their own error
    // data.
    when (requestResponse) {
        is NetworkResponse.ServerError -> {
            // Falls back to the generic message when the body or its message is null.
            val message = requestResponse.body?.message ?: NetworkResponse.GENERIC_ERROR_MSG;
            val errorData = NetworkResponse.ErrorData(message = message)
            _updateResponse.postValue(ApiState.Error(errorData))
        }
        is NetworkResponse.Success -> {
            _updateResponse.postValue(ApiState.Success(requestResponse.body))
        }
        else -> _updateResponse.postValue(ApiState.Error(requestResponse.errorData))
    }
}
