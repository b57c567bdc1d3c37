/*
 * Result of loading open house details: either the OpenHouseDetails or an error message string.
 */
package com.quadator.planner.api.data.remote

import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouseDetails

sealed class OpenHouseDetailsResponse{
    data class Success(
        val openHouseDetails: OpenHouseDetails
    ): OpenHouseDetailsResponse()

    data class Failure(
        val error: String
    ): OpenHouseDetailsResponse()
}
