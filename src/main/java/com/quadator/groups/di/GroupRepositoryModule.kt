/*
 * Dagger module that builds the groups data layer. It wraps ClientProvider in GroupClient, takes
 * its groupService, and feeds that service into GroupRepository. It also wraps the analytics
 * manager in GroupEvents.
 */
package com.quadator.groups.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.repository.GroupClient
import com.quadator.groups.repository.GroupService
import dagger.Module
import dagger.Provides

@Module
class GroupRepositoryModule {

    @Provides
    fun provideClient(clientProvider: ClientProvider): GroupClient {
        // Unscoped, so each request constructs a new GroupClient.
        return GroupClient(clientProvider)
    }

    @Provides
    fun provideService(clientProvider: ClientProvider): GroupService {
        // Builds its own GroupClient from the ClientProvider rather than using the one from
        // provideClient, and returns that client's groupService.
        return GroupClient(clientProvider).groupService
    }

    @Provides
    fun providesGroupsRepository(groupService: GroupService): GroupRepository {
        // The repository depends only on the service from provideService.
        return GroupRepository(groupService)
    }

    @Provides
    fun provideGroupEvents(analyticsManager: IAnalyticsManager): GroupEvents {
        // The events object wraps the injected analytics manager.
        return GroupEvents(analyticsManager)
    }
}
