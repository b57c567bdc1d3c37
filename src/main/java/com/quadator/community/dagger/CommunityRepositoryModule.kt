/*
 * Dagger module that wires the community data layer. It builds the two network services from
 * separate client providers and hands them, along with the cache, the Moshi instance and the
 * remote cache provider, to CommunityRepository. None of the providers is scoped, so Dagger runs
 * each one again for every injection request.
 */
package com.quadator.community.dagger

import com.squareup.moshi.Moshi
import com.quadator.community.network.client.CommunityClient
import com.quadator.community.network.client.CommunityCmsClient
import com.quadator.community.network.service.CommunityCmsService
import com.quadator.community.network.service.CommunityService
import com.quadator.community.repository.CommunityRepository
import com.quadator.community.utils.CommunityCache
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import dagger.Module
import dagger.Provides

@Module
class CommunityRepositoryModule {

    @Provides
    fun providesCommunityRepository(
        communityService: CommunityService,
        communityCmsService: CommunityCmsService,
        communityCache: CommunityCache,
        moshi: Moshi,
        remoteCacheProvider: RemoteCacheProviderInterface,
    ): CommunityRepository {
        return CommunityRepository(
            communityService = communityService,
            communityCmsService = communityCmsService,
            communityCache = communityCache,
            moshi = moshi,
            remoteCacheProvider = remoteCacheProvider
        )
    }

    @Provides
    fun provideCommunityClient(clientProvider: ClientProvider): CommunityService {
        // Authenticated path: the service is taken from a CommunityClient built on ClientProvider.
        return CommunityClient(clientProvider).service
    }

    @Provides
    fun provideCommunityCmsClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider): CommunityCmsService {
        // CMS calls go through the non-authenticated provider, so this service is built without
        // the client that CommunityService uses.
        return CommunityCmsClient(nonAuthenticatedClientProvider).service
    }
}
