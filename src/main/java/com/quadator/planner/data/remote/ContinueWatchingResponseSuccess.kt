/*
 * Success case of ContinueWatchingResponse holding the item list; an empty list still counts as
 * success.
 */
package com.quadator.planner.data.remote

import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem

data class ContinueWatchingResponseSuccess(
    val continueWatchingResponse: List<ContinueWatchingItemModelItem>
): ContinueWatchingResponse()
