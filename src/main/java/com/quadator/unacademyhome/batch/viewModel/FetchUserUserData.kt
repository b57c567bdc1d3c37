/*
 * Returns the private user from fetchUserFromRemote when fromNetwork is set, otherwise from the
 * repository's getPrivateUser.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

internal suspend fun fetchUserUserData(
    fromNetwork: Boolean,
    model: BatchViewModel
): PrivateUser? {
    return if (fromNetwork) {
        model.userRepository.fetchUserFromRemote()
    } else {
        model.userRepository.getPrivateUser()
    }
}
