/*
 * Acts on the result of decoding the user's location. Decode failures go to both error reporters.
 * When the decoder needs user action, its resolution request goes back to the caller. On success
 * the location request is stored, centres are refreshed and the location is saved. If permission
 * was just granted, an event with the coordinates and place is sent.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import androidx.activity.result.IntentSenderRequest
import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreUserLocationData
import com.quadator.presubscription.offlineCentre.networking.mappers.mapToUpdateUserLocationRequest

// Handles the decode result for one-time user location selection.
internal suspend fun OfflineCentreShareViewModel.handleOneTimeUserLocationResult(
    result: UnLocationDecodeUseCase.Result,
    isExplicitLocationSelected: Boolean,
    isExplicitPermissionGranted: Boolean,
    locationRequestListener: (IntentSenderRequest) -> Unit
) {
    // Cleared before branching, so every outcome stops the loader, including those that return
    // early.
    fetchUserLocationLoadingLiveData.value = false

    when (result) {
        is UnLocationDecodeUseCase.Result.DecodeFailure -> {
            bugSnagInterface.logWarningException(
                Exception("LocationDecodeUseCase : DecodeFailure!", result.throwable)
            )
            crashlyticsInterface.logException(
                Exception("LocationDecodeUseCase : DecodeFailure!", result.throwable)
            )
            return
        }

        is UnLocationDecodeUseCase.Result.DecodeNeedsAction -> {
            locationRequestListener(result.intentSenderRequest)
            return
        }

        is UnLocationDecodeUseCase.Result.DecodeResult -> {
            // Stored first because the event below reads it. A missing user gives a null uid.
            updateLocationRequest = result.mapToUpdateUserLocationRequest(privateUser?.uid)
            fetchCentres(
                refreshCentres = true,
                isUserAction = isExplicitLocationSelected
            )
            updateUserLocation()
        }

        else -> return
    }

    if (isExplicitPermissionGranted) {
        // Only a DecodeResult reaches this point, since every other branch returns. A null
        // latitude or longitude appears as the text "null" in the "lat,long" string.
        sendLocationPermissionSelectedEvent(
            "allowed",
            OfflineCentreUserLocationData(
                "${updateLocationRequest?.lat},${updateLocationRequest?.long}",
                updateLocationRequest?.city,
                updateLocationRequest?.state,
                updateLocationRequest?.country
            )
        )
    }
}
