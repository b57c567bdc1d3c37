/*
 * Fills the home data from a local response only when nothing is shown yet. A null argument or
 * existing data leaves it untouched. The value is set directly, so this runs on the main thread.
 */
package com.quadator.community.viewmodel

import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse

internal suspend fun CommunityViewModel.updateCommunitiesAndLiveEventsFromLocal(
    it: CommunitiesAndLiveEventsListResponse?
) {
    it?.let {
        if (communityHomeDataValue.data == null) {
            _communityHomeData.value =
                communityHomeDataValue.copy(
                    data = it
                )
        }
    }
}
