/*
 * Dagger module that wires the recorded-content network layer. A RecordedService is taken from a
 * RecordedClient built on the shared ClientProvider, and the repository is built from that service
 * together with Moshi.
 */
package com.quadator.recorded.common.di

import com.squareup.moshi.Moshi
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.recorded.network.client.RecordedClient
import com.quadator.recorded.network.service.RecordedService
import com.quadator.recorded.repository.RecordedRepository
import dagger.Module
import dagger.Provides

@Module
class RecordedRepositoryModule {

    @Provides
    fun provideRecordedRepository(
        recordedService: RecordedService,
        moshi: Moshi
    ): RecordedRepository {
        return RecordedRepository(recordedService, moshi)
    }

    /**
     * Returns only the client's service, and the RecordedClient object itself is not kept.
     */
    @Provides
    fun provideRecordedClient(clientProvider: ClientProvider): RecordedService {
        return RecordedClient(clientProvider).service
    }
}
