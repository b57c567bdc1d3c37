/*
 * Wires the special class networking. SpecialClassService is taken from a SpecialClassClient built
 * on the shared ClientProvider, and SpecialClassApi is bound to SpecialClassApiImpl wrapping
 * SpecialClassRepository.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.specialclass.api.SpecialClassApi
import com.quadator.specialclass.api.SpecialClassApiImpl
import com.quadator.specialclass.api.SpecialClassClient
import com.quadator.specialclass.api.SpecialClassService
import com.quadator.specialclass.repository.SpecialClassRepository

@Module
class SpecialClassApiBuilderModule {

    @Provides
    fun specialClassService(
        clientProvider: ClientProvider
    ): SpecialClassService {
        // There is no scope annotation, so each request for the service constructs a new
        // SpecialClassClient and reads its specialClassService property.
        return SpecialClassClient(clientProvider).specialClassService
    }

    @Provides
    fun providesSpecialClassApi(
        specialClassRepository: SpecialClassRepository
    ): SpecialClassApi = SpecialClassApiImpl(specialClassRepository)
}
