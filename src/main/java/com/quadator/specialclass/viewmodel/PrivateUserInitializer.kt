/*
 * Creates a MutableLiveData for the private user that starts null until a user is set.
 */
package com.quadator.specialclass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

internal object PrivateUserInitializer : () -> MutableLiveData<PrivateUser?> {
    override fun invoke() = MutableLiveData<PrivateUser?>(null)
}
