/*
 * Reads the private user from the user repository and passes a null result through unchanged.
 */
package com.quadator.batch.viewModel

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

internal suspend fun BatchViewModel.fetchPrivateUserForBlocking(): PrivateUser? {
    return userRepository.getPrivateUser()
}
