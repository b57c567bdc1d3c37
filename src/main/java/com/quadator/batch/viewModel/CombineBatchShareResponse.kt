/*
 * Packs the policies, tooltip flag, private user and share content into one
 * CombinedBatchShareResponse.
 */
package com.quadator.batch.viewModel

import com.quadator.batch.customModels.CombinedBatchShareResponse
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchShareContentResponse
import com.quadator.consumption.entitiesModule.cmsPoliciesModel.PoliciesData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

internal fun BatchViewModel.combineBatchShareResponse(
    isIcfRestrictionTooltipEnabled: Boolean,
    policiesData: PoliciesData,
    response: BatchShareContentResponse,
    privateUser: PrivateUser
): CombinedBatchShareResponse {
    // The arguments are passed by position, in an order that differs from this function's
    // parameter list. Check the constructor's parameter order before reordering either.
    return CombinedBatchShareResponse(
        policiesData,
        isIcfRestrictionTooltipEnabled,
        privateUser,
        response
    )
}
