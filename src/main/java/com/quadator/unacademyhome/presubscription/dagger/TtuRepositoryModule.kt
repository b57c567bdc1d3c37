/*
 * Builds one TtuRepository from the injected TtuService; as a Singleton it is shared by the
 * component, not created per activity.
 */
package com.quadator.unacademyhome.presubscription.dagger

import com.quadator.consumption.networkingModule.apiServices.TtuService
import com.quadator.unacademyhome.presubscription.repository.TtuRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TtuRepositoryModule {
    @Singleton
    @Provides
    fun providesTtuRepository(service: TtuService): TtuRepository =
        TtuRepository(service)
}
