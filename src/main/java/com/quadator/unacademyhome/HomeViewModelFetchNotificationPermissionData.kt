/*
 * Loads notification-permission dialog data for a goal and posts only the body of a successful
 * response; a null or empty goal uid, or a failed call, posts nothing.
 */
package com.quadator.unacademyhome

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun HomeViewModel.fetchNotificationPermissionData(goalUid: String?) {

    if (goalUid.isNullOrEmpty()) return

    val response = homeRepository.fetchNotificationDialogData(goalUid!!)
    if (response is NetworkResponse.Success<*>) {
        (notificationPermissionDialogData as MutableLiveData<Any?>).postValue(response.body)
    }
}
