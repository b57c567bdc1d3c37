/*
 * Loads the private user with getPrivateUser, or with fetchUserFromRemote when fromNetwork is
 * true, publishes it and then runs the free-trial feedback check.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreSubscriptionViewModel.loadPrivateUser(fromNetwork: Boolean) {
            withContext(Dispatchers.IO) {
                if (!fromNetwork) {
                    userRepository.getPrivateUser()
                } else {
                    userRepository.fetchUserFromRemote()
                }
            }?.let {
                privateUserData.value = it
                checkForFreeTrialFeedback()
            }
}
