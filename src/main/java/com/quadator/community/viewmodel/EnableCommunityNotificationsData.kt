package com.quadator.community.viewmodel

import com.quadator.community.datamodel.CommunityNotificationRequest
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

/**
 * Only failure changes state here. A successful request leaves the meta info as it is.
 */
internal suspend fun CommunityViewModel.enableCommunityNotificationsData(enable: Boolean) {
    val request = CommunityNotificationRequest("CommunityUnreadMessagesReminderDaily", "push", enable)
    val response = communityRepository.enableCommunityNotifications(request)
    // Any non-Success result resets isCommunityDailyNotificationEnabled to !enable. postValue can be called off
    // the main thread.
    if(response !is NetworkResponse.Success) {
        // Revert to existing state because request failed
        communityGoalMetaInfoValue.let { resource ->
            _communityGoalMetaInfoResponse.postValue(
                resource.copy(
                    data = resource.data!!.copy(
                        isCommunityDailyNotificationEnabled = !enable
                    ))
            )
        }
    }
}
