/*
 * Three-state result for a paged feed fetch: loading, a parsed ResponseAnyFeed, or an ErrorData
 * that callers cannot read back.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.ResponseAnyFeed

sealed class AnyFeedResult {
    data class Success(val anyFeedResult: ResponseAnyFeed) : AnyFeedResult()
    data class Error(private val error: NetworkResponse.ErrorData) : AnyFeedResult()
    object InProgress : AnyFeedResult()
}
