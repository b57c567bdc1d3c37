/*
 * Asks the repository, on the view model's scope, to toggle instant notifications for the given
 * community; its result is not read.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.viewModelScope
import com.quadator.community.datamodel.CommunityToggleInstantNotificationRequest
import kotlinx.coroutines.launch

fun CommunityPostsViewModel.toggleInstantNotification(
    communityUid: String
) = viewModelScope.launch {
    communityRepository.toggleInstantNotification(
        CommunityToggleInstantNotificationRequest(communityUid)
    )
}
