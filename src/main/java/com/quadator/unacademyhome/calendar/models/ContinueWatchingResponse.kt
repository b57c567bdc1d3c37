/*
 * Sealed base of continue-watching results: a success or a failure.
 */
package com.quadator.unacademyhome.calendar.models

sealed class ContinueWatchingResponse
