package com.quadator.consumption.setup.addresscapture.di

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionClient
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository

class AddressCollectionServiceBuilder {

    fun provideClient(
        clientProvider: ClientProvider,
    ): AddressCollectionClient = AddressCollectionClient(clientProvider)

    fun provideRepository(
        client: AddressCollectionClient,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
    ): AddressCollectionRepository {
        // The repository gets the client's service, not the client. The client is only the wrapper
        // built from ClientProvider.
        return AddressCollectionRepository(
            client.service,
            sharedPreferenceSingleton,
        )
    }
}
