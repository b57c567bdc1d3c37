/*
 * Rounds a decoded location's coordinates, caches the resulting UserLocation in shared
 * preferences, then sends the same fields plus the user's uid to the offline-centre API.
 */
package com.quadator.unacademyhome

import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.consumption.entitiesModule.userModel.UserLocation
import com.quadator.presubscription.api.offlineCentre.data.UpdateUserLocationRequest

import java.math.RoundingMode

internal suspend fun HomeViewModel.updateUserLocation(decodeResult: UnLocationDecodeUseCase.Result.DecodeResult) {
    // Going through toString keeps the double's short decimal form, so if locationPrecision were
    // 4, 12.34565 would round HALF_UP to 12.3457; a null lat stays null.
    val latitude = decodeResult.lat?.toString()?.toBigDecimal()?.setScale(locationPrecision, RoundingMode.HALF_UP)
    val longitude = decodeResult.long?.toString()?.toBigDecimal()?.setScale(locationPrecision, RoundingMode.HALF_UP)
    val userLocation = UserLocation(
        latitude?.toDouble(),
        longitude?.toDouble(),
        decodeResult.city,
        decodeResult.state,
        decodeResult.country,
        decodeResult.postalCode,
    )
    sharedPreferenceSingleton.setUserLocation(userLocation)
    // When privateUser or its uid is null, the request still goes out with an empty user id.
    val userId = privateUser?.uid ?: ""
    val updateUserLocationRequest = UpdateUserLocationRequest(
        latitude?.toDouble(),
        longitude?.toDouble(),
        decodeResult.city,
        decodeResult.state,
        decodeResult.country,
        userId,
        decodeResult.postalCode,
    )
    offlineCentreApi.updateUserLocation(updateUserLocationRequest)
}
