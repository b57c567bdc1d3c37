package com.quadator.groups.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.repository.GroupClient
import com.quadator.groups.repository.GroupService

class GroupRepositoryModule {

    /**
     * Each call builds a new GroupClient, and only the service it produces is kept.
     */
    fun provideService(clientProvider: ClientProvider): GroupService {
        return GroupClient(clientProvider).getGroupService()
    }

    fun providesGroupsRepository(groupService: GroupService): GroupRepository {
        return GroupRepository(groupService)
    }

    /**
     * Wraps the injected analytics manager; GroupApiModule passes this binding to GroupsApiImpl.
     */
    fun provideGroupEvents(analyticsManager: IAnalyticsManager): GroupEvents {
        return GroupEvents(analyticsManager)
    }
}
