/*
 * Fetches a group's info through groupsApi and posts only the body's uid to groupUidLiveData, from
 * any thread.
 */
package com.quadator.groups.viewmodel

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun GroupViewModel.fetchGroupInfoAndPostUid(groupId: String) {
    val response = groupsApi.fetchGroupInfo(groupId)
    // Any non-success response is ignored, so observers keep the previous uid.
    when (response) {
        is NetworkResponse.Success -> {
            groupUidLiveData.postValue(response.body.uid)
        }
        else -> {}
    }
}
