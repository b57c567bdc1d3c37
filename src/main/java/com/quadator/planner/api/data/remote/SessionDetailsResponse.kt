/*
 * Outcome of fetching session details, holding either a SessionItemDetails on success or an error
 * message on failure.
 */
package com.quadator.planner.api.data.remote

import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails

sealed class SessionDetailsResponse{
    data class SessionDetailsResponseSuccess(
        val sessionItemDetails: SessionItemDetails
    ): SessionDetailsResponse()

    data class SessionDetailsResponseFailure(
        val error: String
    ):SessionDetailsResponse()
}
