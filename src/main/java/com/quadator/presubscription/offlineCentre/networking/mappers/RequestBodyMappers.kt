package com.quadator.presubscription.offlineCentre.networking.mappers

import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.presubscription.api.offlineCentre.data.UpdateUserLocationRequest

/**
 * A null locationInput is sent as an empty userUid. The other fields are copied from the decode
 * result.
 */
fun UnLocationDecodeUseCase.Result.DecodeResult.mapToUpdateUserLocationRequest(locationInput: String?): UpdateUserLocationRequest {
    return UpdateUserLocationRequest(
        lat = this.lat,
        long = this.long,
        city = this.city,
        state = this.state,
        country = this.country,
        userUid = locationInput ?: ""
    )
}
