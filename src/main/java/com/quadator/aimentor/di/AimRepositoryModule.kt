/*
 * Dagger module that wires the AI mentor network layer. AimService and AimServiceSSE come from
 * client wrappers built on ClientProvider, and both are passed with the injected OkHttpClient into
 * AimRepository. The module also binds AimNavigationInterfce to AimNavigation.
 */
package com.quadator.aimentor.di

import com.quadator.aimentor.repository.AimClient
import com.quadator.aimentor.repository.AimClientSSE
import com.quadator.aimentor.repository.AimRepository
import com.quadator.aimentor.repository.AimService
import com.quadator.aimentor.repository.AimServiceSSE
import com.quadator.aimentor.utils.AimNavigation
import com.quadator.aimentoruna.api.AimNavigationInterfce
import com.quadator.consumption.networkingModule.client.ClientProvider
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class AimRepositoryModule {

    @Provides
    fun aimClientProvider(clientProvider: ClientProvider): AimService {
        // A new AimClient is built for each request, and only its aimService is kept.
        return AimClient(clientProvider).aimService
    }

    @Provides
    fun aimClientProvidersse(clientProvider: ClientProvider): AimServiceSSE {
        return AimClientSSE(clientProvider).aimServiceSSE
    }

    @Provides
    fun aimRepositoryProvider(
        aimService: AimService,
        okHttpClient: OkHttpClient,
        aimServiceSSE: AimServiceSSE,
    ): AimRepository {
        // The OkHttpClient is resolved elsewhere in the graph and is not derived from
        // ClientProvider here.
        return AimRepository(aimService, okHttpClient, aimServiceSSE)
    }

    @Provides
    fun provideAskADoubtNavigation(): AimNavigationInterfce {
        return AimNavigation()
    }
}
