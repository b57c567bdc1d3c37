/*
 * Dagger module for the rating network layer: it turns the shared client provider into a service,
 * and wraps the service in a repository.
 */
package com.quadator.askadoubt.classrating.di

import com.quadator.askadoubt.classrating.repository.ClassRatingClient
import com.quadator.askadoubt.classrating.repository.ClassRatingRepository
import com.quadator.askadoubt.classrating.repository.ClassRatingService
import com.quadator.consumption.networkingModule.client.ClientProvider
import dagger.Module
import dagger.Provides

@Module
class ClassRatingNetworkingBuilderModule {

    @Provides
    fun provideClassRatingRepository(service: ClassRatingService) =
        ClassRatingRepository(service)

    /**
     * A fresh client wrapper is built on each call; only its service is handed on to the
     * repository provider above.
     */
    @Provides
    fun provideClassRatingService(clientProvider: ClientProvider): ClassRatingService =
        ClassRatingClient(clientProvider).classRatingService
}
