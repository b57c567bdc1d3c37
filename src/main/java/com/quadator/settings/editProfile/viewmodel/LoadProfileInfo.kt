package com.quadator.settings.editProfile.viewmodel

private suspend fun EditProfileViewModel.loadProfileInfo(isFromRemote: Boolean) {
    val privateUser = if (!isFromRemote) {
        userRepository.getPrivateUser()
    } else {
        userRepository.fetchUserFromRemote()
    }
    // A null user posts nothing and leaves the previous profile state in place.
    if (privateUser != null) {
        with(privateUser) {
            // Null name parts become empty, so a first name of "A" with no last name gives "A ". A
            // null country prints "+null". Phone is changeable only if neither country is IN.
            _profileInfoLiveData.postValue(
                ProfileUIModel(
                    avatar = avatar,
                    name = "${firstName ?: ""} ${lastName ?: ""}",
                    username = username,
                    emailId = email,
                    isEmailVerified = isEmailVerified,
                    phoneNumber = if (phone.isNullOrEmpty()) "" else "+${country?.phoneCode} ${phone ?: ""}",
                    isPhoneVerified = isPhoneVerified,
                    userBio = bio,
                    isOldpasswordRequired = isPasswordSet,
                    isPhoneChangeable = geoCountryCode != "IN" && country?.code != "IN",
                )
            )
        }
    }

}
