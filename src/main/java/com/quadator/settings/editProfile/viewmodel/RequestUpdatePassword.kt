package com.quadator.settings.editProfile.viewmodel

import com.quadator.consumption.entitiesModule.settingModel.UpdatePasswordData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

private suspend fun EditProfileViewModel.requestUpdatePassword(oldPassword: String, newPassword: String) {
    val requestBody = UpdatePasswordData(oldPassword, newPassword)
    val requestResponse =  userRepository.updatePassword(requestBody)
    when(requestResponse){
        is NetworkResponse.Success -> {
            _updateResponse.postValue(ApiState.Success(requestResponse.body))
            // Reloads profile and access control with true after posting success, since
            // isOldpasswordRequired comes from isPasswordSet.
            getProfileInfo(true)
            getAccessControlData(true)
        }
        is NetworkResponse.ServerError ->{
            // A null error body or message falls back to the generic error text.
            val message = requestResponse.body?.message ?: NetworkResponse.GENERIC_ERROR_MSG;
            val errorData = NetworkResponse.ErrorData(message = message)
            _updateResponse.postValue(ApiState.Error(errorData))
        }
        else -> {
            _updateResponse.postValue(ApiState.Error(requestResponse.errorData))
        }
    }
}
