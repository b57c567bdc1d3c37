/*
 * Turns the device's location stream into decoded place results. Each non-null location is looked
 * up by its coordinates in the geocoder, and each geocoder answer is paired with the location that
 * produced it. A successful lookup fills the address fields from the first place; any other answer
 * yields only coordinates. Upstream work runs on the IO dispatcher, and errors become a
 * needs-action result when resolvable, otherwise a failure result.
 */
package com.quadator.core.location.usecases

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.quadator.core.location.UnLocationInterface
import com.quadator.core.location.geocoder.UnGeocoderInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UnLocationDecodeUseCaseImpl(
    private val locationInterface: UnLocationInterface,
    private val geocoderInterface: UnGeocoderInterface
) : UnLocationDecodeUseCase {
    override suspend fun invoke(): Flow<UnLocationDecodeUseCase.Result> {
        // flatMapMerge runs lookups for successive locations concurrently, so results from
        // different locations may arrive interleaved or out of order.
        return locationInterface.getUserLocation().filterNotNull().flatMapMerge { location ->
            geocoderInterface.getPlacesFromCoordinates(
                location.latitude,
                location.longitude
            ).map {
                // The pair keeps each lookup tied to its own coordinates, which the next map
                // needs.
                location to it
            }
        }.map { (location, result) ->
            when (result) {
                is UnGeocoderInterface.Result.Success -> {
                    // An empty place list gives null here, so all address fields come out null but
                    // the coordinates remain.
                    val place = result.places.getOrNull(0)
                    // City prefers subAdminArea and falls back to locality when that is null.
                    UnLocationDecodeUseCase.Result.DecodeResult(
                        location.latitude,
                        location.longitude,
                        city = place?.subAdminArea ?: place?.locality,
                        state = place?.adminArea,
                        country = place?.countryName,
                        postalCode = place?.postalCode
                    )
                }
                else -> {
                    UnLocationDecodeUseCase.Result.DecodeResult(
                        location.latitude,
                        location.longitude
                    )
                }
            }
        }.flowOn(Dispatchers.IO).catch<UnLocationDecodeUseCase.Result> { ex ->
            if (ex is ResolvableApiException) {
                // Location settings can be fixed by the user; hand the resolution intent to the caller
                emit(
                    UnLocationDecodeUseCase.Result.DecodeNeedsAction(
                        IntentSenderRequest.Builder(ex.resolution.intentSender).build()
                    )
                )
            } else {
                // After either emit the flow completes, because the exception has already ended
                // upstream collection.
                emit(UnLocationDecodeUseCase.Result.DecodeFailure(ex))
            }
        }
    }
}
