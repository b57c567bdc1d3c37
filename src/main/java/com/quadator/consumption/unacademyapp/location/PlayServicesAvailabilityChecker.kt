/*
 * Reports whether Google Play services is usable, running the check on the Default dispatcher so
 * suspending callers are not blocked. Any result other than SUCCESS, such as missing or outdated
 * services, counts as unavailable.
 */
package com.quadator.consumption.unacademyapp.location

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayServicesAvailabilityChecker(
    private val context: Context,
    private val googleApiAvailability: GoogleApiAvailability,
) {

    suspend fun isGooglePlayServicesAvailable(): Boolean =
        withContext(Dispatchers.Default) {
            googleApiAvailability.isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS
        }
}
