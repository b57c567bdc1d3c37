/*
 * Continue-watching failure; its error text is private, so only toString and equality expose it.
 */
package com.quadator.unacademyhome.calendar.models

data class ContinueWatchingResponseFailure(
    private val error: String
) : ContinueWatchingResponse()
