package com.quadator.settings.editProfile.viewmodel

import com.quadator.consumption.entitiesModule.authModel.UserCheckRequest
import com.quadator.consumption.entitiesModule.commonModels.Geolocation
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

private suspend fun EditProfileViewModel.checkGoogleLoginState(email: String) {
    // An empty email cannot be checked, so this reports false without making a network call.
    if (email.isEmpty()) {
        _isGoogleLogin.postValue(false)
        return
    }
    //Get Current Country Info
    //Check if Google is store for the current user
    val geoLocation: Geolocation? = commonRepository.getGeolocationFlow().value
    val countryCode: String? = geoLocation?.countryCode

    val userRequest = UserCheckRequest(
        countryCode, null, email, false
    )
    when (val response = userRepository.checkUser(userRequest)) {
        is NetworkResponse.Success -> {
            val authList = response.body.authBackends
            // This is true only when google-oauth2 is listed and no password is set. A null list
            // or flag gives false.
            _isGoogleLogin.postValue(
                authList?.contains(
                    "google-oauth2"
                ) == true && response.body.hasPasswordSet == false
            )
            return
        }
        is NetworkResponse.ServerError -> {
            // Server errors go to _updateResponse and leave _isGoogleLogin unchanged. Other
            // failures post nothing.
            _updateResponse.postValue(ApiState.Error((response.errorData)))
        }
        else -> {}
    }

}
