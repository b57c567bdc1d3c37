/*
 * Success case of BookmarkResponse, carrying a single BookmarkNetworkResponse.
 */
package com.quadator.planner.data.remote

import com.quadator.planner.api.data.remote.BookmarkNetworkResponse

data class BookmarkResponseSuccess(val bookmarkResponse: BookmarkNetworkResponse): BookmarkResponse()
