/*
 * Builds the GTP data layer for Dagger: two network services, each taken from its own client, and
 * a repository that combines them with Moshi.
 */
package com.quadator.globaltestprep.common.di

import com.squareup.moshi.Moshi
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.globaltestprep.network.client.GtpClient
import com.quadator.globaltestprep.network.client.GtpCmsClient
import com.quadator.globaltestprep.network.service.GtpCmsService
import com.quadator.globaltestprep.network.service.GtpService
import com.quadator.globaltestprep.repository.GtpRepository
import dagger.Module
import dagger.Provides

@Module
class GtpRepositoryModule {
    @Provides
    fun provideGtpRepository(
        gtpService: GtpService,
        gtpCmsService: GtpCmsService,
        moshi: Moshi,
    ): GtpRepository {
        // The repository receives both services and the shared Moshi instance.
        return GtpRepository(gtpService, gtpCmsService, moshi)
    }

    @Provides
    fun provideGtpClient(clientProvider: ClientProvider): GtpService {
        // The main service comes from a client built on ClientProvider, while the CMS service
        // below uses NonAuthenticatedClientProvider.
        return GtpClient(clientProvider).service
    }

    @Provides
    fun provideGtpCmsClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider): GtpCmsService {
        // No scope is declared, so a new client, and with it a new service, is built each time
        // this binding is resolved.
        return GtpCmsClient(nonAuthenticatedClientProvider).service
    }
}
