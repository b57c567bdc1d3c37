/*
 * Dagger module that binds CommunityApi to a CommunityApiImpl built from the injected repository
 * and analytics events; the provider has no scope, so each request creates a new instance.
 */
package com.quadator.community.dagger

import com.quadator.community.CommunityApiImpl
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.CommunityApi
import com.quadator.community.repository.CommunityRepository
import dagger.Module
import dagger.Provides

@Module
class CommunityApiBuilderModule {
    @Provides
    fun providesCommunityApi(
        communityRepository: CommunityRepository,
        communityEvents: CommunityEvents,
    ): CommunityApi {
        return CommunityApiImpl(communityRepository, communityEvents)
    }
}
