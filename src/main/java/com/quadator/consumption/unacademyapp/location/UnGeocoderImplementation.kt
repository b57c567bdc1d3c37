/*
 * Reverse-geocodes a coordinate pair into UnGeoPlace results with the platform Geocoder, exposed
 * as a callbackFlow that emits a Success or Failure and then closes. On API levels above TIRAMISU
 * it uses the asynchronous GeocodeListener overload. Otherwise it calls the blocking
 * getFromLocation through a lazy value. mapToUnPlace converts each Address and keeps its position
 * in the results as the index.
 */
package com.quadator.consumption.unacademyapp.location

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import com.quadator.core.location.geocoder.UnGeoPlace
import com.quadator.core.location.geocoder.UnGeocoderInterface
import com.quadator.core.location.geocoder.UnGeocoderRuntimeException
import java.io.IOException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UnGeocoderImplementation(val geocoder: Geocoder) : UnGeocoderInterface {

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun getPlacesFromCoordinates(
        latitude: Double,
        longitude: Double,
        retryCount: Int,
        maxResults: Int,
    ): Flow<UnGeocoderInterface.Result> {
        // The blocking lookup runs only when the non-listener branch first reads it. If it throws,
        // Kotlin's lazy runs it again on the next read, which lets later attempts actually retry.
        val addresses by lazy { geocoder.getFromLocation(latitude, longitude, maxResults) }
        return callbackFlow {
            // The range is inclusive, so retryCount 2 gives attempts 0, 1 and 2.
            for (attempt in 0..retryCount) {
                try {
                    // With no geocoder backend the flow ends with a Failure at once, and no
                    // retries happen.
                    if (!Geocoder.isPresent()) {
                        send(
                            UnGeocoderInterface.Result.Failure(
                                UnGeocoderRuntimeException(
                                    "Geocoder backend service is not available or implemented by Framework!",
                                ),
                            ),
                        )
                        close()
                        return@callbackFlow
                    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(
                            latitude,
                            longitude,
                            maxResults,
                            object : Geocoder.GeocodeListener {
                              override fun onGeocode(results: List<Address>) {
                                // Each Address is numbered by its position in the listener's
                                // results.
                                val unGeoPlaces = results.mapIndexed { index, address ->
                                    mapToUnPlace(address, index)
                                }
                                // An empty result list is reported as a Failure rather than as an
                                // empty Success.
                                if (unGeoPlaces.isNotEmpty()) {
                                    trySend(UnGeocoderInterface.Result.Success(unGeoPlaces))
                                } else {
                                    trySend(
                                        UnGeocoderInterface.Result.Failure(
                                            UnGeocoderRuntimeException(
                                                "Geocoder returned no places for this location!",
                                            ),
                                        ),
                                    )
                                }
                                close()
                              }

                              // A null error message is replaced by a generic one, so the Failure
                              // always carries text.
                              override fun onError(errorMessage: String?) {
                                trySend(
                                    UnGeocoderInterface.Result.Failure(
                                        UnGeocoderRuntimeException(
                                            errorMessage ?: "Geocoder failed to look up this location!",
                                        ),
                                    ),
                                )
                                close()
                              }
                            },
                        )
                    } else {
                        // A null list from the blocking call and an empty list both reach the
                        // Failure branch below.
                        val unGeoPlaces = addresses?.mapIndexed { index, address ->
                            mapToUnPlace(address, index)
                        }
                        if (unGeoPlaces?.isNotEmpty() == true) {
                            trySend(UnGeocoderInterface.Result.Success(unGeoPlaces))
                        } else {
                            trySend(
                                UnGeocoderInterface.Result.Failure(
                                    UnGeocoderRuntimeException(
                                        "Geocoder returned no places for this location!",
                                    ),
                                ),
                            )
                        }
                        close()
                    }
                } catch (e: IOException) {
                    // The last attempt's IOException ends the flow with a Failure.
                    if (attempt == retryCount) {
                        trySend(UnGeocoderInterface.Result.Failure(e))
                        close()
                    }
                }
            }
            // Keeps the producer suspended until close() or cancellation by the collector ends the
            // flow.
            awaitClose()
        }
    }

    fun mapToUnPlace(address: Address, index: Int) = UnGeoPlace(
        index = index,
        featureName = address.featureName,
        adminArea = address.adminArea,
        subAdminArea = address.subAdminArea,
        locality = address.locality,
        subLocality = address.subLocality,
        thoroughfare = address.thoroughfare,
        premises = address.premises,
        postalCode = address.postalCode,
        countryCode = address.countryCode,
        countryName = address.countryName,
        latitude = if (address.hasLatitude()) address.latitude else null,
        longitude = if (address.hasLongitude()) address.longitude else null,
        phone = address.phone,
        url = address.url,
        addressLine0 = address.getAddressLine(0),
        addressLine1 = address.getAddressLine(1),
        addressLine2 = address.getAddressLine(2),
    )
}
