/*
 * Returns the private user straight from the user repository; the result may be null.
 */
package com.quadator.batch.viewModel

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

internal suspend inline fun BatchViewModel.fetchPrivateUserData(): PrivateUser? {
    return userRepository.getPrivateUser()
}
