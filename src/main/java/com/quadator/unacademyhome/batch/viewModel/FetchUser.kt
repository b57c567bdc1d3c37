/*
 * Loads the private user on the IO dispatcher and, when one is returned, stores it in both the
 * model field and its observable holder.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchUser(fromNetwork: Boolean, model: BatchViewModel) {
    val user = withContext(Dispatchers.IO) {
        fetchUserUserData(fromNetwork, model)
    }

    if (user != null) {
        val privateUser: PrivateUser = user
        model.privateUser = privateUser
        model.privateUserData.value = privateUser
    }
}
