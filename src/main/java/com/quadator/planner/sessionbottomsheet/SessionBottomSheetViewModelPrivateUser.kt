/*
 * Factory object that creates a new, empty MutableLiveData for the private user each time it is
 * invoked.
 */
package com.quadator.planner.sessionbottomsheet

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

internal object SessionBottomSheetViewModelPrivateUser : Function0<MutableLiveData<PrivateUser>> {
    override fun invoke(): MutableLiveData<PrivateUser> = MutableLiveData<PrivateUser>()
}
