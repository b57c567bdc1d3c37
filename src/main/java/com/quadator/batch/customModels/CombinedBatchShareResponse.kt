/*
 * Combines policy data, a feature flag, the private user and batch UI content into one value.
 */
package com.quadator.batch.customModels

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchShareContentResponse
import com.quadator.consumption.entitiesModule.cmsPoliciesModel.PoliciesData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

/**
 * Only privateUser has no default, so every construction must pass it, even as null, while
 * isSingularEnabled falls back to false.
 */
data class CombinedBatchShareResponse(
    val batchSharePolicyData: PoliciesData? = null,
    val isSingularEnabled: Boolean = false,
    val privateUser: PrivateUser?,
    val batchUiContent: BatchShareContentResponse? = null
)
