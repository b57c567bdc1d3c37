/*
 * Groups several discovery-home results into a single immutable snapshot, with every field
 * nullable and defaulting to null.
 */
package com.quadator.discover.data.local

import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.data.remote.ActiveTopologies
import com.quadator.discover.data.remote.FreeTrialCardResponse
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.featureactivation.api.data.remote.FeaturePriorityResponse

/**
 * Null in any field means that value has not been set; the no-argument constructor gives an
 * all-empty state, and copy() replaces one field while keeping the rest. The two ResultState
 * fields carry NetworkResponse.ErrorData as their error type, two fields use ApiState, and two
 * hold plain responses.
 */
data class DiscoveryHomeUINonPersistingData(
    val primaryBatchEnroll: ResultState<PrimaryBatchResponse, Any, NetworkResponse.ErrorData>? = null,
    val featurePriority: FeaturePriorityResponse? = null,
    val activeTopologyList: ApiState<ActiveTopologies>? = null,
    val submitActiveTopology: ApiState<SuccessResponseV2>? = null,
    val lmpFreeSessionResponse: LmpFreeSessionResponse? = null,
    val redirectUserToHome: ResultState<FreeTrialCardResponse,Any,NetworkResponse.ErrorData>? = null
)
