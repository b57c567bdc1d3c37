/*
 * Exposes PlayListService by building a PlayListClient on the shared ClientProvider and returning
 * its service. As the provider is unscoped, each injection builds a fresh client.
 */
package com.quadator.presubscription.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.client.PlayListClient
import com.quadator.presubscription.networking.services.PlayListService

import dagger.Module
import dagger.Provides

@Module
class PlayListNetworkingModule {
    @Provides
    fun playListService(clientProvider: ClientProvider): PlayListService {
        return PlayListClient(clientProvider).playListService
    }
}
