/*
 * Dagger module that builds DeviceLimitationRepository from the two injected network services.
 */
package com.quadator.devicelimitation.di

import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationAccessService
import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationService
import com.quadator.devicelimitation.data.DeviceLimitationRepository
import dagger.Module
import dagger.Provides

@Module
class DeviceLimitationRepositoryModule {
    @Provides
    fun providesDeviceLimitRepository(
        deviceLimitationAccessService: DeviceLimitationAccessService,
        deviceLimitationService: DeviceLimitationService,
    ): DeviceLimitationRepository {
        // There is no scope annotation, so Dagger calls this for each injection and each consumer
        // gets a new repository.
        return DeviceLimitationRepository(deviceLimitationAccessService, deviceLimitationService)
    }
}
