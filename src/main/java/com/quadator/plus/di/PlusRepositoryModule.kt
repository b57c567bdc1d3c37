package com.quadator.plus.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.plus.network.PlusClient
import com.quadator.plus.network.PlusService
import com.quadator.plus.repository.PlusRepository

class PlusRepositoryModule {

    /**
     * Builds a PlusClient from the provider on each call and exposes only its service.
     */
    fun providesPlusService(clientProvider: ClientProvider): PlusService = PlusClient(clientProvider).plusService

    fun providesPlusRepository(
        service: PlusService
    ): PlusRepository = PlusRepository(service)
}
