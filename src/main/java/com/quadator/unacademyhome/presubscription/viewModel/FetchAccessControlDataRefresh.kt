/*
 * Loads access-control data for a goal off the main thread and stores it in accessControl; a null
 * result leaves the previous value.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PreSubscriptionViewModel.fetchAccessControlDataRefresh(
    shouldRefresh: Boolean,
    goalUid: String,
) {
    withContext(Dispatchers.IO) { commonRepository.getAccessControlData(shouldRefresh, goalUid) }
        ?.apply { accessControl.value = this }
}
