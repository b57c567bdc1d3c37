/*
 * Snapshot of a paged feed, holding items, paging status and next offset, all null by default.
 */
package com.quadator.recorded.data

import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.recorded.data.remote.SubscriptionHomeResponse

data class FeedState(
    val items: List<SubscriptionHomeResponse.Result?>? = null,
    val pagedState: ApiStatePaged? = null,
    val nextOffset: Int? = null
)
