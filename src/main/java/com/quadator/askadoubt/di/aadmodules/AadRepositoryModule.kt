/*
 * Exposes the feature's network services, each taken from a client wrapper built on an injected
 * client provider, plus a default dispatcher provider.
 */
package com.quadator.askadoubt.di.aadmodules

import com.quadator.askadoubt.helper.UnDefaultDispatcherProvider
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.repository.AIDoubtsClient
import com.quadator.askadoubt.repository.AIDoubtsService
import com.quadator.askadoubt.repository.AadClient
import com.quadator.askadoubt.repository.AadService
import com.quadator.askadoubt.repository.HandoutsClient
import com.quadator.askadoubt.repository.HandoutsService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider

import dagger.Module
import dagger.Provides

@Module
class AadRepositoryModule {
    /**
     * Unscoped: every injection point receives a fresh UnDefaultDispatcherProvider.
     */
    @Provides
    fun provideDispatcherProvider(): UnDispatcherProvider {
        return UnDefaultDispatcherProvider()
    }

    /**
     * A new AadClient is built per request, and only its aadService is bound; the wrapper itself
     * is not.
     */
    @Provides
    fun aadClientProvider(clientProvider: ClientProvider): AadService {
        return AadClient(clientProvider).aadService
    }

    @Provides
    fun aiDoubtsClientProvider(clientProvider: ClientProvider): AIDoubtsService {
        return AIDoubtsClient(clientProvider).aiDoubtsService
    }

    /**
     * Unlike the other two services, this one is built on the non-authenticated client provider
     * rather than ClientProvider.
     */
    @Provides
    fun handoutsService(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider): HandoutsService {
        return HandoutsClient(nonAuthenticatedClientProvider).handoutsService
    }
}
