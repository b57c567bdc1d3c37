/*
 * Sealed root type for continue-watching results; ContinueWatchingResponseSuccess extends it.
 */
package com.quadator.planner.data.remote

sealed class ContinueWatchingResponse
