/*
 * Same three states as the paged feed result, for the view-all feed listing; the private Error
 * payload means consumers only match on type.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.ResponseAnyFeed

sealed class AnyFeedViewAllFeedResult {
    data class Success(val anyFeedResult: ResponseAnyFeed) : AnyFeedViewAllFeedResult()
    data class Error(private val error: NetworkResponse.ErrorData) : AnyFeedViewAllFeedResult()
    object InProgress : AnyFeedViewAllFeedResult()
}
