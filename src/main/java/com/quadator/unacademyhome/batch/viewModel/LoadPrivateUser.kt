/*
 * Blocks the calling thread until the user loads on the IO dispatcher, fetched remotely when
 * fromNetwork is true and read locally otherwise.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun BatchViewModel.getPrivateUserBlocking(fromNetwork: Boolean): PrivateUser? = runBlocking {
    withContext(Dispatchers.IO){
        if (fromNetwork) userRepository.fetchUserFromRemote()
        else userRepository.getPrivateUser()
    }.also {
        // A null result leaves the cached user and its LiveData unchanged.
        if (it!=null){
            privateUser = it
            privateUserData.postValue(it)
        }
    }
}
