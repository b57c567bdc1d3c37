/*
 * Three-state result for a single AnyFeed item rather than a paged response; InProgress is a
 * shared object with no payload.
 */
package com.quadator.icons.network.mvi

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.icons.network.model.AnyFeed

sealed class AnyFeedViewAllResult {
	data class Success(val anyFeedResult: AnyFeed) : AnyFeedViewAllResult()
	data class Error(private val error: NetworkResponse.ErrorData) : AnyFeedViewAllResult()
	object InProgress : AnyFeedViewAllResult()
}
