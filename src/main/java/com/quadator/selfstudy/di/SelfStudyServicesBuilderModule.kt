/*
 * Builds the self-study network chain: ClientProvider yields a SelfStudyService, the service backs
 * the remote data store, and that store joins the CMS service and remote cache provider in the
 * repository. All three providers are unscoped, so each repository injection builds a new client,
 * store and repository.
 */
package com.quadator.selfstudy.di

import dagger.Module
import dagger.Provides

import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.selfstudy.SelfStudyRepository
import com.quadator.selfstudy.data.remote.SelfStudyRemoteDataStore
import com.quadator.selfstudy.repo.SelfStudyClient
import com.quadator.selfstudy.repo.SelfStudyService

@Module
class SelfStudyServicesBuilderModule {
    @Provides
    fun menuService(clientProvider: ClientProvider): SelfStudyService {
        // A new SelfStudyClient is made per call and only its selfStudyService is kept.
        return SelfStudyClient(clientProvider).selfStudyService
    }

    @Provides
    fun userRemoteDataStore(service: SelfStudyService): SelfStudyRemoteDataStore {
        return SelfStudyRemoteDataStore(service)
    }

    @Provides
    fun menuRepository(
        remoteDataStore: SelfStudyRemoteDataStore,
        cmsService: CmsService,
        remoteCacheProvider: RemoteCacheProviderInterface
    ): SelfStudyRepository {
        return SelfStudyRepository(remoteDataStore, cmsService, remoteCacheProvider)
    }
}
