/*
 * Loads the private user on the IO dispatcher, from getPrivateUser or a remote fetch. A non-null
 * result is published, cached on the view model, and followed by the free-trial feedback check.
 */
package com.quadator.presubscription.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PreSubscriptionViewModel.fetchPrivateUser(fromNetwork: Boolean) {
    withContext(Dispatchers.IO) {
        if (fromNetwork.not()) {
            userRepository.getPrivateUser()
        } else {
            userRepository.fetchUserFromRemote()
        }
    }?.let { privateUser ->
        privateUserData.value = privateUser
        this.privateUser = privateUser
        checkForFreeTrialFeedback()
    }
}
