/*
 * Builds a fresh holder for access-control request state each time the object is invoked as a
 * function.
 */
package com.quadator.settings.editProfile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.networkingModule.ApiState

private object AccessControlLiveDataInitializer :
    () -> MutableLiveData<ApiState<AccessControl>> {
    override fun invoke(): MutableLiveData<ApiState<AccessControl>> {
        // Left unset, so observers are not called until a value is set or posted.
        return MutableLiveData()
    }
}
