/*
 * Dagger module exposing StoreService. It builds a StoreClient from the shared ClientProvider and
 * keeps only its storeService.
 */
package com.quadator.store.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.store.networking.StoreClient
import com.quadator.store.networking.StoreService
import dagger.Provides
import dagger.Module

@Module
class StoreNetworkingBuilderModule {
    @Provides
    fun provideStoreModuleService(clientProvider: ClientProvider): StoreService {
        // A StoreClient is constructed on every call, because the provider is unscoped.
        return StoreClient(clientProvider).storeService
    }
}
