/*
 * Exposes WelcomeFeedService by constructing a WelcomeClient from the shared ClientProvider and
 * returning its service, which WelcomeRepositoryModule then wraps in a repository.
 */
package com.quadator.presubscription.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.presubscription.networking.client.WelcomeClient
import com.quadator.presubscription.networking.services.WelcomeFeedService

import dagger.Module
import dagger.Provides

@Module
class WelcomeNetworkingModule {
    @Provides
    fun welcomeFeedService(clientProvider: ClientProvider): WelcomeFeedService {
        return WelcomeClient(clientProvider).welcomeFeedService
    }
}
