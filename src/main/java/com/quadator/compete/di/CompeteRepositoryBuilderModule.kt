/*
 * Supplies the Compete data layer: a network service built from the shared ClientProvider, a
 * CompeteFirebaseRepository, and a CompeteRepository that joins them with preference, common, CMS
 * and cache dependencies. Dagger builds the service and the Firebase repository first, because
 * provideCompeteRepository takes them as parameters. None of these providers is scoped.
 */
package com.quadator.compete.di

import com.quadator.compete.data.repository.CompeteFeatureApiClient
import com.quadator.compete.data.repository.CompeteFeatureApiService
import com.quadator.compete.data.repository.CompeteFirebaseRepository
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import dagger.Provides
import dagger.Module

@Module
class CompeteRepositoryBuilderModule {

    @Provides
    fun provideCompeteApiService(clientProvider: ClientProvider): CompeteFeatureApiService {
        // Creates a new CompeteFeatureApiClient on every call and keeps only its service.
        return CompeteFeatureApiClient(clientProvider).service
    }

    @Provides
    fun provideCompeteRepository(
        appSharedPreference: AppSharedPreference,
        competeFeatureApiService: CompeteFeatureApiService,
        competeFirebaseRepository: CompeteFirebaseRepository,
        commonRepository: CommonRepository,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface,
    ): CompeteRepository {
        // The argument order differs from the parameter list: commonRepository goes third and the
        // Firebase repository fourth.
        return CompeteRepository(appSharedPreference, competeFeatureApiService, commonRepository, competeFirebaseRepository, cmsService, remoteCacheProvider)
    }

    @Provides
    fun provideCompeteFirebaseRepository(): CompeteFirebaseRepository {
        return CompeteFirebaseRepository()
    }
}
