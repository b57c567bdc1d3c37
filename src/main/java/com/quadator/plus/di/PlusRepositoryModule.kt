/*
 * Builds the network path for this feature: a PlusService taken from a newly created PlusClient,
 * then wrapped in a PlusRepository. Both bindings are unscoped, so every request repeats that
 * construction.
 */
package com.quadator.plus.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.plus.network.PlusClient
import com.quadator.plus.network.PlusService
import com.quadator.plus.repository.PlusRepository
import dagger.Provides
import dagger.Module

@Module
class PlusRepositoryModule {

    @Provides
    fun providesPlusService(clientProvider: ClientProvider): PlusService = PlusClient(clientProvider).plusService

    @Provides
    fun providesPlusRepository(
        service: PlusService
    ): PlusRepository = PlusRepository(service)
}
