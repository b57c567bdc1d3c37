/*
 * Continue-watching success carrying a list of items; an empty list still counts as success.
 */
package com.quadator.unacademyhome.calendar.models

import com.quadator.consumption.entitiesModule.continueWatchingModel.ContinueWatchingItemModelItem

data class ContinueWatchingResponseSuccess(
    val continueWatchingResponse: List<ContinueWatchingItemModelItem>
) : ContinueWatchingResponse()
