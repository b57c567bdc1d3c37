/*
 * Loads access control data for a goal from the common repository, or returns null without calling
 * it when goalUid is null.
 */
package com.quadator.presubscription.viewModel

import com.quadator.consumption.entitiesModule.userModel.AccessControl

suspend fun fetchAccessControlDataResponse(
    viewModel: PreSubscriptionViewModel,
    shouldRefresh: Boolean,
    goalUid: String?
): AccessControl? {
    return viewModel.commonRepository.getAccessControlData(
        shouldRefresh,
        goalUid ?: return null
    )
}
