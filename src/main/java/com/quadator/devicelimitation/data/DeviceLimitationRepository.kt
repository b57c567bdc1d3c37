/*
 * Data layer for the device limitation feature. Each suspend method forwards one call to one of
 * two network services and returns that service's NetworkResponse unchanged, with no caching or
 * mapping.
 */
package com.quadator.devicelimitation.data

import com.quadator.consumption.entitiesModule.devicelimitmodel.MultiDeviceAccessResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationAccessService
import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

class DeviceLimitationRepository(
    private val deviceLimitationAccessService: DeviceLimitationAccessService,
    private val deviceLimitationService: DeviceLimitationService,
) {
    suspend fun checkMultiDeviceAccess(
        availableProducts: String,
        entityType: Int,
    ): NetworkResponse<MultiDeviceAccessResponse?, ErrorResponse?> {
        return deviceLimitationAccessService.checkMultiDeviceAccess(availableProducts, entityType)
    }

    /**
     * The success body type is left open by the star projection, so callers can only rely on the
     * ErrorResponse side being typed.
     */
    suspend fun logoutOtherDevices(): NetworkResponse<*, ErrorResponse?> {
        return deviceLimitationService.logoutOtherDevice()
    }
}
