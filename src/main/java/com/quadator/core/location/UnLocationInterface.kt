/*
 * Contract for a Play Services availability check and a flow of nullable locations, updated every
 * five seconds by default.
 */
package com.quadator.core.location

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface UnLocationInterface {
	suspend fun isGooglePlayServicesAvailable(): Boolean
	fun getUserLocation(
		updateIntervalMillis: Long = 5 * 1000L,
		fastestIntervalMillis: Long = 5 * 1000L,
	): Flow<Location?>
}
