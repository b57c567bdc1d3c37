/*
 * Exposes PreSubscriptionService to the graph by building a PreSubscriptionClient from the shared
 * ClientProvider and returning its service; being unscoped, it builds a new client for each
 * injection.
 */
package com.quadator.presubscription.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.client.PreSubscriptionClient
import com.quadator.presubscription.networking.services.PreSubscriptionService

import dagger.Module
import dagger.Provides

@Module
class PreSubscriptionNetworkingModule {
    @Provides
    fun preSubscriptionService(clientProvider: ClientProvider): PreSubscriptionService {
        return PreSubscriptionClient(clientProvider).preSubscriptionService
    }
}
