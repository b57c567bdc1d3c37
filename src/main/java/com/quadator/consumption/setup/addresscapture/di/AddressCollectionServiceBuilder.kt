/*
 * Builds the address collection data layer: a client made from the shared ClientProvider, and a
 * repository that takes the client's service plus the shared preferences singleton. Dagger
 * resolves provideClient first because provideRepository depends on it.
 */
package com.quadator.consumption.setup.addresscapture.di

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionClient
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository
import dagger.Module
import dagger.Provides

@Module
class AddressCollectionServiceBuilder {

    @Provides
    fun provideClient(
        clientProvider: ClientProvider,
    ): AddressCollectionClient = AddressCollectionClient(clientProvider)

    @Provides
    fun provideRepository(
        client: AddressCollectionClient,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
    ): AddressCollectionRepository {
        // Only client.service is passed on; the client object itself is not.
        return AddressCollectionRepository(
            client.service,
            sharedPreferenceSingleton,
        )
    }
}
