/*
 * Produces the user's position as a cold Flow that emits one accurate Location and then completes.
 * On collection it first checks coarse permission, failing the flow with UnLocationException if it
 * is missing. The cached last location then races live fused updates, and whichever first delivers
 * a fix with accuracy is sent and closes the channel. When both GPS and network providers are off,
 * updates start only after a settings check succeeds. A failed check ends the flow with that
 * exception. awaitClose unregisters the update callback however the flow ends.
 */
package com.quadator.consumption.unacademyapp.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.quadator.core.location.UnLocationInterface
import com.quadator.core.location.exceptions.UnLocationException
import com.quadator.core.util.hasCoarseLocationPermission
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The permission check at the start of the flow body comes before any fused client call that needs
 * it.
 */
@Suppress("MissingPermission")
class UnLocationImplementation(
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
    private val playServicesAvailabilityChecker: PlayServicesAvailabilityChecker
) : UnLocationInterface {
    override fun getUserLocation(
        interval: Long,
        fastestInterval: Long
    ): Flow<Location> = callbackFlow {
        // The channel is closed before returning, which callbackFlow requires when its block ends
        // without reaching awaitClose.
        if (!context.hasCoarseLocationPermission()) {
            close(UnLocationException("Missing coarse permission"))
            return@callbackFlow
        }
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Both values are in milliseconds: interval is the requested update period, and
        // fastestInterval caps how often updates are delivered.
        val locationRequest = LocationRequest().setInterval(interval).setFastestInterval(fastestInterval)

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // The last entry is the newest location in the batch, and an empty batch is
                // ignored.
                val location = locationResult.locations.lastOrNull()?:return
                // A fix without accuracy, or a failed send, keeps the callback waiting for the
                // next batch.
                if(location.hasAccuracy() && trySend(location).isSuccess) {
                    close()
                }
            }
        }
        // The cached location may be null when there is no recent fix. Once either path has closed
        // the channel, later sends fail, so only one location is emitted.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if(location != null && location.hasAccuracy() &&
                trySend(location).isSuccess) close()
        }
        // With both providers off, check the location settings before requesting updates
        if(!gpsEnabled && !networkEnabled) {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            val client = LocationServices.getSettingsClient(context)
            val task = client.checkLocationSettings(builder.build())

            task.addOnSuccessListener {
                // Updates are delivered on the main looper.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper() )
            }

            task.addOnFailureListener { ex ->
                close(ex)
            }
        }
        else {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
        // This runs when the channel closes or the collector cancels, so the callback never stays
        // registered after the flow ends.
        awaitClose {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    override suspend fun isGooglePlayServicesAvailable() = playServicesAvailabilityChecker.isGooglePlayServicesAvailable()
}
