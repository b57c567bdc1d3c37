/*
 * Bookmark outcome that wraps the network response from a successful request.
 */
package com.quadator.unacademyhome.calendar.models

import com.quadator.consumption.entitiesModule.commonModels.BookmarkNetworkResponse

data class BookmarkResponseSuccess(val bookmarkResponse: BookmarkNetworkResponse) : BookmarkResponse()
